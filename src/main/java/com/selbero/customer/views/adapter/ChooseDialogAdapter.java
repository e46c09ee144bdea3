/*
 * List adapter of plain strings for a choice dialog. setItems swaps in the caller's list and
 * refreshes the list. Each row inflates item_choose_dialog and shows the string at its position,
 * and that position also serves as the row id.
 */
package com.selbero.customer.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selbero.customer.R;

import java.util.ArrayList;

/**
 * Rows of ChooseDialogFragment: one text per item, in the order given, so a row position is also
 * the item's index.
 */
public class ChooseDialogAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private ArrayList<String> items = null;

    public ChooseDialogAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list; null shows no rows.
     */
    public void setItems(ArrayList<String> items) {
        this.items = items;
        // Tells the attached list to redraw from the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list never calls getItem or getView for it.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // Recycled rows are reused as they are; without a holder, the text view is looked up on
        // every call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_choose_dialog, parent, false);
        }
        textView = (TextView) convertView.findViewById(R.id.chooseDialog_itemText);
        textView.setText(items.get(position));
        return convertView;
    }
}
