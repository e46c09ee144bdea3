/*
 * Shows chat messages of type MyServiceJumpPlaceOrderMessage as centred cards, reusing the
 * message3 layout and ViewHolder pattern. The card's label is chosen from the message's buType,
 * and a non-null name in the message overrides the default label. A tap does not open a screen
 * itself. Instead it sends an in-process broadcast carrying the whole message, so a receiver
 * registered with LocalBroadcastManager for that action decides what happens. newView must run
 * before a click, because it stores the Context that the broadcast needs.
 */
package com.selbero.customer.custommessage.provider;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.custommessage.message.MyServiceJumpPlaceOrderMessage;
import com.selbero.customer.utils.TimeUtil;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = MyServiceJumpPlaceOrderMessage.class, showPortrait = false, centerInHorizontal = true)
public class MyServiceJumpPlaceOrderProvider extends IContainerItemProvider.MessageProvider<MyServiceJumpPlaceOrderMessage> {

    /**
     * Captured in newView and used to get the LocalBroadcastManager instance when handling a
     * click.
     */
    private Context context;

    class ViewHolder {
        TextView contentView;
        TextView timeView;
        TextView statusView;
    }

    @Override
    public View newView(Context context, ViewGroup group) {

        ViewHolder holder;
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
    public void bindView(View v, int position, MyServiceJumpPlaceOrderMessage content, UIMessage message) {

        ViewHolder holder = (ViewHolder) v.getTag();

        holder.contentView.setText(content.getMessage());
        if (message != null) {

            long time = message.getSentTime();
            holder.timeView.setText(TimeUtil.format(time, "MM/dd HH:mm"));
        }
        // The label depends on buType. For any other buType the label is cleared.
        if ("101".equals(content.getBuType())) {

            // Only null falls back to the default text. An empty name is shown as an empty label.
            holder.statusView.setText(content.getName() == null ? "律师带你说" : content.getName());
        } else if ("102".equals(content.getBuType())) {

            holder.statusView.setText(content.getName() == null ? "合同定制" : content.getName());
        } else if ("103".equals(content.getBuType())) {

            holder.statusView.setText(content.getName() == null ? "口袋委托" : content.getName());
        } else {

            // The label has to be cleared explicitly because a reused view would otherwise keep
            // the label from its previous message.
            holder.statusView.setText("");
        }
    }

    @Override
    public Spannable getContentSummary(MyServiceJumpPlaceOrderMessage placeOrderMessage) {

        // The raw message text is used with no empty or null check, unlike the summary in the
        // order-detail provider.
        String spannable = placeOrderMessage.getMessage();

        return new SpannableString(spannable);
    }

    @Override
    public void onItemClick(View view, int i, MyServiceJumpPlaceOrderMessage myServiceJumpPlaceOrderMessage, UIMessage uiMessage) {

        handleClick(view, i, myServiceJumpPlaceOrderMessage, uiMessage);
    }

    public void handleClick(View view, int i, MyServiceJumpPlaceOrderMessage myServiceJumpPlaceOrderMessage, UIMessage uiMessage) {

        // Every buType except the empty string sends the broadcast. That includes null, because
        // "".equals(null) is false.
        if (!"".equals(myServiceJumpPlaceOrderMessage.getBuType())) {

            Intent intent = new Intent("com.selbero.customer.clickrongmessage");
            // Receivers tell this click apart by the value 8 under rong_action. They read the
            // message itself from the placeOrderMessage extra.
            intent.putExtra("rong_action", 8);
            intent.putExtra("placeOrderMessage", myServiceJumpPlaceOrderMessage);
            // The broadcast stays inside this app process and reaches only receivers registered on
            // the same LocalBroadcastManager.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    @Override
    public void onItemLongClick(View view, int i, MyServiceJumpPlaceOrderMessage myServiceJumpPlaceOrderMessage, UIMessage uiMessage) {

        // Long clicks go to an empty handler and do nothing.
        handleLongClick(view, i, myServiceJumpPlaceOrderMessage, uiMessage);
    }

    public void handleLongClick(View view, int i, MyServiceJumpPlaceOrderMessage myServiceJumpPlaceOrderMessage, UIMessage uiMessage) {
    }
}
