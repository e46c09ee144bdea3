/*
 * Click listener for one lawyer-zone item: it logs a Umeng analytics event and asks the presenter
 * to show the zone linked to that item.
 */
package com.selbero.customer.chat;

import android.content.Context;
import android.view.View;

import com.selbero.customer.entity.LawyerZoneInfo;
import com.selbero.customer.presenter.LawyerZonePresenter;

class ZoneItemClickListener implements View.OnClickListener {
	final Context context;
	final LawyerZonePresenter presenter;
	final LawyerZoneInfo info;
	final LawyerZoneBanner owner;

	ZoneItemClickListener(LawyerZoneBanner owner, Context context,
			LawyerZonePresenter presenter, LawyerZoneInfo info) {
		this.owner = owner;
		this.context = context;
		this.presenter = presenter;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		// Umeng 统计
		com.umeng.analytics.MobclickAgent.onEvent(context, "UGC入口");
		// info is the entry captured when the item was built in showItems, so every view opens its
		// own entry; owner is stored but not used here.
		presenter.showLawyerZone(info);
	}

}
