/*
 * Connects FeedBackActivity to its inflated layout: bind finds the title, suggestion input and
 * submit button by id and stores them in the activity's fields. It attaches click listeners for
 * submit, back and the customer service entry; unbind nulls the three stored fields.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    view = finder.findRequiredView(source, R.id.feedback_suggestion, "field 'mFeedBackSuggestion'");
    target.mFeedBackSuggestion = finder.castView(view, R.id.feedback_suggestion, "field 'mFeedBackSuggestion'");
    view = finder.findRequiredView(source, R.id.feedback_submit, "field 'mCommitButton' and method 'feedbackSubmit'");
    target.mCommitButton = finder.castView(view, R.id.feedback_submit, "field 'mCommitButton'");
    view.setOnClickListener(
      new FeedBackSubmitListener(this,target)
);
    // The back button and the service phone entry get listeners but no field, so unbind leaves
    // them alone.
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    view.setOnClickListener(
      new FeedBackFinishListener(this,target)
);
    view = finder.findRequiredView(source, R.id.customer_service_phone, "method 'customerServicePhone'");
    view.setOnClickListener(
      new FeedBackServicePhoneListener(this,target)
);
  }

  /**
   * Listeners attached in bind stay on their views; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.mMiddleText = null;
    target.mFeedBackSuggestion = null;
    target.mCommitButton = null;
  }
}
