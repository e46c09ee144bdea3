/*
 * Holds a row's content view and its SwipeMenuView side by side, sliding both by offset in
 * layoutRow. SwipeMenuListView feeds touch events to onSwipe. Drags set offset through swipe,
 * which clamps it between 0 and the menu width. A release starts a Scroller animation toward open
 * or closed, which computeScroll steps frame by frame. state records the target of the last open
 * or close, so isOpen is already true while the menu is still sliding open.
 */
package com.selbero.customer.views.customview.swiplistview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * One row of a SwipeMenuListView: the adapter's row view with the menu laid out to its right.
 * Sliding the row left by up to the menu's width reveals the menu.
 */
class SwipeMenuLayout extends FrameLayout {

    private static final int STATE_CLOSE = 0;
    private static final int STATE_OPEN = 1;
    /**
     * Length of the open and close slide, in milliseconds.
     */
    private static final int ANIMATION_MS = 350;

    private final View contentView;
    private final SwipeMenuView menuView;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Set at four times the platform minimum fling velocity, so only a firm flick overrides the
     * half-width rule on release.
     */
    private final int minFlingVelocity;

    private int state = STATE_CLOSE;
    /**
     * How far the row has slid left: 0 when closed, the menu's width when open.
     */
    private int offset;
    /**
     * startOffset and downX record the offset and finger x at ACTION_DOWN. Each move measures from
     * them.
     */
    private int startOffset;
    private float downX;
    /**
     * flung is reset by onDown and set by onFling within the current gesture. flungOpen is true
     * when that fling went left.
     */
    private boolean flung;
    private boolean flungOpen;
    private int position;

    SwipeMenuLayout(View contentView, SwipeMenuView menuView) {
        super(contentView.getContext());
        this.contentView = contentView;
        this.menuView = menuView;
        scroller = new Scroller(getContext());
        minFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity() * 4;
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                flung = false;
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only mostly horizontal flings count. A negative velocityX means a leftward
                // fling, which opens the menu.
                if (Math.abs(velocityX) > minFlingVelocity && Math.abs(velocityX) > Math.abs(velocityY)) {
                    flung = true;
                    flungOpen = velocityX < 0;
                }
                return true;
            }
        });
        // Uses AbsListView.LayoutParams because this view is the row the ListView holds directly.
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // the row keeps the height its adapter asked for
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(menuView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Gives the menu view this layout, so its taps can check isOpen and read the row position.
        menuView.setLayout(this);
    }

    View getContentView() {
        return contentView;
    }

    SwipeMenuView getMenuView() {
        return menuView;
    }

    int getPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }

    boolean isOpen() {
        return state == STATE_OPEN;
    }

    /**
     * Follows one touch gesture (coordinates of any fixed frame, e.g. the list's): the row follows
     * the finger, and on release it opens when flung left or dragged past half the menu, else
     * closes.
     */
    boolean onSwipe(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Catching a row in mid-slide stops the animation and jumps to its current point,
                // so the new drag starts where the row visibly is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    swipe(scroller.getCurrX());
                }
                downX = event.getX();
                startOffset = offset;
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, with startOffset 0, downX 300 and the finger now at 220, this calls
                // swipe(80) and the row slides 80px left. Moving right of downX gives a negative
                // value, which swipe clamps to 0.
                swipe(startOffset + (int) (downX - event.getX()));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // For example, with a 200px menu and no fling, offset 120 is more than 100 and the
                // menu opens, while offset 90 closes it. A leftward fling opens even at offset 10,
                // and a rightward one closes.
                if (flung ? flungOpen : offset > menuView.getMeasuredWidth() / 2) {
                    smoothOpenMenu();
                } else {
                    smoothCloseMenu();
                }
                break;
            default:
                break;
        }
        return true;
    }

    void smoothOpenMenu() {
        state = STATE_OPEN;
        // Animates from the current offset over the remaining distance to the full menu width. The
        // Scroller's x is used as the offset, not as a view scroll.
        scroller.startScroll(offset, 0, menuView.getMeasuredWidth() - offset, 0, ANIMATION_MS);
        invalidate();
    }

    void smoothCloseMenu() {
        state = STATE_CLOSE;
        scroller.startScroll(offset, 0, -offset, 0, ANIMATION_MS);
        invalidate();
    }

    /**
     * Closes at once, without the slide (for a recycled row).
     */
    void closeMenu() {
        // Aborting first keeps a running animation from pulling offset away from 0 on the next
        // computeScroll.
        scroller.abortAnimation();
        state = STATE_CLOSE;
        swipe(0);
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, each frame moves offset to its current x and asks for another
        // frame.
        if (scroller.computeScrollOffset()) {
            swipe(scroller.getCurrX());
            postInvalidate();
        }
    }

    private void swipe(int distance) {
        // Before the menu is measured its width is 0, so any distance clamps to 0.
        offset = Math.max(0, Math.min(distance, menuView.getMeasuredWidth()));
        layoutRow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the row is as tall as its content; the menu fills that height
        measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
        int height = contentView.getMeasuredHeight();
        // The unspecified width lets the menu take the sum of its buttons' widths. The exact
        // height makes it as tall as the content.
        menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(resolveSize(contentView.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutRow();
    }

    private void layoutRow() {
        int width = getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        // For example, with width 1080, offset 200 and a 200px menu, the content spans -200..880
        // and the menu spans 880..1080.
        contentView.layout(-offset, 0, width - offset, height);
        menuView.layout(width - offset, 0, width - offset + menuView.getMeasuredWidth(), height);
    }
}
