/*
 * Binds the message center screen's views to the activity's fields and sends their events to its
 * package-private handlers. inject must run after the layout is set, because findRequiredView
 * looks each view up in the source by resource id and fails if it is absent. A list row click
 * passes its position to openMessageDetail. The right button and a back view get debouncing
 * listeners that call onMarkAllReadClicked and onBackClicked. Each listener keeps a reference to
 * the activity.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MyMessageCenterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyMessageCenterActivity target, Object source) {
    View view;
    // The quoted text is only used in the failure message when the view is not found.
    view = finder.findRequiredView(source, 2131624110, "field 'mListView' and method 'onMsgListItemClick'");
    target.listView = (ListView) view;
    ((AdapterView<?>) view).setOnItemClickListener(new OpenMessageDetailListener(target));
    view = finder.findRequiredView(source, 2131624109, "field 'mTextView'");
    target.textView = (TextView) view;
    view = finder.findRequiredView(source, 2131624299, "field 'mMiddleText'");
    target.middleText = (TextView) view;
    // The view is typed as a TextView but gets a click listener, so it works as a button.
    view = finder.findRequiredView(source, 2131624300, "field 'mRightBtn' and method 'rightBtnClick'");
    target.rightButton = (TextView) view;
    view.setOnClickListener(new OnMarkAllReadClickedListener(target));
    // The back view is never stored in a field; it only receives a listener, so reset has nothing
    // to clear for it.
    view = finder.findRequiredView(source, 2131624116, "method 'finishThis'");
    view.setOnClickListener(new OnBackClickedListener(target));
  }

  /**
   * Only the four field references are cleared; the listeners stay attached to the views.
   */
  public static void reset(MyMessageCenterActivity target) {
    target.listView = null;
    target.textView = null;
    target.middleText = null;
    target.rightButton = null;
  }

  static final class OpenMessageDetailListener implements AdapterView.OnItemClickListener {
    final MyMessageCenterActivity activity;

    OpenMessageDetailListener(final MyMessageCenterActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
      this.activity.openMessageDetail(position);
    }
  }

  /**
   * Debouncing drops rapid repeat clicks, so a double tap does not run the mark-all-read loop
   * twice.
   */
  static final class OnMarkAllReadClickedListener extends DebouncingOnClickListener {
    final MyMessageCenterActivity activity;

    OnMarkAllReadClickedListener(final MyMessageCenterActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
      this.activity.onMarkAllReadClicked();
    }
  }

  static final class OnBackClickedListener extends DebouncingOnClickListener {
    final MyMessageCenterActivity activity;

    OnBackClickedListener(final MyMessageCenterActivity activity) {
      this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
      this.activity.onBackClicked();
    }
  }
}
