/*
 * Renders SeeAgreementMessage items as message text, sent time and a fixed status label, and turns
 * a tap into a local broadcast carrying the message's order id. newView builds a three-field
 * holder stored in the view's tag and saves the Context; fillView reads the holder back.
 * handleClick uses that saved Context, so a click can only be handled after newView has run at
 * least once on this provider instance.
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
import com.selbero.customer.custommessage.message.SeeAgreementMessage;
import com.selbero.customer.utils.TimeUtil;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * Description: 服务协议消息提供者
 */
@ProviderTag(messageContent = SeeAgreementMessage.class, showPortrait = false, centerInHorizontal = true)
public class SeeAgreementProvider extends IContainerItemProvider.MessageProvider<SeeAgreementMessage> {


    /**
     * Holds the three text views found once per inflated row.
     */
    class ViewHolder {
        TextView content;
        TextView time;
        TextView statusName;
    }

    /**
     * Overwritten on every newView call, so it always holds the context of the most recent call;
     * handleClick uses it for the broadcast manager and the toast.
     */
    private Context context;

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.message2, null);
        ViewHolder holder = new ViewHolder();
        holder.content = (TextView) view.findViewById(R.id.message2_content);
        holder.time = (TextView) view.findViewById(R.id.message2_time);
        // statusName gets a constant label in fillView, not data from the message.
        holder.statusName = (TextView) view.findViewById(R.id.message2_statusName);
        view.setTag(holder);
        this.context = context;
        return view;
    }



    @Override
    public void bindView(View v, int position, SeeAgreementMessage content, UIMessage message) {
        fillView(v, position, content, message);
    }

    @Override
    public Spannable getContentSummary(SeeAgreementMessage data) {
        return buildSummary(data);
    }

    @Override
    public void onItemClick(View view, int position, SeeAgreementMessage content, UIMessage message) {
        handleClick(view, position, content, message);

    }

    @Override
    public void onItemLongClick(View view, int position, SeeAgreementMessage content, UIMessage message) {
        handleLongClick(view, position, content, message);
    }

    /**
     * The tag must be the ViewHolder set in newView, and a null message leaves the previous time
     * text in place on a reused row.
     */
    public void fillView(View v, int position, SeeAgreementMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.content.setText(content.getMessage());
        if(message != null) {
            holder.time.setText(TimeUtil.formatTime(message.getSentTime(), "MM/dd HH:mm"));
        }

        // The label means "view agreement" and is identical for every message of this type.
        holder.statusName.setText("查看协议");

    }

    public Spannable buildSummary(SeeAgreementMessage data) {
        String name = data.getMessage();
        if (data != null && !TextUtils.isEmpty(data.getMessage())) {
            name = data.getMessage();
        }

        return new SpannableString(name);
    }

    public void handleClick(View view, int position, SeeAgreementMessage content, UIMessage message){

        // A null content or an order id that is null or empty skips the broadcast and shows a
        // short toast instead.
        if(content != null && !TextUtils.isEmpty(content.getOrderId())) {
            // Only receivers registered with LocalBroadcastManager for this exact action string
            // get the intent; they must read the extras under the keys rong_action, here 1, and
            // orderId.
            Intent localIntent = new Intent("com.selbero.customer.clickrongmessage");
            localIntent.putExtra("rong_action", 1);
            localIntent.putExtra("orderId", content.getOrderId());
            // The broadcast stays inside the app process and depends on the context saved by
            // newView.
            LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent);
        }else {
            Toast.makeText(context, "orderId is null", Toast.LENGTH_SHORT).show();
        }



    }

    /**
     * Empty, so a long press triggers no action here.
     */
    public void handleLongClick(View view, int position, SeeAgreementMessage content, UIMessage message) {

    }
}
