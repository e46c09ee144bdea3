/*
 * Lists APIConfig.Tag entries as checkable rows from activity_evaluate_item. setTagsAndChecked
 * supplies the tags and a parallel list of checked flags. getView shows each tag's name and flag
 * and attaches an EvaluateCheckClickListener carrying the row position.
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
import com.selbero.customer.presenter.OrderDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class EvaluateLawyerAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<APIConfig.Tag> tags = null;
    private ArrayList<Boolean> checkedStates = null;
    OrderDetailPresenter callback;

    public EvaluateLawyerAdapter(Context context,
                                 OrderDetailPresenter callback2) {
        this.inflater = LayoutInflater.from(context);
        this.callback = callback2;
    }

    /**
     * checkedStates must hold a non-null Boolean for every tag index: a shorter list throws
     * IndexOutOfBoundsException in getView, and a null entry throws NullPointerException when
     * unboxed. Observers are not notified here.
     */
    public void setTagsAndChecked(ArrayList<APIConfig.Tag> tags, ArrayList<Boolean> checkedStates) {
        this.tags = tags;
        this.checkedStates = checkedStates;
    }

    @Override
    public int getCount() {
        return (tags != null) ? tags.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            view = this.inflater.inflate(R.layout.activity_evaluate_item,
                    parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mCheckBox.setText(tags.get(position).name);
        // The checked state comes from the parallel list rather than the recycled view, so a
        // reused checkbox never keeps another row's tick.
        holder.mCheckBox.setChecked(checkedStates.get(position));
        // A new listener is set on every call, so a recycled checkbox reports its current position
        // and not the one it was first built for.
        holder.mCheckBox.setOnClickListener(new EvaluateCheckClickListener(this, position));
        return view;
    }


    public final class ViewHolder {
        @Bind(R.id.evaluateLawyer_item_checkbox)
        public CheckBox mCheckBox;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
