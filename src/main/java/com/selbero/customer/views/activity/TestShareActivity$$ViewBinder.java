/*
 * Wires the share test screen's views when the activity is bound. It looks up two title views and
 * stores them in the activity's fields. It then attaches a click listener to each of seven action
 * views, and every listener is built from this binder and the activity. unbind clears only the two
 * field references.
 */
package com.selbero.customer.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selbero.customer.R;

public class TestShareActivity$$ViewBinder<T extends TestShareActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout without one of these ids fails here
   * rather than leaving a null field. The quoted strings only label that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_middle_text, "field 'mMiddleText'");
    target.mMiddleText = finder.castView(view, R.id.title_middle_text, "field 'mMiddleText'");
    view = finder.findRequiredView(source, R.id.title_right_btn, "field 'mRightBtn'");
    target.mRightBtn = finder.castView(view, R.id.title_right_btn, "field 'mRightBtn'");
    // The left title button is not kept in a field; the found view is only used to attach its
    // listener.
    view = finder.findRequiredView(source, R.id.title_left_btn, "method 'finishThis'");
    view.setOnClickListener(new TestShareFinishClickListener(this, target));
    view = finder.findRequiredView(source, R.id.share_weixin, "method 'clickWeiXinShare'");
    view.setOnClickListener(new TestShareWeiXinClickListener(this, target));
    view = finder.findRequiredView(source, R.id.share_weixin1, "method 'clickWeixin1Share'");
    view.setOnClickListener(new TestShareWeixin1ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.share_qq, "method 'clickQQShare'");
    view.setOnClickListener(new TestShareQQClickListener(this, target));
    view = finder.findRequiredView(source, R.id.share_QQzone, "method 'clickQzoneShare'");
    view.setOnClickListener(new TestShareQzoneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.share_weibo, "method 'clickWeiboShare'");
    view.setOnClickListener(new TestShareWeiboClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pay_WX, "method 'clickPAyWX'");
    view.setOnClickListener(new TestSharePayWXClickListener(this, target));
  }
  @Override public void unbind(T target) {
		target.mMiddleText = null;
		target.mRightBtn = null;
  }
}
