/*
 * Shows chat messages of type MyServiceJumpOrderDetailMessage as centred cards with no portrait,
 * and opens an order-detail screen when one is tapped. newView inflates the message3 layout,
 * caches its three TextViews in a ViewHolder set as the view's tag, and stores the Context.
 * bindView reads that tag back to fill in the text, the send time and a fixed action label. A tap
 * picks the target activity from the message's buType string. The click therefore depends on
 * context having been set by an earlier newView call.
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
import com.selbero.customer.utils.TimeUtil;
import com.selbero.customer.views.activity.mediation.MediationOrderDetailActivity;
import com.selbero.customer.views.activity.order.MyOrderDetailActivity;
import com.selbero.customer.views.activity.service.ServiceOrderDetailActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = MyServiceJumpOrderDetailMessage.class, showPortrait = false, centerInHorizontal = true)
public class MyServiceJumpOrderDetailProvider extends IContainerItemProvider.MessageProvider<MyServiceJumpOrderDetailMessage> {

    /**
     * Set in newView and used by handleClick to build and start intents. It stays null until a
     * view has been created.
     */
    private Context context;

    /**
     * Caches the looked-up TextViews so bindView does not repeat findViewById on every bind.
     */
    class ViewHolder {
        TextView contentView;
        TextView timeView;
        TextView statusView;


    }

    @Override
    public View newView(Context context, ViewGroup group) {

        ViewHolder holder;
        // Inflating with a null parent means the layout root's own layout params are not resolved
        // against group.
        View view = LayoutInflater.from(context).inflate(R.layout.message3, null);
        holder = new ViewHolder();
        holder.contentView = (TextView) view.findViewById(R.id.message3_content);
        holder.timeView = (TextView) view.findViewById(R.id.message3_time);
        holder.statusView = (TextView) view.findViewById(R.id.message3_statusName);


        view.setTag(holder);
        this.context = context;
        return view;
    }

    @Override
    public void bindView(View v, int position, MyServiceJumpOrderDetailMessage content, UIMessage message) {

        // The tag must be the ViewHolder attached in newView. A view created any other way fails
        // this cast.
        ViewHolder holder = (ViewHolder) v.getTag();

        holder.contentView.setText(content.getMessage());
        // The time is only written when message is non-null. Otherwise timeView keeps whatever
        // text it already had.
        if (message != null) {

            long time = message.getSentTime();
            holder.timeView.setText(TimeUtil.format(time, "MM/dd HH:mm"));
        }
        // The label is the same fixed text for every buType. Only the click target varies.
        holder.statusView.setText("去看看");
    }

    @Override
    public Spannable getContentSummary(MyServiceJumpOrderDetailMessage myServiceJumpOrderDetailMessage) {

        // Both assignments read getMessage(), so the summary is that text whether it is empty or
        // not.
        String spannable = myServiceJumpOrderDetailMessage.getMessage();
        if (myServiceJumpOrderDetailMessage != null && !TextUtils.isEmpty(myServiceJumpOrderDetailMessage.getMessage()))
            spannable = myServiceJumpOrderDetailMessage.getMessage();

        return new SpannableString(spannable);
    }

    @Override
    public void onItemClick(View view, int i, MyServiceJumpOrderDetailMessage myServiceJumpOrderDetailMessage, UIMessage uiMessage) {

        handleClick(view, i, myServiceJumpOrderDetailMessage, uiMessage);
    }

    public void handleClick(View view, int i, MyServiceJumpOrderDetailMessage myServiceJumpOrderDetailMessage, UIMessage uiMessage) {


        // Stays null for any buType not matched below, such as "105" or null. In that case the tap
        // does nothing.
        Intent intent = null;
        //调解
        if ("103".equals(myServiceJumpOrderDetailMessage.getBuType())) {

            // For "103", CLEAR_TOP brings an existing MediationOrderDetailActivity forward and
            // closes the activities above it, rather than stacking a second copy.
            intent = new Intent(context, MediationOrderDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("orderId", myServiceJumpOrderDetailMessage.getOrderId());
            // The detail screen receives the value 3 under this key along with the order id.
            intent.putExtra("in_mediation_detail", 3);


        } else if ("101".equals(myServiceJumpOrderDetailMessage.getBuType())
                || "102".equals(myServiceJumpOrderDetailMessage.getBuType())) {

            // For "101" or "102", the order id is nested in a Bundle under "bundle_data" rather
            // than passed as a top-level extra. The receiving screen must read it from that
            // bundle.
            intent = new Intent(context, MyOrderDetailActivity.class);
            Bundle b = new Bundle();
            b.putString("orderId", myServiceJumpOrderDetailMessage.getOrderId());
            intent.putExtra("bundle_data", b);


        } else if ("104".equals(myServiceJumpOrderDetailMessage.getBuType())) {

            // For "104", the order id is passed as a direct extra, as in the "103" case.
            intent = new Intent(context, ServiceOrderDetailActivity.class);
            intent.putExtra("orderId", myServiceJumpOrderDetailMessage.getOrderId());

        }


        if (intent != null) {

            context.startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick(View view, int i, MyServiceJumpOrderDetailMessage myServiceJumpOrderDetailMessage, UIMessage uiMessage) {

        // Long clicks are routed to handleLongClick, which has an empty body, so they have no
        // effect.
        handleLongClick(view, i, myServiceJumpOrderDetailMessage, uiMessage);
    }

    public void handleLongClick(View view, int i, MyServiceJumpOrderDetailMessage myServiceJumpOrderDetailMessage, UIMessage uiMessage) {
    }
}
