package com.selbero.customer.views.customview.wheel2;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * Wheel view: a vertical, scrollable list of items of which the middle one is the current item.
 * Items come from a WheelAdapter as views; they are drawn from an off-screen LinearLayout that
 * holds just the items in sight. Scrolling (finger, fling, settling onto an item) is run by the
 * WheelScroller and reported back through WheelScrollerListener.
 */
public class WheelView extends View {

	/** Top and bottom shadows colors */
	private static final int[] SHADOWS_COLORS = new int[] { 0xEFFFFFFF, 0xCFFFFFFF, 0x3FFFFFFF };

	/** Left and right padding value */
	private static final int PADDING = 10;

	/** Visible items number */
	private static final int DEF_VISIBLE_ITEMS = 5;

	/** Colour of the two lines around the current item */
	private static final int CENTER_LINE_COLOR = 0xFFD0D0D0;

	// Wheel Values
	private int currentItem = 0;

	// Count of visible items
	private int visibleItems = DEF_VISIBLE_ITEMS;

	// Item height, 0 until the view has a height
	private int itemHeight = 0;

	// Shadows drawables
	private GradientDrawable topShadow;
	private GradientDrawable bottomShadow;
	private Paint centerLinePaint;

	// Scrolling: the scroller, whether a scroll is under way, and the offset (in pixels) of the
	// items from their resting place. WheelScrollerListener reads and writes these.
	WheelScroller scroller;
	boolean scrolling;
	int scrollOffset;

	// Cyclic
	boolean isCyclic = false;

	// Items layout and the index of its first child
	private LinearLayout itemsLayout;
	private int firstItem;
	// Set when the items layout must be rebuilt on the next draw
	private boolean itemsDirty = true;

	// View adapter
	private WheelAdapter viewAdapter;

	// Listeners
	private final List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();

	// Adapter listener
	private final DataSetObserver dataObserver = new WheelDataObserver(this);

