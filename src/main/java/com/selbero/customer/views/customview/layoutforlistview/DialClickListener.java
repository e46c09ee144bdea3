/*
 * When the detail view's service number is not empty, opens the phone dialer with that number
 * filled in. ACTION_DIAL only shows the number and leaves placing the call to the user. The view's
 * context must be a MyOrderDetailActivity for the cast to hold.
 */
package com.selbero.customer.views.customview.layoutforlistview;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.selbero.customer.views.activity.order.MyOrderDetailActivity;

class DialClickListener implements View.OnClickListener
{
	final LayoutForListViewOrderDetail detailView;
	
	DialClickListener(LayoutForListViewOrderDetail detailView)
	{
		this.detailView = detailView;
	}
	@Override
	public void onClick(View v) {
		if(TextUtils.isEmpty(detailView.servicePhone))
		{
			return;
		}
		Uri uri = Uri.parse("tel:"+detailView.servicePhone);  
		Intent intent = new Intent(Intent.ACTION_DIAL, uri);  
		((MyOrderDetailActivity)detailView.context).startActivity(intent);
	}
}
