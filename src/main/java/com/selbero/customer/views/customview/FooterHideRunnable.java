/*
 * Detaches the XListView's footer view and clears the flag that marks it as added, keeping the two
 * in step.
 */
package com.selbero.customer.views.customview;

class FooterHideRunnable
  implements Runnable
{
  FooterHideRunnable(XListView listView)
  {
	  this.listView = listView;
  }
  
  final XListView listView;
  
  @Override
  public void run()
  {
    this.listView.footerAdded = false;
    this.listView.removeFooterView(this.listView.footerView);
  }
}
