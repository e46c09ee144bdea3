/*
 * Turns a tap on the view it is attached to into a call to the XListView's startLoadMore.
 */
package com.selbero.customer.views.customview;

import android.view.View;

class LoadMoreClickListener implements View.OnClickListener
{
	final XListView listView;
	
	LoadMoreClickListener(XListView listView)
	  {
	    this.listView = listView;
	  }
  @Override
  public void onClick(View view)
  {
    this.listView.startLoadMore();
  }
}
