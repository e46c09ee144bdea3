/*
 * Binds the evaluation editor's title, left and right buttons and text field onto an
 * EvaluateContentActivity. `inject` looks up each view through the ButterKnife finder, stores it
 * in a package-private field, and wires the two buttons to debounced callbacks. `reset` only nulls
 * the four fields.
 */
package com.selbero.customer.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class EvaluateContentActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder paramFinder, final EvaluateContentActivity paramEvaluateContentActivity, Object paramObject)
  {
    paramEvaluateContentActivity.titleView = ((TextView)paramFinder.findRequiredView(paramObject, 2131558695, "field 'mTitle'"));
    // The left button is both stored and wired to `finishThis`, which closes the screen without
    // returning a result.
    Object localObject = paramFinder.findRequiredView(paramObject, 2131558694, "field 'mLeftBtn' and method 'finishTHis'");
    paramEvaluateContentActivity.leftBtn = ((TextView)localObject);
    ((View)localObject).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        paramEvaluateContentActivity.finishThis();
      }
    });
    // The right button is both stored and wired to `commitEvaluate`, which validates the text and
    // returns it.
    localObject = paramFinder.findRequiredView(paramObject, 2131558696, "field 'mRightBtn' and method 'commitEvaluate'");
    paramEvaluateContentActivity.rightBtn = ((TextView)localObject);
    ((View)localObject).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        paramEvaluateContentActivity.commitEvaluate();
      }
    });
    paramEvaluateContentActivity.contentEdit = ((EditText)paramFinder.findRequiredView(paramObject, 2131558426, "field 'mEditText'"));
  }
  
  /**
   * The click listeners stay attached to the views; only the field references are cleared.
   */
  public static void reset(EvaluateContentActivity paramEvaluateContentActivity)
  {
    paramEvaluateContentActivity.titleView = null;
    paramEvaluateContentActivity.leftBtn = null;
    paramEvaluateContentActivity.rightBtn = null;
    paramEvaluateContentActivity.contentEdit = null;
  }
}
