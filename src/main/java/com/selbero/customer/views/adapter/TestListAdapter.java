/*
 * Adapter for a list of message strings. setData swaps in the caller's list and refreshes the
 * list. getView inflates a row once, keeps its text view in a ViewHolder stored as the row's tag,
 * and on each bind sets the text and a new click listener given this adapter, the holder and the
 * row position.
 */
package com.selbero.customer.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selbero.customer.R;

import java.util.List;

/**
 * Test rows for TestListViewActivity: one message text per row. A null list shows no rows.
 */
public class TestListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    List<String> messages;

    public TestListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<String> messages) {
        this.messages = messages;
        // Redraws the attached list from the new list; a null list shows no rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages != null ? messages.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only newly inflated rows create a holder; recycled rows read it back from their tag and
        // skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_test_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mMessageText.setText(messages.get(position));
        // a tap on the text shows this row's message again
        holder.mMessageText.setOnClickListener(new TestListClickListener(this, holder, position));
        return convertView;
    }

    /**
     * Holds the row's message text view, found once when the row is inflated.
     */
    public final class ViewHolder {
        public TextView mMessageText;

        public ViewHolder(View view) {
            mMessageText = (TextView) view.findViewById(R.id.test_list_message);
        }
    }
}
