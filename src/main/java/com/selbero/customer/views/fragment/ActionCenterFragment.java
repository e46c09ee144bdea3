/*
 * Shows the user's campaign entries as a swipeable dialog, one page per entry with its image and a
 * badge, plus a row of dots marking the current page. Call setDependencies, and setForcePopupOnly
 * if needed, before the view is built. onViewCreated reads the entries from SessionManager,
 * optionally filters them, and builds the pages, dots and pager. If a dependency or the data is
 * missing, the dialog closes itself. ActionItemClickListener and ActionPagerTouchListener use the
 * package-visible fields directly: actions, session, actionStore and pager.
 */
package com.selbero.customer.views.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selbero.customer.R;
import com.selbero.customer.chat.UserActionUtil;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.entity.UserAction;
import com.selbero.customer.entity.UserActionList;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.util.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动中心
 */
public class ActionCenterFragment extends BaseDialogFragment implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Also used by dismissSafely to find and remove this dialog when a normal dismiss fails.
     */
    public static final String TAG = ActionCenterFragment.class.getSimpleName();

    ViewPager pager;
    private LinearLayout pagerLayout;
    private ImageButton closeButton;
    private LinearLayout pointLayout;
    /**
     * One dot per page, in page order; created in onViewCreated and recoloured by onPageSelected.
     */
    private ImageView[] pointViews;
    SessionManager session;
    DatabaseHelper actionStore;
    /**
     * Pages are kept in the same order as actions, so page index i is also the index
     * ActionItemClickListener uses into actions.
     */
    ArrayList<View> pageViews = new ArrayList<View>();
    List<UserAction> actions;
    /**
     * Read only in onViewCreated, so it has to be set before the view is created to have any
     * effect.
     */
    private boolean forcePopupOnly = false;

    public static ActionCenterFragment newInstance() {
        return new ActionCenterFragment();
    }

    /**
     * Both values must be set before onViewCreated runs; if either is null, the dialog dismisses
     * itself instead of showing pages.
     */
    public void setDependencies(SessionManager session, DatabaseHelper actionStore) {
        this.session = session;
        this.actionStore = actionStore;
    }

    public void setForcePopupOnly(boolean b) {
        this.forcePopupOnly = b;
    }

    /**
     * Tries a normal dismiss; if that throws, it removes the fragment by TAG through the
     * activity's support fragment manager.
     */
    public void dismissSafely() {
        try {
            dismiss();
        } catch (Exception e) {
            DialogUtil.removeFragmentByTag(getActivity().getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_close:
                dismissSafely();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_actioncenter, container, true);
        pointLayout = (LinearLayout) view.findViewById(R.id.action_pointLayout);
        pager = (ViewPager) view.findViewById(R.id.action_viewPager);
        closeButton = (ImageButton) view.findViewById(R.id.action_close);
        closeButton.setOnClickListener(this);
        pagerLayout = (LinearLayout) view.findViewById(R.id.pager_layout);
        return view;
    }


    /**
     * Marks only the dot at position as selected: with three pages and position 1, dots 0 and 2
     * get the plain drawable.
     */
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < pointViews.length; i++) {
            if (i == position) {
                pointViews[i].setBackgroundResource(R.drawable.point_viewpage_select);
            } else {
                pointViews[i].setBackgroundResource(R.drawable.point_viewpage);
            }
        }
    }

    /**
     * Repaints the pager's container on every scroll step while pages move.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pagerLayout != null) {
            pagerLayout.invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        //依赖或活动数据为空时直接关闭
        if (session == null || actionStore == null || session.getUserActions() == null) {
            dismissSafely();
        } else {
            UserActionList userActionList = session.getUserActions();
            actions = new ArrayList<>();
            // Only an isForcePopup value of exactly "1" is kept: the values "1", "0" and empty
            // keep just the first entry.
            if (forcePopupOnly) {
                for (int i = 0; i < userActionList.activityList.size(); i++) {
                    if (!TextUtils.isEmpty(userActionList.activityList.get(i).isForcePopup)
                            && "1".equals(userActionList.activityList.get(i).isForcePopup)) {
                        actions.add(userActionList.activityList.get(i));
                    }
                }
            } else {
                // No copy is made, so actions is the same list object as the session's
                // activityList.
                actions = userActionList.activityList;
            }
            for (int i = 0; i < actions.size(); i++) {
                // When containsAction reports the entry already in the store, for example after
                // ActionItemClickListener saved it, the badge is hidden; otherwise it is shown.
                boolean isNew = UserActionUtil.containsAction(actionStore, actions.get(i));
                View layout = inflater.inflate(R.layout.activity_actioncenter_item, null);
                ImageView isNewImg = (ImageView) layout.findViewById(R.id.action_item_isNew);
                if (isNew) {
                    isNewImg.setVisibility(View.GONE);
                } else {
                    isNewImg.setVisibility(View.VISIBLE);
                }
                ImageView imageView = (ImageView) layout.findViewById(R.id.action_item_img);
                ImageLoader.getInstance().displayImage(actions.get(i).activityImage,
                        imageView, ImageOptionsFactory.buildImageOptions(R.mipmap.to_wait));
                // The listener gets this page's index and badge, so a tap can hide the badge and
                // open actions.get(i).
                imageView.setOnClickListener(new ActionItemClickListener(this, i,isNewImg));

                pageViews.add(layout);
            }
            pointViews = new ImageView[pageViews.size()];
            // Both sides read the same dimension, so each dot is square, with 10-pixel margins on
            // its left and right.
            int width = (int) getResources().getDimension(R.dimen.page_point_width_12);
            int height = (int) getResources().getDimension(R.dimen.page_point_width_12);
            for (int i = 0; i < pointViews.length; i++) {
                ImageView point = new ImageView(getActivity());
                LinearLayout.LayoutParams paramsPoint = new LinearLayout.LayoutParams(width, height);
                paramsPoint.setMargins(10, 0, 10, 0);
                point.setLayoutParams(paramsPoint);
                // The pager starts on page 0, so the first dot starts out selected.
                if (i == 0) {
                    point.setBackgroundResource(R.drawable.point_viewpage_select);
                } else {
                    point.setBackgroundResource(R.drawable.point_viewpage);
                }
                pointViews[i] = point;
                pointLayout.addView(pointViews[i]);
            }
            pager.setAdapter(new ActionCenterPagerAdapter());
            // The offscreen limit equals the page count, which keeps every page instantiated while
            // swiping.
            pager.setOffscreenPageLimit(pageViews.size());
            pager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.action_margin));
            pager.setOnPageChangeListener(this);
            // Touches on the surrounding layout are handed to the pager, so a swipe anywhere in it
            // turns pages.
            pagerLayout.setOnTouchListener(new ActionPagerTouchListener(this));
        }
    }

    /**
     * Serves the prebuilt page views directly, with each page's key object being the view itself.
     */
    class ActionCenterPagerAdapter extends android.support.v4.view.PagerAdapter {//子页面的适配器

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity check is enough because instantiateItem returns the page view as its
            // key.
            return view == object;
        }

        @Override
        public int getCount() {
            return pageViews == null ? 0 : pageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //页卡已有父容器时，先从原父容器移除再添加
            if (pageViews.get(position).getParent() == null) {
                container.addView(pageViews.get(position), 0);//添加页卡
            } else {
                ((ViewGroup) pageViews.get(position).getParent()).removeView(pageViews.get(position));
                container.addView(pageViews.get(position));//添加页卡
            }
            return pageViews.get(position);  //返回要添加卡片的引用
        }
    }

}
