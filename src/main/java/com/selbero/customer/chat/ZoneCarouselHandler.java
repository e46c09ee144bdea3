/*
 * Handler that performs each carousel step for LawyerZoneBanner: it animates the visible child
 * out, advances to the next child, animates it in and posts the next message three seconds later.
 * Removing message 0 from the handler stops the cycle.
 */
package com.selbero.customer.chat;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.selbero.customer.util.SlideAnimationHelper;

class ZoneCarouselHandler extends Handler {
	final LawyerZoneBanner zone;

	ZoneCarouselHandler(LawyerZoneBanner zone) {
		this.zone = zone;
	}
	
	@Override
	public void handleMessage(Message msg) {
		View oldV = zone.container.getChildAt(zone.currentIndex);
		// If the current index holds no child, for example after the container was emptied,
		// nothing is animated and no message is posted, so the carousel stops.
		if (oldV != null) {
			// 开始切换动画
			SlideAnimationHelper.getInstance().animate(oldV,
					1041,
					View.GONE, false, null);
			// nextChild wraps to 0 after the last child, so the cycle repeats endlessly.
			View newV = zone.nextChild();
			SlideAnimationHelper.getInstance().animate(
					newV,
					1011,
					View.VISIBLE, false, null);
			// 用handler发送延迟信息，循环调用
			zone.handler.sendEmptyMessageDelayed(0,
					3000L);
			super.handleMessage(msg);
		}
	}
}
