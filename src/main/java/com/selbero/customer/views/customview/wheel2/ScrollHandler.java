/*
 * Drives a fling animation one step per message. Each step advances the scroller's animation,
 * passes the pixel change since the last step to the listener, and reposts the same message until
 * the animation ends. After that, message 0 leads to settle and any other message to finish.
 */
package com.selbero.customer.views.customview.wheel2;

import android.os.Handler;
import android.os.Message;

class ScrollHandler extends Handler{

	final WheelScroller scroller;

	ScrollHandler(WheelScroller scroller) {
		this.scroller = scroller;
	}

	@Override
	public void handleMessage(Message msg) {
		scroller.flinger.computeScrollOffset();// 动画已经计算出当前的位置
		int currY = scroller.flinger.getCurrY();
		// Delta is last minus current, so with lastY 100 and currY 80 the listener gets +20.
		int delta = scroller.lastY - currY;
		scroller.lastY = currY;
		if (delta != 0) {
			// 将数据传递给listener
			scroller.listener.onScroll(delta);
		}

		if (Math.abs(currY - scroller.flinger.getFinalY()) < 1) {
			// 该方法将会返回最终导致会执行到settle状态
			currY = scroller.flinger.getFinalY();
			scroller.flinger.forceFinished(true);
		}
		if (!scroller.flinger.isFinished()) {
			//如果状态还没有结束，则继续发送相应的消息
			scroller.handler.sendEmptyMessage(msg.what);
		} else if (msg.what == 0) {
			//如果发送的是0号消息，滚动停止后进入Settle状态
			scroller.settle();
		} else {
			//滚动结束
			scroller.finish();
		}
	}
}
