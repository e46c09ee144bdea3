/*
 * Binds CustomerCommentAdapter.ViewHolder's phone and comment text views and its two star images
 * from a comment row, and nulls all four on unbind.
 */
package com.selbero.customer.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class CustomerCommentAdapter$ViewHolder$$ViewBinder<T extends CustomerCommentAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.customer_phone, "field 'mCustomerPhone'");
        target.mCustomerPhone = finder.castView(view, R.id.customer_phone, "field 'mCustomerPhone'");
        view = finder.findRequiredView(source, R.id.customer_comment_content, "field 'mCommentContent'");
        target.mCommentContent = finder.castView(view, R.id.customer_comment_content, "field 'mCommentContent'");
        // The star images are cast to the holder's ImageView fields; a missing id or a view of
        // another type makes bind throw, naming the field in the message.
        view = finder.findRequiredView(source, R.id.last_star, "field 'mLastStar'");
        target.mLastStar = finder.castView(view, R.id.last_star, "field 'mLastStar'");
        view = finder.findRequiredView(source, R.id.last_half_star, "field 'mLastHalfStar'");
        target.mLastHalfStar = finder.castView(view, R.id.last_half_star, "field 'mLastHalfStar'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the holder's fields are null, so any setText or setVisibility through it
        // would throw until it is bound again.
        target.mCustomerPhone = null;
        target.mCommentContent = null;
        target.mLastStar = null;
        target.mLastHalfStar = null;
    }
}
