/*
 * Renders a BeginServiceMessage as a centered chat item with no sender portrait. newView inflates
 * layout message1 and keeps its content and time TextViews in a holder stored as the view's tag.
 * bindView then goes through updateView, which fills both fields from the message and its send
 * time and tints the content text green. Clicks and long clicks do nothing, and the
 * conversation-list summary is the message text.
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
import com.selbero.customer.custommessage.message.BeginServiceMessage;
import com.selbero.customer.util.DateUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * ProviderTag ties this provider to BeginServiceMessage in the IM kit; centerInHorizontal centers
 * the bubble and showPortrait false hides the sender avatar.
 */
@ProviderTag(messageContent = BeginServiceMessage.class, centerInHorizontal = true, showPortrait = false)
public class BeginServiceProvider extends IContainerItemProvider.MessageProvider<BeginServiceMessage> {

    /**
     * Set in newView and read by updateView to resolve the green color, so a view must come from
     * newView before it is bound.
     */
    private Context context;

    @Override
    public Spannable getContentSummary(BeginServiceMessage data) {
        return buildSummary(data);
    }

    @Override
    public void onItemClick(View view, int position, BeginServiceMessage content, UIMessage message) {
        onMessageClick(view, position, content, message);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Stored first so that updateView can resolve resources from the same context that
        // inflated the view.
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.message1, null);
        BeginServiceHolder holder = new BeginServiceHolder();
        holder.content = (TextView) view.findViewById(R.id.message1_content);
        holder.time = (TextView) view.findViewById(R.id.message1_time);
        // The holder on the tag lets updateView reach both TextViews without another findViewById
        // each time a recycled view is rebound.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, BeginServiceMessage data, UIMessage message) {
        updateView(view, position, data, message);
    }

    @Override
    public void onItemLongClick(View view, int position, BeginServiceMessage content, UIMessage message) {
        onMessageLongClick(view, position, content, message);
    }

    public void updateView(View v, int position, BeginServiceMessage content, UIMessage message) {
        BeginServiceHolder holder = (BeginServiceHolder) v.getTag();
        holder.content.setText(content.getMessage());
        if (message != null) {
            // The send time is shown with the month/day hour:minute pattern; with no UIMessage,
            // the time view keeps whatever text it already had.
            holder.time.setText(DateUtils.formatDate(message.getSentTime(), "MM/dd HH:mm"));
        }
        // The color is reapplied on every bind, so a rebound view always ends up green.
        holder.content.setTextColor(context.getResources().getColor(R.color.text_color_green));
    }

    public void onMessageClick(final View view, final int position, final BeginServiceMessage content, final UIMessage message) {
    }

    public void onMessageLongClick(View view, int position, BeginServiceMessage content, UIMessage message) {
    }

    public Spannable buildSummary(BeginServiceMessage data) {
        String message = data.getMessage();
        // This branch assigns the same value again, so the summary is the message text whether or
        // not it is empty.
        if (!TextUtils.isEmpty(data.getMessage())) {
            message = data.getMessage();
        }

        return new SpannableString(message);
    }

    class BeginServiceHolder {
        TextView content;
        TextView time;
    }
}
