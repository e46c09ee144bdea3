/*
 * Wires MainFragment's layout views into its fields and connects its click and item-click handlers
 * to the fragment's methods; unbind reverses the field part. bind looks up each view by resource
 * id through the Finder, casts it into the matching target field, and, where a method is tied to
 * that view, attaches a listener that forwards to the target. The description string passed with
 * each lookup names the field and method, so a missing view can be reported by name. unbind nulls
 * the same sixteen fields that bind assigns and leaves the listeners on the views.
 */
package com.selbero.customer.views.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selbero.customer.R;

/**
 * Type parameter T lets the same binder serve MainFragment or a subclass, since every access goes
 * through the target's fields and methods.
 */
public class MainFragment$$ViewBinder<T extends com.selbero.customer.views.fragment.MainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, so every view bound here must
    // exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.main_viewPagerTop, "field 'mTopViewPage'");
    target.mTopViewPage = finder.castView(view, R.id.main_viewPagerTop, "field 'mTopViewPage'");
    // One lookup serves both the field and the listener; the description lists both so a failure
    // names each use.
    view = finder.findRequiredView(source, R.id.main_gridView, "field 'mGridView' and method 'onGridViewItemClick'");
    target.mGridView = finder.castView(view, R.id.main_gridView, "field 'mGridView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // Only the clicked position reaches the fragment; parent, row view and row id are
          // dropped.
          target.onGridViewItemClick(position);
        }
      });
    // The method name onProductGrideViewItemClick is kept exactly as declared on the fragment,
    // since the call below must match it.
    view = finder.findRequiredView(source, R.id.main_product_item, "field 'mProductGridView' and method 'onProductGrideViewItemClick'");
    target.mProductGridView = finder.castView(view, R.id.main_product_item, "field 'mProductGridView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // The fragment indexes its product adapter by this raw position.
          target.onProductGrideViewItemClick(position);
        }
      });
    view = finder.findRequiredView(source, R.id.main_topDefault, "field 'mTopDefaultBtn'");
    target.mTopDefaultBtn = finder.castView(view, R.id.main_topDefault, "field 'mTopDefaultBtn'");
    view = finder.findRequiredView(source, R.id.main_lawZone_layout, "field 'mLawZoneLayout'");
    target.mLawZoneLayout = finder.castView(view, R.id.main_lawZone_layout, "field 'mLawZoneLayout'");
    view = finder.findRequiredView(source, R.id.main_lawZone_allLayout, "field 'mLawZoneAllLayout'");
    target.mLawZoneAllLayout = finder.castView(view, R.id.main_lawZone_allLayout, "field 'mLawZoneAllLayout'");
    view = finder.findRequiredView(source, R.id.main_title_activity_btn, "field 'action_btn' and method 'onActivityClick'");
    target.action_btn = finder.castView(view, R.id.main_title_activity_btn, "field 'action_btn'");
    // DebouncingOnClickListener collapses rapid repeated taps so onActivityClick does not run
    // twice for one burst.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onActivityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.main_slide_viewPager_pointLayout, "field 'mSlidePagePointLayout'");
    target.mSlidePagePointLayout = finder.castView(view, R.id.main_slide_viewPager_pointLayout, "field 'mSlidePagePointLayout'");
    view = finder.findRequiredView(source, R.id.middle_html_entrance, "field 'mMiddleHtmlEntrance' and method 'onHtmlListViewItemClick'");
    target.mMiddleHtmlEntrance = finder.castView(view, R.id.middle_html_entrance, "field 'mMiddleHtmlEntrance'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // The fragment reads its recommend list at this same position.
          target.onHtmlListViewItemClick(position);
        }
      });
    view = finder.findRequiredView(source, R.id.bottom_text_des, "field 'mBottomTextDes'");
    target.mBottomTextDes = finder.castView(view, R.id.bottom_text_des, "field 'mBottomTextDes'");
    view = finder.findRequiredView(source, R.id.hot_consult_title, "field 'mHotConsultTitle'");
    target.mHotConsultTitle = finder.castView(view, R.id.hot_consult_title, "field 'mHotConsultTitle'");
    // mListView has header rows, so the position forwarded below includes them; the fragment
    // subtracts the header count itself.
    view = finder.findRequiredView(source, R.id.lawyer_discuss_listView, "field 'mListView' and method 'onListViewItemClick'");
    target.mListView = finder.castView(view, R.id.lawyer_discuss_listView, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          target.onListViewItemClick(position);
        }
      });
    view = finder.findRequiredView(source, R.id.main_middleTitle2, "field 'mMiddleTitle2'");
    target.mMiddleTitle2 = finder.castView(view, R.id.main_middleTitle2, "field 'mMiddleTitle2'");
    view = finder.findRequiredView(source, R.id.main_middleTitle1, "field 'mMiddleTitle1'");
    target.mMiddleTitle1 = finder.castView(view, R.id.main_middleTitle1, "field 'mMiddleTitle1'");
    view = finder.findRequiredView(source, R.id.main_scrollView, "field 'mMainScrollView'");
    target.mMainScrollView = finder.castView(view, R.id.main_scrollView, "field 'mMainScrollView'");
    view = finder.findRequiredView(source, R.id.main_unReadRongNum, "field 'mUnReadRongNum'");
    target.mUnReadRongNum = finder.castView(view, R.id.main_unReadRongNum, "field 'mUnReadRongNum'");
    // main_lawZone_img gets only a click handler; no field holds it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.main_lawZone_img, "method 'toLawZoneUrl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.toLawZoneUrl();
        }
      });
  }

  /**
   * Clearing these references lets the fragment outlive its view without holding the old view
   * tree.
   */
  @Override
  public void unbind(T target) {
    target.mTopViewPage = null;
    target.mGridView = null;
    target.mProductGridView = null;
    target.mTopDefaultBtn = null;
    target.mLawZoneLayout = null;
    target.mLawZoneAllLayout = null;
    target.action_btn = null;
    target.mSlidePagePointLayout = null;
    target.mMiddleHtmlEntrance = null;
    target.mBottomTextDes = null;
    target.mHotConsultTitle = null;
    target.mListView = null;
    target.mMiddleTitle2 = null;
    target.mMiddleTitle1 = null;
    target.mMainScrollView = null;
    target.mUnReadRongNum = null;
  }
}
