/*
 * Binds the article screen's views and click handlers onto an ArticleActivity, and clears those
 * bindings again. `inject` finds each view in the source object through the ButterKnife finder,
 * stores it in the activity's package-private fields, and attaches debounced click listeners that
 * call back into the activity. `reset` undoes only the field assignments.
 */
package com.selbero.customer.views.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ArticleActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder paramFinder, final ArticleActivity paramArticleActivity, Object paramObject)
  {
    paramArticleActivity.titleView = ((TextView)paramFinder.findRequiredView(paramObject, 2131558695, "field 'mMiddleText'"));
    // The same view is both stored as `rightText` and wired to `rightBtnClick`, so `localObject`
    // holds it across both steps. The description string is only used by the library to name what
    // was expected when the view is not found.
    Object localObject = paramFinder.findRequiredView(paramObject, 2131558696, "field 'mRightText' and method 'rightBtnClick'");
    paramArticleActivity.rightText = ((TextView)localObject);
    ((View)localObject).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        paramArticleActivity.rightBtnClick();
      }
    });
    paramArticleActivity.webView = ((WebView)paramFinder.findRequiredView(paramObject, 2131558419, "field 'webView'"));
    paramArticleActivity.progressLayout = ((FrameLayout)paramFinder.findRequiredView(paramObject, 2131558420, "field 'mProgressBarFrameLayout'"));
    // `localObject` is reused here for the failure layout, which also acts as the retry button.
    localObject = paramFinder.findRequiredView(paramObject, 2131558768, "field 'mLoadFailLayout' and method 'clickAgainWebView'");
    paramArticleActivity.loadFailLayout = ((RelativeLayout)localObject);
    ((View)localObject).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        paramArticleActivity.clickAgainWebView();
      }
    });
    // This view is wired to `finishThis` but is never stored in a field.
    paramFinder.<View>findRequiredView(paramObject, 2131558694, "method 'finishThis'").setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        paramArticleActivity.finishThis();
      }
    });
  }
  
  /**
   * Nulls exactly the five fields that `inject` assigned; the click listeners stay attached to the
   * views themselves.
   */
  public static void reset(ArticleActivity paramArticleActivity)
  {
    paramArticleActivity.titleView = null;
    paramArticleActivity.rightText = null;
    paramArticleActivity.webView = null;
    paramArticleActivity.progressLayout = null;
    paramArticleActivity.loadFailLayout = null;
  }
}
