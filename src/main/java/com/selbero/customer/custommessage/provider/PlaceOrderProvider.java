/*
 * Renders a MyServiceJumpPlaceOrderMessage as a centered item in layout message3. Its status label
 * comes from the message's name or, when that is null, from a default chosen by buType. Tapping
 * the item sends an in-process broadcast with rong_action 8 that carries the whole message object,
 * so the receiver gets every field rather than just an order id. newView stores the holder and the
 * context that updateView and the broadcast rely on.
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
import com.selbero.customer.util.DateUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = MyServiceJumpPlaceOrderMessage.class, centerInHorizontal = true, showPortrait = false)
public class PlaceOrderProvider extends IContainerItemProvider.MessageProvider<MyServiceJumpPlaceOrderMessage> {

    /**
     * Captured in newView; onMessageClick passes it to LocalBroadcastManager.getInstance.
     */
    private Context context;

    @Override
    public Spannable getContentSummary(MyServiceJumpPlaceOrderMessage data) {
        return buildSummary(data);
    }

    @Override
    public void onItemClick(View view, int position, MyServiceJumpPlaceOrderMessage content, UIMessage message) {
        onMessageClick(view, position, content, message);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.message3, null);
        PlaceOrderHolder holder = new PlaceOrderHolder();
        holder.content = (TextView) view.findViewById(R.id.message3_content);
        holder.time = (TextView) view.findViewById(R.id.message3_time);
        holder.statusName = (TextView) view.findViewById(R.id.message3_statusName);
        // updateView reads this tag back as a PlaceOrderHolder, so views must be created here
        // before they are bound.
        view.setTag(holder);
        this.context = context;
        return view;
    }

    @Override
    public void bindView(View view, int position, MyServiceJumpPlaceOrderMessage data, UIMessage message) {
        updateView(view, position, data, message);
    }

    @Override
    public void onItemLongClick(View view, int position, MyServiceJumpPlaceOrderMessage content, UIMessage message) {
        onMessageLongClick(view, position, content, message);
    }

    public void updateView(View v, int position, MyServiceJumpPlaceOrderMessage content, UIMessage message) {
        PlaceOrderHolder holder = (PlaceOrderHolder) v.getTag();
        holder.content.setText(content.getMessage());
        if (message != null) {
            // The send time is formatted as month/day hour:minute and written only when a
            // UIMessage is supplied.
            holder.time.setText(DateUtils.formatDate(message.getSentTime(), "MM/dd HH:mm"));
        }
        // Only buTypes 101–103 set the label. Any other value clears statusName.
        if ("101".equals(content.getBuType())) {
            // Only a null name falls back to the default literal; an empty name is shown as an
            // empty label. For example, buType "101" with name null shows the 101 default, while a
            // name "X" shows X.
            holder.statusName.setText((null == content.getName()) ? "律师带你说" : content.getName());
        } else if ("102".equals(content.getBuType())) {
            holder.statusName.setText((null == content.getName()) ? "合同定制" : content.getName());
        } else if ("103".equals(content.getBuType())) {
            holder.statusName.setText((null == content.getName()) ? "口袋委托" : content.getName());
        } else {
            // Clearing the label explicitly keeps a recycled view from showing the previous item's
            // label.
            holder.statusName.setText("");
        }

    }

    public void onMessageClick(final View view, final int position, final MyServiceJumpPlaceOrderMessage content, final UIMessage message) {
        // Only an exactly empty buType is skipped; a null buType still broadcasts, because
        // "".equals(null) is false.
        if (!"".equals(content.getBuType())) {
            Intent intent = new Intent("com.selbero.customer.clickrongmessage");
            intent.putExtra("rong_action", 8);
            // putExtra accepts the message object only because its type is Parcelable or
            // Serializable, so the receiver must read it back as that same type.
            intent.putExtra("placeOrderMessage",content);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    public void onMessageLongClick(View view, int position, MyServiceJumpPlaceOrderMessage content, UIMessage message) {
    }

    public Spannable buildSummary(MyServiceJumpPlaceOrderMessage data) {
        // There is no emptiness check here, unlike the other providers; the summary is simply the
        // message text wrapped in a SpannableString.
        String message = data.getMessage();

        return new SpannableString(message);
    }

    class PlaceOrderHolder {
        TextView content;
        TextView time;
        TextView statusName;
    }
}
