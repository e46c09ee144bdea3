/*
 * Renders a MyServiceJumpOrderDetailMessage as a centered item in layout message3. On tap, it
 * opens an order detail screen chosen by the message's buType. Unlike the providers that
 * broadcast, it starts the activity directly, using the context stored in newView. buTypes 101 and
 * 102 share one detail screen, which receives the order id inside a nested Bundle. buType 104
 * opens the service order detail. Any other buType makes the tap do nothing.
 */
package com.selbero.customer.custommessage.provider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.custommessage.message.MyServiceJumpOrderDetailMessage;
import com.selbero.customer.util.DateUtils;
import com.selbero.customer.views.activity.mediation.MediationOrderDetailActivity;
import com.selbero.customer.views.activity.order.MyOrderDetailActivity;
import com.selbero.customer.views.activity.service.ServiceOrderDetailActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = MyServiceJumpOrderDetailMessage.class, centerInHorizontal = true, showPortrait = false)
public class JumpOrderDetailProvider extends IContainerItemProvider.MessageProvider<MyServiceJumpOrderDetailMessage> {

    /**
     * Captured in newView; onMessageClick builds its intents against it and calls startActivity on
     * it.
     */
    private Context context;

    @Override
    public Spannable getContentSummary(MyServiceJumpOrderDetailMessage data) {
        return buildSummary(data);
    }

    @Override
    public void onItemClick(View view, int position, MyServiceJumpOrderDetailMessage content, UIMessage message) {
        onMessageClick(view, position, content, message);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.message3, null);
        JumpOrderDetailHolder holder = new JumpOrderDetailHolder();
        holder.content = (TextView) view.findViewById(R.id.message3_content);
        holder.time = (TextView) view.findViewById(R.id.message3_time);
        // Layout message3 is also used by PlaceOrderProvider; both look up the same three child
        // ids.
        holder.statusName = (TextView) view.findViewById(R.id.message3_statusName);
        view.setTag(holder);
        this.context = context;
        return view;
    }

    @Override
    public void bindView(View view, int position, MyServiceJumpOrderDetailMessage data, UIMessage message) {
        updateView(view, position, data, message);
    }

    @Override
    public void onItemLongClick(View view, int position, MyServiceJumpOrderDetailMessage content, UIMessage message) {
        onMessageLongClick(view, position, content, message);
    }

    public void updateView(View v, int position, MyServiceJumpOrderDetailMessage content, UIMessage message) {
        JumpOrderDetailHolder holder = (JumpOrderDetailHolder) v.getTag();
        holder.content.setText(content.getMessage());
        if (message != null) {
            // Formatted as month/day hour:minute, and only when the UIMessage is non-null.
            holder.time.setText(DateUtils.formatDate(message.getSentTime(), "MM/dd HH:mm"));
        }
        // The status label is a fixed literal for every message of this type.
        holder.statusName.setText("去看看");
    }

    public void onMessageClick(final View view, final int position, final MyServiceJumpOrderDetailMessage content, final UIMessage message) {
        // The intent stays null unless one of the known buTypes matches, and that null is what
        // makes unknown types a no-op at the end. For example, buType "105" or a null buType fails
        // every equals check, so nothing is started.
        Intent intent = null;
        // "103": mediation order detail
        if ("103".equals(content.getBuType())) {
            intent = new Intent(this.context, MediationOrderDetailActivity.class);
            // With CLEAR_TOP, if the mediation screen is already in the task, the activities above
            // it are finished instead of another copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("orderId", content.getOrderId());
            // This screen reads orderId and in_mediation_detail as top-level extras.
            intent.putExtra("in_mediation_detail", 3);
        } else if ("101".equals(content.getBuType()) || "102".equals(content.getBuType())) {

            intent = new Intent(this.context, MyOrderDetailActivity.class);
            // This screen gets orderId wrapped in a Bundle under bundle_data rather than as a
            // top-level extra, so it has to read it through that Bundle.
            Bundle bundle = new Bundle();
            bundle.putString("orderId", content.getOrderId());
            intent.putExtra("bundle_data", bundle);
        } else if ("104".equals(content.getBuType())) {
            intent = new Intent(this.context, ServiceOrderDetailActivity.class);
            // The order id is passed as a plain top-level extra here, with no flags.
            intent.putExtra("orderId", content.getOrderId());
        }
        // This guard is the only thing between an unmatched buType and startActivity.
        if (null != intent) {
            this.context.startActivity(intent);
        }
    }

    public void onMessageLongClick(View view, int position, MyServiceJumpOrderDetailMessage content, UIMessage message) {
    }

    public Spannable buildSummary(MyServiceJumpOrderDetailMessage data) {
        String message = data.getMessage();
        // The same value is assigned again, so the summary is always the message text.
        if (!TextUtils.isEmpty(data.getMessage())) {
            message = data.getMessage();
        }

        return new SpannableString(message);
    }

    class JumpOrderDetailHolder {
        TextView content;
        TextView time;
        TextView statusName;
    }
}
