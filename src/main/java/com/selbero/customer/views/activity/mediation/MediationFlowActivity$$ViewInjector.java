/*
 * Wires the mediation screen's views to MediationFlowActivity. It stores the title, web view,
 * progress bar and load-failure layout on the activity. It also attaches debounced click handlers:
 * one reloads the help page, one starts mediation, and the back view returns to the main screen.
 */
package com.selbero.customer.views.activity.mediation;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selbero.customer.R;

public class MediationFlowActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selbero.customer.views.activity.mediation.MediationFlowActivity target, Object source) {
    target.titleText = (TextView) finder.findRequiredView(source, R.id.my_text, "field 'mMiddleText'");
    target.webView = (WebView) finder.findRequiredView(source, R.id.wb_web_view, "field 'webView'");
    target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progress_web_view, "field 'mProgressBar'");
    View view;
    // The same view is both stored as loadFailLayout and made clickable, so tapping the failure
    // notice retries the page load.
    view = finder.findRequiredView(source, R.id.ll_web_load_fail, "field 'mLoadFailLayout' and method 'clickAgainWebView'");
    target.loadFailLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.reloadHelpPage();
        }
      });
    // This view is only looked up to attach its listener and is not kept on the target. A tap
    // calls startMediation, which asks the presenter for an order id.
    view = finder.findRequiredView(source, R.id.tv_mediation_help_now, "method 'clickStartMediation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.startMediation();
        }
      });
    // The back view calls openMainActivityOnClick rather than finishing, so it behaves like the
    // hardware back key in the activity.
    view = finder.findRequiredView(source, R.id.back, "method 'finishThis'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.openMainActivityOnClick();
        }
      });
  }

  /**
   * Clears the four stored view fields. The click listeners set in inject stay on their views.
   */
  public static void reset(com.selbero.customer.views.activity.mediation.MediationFlowActivity target) {
    target.titleText = null;
    target.webView = null;
    target.progressBar = null;
    target.loadFailLayout = null;
  }
}
