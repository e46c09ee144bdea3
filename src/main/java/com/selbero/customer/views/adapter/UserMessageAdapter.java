/*
 * Feeds a list of user messages to a list view: setMessages holds the data, getCount reports its
 * size, and getView fills a recycled or new row with the title, content and time, then colours it
 * by read state. Unread messages (readFlag 0) get the dark yellow line, filled circle and dark
 * text; any other value gets grey throughout.
 */
package com.selbero.customer.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.presenter.UserMessagePresenter;

import java.util.List;

public class UserMessageAdapter extends BaseAdapter {

    private Context context = null;
    private LayoutInflater inflater = null;
    /**
     * Null until setMessages; getCount then reports 0, but getMessage would throw.
     */
    private List<UserMessage> messages = null;
    private final UserMessagePresenter listener;

    public UserMessageAdapter(Context c, UserMessagePresenter listener) {
        this.context = c;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public UserMessage getMessage(int position) {
        return messages.get(position);
    }


    /**
     * Keeps the caller's list reference and does not redraw by itself.
     */
    public void setMessages(List<UserMessage> messages) {
        this.messages = messages;
    }

    @Override
    public int getCount() {
        if (messages != null) {
            return messages.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return getMessage(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Recycled rows carry their holder as the tag set when they were first inflated.
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.user_info_message_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UserMessage message = messages.get(position);
        holder.mMessageTitle.setText(message.title);
        holder.mMessageText.setText(message.content);
        // Empty or null time still writes an empty string, so a recycled row doesn't keep the
        // previous message's time.
        if (!TextUtils.isEmpty(message.msgTime))
            holder.mMessageTime.setText(message.msgTime);
        else
            holder.mMessageTime.setText("");
        // Both branches set all four styles, since a reused row may come from a message with the
        // other read state; for example, a row shown unread and then reused for a read message
        // turns grey.
        if (message.readFlag == 0) {
            holder.mMessageLine.setBackgroundColor(context.getResources().getColor(R.color.text_color_yellow_dark));
            holder.mMessageImg.setImageResource(R.mipmap.img_circle);
            holder.mMessageText.setTextColor(context.getResources().getColor(R.color.text_color_black_light));
            holder.mMessageTitle.setTextColor(context.getResources().getColor(R.color.text_color_black_light));
        } else {
            holder.mMessageLine.setBackgroundColor(context.getResources().getColor(R.color.line_greyDark_bg));
            holder.mMessageImg.setImageResource(R.mipmap.img_circle_grey);
            holder.mMessageText.setTextColor(context.getResources().getColor(R.color.text_color_grey_light));
            holder.mMessageTitle.setTextColor(context.getResources().getColor(R.color.text_color_grey_light));
        }
        return convertView;
    }

    public final class ViewHolder {
        @Bind(R.id.user_message_text)
        public TextView mMessageText;

        @Bind(R.id.user_message_title)
        public TextView mMessageTitle;

        @Bind(R.id.user_message_time)
        public TextView mMessageTime;

        @Bind(R.id.user_message_line)
        public View mMessageLine;

        @Bind(R.id.user_message_img)
        public ImageView mMessageImg;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
