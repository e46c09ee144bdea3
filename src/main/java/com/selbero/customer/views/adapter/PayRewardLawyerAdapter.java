/*
 * Shows a list of APIConfig.Tag entries as activity_pay_reward_item check boxes and checks the one
 * at selectedIndex. Each bind attaches a PayRewardClickListener given this adapter and the row
 * position. dispatchTag passes a tag to whichever of the OrderView or LocationView listeners was
 * set last.
 */
package com.selbero.customer.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.entity.APIConfig;
import com.selbero.customer.views.LocationView;
import com.selbero.customer.views.OrderView;

import java.util.ArrayList;
import java.util.List;

public class PayRewardLawyerAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;

    List<APIConfig.Tag> tags = null; // 标签组

    /**
     * -1 matches no row position, so no box is checked.
     */
    int selectedIndex = -1; // 标记目前选中的标签

    private OrderView primaryListener;

    private LocationView secondaryListener;

    public PayRewardLawyerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    private void dispatchTag(APIConfig.Tag tag) {
        // Each setter clears the other field, so at most one listener is non-null, and the one set
        // last receives the tag.
        if (null != primaryListener)
            primaryListener.onTagSelected(tag);
        else
            secondaryListener.onTagSelected(tag);
    }

    // 供点击监听器转发选中的标签
    static void dispatchTag(PayRewardLawyerAdapter adapter, APIConfig.Tag tag) {
        adapter.dispatchTag(tag);
    }

    public void setSecondaryListener(LocationView v) {
        secondaryListener = v;
        primaryListener = null;
    }

    public void setPrimaryListener(OrderView v) {
        primaryListener = v;
        secondaryListener = null;
    }

    /**
     * The index is compared with row positions in getView; this method does not redraw the list.
     */
    public void setTags(ArrayList<APIConfig.Tag> list, int index) {
        tags = list;
        selectedIndex = index;
    }

    @Override
    public int getCount() {
        return tags != null ? tags.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_pay_reward_item,
                    parent, false);

            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mCheckBox.setText(tags.get(position).name);

        // The checked state is set both ways because the row may be recycled from one that was
        // checked.
        if (position == selectedIndex) {
            holder.mCheckBox.setChecked(true);
        } else
            holder.mCheckBox.setChecked(false);

        // A new listener is attached on every bind and replaces the one from the row's earlier
        // position, so a recycled box reports its current position.
        holder.mCheckBox.setOnClickListener(new PayRewardClickListener(PayRewardLawyerAdapter.this, position));

        return convertView;
    }

    public final class ViewHolder {

        @Bind(R.id.pay_reward_item_checkbox)
        public CheckBox mCheckBox;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
