/*
 * Binds the four views HelpActivity declares with @Bind and wires two debounced listeners.
 * HelpClickAgainListener calls clickAgainWebView, which reloads the help page through loadContent.
 * HelpFinishListener is attached to the title back button, which has no field.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    // Only the view is stored here; onCreate sets the title text after ButterKnife.bind returns.
    target.mMiddleText =  finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    view = finder.findRequiredView(source, R.id.help_webView, "field 'webView'");
    target.webView =  finder.castView(view, R.id.help_webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.help_progress, "field 'mProgressBar'");
    target.mProgressBar =  finder.castView(view, R.id.help_progress, "field 'mProgressBar'");
    // The failure layout is both stored, so HelpWebViewClient can show and hide it, and given the
    // retry listener.
    view = finder.findRequiredView(source, R.id.loading_fail_layout, "field 'mLoadFailLayout' and method 'clickAgainWebView'");
    target.mLoadFailLayout =  finder.castView(view, R.id.loading_fail_layout, "field 'mLoadFailLayout'");
    // A tap calls clickAgainWebView, which hides this layout, clears loadFailed and loads the URL
    // again.
    view.setOnClickListener(new HelpClickAgainListener(this,target));
    // The back button has no field, only a click handler, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    view.setOnClickListener(new HelpFinishListener(this,target));
  }

  /**
   * Only the fields are nulled. The click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.mMiddleText = null;
    target.webView = null;
    target.mProgressBar = null;
    target.mLoadFailLayout = null;
  }
}
