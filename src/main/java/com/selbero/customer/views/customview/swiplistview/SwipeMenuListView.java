package com.selbero.customer.views.customview.swiplistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose rows slide left to reveal a menu built by a SwipeMenuCreator. A touch outside
 * the open menu closes it; a tap on a menu item reports the row position and the item's index.
 */
public class SwipeMenuListView extends ListView {

    private static final int TOUCH_STATE_NONE = 0;
    private static final int TOUCH_STATE_X = 1;
    private static final int TOUCH_STATE_Y = 2;
    /**
     * The gesture only closes the open menu; no item click comes of it.
     */
    private static final int TOUCH_STATE_CLOSING = 3;

    private int touchSlop;
    private float downX;
    private float downY;
    private int touchState = TOUCH_STATE_NONE;
    private int touchPosition = INVALID_POSITION;
    /**
     * The row the last gesture started on; it is the one whose menu may be open.
     */
    private SwipeMenuLayout touchView;

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private OnSwipeListener onSwipeListener;

    public SwipeMenuListView(Context context) {
        super(context);
        init();
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Wraps the adapter so each row carries its swipe menu.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(new SwipeMenuAdapter(getContext(), adapter, this));
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    /**
     * True while a row's menu is open (or opening).
     */
    public boolean getIsOpen() {
        return touchView != null && touchView.isOpen();
    }

    /**
     * Slides the open menu shut.
     */
    public void closeMenu() {
        if (touchView != null && touchView.isOpen()) {
            touchView.smoothCloseMenu();
        }
    }

    void createMenu(SwipeMenu menu) {
        if (menuCreator != null) {
            menuCreator.create(menu);
        }
    }

    /**
     * Called by a row's menu view: reports the tap, then closes the menu.
     */
    void onMenuItemClick(int position, SwipeMenu menu, int index) {
        if (onMenuItemClickListener != null) {
            onMenuItemClickListener.onMenuItemClick(position, menu, index);
        }
        closeMenu();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                touchState = TOUCH_STATE_NONE;
                touchPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
                View view = getChildAt(touchPosition - getFirstVisiblePosition());
                if (touchView != null && touchView.isOpen()) {
                    if (view == touchView && isInMenu(touchView, ev)) {
                        // a tap on the open menu goes to its item; a drag from it may close it
                        touchView.onSwipe(ev);
                        return super.onInterceptTouchEvent(ev);
                    }
                    touchState = TOUCH_STATE_CLOSING;
                    touchView.smoothCloseMenu();
                    return true;
                }
                touchView = (view instanceof SwipeMenuLayout) ? (SwipeMenuLayout) view : null;
                if (touchView != null) {
                    touchView.onSwipe(ev);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // a child (a clickable view in the row) took the down: take the gesture over once it
                // turns into a sideways swipe
                if (decideDirection(ev) == TOUCH_STATE_X) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (touchState == TOUCH_STATE_CLOSING) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchState == TOUCH_STATE_CLOSING) {
                    return true;
                }
                if (decideDirection(ev) == TOUCH_STATE_X) {
                    touchView.onSwipe(ev);
                    cancelListTouch(ev);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchState == TOUCH_STATE_CLOSING) {
                    touchState = TOUCH_STATE_NONE;
                    return true;
                }
                if (touchState == TOUCH_STATE_X) {
                    touchState = TOUCH_STATE_NONE;
                    touchView.onSwipe(ev);
                    if (onSwipeListener != null) {
                        onSwipeListener.onSwipeEnd(touchPosition);
                    }
                    cancelListTouch(ev);
                    return true;
                }
                touchState = TOUCH_STATE_NONE;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Settles whether the gesture is a sideways swipe of the touched row or a scroll of the list,
     * once the finger has moved past the touch slop.
     */
    private int decideDirection(MotionEvent ev) {
        if (touchState == TOUCH_STATE_NONE && touchView != null) {
            float dx = Math.abs(ev.getX() - downX);
            float dy = Math.abs(ev.getY() - downY);
            if (dy > touchSlop && dy >= dx) {
                touchState = TOUCH_STATE_Y;
            } else if (dx > touchSlop) {
                touchState = TOUCH_STATE_X;
                if (onSwipeListener != null) {
                    onSwipeListener.onSwipeStart(touchPosition);
                }
            }
        }
        return touchState;
    }

    /**
     * Lets the list drop its pressed row and pending click while a row is swiped.
     */
    private void cancelListTouch(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    private static boolean isInMenu(SwipeMenuLayout row, MotionEvent ev) {
        View menuView = row.getMenuView();
        float x = ev.getX() - row.getLeft();
        float y = ev.getY() - row.getTop();
        return x >= menuView.getLeft() && x < menuView.getRight() && y >= 0 && y < row.getHeight();
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }
}
