/*
 * Renders the custom agreement chat message as a centered bubble without a portrait, and turns a
 * tap on it into an in-app broadcast. newView inflates the shared message2 layout, keeps its three
 * text views in a holder stored as the view tag, and saves the context. bindView reads that holder
 * to fill in the text, the send time and the fixed action label. onItemClick uses the saved
 * context, so it relies on newView having run first.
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
import com.selbero.customer.util.DateUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 查看协议
 *
 */
@ProviderTag(messageContent = SeeAgreementMessage.class, showPortrait = false, centerInHorizontal = true)
public class AgreementProvider extends IContainerItemProvider.MessageProvider<SeeAgreementMessage> {

    /**
     * Assigned only in newView and read in onItemClick for the broadcast manager and the toast, so
     * it stays null until a view has been created.
     */
    private Context context;

    @Override
    public void bindView(View v, int position, SeeAgreementMessage content, UIMessage message) {
        AgreementProvider.AgreementViewHolder holder = (AgreementProvider.AgreementViewHolder) v.getTag();
        holder.contentText.setText(content.getMessage());

        // With no UI message the time field is not written and keeps whatever text the view
        // already showed.
        if (message != null) {
            holder.timeText.setText(DateUtils.formatTime(message.getSentTime(), "MM/dd HH:mm"));
        }
        holder.statusText.setText("查看协议");
    }

    /**
     * 自定义消息内容的摘要。
     * @param data
     * @return
     */
    @Override
    public Spannable getContentSummary(SeeAgreementMessage data) {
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
    public void onItemClick(View view, int position, SeeAgreementMessage content, UIMessage message) {
        // A null content and a null or empty order id both lead to the toast, so receivers only
        // get a non-empty orderId extra.
        if (content != null && !TextUtils.isEmpty(content.getOrderId())) {
            Intent intent = new Intent("com.selbero.customer.clickrongmessage");
            // Action code 1 marks the agreement message; the other providers send this same
            // broadcast action with codes 2, 4 and 6, so the receiver tells them apart by this
            // number.
            intent.putExtra("rong_action", 1);
            intent.putExtra("orderId", content.getOrderId());
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else {
            Toast.makeText(context, "orderId is null", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemLongClick(View view, int position, SeeAgreementMessage content, UIMessage message) {
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflating with a null parent means the root's XML layout parameters are not resolved
        // against the list container.
        View view = LayoutInflater.from(context).inflate(R.layout.message2, null);
        //创建一个ViewHolder的内部类，对控件进行持有
        AgreementProvider.AgreementViewHolder holder = new AgreementProvider.AgreementViewHolder();
        holder.contentText = (TextView) view.findViewById(R.id.message2_content);
        holder.timeText = (TextView) view.findViewById(R.id.message2_time);
        holder.statusText = (TextView) view.findViewById(R.id.message2_statusName);
        view.setTag(holder);
        this.context = context;
        return view;
    }

    class AgreementViewHolder {
        TextView contentText;//消息内容
        TextView timeText;//消息时间
        TextView statusText;//操作项
    }
}
