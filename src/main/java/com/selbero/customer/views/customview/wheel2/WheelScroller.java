package com.selbero.customer.views.customview.wheel2;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.widget.Scroller;

/**
 * Scroller class handles scrolling events and updates the wheel: finger moves are passed on at
 * once, a fling or a programmatic scroll is run by the ScrollHandler one step per message, and a
 * scroll that ends off an item boundary is settled onto the nearest item.
 */
public class WheelScroller {
	/**
	 * Scrolling listener interface
	 */
	public interface ScrollerListener {
		/**
		 * Starting callback called when scrolling is started
		 */
		void onScrollStarted();

		/**
		 * Scrolling callback called when scrolling is performed.
		 * @param distance the distance to scroll
		 */
		void onScroll(int distance);

		/**
		 * Finished callback called when scrolling is finished
		 */
		void onScrollFinished();

		/**
		 * Settling callback called to snap the wheel onto an item when the scroll ends between
		 * two items
		 */
		void onScrollSettle();
	}

	/** Scrolling duration */
	private static final int SCROLLING_DURATION = 400;

	/** Messages: 0 runs a scroll (and settles after it), 1 runs the settling scroll */
	private static final int MESSAGE_SCROLL = 0;
	private static final int MESSAGE_SETTLE = 1;

	final ScrollerListener listener;
	final Scroller flinger;
	final Handler handler;
	int lastY;

	private final GestureDetector gestureDetector;
	private float lastTouchedY;
	private boolean isScrollingPerformed;

	/**
	 * Constructor
	 * @param context the current context
	 * @param listener the scrolling listener
	 */
	public WheelScroller(Context context, ScrollerListener listener) {
		gestureDetector = new GestureDetector(context, new SimpleOnGestureListener() {
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// Do scrolling in onTouchEvent() since onScroll() are not call immediately
				// when user touch and move the wheel
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				lastY = 0;
				final int maxY = 0x7FFFFFFF;
				final int minY = -maxY;
				flinger.fling(0, lastY, 0, (int) -velocityY, 0, 0, minY, maxY);
				setNextMessage(MESSAGE_SCROLL);
				return true;
			}
		});
		gestureDetector.setIsLongpressEnabled(false);
		flinger = new Scroller(context);
		handler = new ScrollHandler(this);
		this.listener = listener;
	}

	/**
	 * Scroll the wheel
	 * @param distance the scrolling distance
	 * @param time the scrolling duration, 0 for the default
	 */
	public void scroll(int distance, int time) {
		flinger.forceFinished(true);
		lastY = 0;
		flinger.startScroll(0, 0, 0, distance, time != 0 ? time : SCROLLING_DURATION);
		setNextMessage(MESSAGE_SCROLL);
		startScrolling();
	}

	/**
	 * Stops scrolling
	 */
	public void stopScrolling() {
		flinger.forceFinished(true);
	}

	/**
	 * Handles Touch event
	 * @param event the motion event
	 * @return true: the wheel takes every touch
	 */
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastTouchedY = event.getY();
				flinger.forceFinished(true);
				clearMessages();
				break;

			case MotionEvent.ACTION_MOVE:
				// perform scrolling
				int distanceY = (int) (event.getY() - lastTouchedY);
				if (distanceY != 0) {
					startScrolling();
					listener.onScroll(distanceY);
					lastTouchedY = event.getY();
				}
				break;
		}

		if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
			settle();
		}

		return true;
	}

	/**
	 * Set next message to queue. Clears queue before.
	 * @param message the message to set
	 */
	private void setNextMessage(int message) {
		clearMessages();
		handler.sendEmptyMessage(message);
	}

	/**
	 * Clears messages from queue
	 */
	private void clearMessages() {
		handler.removeMessages(MESSAGE_SCROLL);
		handler.removeMessages(MESSAGE_SETTLE);
	}

	/**
	 * Snaps the wheel onto the nearest item
	 */
	void settle() {
		listener.onScrollSettle();
		setNextMessage(MESSAGE_SETTLE);
	}

	/**
	 * Starts scrolling
	 */
	private void startScrolling() {
		if (!isScrollingPerformed) {
			isScrollingPerformed = true;
			listener.onScrollStarted();
		}
	}

	/**
	 * Finishes scrolling
	 */
	void finish() {
		if (isScrollingPerformed) {
			listener.onScrollFinished();
			isScrollingPerformed = false;
		}
	}
}
