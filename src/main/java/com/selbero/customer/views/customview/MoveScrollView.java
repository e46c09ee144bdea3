/*
 * Enlarges a header ImageView while the user drags down with the content already at the top.
 * setMoveImageView sizes the image to the screen width at 16:9, and dispatchTouchEvent grows it by
 * a damped drag distance until the finger lifts. Every event still goes on to the normal
 * ScrollView handling.
 */
package com.selbero.customer.views.customview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;

public class MoveScrollView extends ScrollView {

    private Context context;
    DisplayMetrics displayMetrics;
    private float touchStartY = 0;
    private Boolean dragging = false;
    ImageView moveImageView;
    /**
     * Receives message 0 whenever a gesture ends with ACTION_UP or ACTION_CANCEL.
     */
    private Handler resetHandler = new MoveScrollHandler(this);

    public MoveScrollView(Context context) {
        super(context);
        this.context = context;
        initDisplayMetrics();
    }

    public MoveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initDisplayMetrics();
    }

    public MoveScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initDisplayMetrics();
    }

    /**
     * widthPixels is read once, at construction, and is the base width for every resize below.
     */
    private void initDisplayMetrics() {
        displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // setMoveImageView must run before any touch arrives, because every event reads the
        // image's layout params.
        ViewGroup.LayoutParams layoutParams = moveImageView.getLayoutParams();
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                resetHandler.sendEmptyMessage(0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    // A drag can only start while the content is scrolled to the very top, and the
                    // first MOVE in that state fixes touchStartY.
                    if (getScrollY() != 0)
                        break;
                    touchStartY = ev.getY();
                }
                // The drag is damped to 60 percent. On a 1080 px wide screen with the finger 100
                // px below touchStartY, offset is 60, width is 1140 and height is 1140 * 9 / 16 =
                // 641.
                int offset = (int) ((ev.getY() - touchStartY) * 0.6);
                // Moving above the start point leaves the size unchanged and does not mark a drag.
                if (offset < 0)
                    break;
                dragging = true;
                layoutParams.width = displayMetrics.widthPixels + offset;
                layoutParams.height = (displayMetrics.widthPixels + offset) * 9 / 16;
                moveImageView.setLayoutParams(layoutParams);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setMoveImageView(ImageView moveIamgeView) {
        this.moveImageView = moveIamgeView;
        ViewGroup.LayoutParams layoutParams = moveImageView.getLayoutParams();
        layoutParams.width = displayMetrics.widthPixels;
        layoutParams.height = displayMetrics.widthPixels * 9 / 16;
        moveImageView.setLayoutParams(layoutParams);
    }
}
