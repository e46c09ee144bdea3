/*
 * Renders a ConfirmPayMessage as a centered item with no portrait, using layout message2 with
 * content, time and a status label that is the same for every message of this type. Tapping the
 * item turns the message's order id into an in-process broadcast with rong_action 3, and whichever
 * receiver listens for that action decides what happens next. Without an order id, a short toast
 * appears instead. newView must run before a view is bound or clicked, because it stores both the
 * holder and the context that those steps read.
 */
package com.selbero.customer.custommessage.provider;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.selbero.customer.R;
import com.selbero.customer.custommessage.message.ConfirmPayMessage;
import com.selbero.customer.util.DateUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = ConfirmPayMessage.class, centerInHorizontal = true, showPortrait = false)
public class ConfirmPayProvider extends IContainerItemProvider.MessageProvider<ConfirmPayMessage> {

    /**
     * Overwritten on each newView call; onMessageClick uses it both for LocalBroadcastManager and
     * for the toast.
     */
    private Context context;

    @Override
    public Spannable getContentSummary(ConfirmPayMessage data) {
        return buildSummary(data);
    }

    @Override
    public void onItemClick(View view, int position, ConfirmPayMessage content, UIMessage message) {
        onMessageClick(view, position, content, message);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.message2, null);
        ConfirmPayHolder holder = new ConfirmPayHolder();
        holder.content = (TextView) view.findViewById(R.id.message2_content);
        holder.time = (TextView) view.findViewById(R.id.message2_time);
        holder.statusName = (TextView) view.findViewById(R.id.message2_statusName);
        // The holder is cached on the tag so that updateView can rebind recycled views without
        // looking the children up again.
        view.setTag(holder);
        this.context = context;
        return view;
    }

    @Override
    public void bindView(View view, int position, ConfirmPayMessage data, UIMessage message) {
        updateView(view, position, data, message);
    }

    @Override
    public void onItemLongClick(View view, int position, ConfirmPayMessage content, UIMessage message) {
        onMessageLongClick(view, position, content, message);
    }

    public void updateView(View v, int position, ConfirmPayMessage content, UIMessage message) {
        ConfirmPayHolder holder = (ConfirmPayHolder) v.getTag();
        holder.content.setText(content.getMessage());
        if (message != null) {
            // The send time uses the month/day hour:minute pattern; when message is null, the
            // previous time text is left in place.
            holder.time.setText(DateUtils.formatDate(message.getSentTime(), "MM/dd HH:mm"));
        }
        // The label is a fixed literal, unlike the buType-driven label in PlaceOrderProvider.
        holder.statusName.setText("确认服务");
    }

    public void onMessageClick(final View view, final int position, final ConfirmPayMessage content, final UIMessage message) {
        // TextUtils.isEmpty treats null as empty, so a null message and a null or empty orderId
        // all end up at the toast.
        if (content != null && !TextUtils.isEmpty(content.getOrderId())) {
            Intent intent = new Intent("com.selbero.customer.clickrongmessage");
            intent.putExtra("rong_action", 3);
            intent.putExtra("orderId", content.getOrderId());
            // LocalBroadcastManager delivers only within this app's process, and only to receivers
            // registered with it for this exact action string.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else {
            Toast.makeText(this.context, "orderId is null", Toast.LENGTH_SHORT).show();
        }
    }

    public void onMessageLongClick(View view, int position, ConfirmPayMessage content, UIMessage message) {
    }

    public Spannable buildSummary(ConfirmPayMessage data) {
        String message = data.getMessage();
        // The same value is assigned again here, so the summary is always just the message text
        // wrapped in a SpannableString.
        if (!TextUtils.isEmpty(data.getMessage())) {
            message = data.getMessage();
        }

        return new SpannableString(message);
    }

    class ConfirmPayHolder {
        TextView content;
        TextView time;
        TextView statusName;
    }
}
