/*
 * Connects the views of a MediationEvaluateActivity layout to the activity. inject stores four
 * cast values that the finder returns for resource ids in the target's fields. It also sets
 * debounced click listeners on two more views, and these call submitEvaluate and finishEvaluate.
 * reset nulls the four fields again.
 */
package com.selbero.customer.views.activity.mediation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.selbero.customer.views.customview.ViewCustomRatingEvaluate;

public class MediationEvaluateActivity$$ViewInjector
{
  public static void inject(Finder finder, final MediationEvaluateActivity target, Object source)
  {
    target.titleText = ((TextView)finder.a(source, 2131558695, "field 'mMiddleText'"));
    target.evaluateText = ((EditText)finder.a(source, 2131558477, "field 'mEvaluateText'"));
    target.evaluateItem1 = ((ViewCustomRatingEvaluate)finder.a(source, 2131558475, "field 'mEvaluateItem1'"));
    target.evaluateItem2 = ((ViewCustomRatingEvaluate)finder.a(source, 2131558476, "field 'mEvaluateItem2'"));
    // The submit view is not kept in a field; because the listener is debounced, rapid repeat taps
    // do not each start a submission.
    finder.a(source, 2131558478, "method 'submitEvaluate'").setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.submitEvaluate();
      }
    });
    // Despite the "finishThis" label, this view calls finishEvaluate, which logs an event and then
    // finishes.
    finder.a(source, 2131558694, "method 'finishThis'").setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.finishEvaluate();
      }
    });
  }

  /**
   * Clears only the four stored fields, mirroring inject.
   */
  public static void reset(MediationEvaluateActivity target)
  {
    target.titleText = null;
    target.evaluateText = null;
    target.evaluateItem1 = null;
    target.evaluateItem2 = null;
  }
}
