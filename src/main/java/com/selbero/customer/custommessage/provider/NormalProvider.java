/*
 * Renders NormalMessage chat items as a text line plus a sent time, using a view holder built once
 * in newView and read back in fillView through the view's tag. The framework overrides each
 * forward to a public helper (fillView, buildSummary, handleClick, handleLongClick), so behaviour
 * is changed in those helpers. Click and long click do nothing for this message type.
 */
package com.selbero.customer.custommessage.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.custommessage.message.NormalMessage;
import com.selbero.customer.utils.TimeUtil;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * Description: 普通消息提供者
 */
@ProviderTag(messageContent = NormalMessage.class, showPortrait = false, centerInHorizontal = true)
public class NormalProvider extends IContainerItemProvider.MessageProvider<NormalMessage> {


    /**
     * Caches the two text views so binding a row needs no findViewById lookup per item.
     */
    class ViewHolder {
        TextView content;
        TextView time;

    }

    private Context context;


    @Override
    public View newView(Context context, ViewGroup group) {
        // With a null parent the inflated root's layout attributes are not applied; the holder set
        // as the tag below is what fillView casts back.
        View view = LayoutInflater.from(context).inflate(R.layout.message1, null);
        ViewHolder holder = new ViewHolder();
        holder.content = (TextView) view.findViewById(R.id.message1_content);
        holder.time = (TextView) view.findViewById(R.id.message1_time);
        view.setTag(holder);
        this.context = context;
        return view;
    }



    @Override
    public void bindView(View v, int position, NormalMessage content, UIMessage message) {
        fillView(v, position, content, message);
    }

    @Override
    public Spannable getContentSummary(NormalMessage data) {
        return buildSummary(data);
    }

    @Override
    public void onItemClick(View view, int position, NormalMessage content, UIMessage message) {
        handleClick(view, position, content, message);

    }

    @Override
    public void onItemLongClick(View view, int position, NormalMessage content, UIMessage message) {
        handleLongClick(view, position, content, message);
    }

    /**
     * Requires a view made by newView, because the tag must be a ViewHolder; when message is null
     * the time view keeps its old text, which on a reused row is the previous item's time.
     */
    public void fillView(View v, int position, NormalMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.content.setText(content.getMessage());
        if(message != null) {
            holder.time.setText(TimeUtil.formatTime(message.getSentTime(), "MM/dd HH:mm"));
        }
    }

    /**
     * The summary is the message text itself, wrapped as a SpannableString.
     */
    public Spannable buildSummary(NormalMessage data) {
        String name = data.getMessage();
        if (data != null && !TextUtils.isEmpty(data.getMessage())) {
            name = data.getMessage();
        }

        return new SpannableString(name);
    }

    /**
     * Empty, so tapping a plain message triggers no action.
     */
    public void handleClick(View view, int position, NormalMessage content, UIMessage message){

    }

    /**
     * Empty, so a long press triggers no action here.
     */
    public void handleLongClick(View view, int position, NormalMessage content, UIMessage message) {

    }
}
