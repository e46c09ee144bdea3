/*
 * Renders the custom pay-again chat message as a centered bubble without a portrait, and turns a
 * tap on it into an in-app broadcast. newView inflates the shared message2 layout, keeps the
 * content, time and action-label views in a holder set as the view tag, and stores the context.
 * bindView fills those views through the holder. onItemClick needs that stored context, so it
 * works only after newView has run.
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
import com.selbero.customer.custommessage.message.PayAgainMessage;
import com.selbero.customer.util.DateUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 重新支付
 */
@ProviderTag(messageContent = PayAgainMessage.class, showPortrait = false, centerInHorizontal = true)
public class PayAgainProvider extends IContainerItemProvider.MessageProvider<PayAgainMessage> {

    /**
     * Set only by newView; onItemClick reads it for LocalBroadcastManager and Toast, so it is null
     * before any view exists.
     */
    private Context context;

    @Override
    public void bindView(View v, int position, PayAgainMessage content, UIMessage message) {
        // The cast holds only for views built by this provider's newView, which tags them with
        // this holder type.
        PayAgainProvider.PayAgainViewHolder holder = (PayAgainProvider.PayAgainViewHolder) v.getTag();
        holder.contentText.setText(content.getMessage());

        if (message != null) {
            holder.timeText.setText(DateUtils.formatTime(message.getSentTime(), "MM/dd HH:mm"));
        }
        // PayProvider shows the same label, so on the receiving side only the action code in
        // onItemClick separates a pay-again tap from a first payment.
        holder.statusText.setText("支付");
    }

    /**
     * 自定义消息内容的摘要。
     * @param data
     * @return
     */
    @Override
    public Spannable getContentSummary(PayAgainMessage data) {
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
    public void onItemClick(View view, int position, PayAgainMessage content, UIMessage message) {
        // Both a null message and an empty or null order id fall to the toast rather than sending
        // a broadcast without an id.
        if (content != null && !TextUtils.isEmpty(content.getOrderId())) {
            Intent intent = new Intent("com.selbero.customer.clickrongmessage");
            // Code 4 identifies pay-again; agreement uses 1, pay uses 2 and refund uses 6 on the
            // same broadcast action.
            intent.putExtra("rong_action", 4);
            intent.putExtra("orderId", content.getOrderId());
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else {
            Toast.makeText(context, "orderId is null", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemLongClick(View view, int position, PayAgainMessage content, UIMessage message) {
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.message2, null);
        //创建一个ViewHolder的内部类，对控件进行持有
        PayAgainProvider.PayAgainViewHolder holder = new PayAgainProvider.PayAgainViewHolder();
        holder.contentText = (TextView) view.findViewById(R.id.message2_content);
        holder.timeText = (TextView) view.findViewById(R.id.message2_time);
        holder.statusText = (TextView) view.findViewById(R.id.message2_statusName);
        // The tag is what lets bindView fetch these views later without repeating the findViewById
        // lookups.
        view.setTag(holder);
        this.context = context;
        return view;
    }

    class PayAgainViewHolder {
        TextView contentText;//消息内容
        TextView timeText;//消息时间
        TextView statusText;//操作项
    }
}
