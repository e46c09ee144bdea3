/*
 * Connects the views of a WebViewActivity layout to the activity. inject looks up each required
 * view in source through the finder by its resource id, casts it and stores it in a field of the
 * target. It also attaches debounced click listeners that call back into the activity. reset
 * clears the same four fields that inject filled.
 */
package com.selbero.customer.views.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class WebViewActivity$$ViewInjector
{
  public static void inject(Finder finder, final WebViewActivity target, Object source)
  {
    target.middleText = ((TextView)finder.findRequiredView(source, 2131558695, "field 'mMiddleText'"));
    target.webView = ((WebView)finder.findRequiredView(source, 2131558631, "field 'webView'"));
    target.progressBar = ((ProgressBar)finder.findRequiredView(source, 2131558632, "field 'mProgressBar'"));
    // One view serves as both the load-failure layout and a click target, so tapping the failure
    // screen reloads the page through reloadPage.
    View view = finder.findRequiredView(source, 2131558768, "field 'mLoadFailLayout' and method 'clickAgainWebView'");
    target.loadFailLayout = ((RelativeLayout)view);
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.reloadPage();
      }
    });
    // This view only gets a listener and is not kept in a field; a tap steps back in web history,
    // or closes the activity when there is no history.
    finder.<View>findRequiredView(source, 2131558694, "method 'finishThis'").setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.goBackOrFinish();
      }
    });
  }

  public static void reset(WebViewActivity target)
  {
    target.middleText = null;
    target.webView = null;
    target.progressBar = null;
    target.loadFailLayout = null;
  }
}
