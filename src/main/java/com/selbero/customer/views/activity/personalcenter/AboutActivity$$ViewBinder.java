/*
 * Connects AboutActivity to its inflated layout through ButterKnife.ViewBinder. bind looks up each
 * required view by id, casts it into the activity's matching field and, for clickable views,
 * attaches a listener object that calls back into the activity. unbind clears the stored fields
 * again. bind must run after the layout is set, because findRequiredView fails on an id that is
 * not in the view tree.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused at each step, so the view just found both fills its field and
   * receives its listener; the quoted description only appears in the error raised when the id is
   * missing or the cast does not match.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    view = finder.findRequiredView(source, R.id.user_about_update, "field 'mCheckUpgrade' and method 'checkUpgrade'");
    target.mCheckUpgrade = finder.castView(view, R.id.user_about_update, "field 'mCheckUpgrade'");
    // Attaching the listener after the cast means a wrong view type fails in castView before any
    // listener is set.
    view.setOnClickListener(
      new AboutCheckUpgradeListener(this,target)
);
    view = finder.findRequiredView(source, R.id.user_about_servicePhoneLayout, "field 'mServicePhone' and method 'servicePhoneClick'");
    target.mServicePhone = finder.castView(view, R.id.user_about_servicePhoneLayout, "field 'mServicePhone'");
    view.setOnClickListener(
      new AboutServicePhoneListener(this,target)
);
    view = finder.findRequiredView(source, R.id.user_about_logout, "field 'mLogout' and method 'logout'");
    target.mLogout = finder.castView(view, R.id.user_about_logout, "field 'mLogout'");
    view.setOnClickListener(
      new AboutLogoutListener(this,target)
);
    view = finder.findRequiredView(source, R.id.user_about_versionName, "field 'mVersionName'");
    target.mVersionName = finder.castView(view, R.id.user_about_versionName, "field 'mVersionName'");
    view = finder.findRequiredView(source, R.id.user_about_update_version, "field 'mVersionName1'");
    target.mVersionName1 = finder.castView(view, R.id.user_about_update_version, "field 'mVersionName1'");
    view = finder.findRequiredView(source, R.id.user_about_servicePhone, "field 'mPhoneNum'");
    target.mPhoneNum = finder.castView(view, R.id.user_about_servicePhone, "field 'mPhoneNum'");
    // The back button and the evaluate entry get listeners only; no field holds them, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    view.setOnClickListener(
      new AboutFinishListener(this,target)
);
    view = finder.findRequiredView(source, R.id.user_about_evaluate, "method 'clickEvaluate'");
    view.setOnClickListener(
      new AboutEvaluateListener(this,target)
);
  }

  /**
   * Nulls exactly the seven fields filled in bind so the activity stops referencing its views; the
   * listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.mMiddleText = null;
    target.mCheckUpgrade = null;
    target.mServicePhone = null;
    target.mLogout = null;
    target.mVersionName = null;
    target.mVersionName1 = null;
    target.mPhoneNum = null;
  }
}