	/**
	 * Constructor
	 */
	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initData(context);
	}

	/**
	 * Constructor
	 */
	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initData(context);
	}

	/**
	 * Constructor
	 */
	public WheelView(Context context) {
		super(context);
		initData(context);
	}

	/**
	 * Initializes class data
	 * @param context the context
	 */
	private void initData(Context context) {
		scroller = new WheelScroller(context, new WheelScrollerListener(this));
	}

	/**
	 * Sets view adapter. Usually new adapters contain different views, so
	 * it needs to rebuild view by calling measure().
	 *
	 * @param viewAdapter the view adapter
	 */
	public void setViewAdapter(WheelAdapter viewAdapter) {
		if (this.viewAdapter != null) {
			this.viewAdapter.unregisterDataSetObserver(dataObserver);
		}
		this.viewAdapter = viewAdapter;
		if (this.viewAdapter != null) {
			this.viewAdapter.registerDataSetObserver(dataObserver);
		}

		refreshItems(true);
	}

	/**
	 * Adds wheel changing listener
	 * @param listener the listener
	 */
	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	/**
	 * Notifies changing listeners
	 * @param oldValue the old wheel value
	 * @param newValue the new wheel value
	 */
	protected void notifyChangingListeners(int oldValue, int newValue) {
		for (OnWheelChangedListener listener : changingListeners) {
			listener.onChanged(this, oldValue, newValue);
		}
	}

	/**
	 * Called when a scroll starts. Nothing in the app listens for the start or end of a scroll,
	 * only for item changes, so there is nobody to tell.
	 */
	void notifyScrollStarted() {
	}

	/**
	 * Called when a scroll ends; see notifyScrollStarted.
	 */
	void notifyScrollFinished() {
	}

	/**
	 * Gets current value
	 *
	 * @return the current value
	 */
	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Sets the current item. Out of range indexes are ignored, or wrapped round when the wheel is
	 * cyclic. A change is reported to the changing listeners.
	 *
	 * @param index the item index
	 */
	public void setCurrentItem(int index) {
		if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
			return; // throw?
		}

		int itemCount = viewAdapter.getItemsCount();
		if (index < 0 || index >= itemCount) {
			if (isCyclic) {
				while (index < 0) {
					index += itemCount;
				}
				index %= itemCount;
			} else {
				return; // throw?
			}
		}
		if (index != currentItem) {
			scrollOffset = 0;

			int old = currentItem;
			currentItem = index;

			notifyChangingListeners(old, currentItem);

			invalidate();
		}
	}

	/**
	 * Set wheel cyclic flag
	 * @param isCyclic the flag to set
	 */
	public void setCyclic(boolean isCyclic) {
		this.isCyclic = isCyclic;
		refreshItems(false);
	}

	/**
	 * Rebuilds the items on the next draw.
	 * @param clearCaches if true then the items are dropped at once and the offset is reset
	 */
	void refreshItems(boolean clearCaches) {
		if (clearCaches) {
			if (itemsLayout != null) {
				itemsLayout.removeAllViews();
			}
			scrollOffset = 0;
		}
		itemsDirty = true;
		invalidate();
	}

	/**
	 * Returns height of wheel item
	 * @return the item height, 0 while the view has no height
	 */
	int getItemHeight() {
		if (itemHeight == 0) {
			itemHeight = getHeight() / visibleItems;
		}
		return itemHeight;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		itemHeight = 0;
		itemsDirty = true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		View sample = null;
		if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
			sample = getItemView(currentItem);
			if (sample != null) {
				sample.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				sample.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
						MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			}
		}

		int width;
		if (widthMode == MeasureSpec.EXACTLY) {
			width = widthSize;
		} else {
			width = (sample == null ? 0 : sample.getMeasuredWidth()) + 2 * PADDING;
			width = Math.max(width, getSuggestedMinimumWidth());
			if (widthMode == MeasureSpec.AT_MOST && widthSize < width) {
				width = widthSize;
			}
		}

		int height;
		if (heightMode == MeasureSpec.EXACTLY) {
			height = heightSize;
		} else {
			height = (sample == null ? 0 : sample.getMeasuredHeight()) * visibleItems;
			height = Math.max(height, getSuggestedMinimumHeight());
			if (heightMode == MeasureSpec.AT_MOST) {
				height = Math.min(height, heightSize);
			}
		}

		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (viewAdapter != null && viewAdapter.getItemsCount() > 0 && updateView()) {
			drawItems(canvas);
			drawCenterRect(canvas);
		}

		drawShadows(canvas);
	}

	/**
	 * Rebuilds the items layout when the items in sight changed. Items run from the current one
	 * outwards until the view's height is filled, plus one more on the side the offset uncovers.
	 *
	 * @return false while the view has no height yet
	 */
	private boolean updateView() {
		int itemHeight = getItemHeight();
		if (itemHeight == 0) {
			return false;
		}

		int first = currentItem;
		int count = 1;
		while (count * itemHeight < getHeight()) {
			first--;
			count += 2; // top + bottom items
		}
		if (scrollOffset != 0) {
			if (scrollOffset > 0) {
				first--;
			}
			count++;

			// process empty items above the first or below the second
			int emptyItems = scrollOffset / itemHeight;
			first -= emptyItems;
			count += Math.abs(emptyItems);
		}

		if (itemsLayout == null) {
			itemsLayout = new LinearLayout(getContext());
			itemsLayout.setOrientation(LinearLayout.VERTICAL);
		}
		if (itemsDirty || first != firstItem || itemsLayout.getChildCount() != count) {
			itemsLayout.removeAllViews();
			for (int i = 0; i < count; i++) {
				itemsLayout.addView(getItemView(first + i),
						new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
			}
			firstItem = first;
			itemsDirty = false;

			int itemsWidth = Math.max(getWidth() - 2 * PADDING, 0);
			itemsLayout.measure(MeasureSpec.makeMeasureSpec(itemsWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(count * itemHeight, MeasureSpec.EXACTLY));
			itemsLayout.layout(0, 0, itemsWidth, count * itemHeight);
		}
		return true;
	}

	/**
	 * Draws items
	 * @param canvas the canvas for drawing
	 */
	private void drawItems(Canvas canvas) {
		canvas.save();

		int top = (currentItem - firstItem) * getItemHeight() + (getItemHeight() - getHeight()) / 2;
		canvas.translate(PADDING, -top + scrollOffset);

		itemsLayout.draw(canvas);

		canvas.restore();
	}

	/**
	 * Draws the lines above and below the current item
	 * @param canvas the canvas for drawing
	 */
	private void drawCenterRect(Canvas canvas) {
		if (centerLinePaint == null) {
			centerLinePaint = new Paint();
			centerLinePaint.setColor(CENTER_LINE_COLOR);
			centerLinePaint.setStrokeWidth(2);
		}
		int center = getHeight() / 2;
		int offset = getItemHeight() / 2;
		canvas.drawLine(0, center - offset, getWidth(), center - offset, centerLinePaint);
		canvas.drawLine(0, center + offset, getWidth(), center + offset, centerLinePaint);
	}

	/**
	 * Draws shadows on top and bottom of control
	 * @param canvas the canvas for drawing
	 */
	private void drawShadows(Canvas canvas) {
		if (topShadow == null) {
			topShadow = new GradientDrawable(Orientation.TOP_BOTTOM, SHADOWS_COLORS);
			bottomShadow = new GradientDrawable(Orientation.BOTTOM_TOP, SHADOWS_COLORS);
		}
		int height = (int) (1.5 * getItemHeight());
		topShadow.setBounds(0, 0, getWidth(), height);
		topShadow.draw(canvas);

		bottomShadow.setBounds(0, getHeight() - height, getWidth(), getHeight());
		bottomShadow.draw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || viewAdapter == null) {
			return true;
		}

		if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}

		return scroller.onTouchEvent(event);
	}

	/**
	 * Scrolls the wheel by delta pixels: the current item moves by the whole items passed (and
	 * one more past half an item), the rest stays in the offset.
	 * @param delta the scrolling value
	 */
	void scrollByOffset(int delta) {
		scrollOffset += delta;

		int itemHeight = getItemHeight();
		if (itemHeight == 0 || viewAdapter == null) {
			invalidate();
			return;
		}
		int count = scrollOffset / itemHeight;

		int pos = currentItem - count;
		int itemCount = viewAdapter.getItemsCount();

		int fixPos = scrollOffset % itemHeight;
		if (Math.abs(fixPos) <= itemHeight / 2) {
			fixPos = 0;
		}
		if (isCyclic && itemCount > 0) {
			if (fixPos > 0) {
				pos--;
				count++;
			} else if (fixPos < 0) {
				pos++;
				count--;
			}
			// fix position by rotating
			while (pos < 0) {
				pos += itemCount;
			}
			pos %= itemCount;
		} else {
			if (pos < 0) {
				count = currentItem;
				pos = 0;
			} else if (pos >= itemCount) {
				count = currentItem - itemCount + 1;
				pos = itemCount - 1;
			} else if (pos > 0 && fixPos > 0) {
				pos--;
				count++;
			} else if (pos < itemCount - 1 && fixPos < 0) {
				pos++;
				count--;
			}
		}

		int offset = scrollOffset;
		if (pos != currentItem) {
			setCurrentItem(pos);
		} else {
			invalidate();
		}

		// update offset
		scrollOffset = offset - count * itemHeight;
		if (scrollOffset > getHeight()) {
			scrollOffset = scrollOffset % getHeight() + getHeight();
		}
	}

	/**
	 * Returns the view of an item: the adapter's view for a valid index (wrapped round when
	 * cyclic), its empty view otherwise.
	 * @param index the item index
	 * @return the item view, null without an adapter
	 */
	private View getItemView(int index) {
		if (viewAdapter == null) {
			return null;
		}
		int count = viewAdapter.getItemsCount();
		View view = null;
		if (count > 0 && (isCyclic || (index >= 0 && index < count))) {
			while (index < 0) {
				index = count + index;
			}
			index %= count;
			view = viewAdapter.getItemView(index, null, itemsLayout);
		}
		if (view == null) {
			view = viewAdapter.getEmptyView(null, itemsLayout);
		}
		return view;
	}
}
