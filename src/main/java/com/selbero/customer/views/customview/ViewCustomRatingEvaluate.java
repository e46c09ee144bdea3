/*
 * One labelled star-rating row. setRatingInfo sets the title from an APIConfig.EvaluateItem and
 * clears the value label. Each rating change then shows the name of the matching star level, or
 * hides the label when the rating has no level. isServiceGrade and isProfessionGrade tell callers
 * which kind of item the row was given.
 */
package com.selbero.customer.views.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.entity.APIConfig;

public class ViewCustomRatingEvaluate extends LinearLayout implements RatingBar.OnRatingBarChangeListener {
    private TextView titleView;
    private TextView valueView;
    private RatingBar ratingBar;
    private APIConfig.EvaluateItem evaluateItem;

    public ViewCustomRatingEvaluate(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_custom_rating, this);
        titleView = (TextView) this.findViewById(R.id.custom_rating_title);
        valueView = (TextView) this.findViewById(R.id.custom_rating_value);
        ratingBar = (RatingBar) this.findViewById(R.id.custom_rating);
        ratingBar.setOnRatingBarChangeListener(this);
    }

    public boolean isServiceGrade() {
        // Null-safe: the result is false before setRatingInfo has been called, or after it was
        // called with null.
        return evaluateItem != null && !TextUtils.isEmpty(evaluateItem.type) && "serviceGrade".equals(evaluateItem.type);
    }

    public boolean isProfessionGrade() {
        return evaluateItem != null && !TextUtils.isEmpty(evaluateItem.type) && "professionGrade".equals(evaluateItem.type);
    }

    public int getRatingNum() {
        // Fractional ratings are truncated, so 3.5 stars gives 3.
        return (int) ratingBar.getRating();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The label is shown only when 1 <= rating <= the number of levels. With three levels, 2.5
        // selects starlevel.get(1). Zero, or 4 with three levels, hides the label.
        if (evaluateItem != null && evaluateItem.starlevel != null && evaluateItem.starlevel.size() != 0 && !(evaluateItem.starlevel.size() < rating) && rating >= 1) {
            valueView.setVisibility(VISIBLE);
            valueView.setText(evaluateItem.starlevel.get((int) rating - 1).name);
        } else {
            valueView.setText("");
            valueView.setVisibility(INVISIBLE);
        }
    }

    public void setRatingInfo(APIConfig.EvaluateItem evaluateItem) {
        this.evaluateItem = evaluateItem;
        // A null item gets a fixed default title. The value label is cleared either way, but the
        // rating bar keeps its current stars.
        if (evaluateItem == null) {
            titleView.setText("评价律师");
        } else {
            titleView.setText(evaluateItem.name);
        }
        valueView.setText("");
        valueView.setVisibility(INVISIBLE);
    }
}
