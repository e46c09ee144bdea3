/*
 * Renders the custom pay chat message as a centered bubble without a portrait, and sends an in-app
 * broadcast when it is tapped. newView inflates the message2 layout, stores a holder of its three
 * text views as the view tag, and saves the context for later clicks. bindView reads the holder to
 * set the message text, the send time and the action label. onItemClick broadcasts the order id
 * with action code 2, using the context that only newView assigns.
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
import com.selbero.customer.custommessage.message.PayMessage;
import com.selbero.customer.util.DateUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 点击支付
 */
@ProviderTag(messageContent = PayMessage.class, showPortrait = false, centerInHorizontal = true)
public class PayProvider extends IContainerItemProvider.MessageProvider<PayMessage> {

    /**
     * Only newView assigns this; onItemClick uses it, so a click handled before any view was
     * created would see null.
     */
    private Context context;

    @Override
    public void bindView(View v, int position, PayMessage content, UIMessage message) {
        PayProvider.PayViewHolder holder = (PayProvider.PayViewHolder) v.getTag();
        holder.contentText.setText(content.getMessage());

        // When the UI message is null the time view is skipped and keeps its previous text.
        if (message != null) {
            holder.timeText.setText(DateUtils.formatTime(message.getSentTime(), "MM/dd HH:mm"));
        }
        holder.statusText.setText("支付");
    }

    /**
     * 自定义消息内容的摘要。
     * @param data
     * @return
     */
    @Override
    public Spannable getContentSummary(PayMessage data) {
        // The summary is the message text wrapped in a SpannableString with no styling spans.
        String digest = data.getMessage();
        if (!TextUtils.isEmpty(data.getMessage())) {
            digest = data.getMessage();
        }
        SpannableString spannableString = new SpannableString(digest);
        return spannableString;
    }

    /**
     * 点击发送广播
     */
    @Override
    public void onItemClick(View view, int position, PayMessage content, UIMessage message) {
        // The broadcast is sent only when the order id is non-empty; every other case shows the
        // toast.
        if (content != null && !TextUtils.isEmpty(content.getOrderId())) {
            Intent intent = new Intent("com.selbero.customer.clickrongmessage");
            // Code 2 marks a payment; pay-again shares this label but sends 4, so the receiver
            // relies on this number.
            intent.putExtra("rong_action", 2);
            intent.putExtra("orderId", content.getOrderId());
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else {
            Toast.makeText(context, "orderId is null", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemLongClick(View view, int position, PayMessage content, UIMessage message) {
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.message2, null);
        //创建一个ViewHolder的内部类，对控件进行持有
        PayProvider.PayViewHolder holder = new PayProvider.PayViewHolder();
        holder.contentText = (TextView) view.findViewById(R.id.message2_content);
        holder.timeText = (TextView) view.findViewById(R.id.message2_time);
        holder.statusText = (TextView) view.findViewById(R.id.message2_statusName);
        view.setTag(holder);
        // Saved here because onItemClick receives no context of its own for the broadcast manager
        // and toast.
        this.context = context;
        return view;
    }

    class PayViewHolder {
        TextView contentText;//消息内容
        TextView timeText;//消息时间
        TextView statusText;//操作项
    }
}
