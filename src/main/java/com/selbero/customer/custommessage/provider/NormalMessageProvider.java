/*
 * Renders a NormalMessage as a centered, portrait-less item in layout message1, showing only the
 * message text and its send time. newView inflates the layout and caches the two TextViews in a
 * holder on the view's tag, and bindView fills them through updateView. Taps and long taps do
 * nothing. The conversation-list summary is the message text wrapped in a SpannableString. Unlike
 * BeginServiceProvider, it leaves the content color as the layout defines it.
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
import com.selbero.customer.util.DateUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = NormalMessage.class, centerInHorizontal = true, showPortrait = false)
public class NormalMessageProvider extends IContainerItemProvider.MessageProvider<NormalMessage> {

    private Context context;

    @Override
    public Spannable getContentSummary(NormalMessage data) {
        return buildSummary(data);
    }

    @Override
    public void onItemClick(View view, int position, NormalMessage content, UIMessage message) {
        onMessageClick(view, position, content, message);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.message1, null);
        NormalMessageHolder holder = new NormalMessageHolder();
        holder.content = (TextView) view.findViewById(R.id.message1_content);
        holder.time = (TextView) view.findViewById(R.id.message1_time);
        // updateView casts this tag back to NormalMessageHolder, so every view passed to bindView
        // must come from this newView.
        view.setTag(holder);
        this.context = context;
        return view;
    }

    @Override
    public void bindView(View view, int position, NormalMessage data, UIMessage message) {
        updateView(view, position, data, message);
    }

    @Override
    public void onItemLongClick(View view, int position, NormalMessage content, UIMessage message) {
        onMessageLongClick(view, position, content, message);
    }

    public void updateView(View v, int position, NormalMessage content, UIMessage message) {
        NormalMessageHolder holder = (NormalMessageHolder) v.getTag();
        // Only the text is set here, so styling comes entirely from the message1 layout.
        holder.content.setText(content.getMessage());
        if (message != null) {
            // The time uses the month/day hour:minute pattern; if message is null, the time view
            // is not touched.
            holder.time.setText(DateUtils.formatDate(message.getSentTime(), "MM/dd HH:mm"));
        }
    }

    public void onMessageClick(final View view, final int position, final NormalMessage content, final UIMessage message) {

    }

    public void onMessageLongClick(View view, int position, NormalMessage content, UIMessage message) {
    }

    public Spannable buildSummary(NormalMessage data) {
        String message = data.getMessage();
        // Assigning the same value again leaves the result unchanged: the summary is the message
        // text either way.
        if (!TextUtils.isEmpty(data.getMessage())) {
            message = data.getMessage();
        }

        return new SpannableString(message);
    }

    class NormalMessageHolder {
        TextView content;
        TextView time;
    }
}
