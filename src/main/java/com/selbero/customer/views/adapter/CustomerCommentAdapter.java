/*
 * Shows CustomerComment entries as item_customer_comment rows with the user's phone, the feedback
 * text and a last star whose state follows the rating. setComments replaces the list and notifies
 * observers. getView recycles rows via a ViewHolder in the tag and picks the last star's state
 * from star_level.
 */
package com.selbero.customer.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.entity.CustomerComment;

import java.util.ArrayList;

public class CustomerCommentAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private ArrayList<CustomerComment> comments = null;

    public CustomerCommentAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * A null list is allowed and counts as zero rows in getCount, while getItem indexes the list
     * directly.
     */
    public void setComments(ArrayList<CustomerComment> comments) {
        this.comments = comments;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (comments != null) ? comments.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_customer_comment, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        CustomerComment comment = (CustomerComment) comments.get(position);
        holder.mCustomerPhone.setText(comment.user_phone);
        holder.mCommentContent.setText(comment.user_feedback);
        // star_level must parse as a number; null throws NullPointerException and other text
        // throws NumberFormatException. Above 4.0 up to and including 4.5, for example 4.3, the half
        // star replaces the last star.
        if (Double.parseDouble(comment.star_level) > 4.0 && Double.parseDouble(comment.star_level) <= 4.5) {
            holder.mLastHalfStar.setVisibility(View.VISIBLE);
            holder.mLastStar.setVisibility(View.GONE);
        } else if (Double.parseDouble(comment.star_level) <= 4.0) {
            holder.mLastHalfStar.setVisibility(View.GONE);
            holder.mLastStar.setVisibility(View.INVISIBLE);
        } else if (Double.parseDouble(comment.star_level) > 4.5) {
            holder.mLastHalfStar.setVisibility(View.GONE);
            holder.mLastStar.setVisibility(View.VISIBLE);
        }
        // A star_level of NaN fails every comparison, so neither image changes and a recycled row
        // keeps the previous row's stars.
        return view;
    }

    public final class ViewHolder {
        @Bind(R.id.customer_phone)
        public TextView mCustomerPhone;
        @Bind(R.id.customer_comment_content)
        public TextView mCommentContent;
        @Bind(R.id.last_star)
        public ImageView mLastStar;
        @Bind(R.id.last_half_star)
        public ImageView mLastHalfStar;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
