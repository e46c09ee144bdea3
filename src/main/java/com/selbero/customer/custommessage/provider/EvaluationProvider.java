/*
 * Renders an EvaluationMessage as a centered, portrait-less item in layout message2, with content,
 * send time and a fixed status label. It follows the same flow as the confirm-pay item. newView
 * stores the holder and the context, bindView fills the fields through updateView, and a tap
 * broadcasts the order id inside the process, here with rong_action 5. The receiver for that
 * action picks the follow-up screen. A missing order id shows a toast instead.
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
import com.selbero.customer.custommessage.message.EvaluationMessage;
import com.selbero.customer.util.DateUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = EvaluationMessage.class, centerInHorizontal = true, showPortrait = false)
public class EvaluationProvider extends IContainerItemProvider.MessageProvider<EvaluationMessage> {

    /**
     * Assigned in newView; the click handler depends on it for the broadcast manager and for the
     * toast, so it is null until a view has been created.
     */
    private Context context;

    @Override
    public Spannable getContentSummary(EvaluationMessage data) {
        return buildSummary(data);
    }

    @Override
    public void onItemClick(View view, int position, EvaluationMessage content, UIMessage message) {
        onMessageClick(view, position, content, message);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.message2, null);
        EvaluationHolder holder = new EvaluationHolder();
        holder.content = (TextView) view.findViewById(R.id.message2_content);
        holder.time = (TextView) view.findViewById(R.id.message2_time);
        holder.statusName = (TextView) view.findViewById(R.id.message2_statusName);
        // Storing the holder as the tag is what lets updateView cast v.getTag() back to
        // EvaluationHolder.
        view.setTag(holder);
        this.context = context;
        return view;
    }

    @Override
    public void bindView(View view, int position, EvaluationMessage data, UIMessage message) {
        updateView(view, position, data, message);
    }

    @Override
    public void onItemLongClick(View view, int position, EvaluationMessage content, UIMessage message) {
        onMessageLongClick(view, position, content, message);
    }

    public void updateView(View v, int position, EvaluationMessage content, UIMessage message) {
        EvaluationHolder holder = (EvaluationHolder) v.getTag();
        holder.content.setText(content.getMessage());
        if (message != null) {
            // The time is only written when a UIMessage is present, formatted as month/day
            // hour:minute.
            holder.time.setText(DateUtils.formatDate(message.getSentTime(), "MM/dd HH:mm"));
        }
        // Every message of this type gets the same status literal, whatever its content.
        holder.statusName.setText("评价");
    }

    public void onMessageClick(final View view, final int position, final EvaluationMessage content, final UIMessage message) {
        // Both conditions gate the broadcast; a null content and a null or empty orderId both
        // produce the toast below.
        if (content != null && !TextUtils.isEmpty(content.getOrderId())) {
            Intent intent = new Intent("com.selbero.customer.clickrongmessage");
            // Only the rong_action value (5) and the orderId extra tell the shared receiver that
            // the tap came from an evaluation item.
            intent.putExtra("rong_action", 5);
            intent.putExtra("orderId",content.getOrderId());
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else {
            Toast.makeText(this.context, "orderId is null", Toast.LENGTH_SHORT).show();
        }
    }

    public void onMessageLongClick(View view, int position, EvaluationMessage content, UIMessage message) {
    }

    public Spannable buildSummary(EvaluationMessage data) {
        String message = data.getMessage();
        // The value assigned here is identical to the one read above, so the summary equals the
        // message text.
        if (!TextUtils.isEmpty(data.getMessage())) {
            message = data.getMessage();
        }

        return new SpannableString(message);
    }

    class EvaluationHolder {
        TextView content;
        TextView time;
        TextView statusName;
    }
}
