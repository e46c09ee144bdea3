/*
 * A ListView with pull-down refresh and pull-up load-more. A header is added at construction and a
 * footer on the first setAdapter. While the finger moves, the header's visible height or the
 * footer's bottom margin grows at 1/1.8 of the drag. On release, a header taller than headerHeight
 * starts a refresh, and a footer margin above 50 px starts loading. A Scroller then animates the
 * header or footer back through computeScroll, using scrollTarget to pick which one. Callers end
 * each cycle with stopRefresh or stopLoadMore, and their own scroll listener is wrapped rather
 * than replaced.
 */
package com.selbero.customer.views.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.selbero.customer.R;

public class XListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * -1 means no finger position is being tracked; any non-MOVE event resets it.
     */
    private float lastY  = -1;
    private Scroller scroller;
    private AbsListView.OnScrollListener scrollListener;
    private XListViewListener xListViewListener;
    private XListViewHeader headerView;
    RelativeLayout headerContent;
    private TextView headerTime;
    /**
     * The pull distance the header must pass to arm a refresh.
     */
    int headerHeight;
    XListViewFooter footerView;
    boolean footerAdded = false;
    private boolean pullRefreshEnabled = true;// 是否支持下拉
    private boolean pullLoadEnabled;
    private boolean refreshing = false;// 是否正在刷新
    private boolean loading;// 是否正在加载
    private int totalItems;
    /**
     * 0 means the running Scroller drives the header height, 1 means it drives the footer margin.
     */
    private int scrollTarget;// 当前滚动的目标视图，包括头部或底部

    public XListView(Context context) {
        super(context);
        initView(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void updateHeaderHeight(float delta) {
        // With headerHeight 150, a visible height of 140 and delta 18 give 158, which arms state
        // 1. The state is left alone while a refresh runs, so the header stays in state 2.
        headerView.setVisiableHeight((int) delta
                + headerView.getVisiableHeight());
        if (pullRefreshEnabled && !refreshing) {
            if (headerView.getVisiableHeight() > headerHeight)
                headerView.setState(1);
            else
                headerView.setState(0);
        }
    }

    private void initView(Context context) {
        scroller = new Scroller(context, new DecelerateInterpolator());
        // The overridden setOnScrollListener only stores the caller's listener, so the list
        // registers itself through super and forwards each callback.
        super.setOnScrollListener(this);

        headerView = new XListViewHeader(context);
        headerContent = (RelativeLayout) headerView.findViewById(R.id.xlistview_header_content);
        headerTime = (TextView) headerView.findViewById(R.id.xlistview_header_time);
        addHeaderView(headerView);

        // The footer is only created here. setAdapter adds it once.
        footerView = new XListViewFooter(context);


        // Registered on the header with this list passed in. It reacts to header layout passes.
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderHeightListener(this));
    }

    private void updateFooterMargin(float delta) {
        int newMargin = footerView.getBottomMargin() + (int) delta;
        if (pullLoadEnabled && !loading) {
            // The threshold is 50 px: a margin of 40 plus a delta of 20 gives 60, which shows the
            // ready hint. A negative result is ignored by setBottomMargin, so the margin stays
            // where it was.
            if (newMargin > 50)
                footerView.setState(1);
            else
                footerView.setState(0);
        }
        footerView.setBottomMargin(newMargin);
    }

    // 计算滚动值
    @Override
    public void computeScroll() {
        // On each frame while the Scroller runs, currY is applied to the target chosen by
        // scrollTarget. postInvalidate then requests the next frame.
        if (scroller.computeScrollOffset()) {
            // 滚动中
            if (scrollTarget == 0) {
                headerView.setVisiableHeight(scroller.getCurrY());
            } else
                footerView.setBottomMargin(scroller.getCurrY());
            postInvalidate();
            invokeScrollCallback();
        }
        super.computeScroll();
    }

    // 在滚动时触发回调函数
    private void invokeScrollCallback() {
        // The instanceof test also rules out null. Only ScrollCallback listeners hear about header
        // pulls and animation frames.
        if (scrollListener != null && scrollListener instanceof ScrollCallback) {
            ((ScrollCallback) scrollListener).onViewScrolled(this);
        }
    }

    private void resetHeaderHeight() {
        int height = headerView.getVisiableHeight();
        // Four cases: a hidden header does nothing; a refreshing header at or below headerHeight
        // stays put; a refreshing header that is taller animates down to headerHeight; otherwise
        // the header collapses to 0. For example, height 220 while refreshing with headerHeight
        // 150 scrolls by -70 over 400 ms.
        if (height == 0) // 头部不可见
            return;
        //正在刷新,不管用户是否看到了整个头,都设置成整个头显示出来
        if (refreshing && height <= headerHeight)
            return;
        int target = 0;
        if (refreshing && height > headerHeight)
            target = headerHeight;
        scrollTarget = 0;
        scroller.startScroll(0, height, 0, target - height, 400);
        invalidate();
    }

    private void resetFooterMargin() {
        int bottomMargin = footerView.getBottomMargin();
        // Animates a positive margin back to 0. A margin already at 0 starts no animation.
        if (bottomMargin > 0) {
            scrollTarget = 1;
            scroller.startScroll(0, bottomMargin, 0, -bottomMargin, 400);
            invalidate();
        }
    }

    final void startLoadMore() {
        // loading is set before the callback, so the !loading check on release blocks a second
        // start until stopLoadMore.
        loading = true;
        footerView.setState(2);
        if (xListViewListener != null) {
            xListViewListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Kept so onTouchEvent can tell when the last row is on screen.
        totalItems = totalItemCount;
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
                    totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Covers a gesture whose DOWN was not seen here.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        // The action is not masked, so secondary-pointer events fall into the default branch and
        // are handled like a release.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The header moves when the top row is visible and the header is open or the
                // finger goes down. Otherwise the footer moves when the last row is visible and
                // the footer is open or the finger goes up. A 90 px drag becomes 50 px.
                if (getFirstVisiblePosition() == 0
                        && (headerView.getVisiableHeight() > 0 || deltaY > 0)) {
                    // 移动上部分（当第一个item可见的时候）
                    updateHeaderHeight(deltaY / 1.8F);
                    invokeScrollCallback(); // 滚动过程中回调
                } else if (getLastVisiblePosition() == totalItems - 1
                        && (footerView.getBottomMargin() > 0 || deltaY < 0)) {
                    //移动下部分（当最后一个item可见的时候）
                    updateFooterMargin(-deltaY / 1.8F);
                }
                break;
            default:
                // Handles UP, CANCEL and every other non-MOVE action as a release.
                lastY = -1; // reset
                if (getFirstVisiblePosition() == 0) {// 当第一个item可见的时候释放
                    // invoke refresh
                    if (pullRefreshEnabled
                            && headerView.getVisiableHeight() > headerHeight) {
                        // The refresh is triggered only by a release past headerHeight.
                        // resetHeaderHeight then settles the header at headerHeight instead of 0.
                        refreshing = true;
                        headerView.setState(2);
                        if (xListViewListener != null) {
                            xListViewListener.onRefresh();
                        }
                    }
                    resetHeaderHeight();
                } else if (getLastVisiblePosition() == totalItems - 1) {//当最后一个item可见的时候释放
                    // invoke load more.
                    if (pullLoadEnabled && !loading && footerView.getBottomMargin() > 50) {
                        startLoadMore();
                    }
                    resetFooterMargin();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // 确保footerview是最后添加到listview中，如果footerview没有添加进去，添加进去。
        if (!footerAdded) {
            // The flag stops repeated setAdapter calls from adding the footer twice. The footer
            // row is added as not selectable.
            footerAdded = true;
            addFooterView(footerView, null, false);
        }
        super.setAdapter(adapter);
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        // Stores the listener only. The list itself stays registered and forwards callbacks to it.
        scrollListener = l;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnabled = enable;
        // Disabling collapses the footer content and removes its click handler. Enabling clears
        // any pending load and restores the normal hint.
        if (!pullLoadEnabled) {
            footerView.hideContent();
            footerView.setOnClickListener(null);
        } else {
            loading = false;
            footerView.showContent();
            footerView.setState(0);
            footerView.setOnClickListener(new LoadMoreClickListener(this));
        }
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnabled = enable;
        // INVISIBLE hides the header text but keeps its space, and pulling still changes the
        // header height.
        if (!pullRefreshEnabled)
            headerContent.setVisibility(View.INVISIBLE);
        else
            headerContent.setVisibility(View.VISIBLE);
    }

    public void stopRefresh() {
        // Does nothing unless a refresh is running. With refreshing now false, resetHeaderHeight
        // collapses the header to 0.
        if (refreshing == true) {
            refreshing = false;
            resetHeaderHeight();
        }
    }

    public void stopLoadMore() {
        // Only restores the footer hint. Any margin left from the pull is animated away by
        // resetFooterMargin on release.
        if (loading == true) {
            loading = false;
            footerView.setState(0);
        }
    }

    public void setRefreshTime(String time) {
        headerTime.setText(time);
    }

    public void setXListViewListener(XListViewListener l) {
        xListViewListener = l;
    }

    public void postSetup() {
        post(new FooterHideRunnable(this));
    }

    /**
     * Implement this as the scroll listener to also receive onViewScrolled during header pulls and
     * scroll animations.
     */
    public interface ScrollCallback extends AbsListView.OnScrollListener {
        void onViewScrolled(View view);
    }

    public interface XListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
