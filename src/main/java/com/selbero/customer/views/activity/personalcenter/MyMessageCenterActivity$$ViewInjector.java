package com.selbero.customer.views.activity.personalcenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MyMessageCenterActivity$$ViewInjector {
  /**
   * Binds views by resource id and attaches their listeners. findRequiredView fails when an id is
   * absent, so the layout must contain all five ids.
   */
  public static void inject(ButterKnife.Finder finder, final MyMessageCenterActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624110, "field 'mListView' and method 'onMsgListItemClick'");
    target.listView = (ListView) view;
    ((AdapterView<?>) view).setOnItemClickListener(new MyMessageCenterActivity$$ViewInjector$1(target));
    view = finder.findRequiredView(source, 2131624109, "field 'mTextView'");
    target.textView = (TextView) view;
    view = finder.findRequiredView(source, 2131624299, "field 'mMiddleText'");
    target.middleText = (TextView) view;
    view = finder.findRequiredView(source, 2131624300, "field 'mRightBtn' and method 'rightBtnClick'");
    target.rightButton = (TextView) view;
    view.setOnClickListener(new MyMessageCenterActivity$$ViewInjector$2(target));
    // This view gets only a click listener and no field.
    view = finder.findRequiredView(source, 2131624116, "method 'finishThis'");
    view.setOnClickListener(new MyMessageCenterActivity$$ViewInjector$3(target));
  }

  /**
   * Clears only the view fields. Listeners set during inject stay attached to the views.
   */
  public static void reset(MyMessageCenterActivity target) {
    target.listView = null;
    target.textView = null;
    target.middleText = null;
    target.rightButton = null;
  }
}
