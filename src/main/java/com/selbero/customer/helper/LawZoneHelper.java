/*
 * Rotates a list of zone items inside one LinearLayout like a ticker. show inflates a row per item
 * with only the first row visible, and every 3000 ms the handler animates the current row out and
 * the next row in. container and currentIndex are shared singleton state, so the last call to show
 * decides which layout rolls. stopRolling and startRolling pause and resume the rotation by
 * removing or posting the delayed message.
 */
package com.selbero.customer.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.entity.LawyerZoneInfo;
import com.selbero.customer.presenter.PresenterIndexCard;
import com.selbero.customer.utils.AniCreator;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class LawZoneHelper {

	LinearLayout container;
	private static final LawZoneHelper instance = new LawZoneHelper();

	private LawZoneHelper() {
	}

	public static LawZoneHelper getInstance() {
		return instance;
	}

	int currentIndex = 0;

	/**
	 * Advances currentIndex and wraps to 0 after the last child, so with 3 children it goes 0, 1,
	 * 2, 0. With no children, the index stays put and null is returned.
	 */
	final View nextView() {
		if (currentIndex < container.getChildCount()) {
			currentIndex++;
			if (currentIndex == container.getChildCount()) {
				currentIndex = 0;
			}
		}
		return container.getChildAt(currentIndex);
	}

	public void show(final Context context,
			ArrayList<LawyerZoneInfo> dataList, LinearLayout ll,final
			PresenterIndexCard card) {
		this.container = ll;
		// Pending ticks are dropped before the rows are replaced, so an old tick never animates a
		// view that has been removed.
		handler.removeMessages(0);
		container.removeAllViews();
		if (dataList == null || dataList.size() == 0) {
			return;
		}
		for (int i = 0; i < dataList.size(); i++) {
			final LawyerZoneInfo info = dataList.get(i);
			View view = LayoutInflater.from(context).inflate(
					R.layout.view_lawzone_item, null);
			((TextView) view.findViewById(R.id.view_lawZone_content))
					.setText(info.title);
			((TextView) view.findViewById(R.id.view_lawZone_tag))
					.setText(info.category);
			if (i != 0) {
				view.setVisibility(View.GONE);
			}
			// A click hands this row's item to the presenter, whichever row is showing at the
			// time.
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MobclickAgent.a(context, "UGC入口");
					card.selectLawyerZone(info);
				}
			});
			ll.addView(view);
		}
		if (ll.getChildCount() <= 1) {
			// 单条不滚动
			return;
		}
		handler.sendEmptyMessageDelayed(0, 3000);
		currentIndex = 0;
	}

	public void stopRolling() {
		if (handler != null && handler.hasMessages(0)) {
			handler.removeMessages(0);
		}
	}

	public void startRolling() {
		if (handler != null && container != null
				&& container.getChildCount() > 1) {
			handler.sendEmptyMessageDelayed(0, 3000);
		}
	}

	// hides the current item with an animation and shows the next one
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Each tick posts itself again only while a row exists at currentIndex, so an emptied
			// container ends the loop.
			View last = container.getChildAt(currentIndex);
			if (last != null) {
				AniCreator
						.getInstance()
						.playAnimation(last, 1041, 8, false,
								null);
				View current = nextView();
				AniCreator.getInstance().playAnimation(current,
						1011, 0, false, null);
				handler.sendEmptyMessageDelayed(0, 3000);
				super.handleMessage(msg);
			}
		};
	};
}
