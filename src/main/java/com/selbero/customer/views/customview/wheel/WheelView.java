package com.selbero.customer.views.customview.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Text wheel: the wheel2 WheelView fed by a text WheelAdapter, with an optional label (a unit
 * such as "年") drawn to the right of the current item.
 */
public class WheelView extends com.selbero.customer.views.customview.wheel2.WheelView {

	/** Label offset from the current item text, in dip */
	private static final int LABEL_OFFSET = 4;

	/** Label colour and text size (sp) */
	private static final int LABEL_COLOR = 0xFF101010;
	private static final int LABEL_TEXT_SIZE = 16;

	// Wheel Values
	private WheelAdapter adapter = null;

	// Label & paint
	private String label;
	private Paint labelPaint;

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WheelView(Context context) {
		super(context);
	}

	/**
	 * Sets wheel adapter
	 * @param adapter the new wheel adapter
	 */
	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		setViewAdapter(adapter == null ? null : new TextItemsAdapter(getContext(), adapter));
	}

	/**
	 * Sets label
	 * @param newLabel the label to set
	 */
	public void setLabel(String newLabel) {
		if (label == null || !label.equals(newLabel)) {
			label = newLabel;
			invalidate();
		}
	}

	/**
	 * Adds wheel changing listener
	 * @param listener the listener
	 */
	public void addChangingListener(OnWheelChangedListener listener) {
		addChangingListener(new ChangingListenerAdapter(this, listener));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!TextUtils.isEmpty(label) && adapter != null && adapter.getItemsCount() > 0) {
			if (labelPaint == null) {
				labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
				labelPaint.setColor(LABEL_COLOR);
				labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, LABEL_TEXT_SIZE,
						getResources().getDisplayMetrics()));
			}
			// The label stands right of the widest item text, centred on the current item.
			float itemsWidth = labelPaint.measureText("0") * Math.max(adapter.getMaximumLength(), 0);
			float x = getWidth() / 2f + itemsWidth / 2f + TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, LABEL_OFFSET, getResources().getDisplayMetrics());
			Paint.FontMetrics metrics = labelPaint.getFontMetrics();
			float y = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
			canvas.drawText(label, x, y, labelPaint);
		}
	}
}
