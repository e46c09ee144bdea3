/*
 * Renders the custom refund-confirmation chat message as a centered bubble without a portrait, and
 * broadcasts its order id when tapped. newView inflates the shared message2 layout, keeps the
 * three text views in a holder on the view tag, and remembers the context. bindView fills them in
 * through that holder. onItemClick sends action code 6 with the order id through
 * LocalBroadcastManager, using the context saved by newView, so newView must run before any click
 * is handled.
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
import com.selbero.customer.custommessage.message.RefundMessage;
import com.selbero.customer.util.DateUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 确认退款
 */
@ProviderTag(messageContent = RefundMessage.class, showPortrait = false, centerInHorizontal = true)
public class RefundProvider extends IContainerItemProvider.MessageProvider<RefundMessage> {

    /**
     * Written only in newView and used by onItemClick for the broadcast and the toast; it is null
     * until then.
     */
    private Context context;

    @Override
    public void bindView(View v, int position, RefundMessage content, UIMessage message) {
        RefundProvider.RefundViewHolder holder = (RefundProvider.RefundViewHolder) v.getTag();
        holder.contentText.setText(content.getMessage());

        // A null UI message leaves the time view unchanged, so it shows whatever text it already
        // held.
        if (message != null) {
            holder.timeText.setText(DateUtils.formatTime(message.getSentTime(), "MM/dd HH:mm"));
        }
        // The label is fixed and does not depend on the message content.
        holder.statusText.setText("确认退款");
    }

    /**
     * 自定义消息内容的摘要。
     * @param data
     * @return
     */
    @Override
    public Spannable getContentSummary(RefundMessage data) {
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
    public void onItemClick(View view, int position, RefundMessage content, UIMessage message) {
        // Null content or a null or empty order id shows the toast, so no broadcast goes out
        // without an id.
        if (content != null && !TextUtils.isEmpty(content.getOrderId())) {
            Intent intent = new Intent("com.selbero.customer.clickrongmessage");
            // Code 6 marks refund confirmation among the codes 1, 2, 4 and 6 that share this
            // broadcast action.
            intent.putExtra("rong_action", 6);
            intent.putExtra("orderId", content.getOrderId());
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else {
            Toast.makeText(context, "orderId is null", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemLongClick(View view, int position, RefundMessage content, UIMessage message) {
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // A null parent means the root's layout parameters from the XML are not resolved against
        // the list.
        View view = LayoutInflater.from(context).inflate(R.layout.message2, null);
        //创建一个ViewHolder的内部类，对控件进行持有
        RefundProvider.RefundViewHolder holder = new RefundProvider.RefundViewHolder();
        holder.contentText = (TextView) view.findViewById(R.id.message2_content);
        holder.timeText = (TextView) view.findViewById(R.id.message2_time);
        holder.statusText = (TextView) view.findViewById(R.id.message2_statusName);
        view.setTag(holder);
        this.context = context;
        return view;
    }

    /**
     * Holds the views found once in newView so bindView can reuse them for each message.
     */
    class RefundViewHolder {
        TextView contentText;//消息内容
        TextView timeText;//消息时间
        TextView statusText;//操作项
    }
}
