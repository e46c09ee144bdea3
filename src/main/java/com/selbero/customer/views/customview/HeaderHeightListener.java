/*
 * On the first global layout, after the view has been measured, records the header content's
 * height into the XListView. It then unregisters itself, so the height is read only once.
 */
package com.selbero.customer.views.customview;

import android.view.ViewTreeObserver;

class HeaderHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final XListView listView;

    HeaderHeightListener(XListView listView)
    {
        this.listView = listView;
    }

    @Override
    public void onGlobalLayout()
    {
        this.listView.headerHeight = this.listView.headerContent.getHeight();
        this.listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
