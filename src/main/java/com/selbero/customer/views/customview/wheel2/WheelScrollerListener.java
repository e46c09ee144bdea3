/*
 * Applies scroller callbacks to the wheel view's shared state. It sets the scrolling flag, moves
 * the offset and clamps it to plus or minus the view height, resets the offset on finish, and on
 * settle scrolls back by the remaining offset.
 */
package com.selbero.customer.views.customview.wheel2;

class WheelScrollerListener implements WheelScroller.ScrollerListener {

	final WheelView wheelView;

	WheelScrollerListener(WheelView wheelView) {
		this.wheelView = wheelView;
	}

	@Override
	public void onScrollStarted() {
		wheelView.scrolling = true;
		wheelView.notifyScrollStarted();
	}
	
	@Override
	public void onScroll(int distance) {
		wheelView.scrollByOffset(distance);
		int height = wheelView.getHeight();
		// With a height of 300 and an offset of 350, the offset becomes 300 and scrolling stops.
		if (wheelView.scrollOffset > height) {
			wheelView.scrollOffset = height;
			wheelView.scroller.stopScrolling();
		} else if (wheelView.scrollOffset < -height) {
			wheelView.scrollOffset = -height;
			wheelView.scroller.stopScrolling();
		}
	}

	@Override
	public void onScrollFinished() {
		if (wheelView.scrolling) {
			wheelView.notifyScrollFinished();
			wheelView.scrolling = false;
		}
		wheelView.scrollOffset = 0;
		wheelView.invalidate();
	}

	@Override
	public void onScrollSettle() {
		if (Math.abs(wheelView.scrollOffset) > 1) {
			wheelView.scroller.scroll(wheelView.scrollOffset, 0);
		}
	}

	

}
