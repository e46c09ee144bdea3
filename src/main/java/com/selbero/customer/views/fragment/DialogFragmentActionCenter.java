/*
 * Shows a swipeable dialog with one page per UserAction taken from BuProcessor.getUserActions(),
 * and puts a "new" badge on actions not yet stored in the local database. The caller must pass the
 * processor and database helper through setDependencies, and may call setForcePopup, before the
 * view is created. onCreateView finds the views; onViewCreated then filters the actions, builds
 * one page view and one indicator dot per action, and attaches MyPagerAdapter. Page changes
 * recolor the dots. Tapping a page image either sends the user to LoginActivity, or records the
 * action as seen, opens its URL in ArticleDetailActivity and closes the dialog.
 */
package com.selbero.customer.views.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selbero.customer.R;
import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.entity.UserAction;
import com.selbero.customer.entity.UserActionList;
import com.selbero.customer.helper.UserActionHelper;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.utils.DialogFactory;
import com.selbero.customer.utils.ImageOptionsUtil;
import com.selbero.customer.views.activity.ArticleDetailActivity;
import com.selbero.customer.views.activity.personalcenter.LoginActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DialogFragmentActionCenter extends BaseDialogFragment implements ViewPager.OnPageChangeListener, View.OnClickListener {
    public static final String TAG = DialogFragmentActionCenter.class.getSimpleName();
    ViewPager viewPager;
    private LinearLayout pagerLayout;
    private ImageButton closeButton;
    /**
     * Page views built in onViewCreated, in the same order as actions; MyPagerAdapter serves them
     * by position, and the dot count is taken from this list's size.
     */
    ArrayList<View> pageViews = new ArrayList<>();
    private LinearLayout pointLayout;
    /**
     * One indicator dot per page, index-aligned with pageViews; stays null until onViewCreated
     * builds the pages.
     */
    private ImageView[] pointViews;

    OrmLiteDBHelper dbHelper;
    BuProcessor buProcessor;

    /**
     * Actions shown as pages: a filtered new list in force-popup mode, otherwise the processor's
     * own activityList reference.
     */
    List<UserAction> actions;

    public static DialogFragmentActionCenter newInstance() {
        return new DialogFragmentActionCenter();
    }

    public void setDependencies(BuProcessor buProcessor, OrmLiteDBHelper dbHelper) {
        this.buProcessor = buProcessor;
        this.dbHelper = dbHelper;
    }

    /**
     * When true, only actions whose isForcePopup is "1" are shown.
     */
    private boolean forcePopup = false;

    public void setForcePopup(boolean forcePopup){
        this.forcePopup = forcePopup;
    }

    /**
     * When dismiss() throws, the fragment is removed by TAG through DialogFactory instead, so the
     * exception does not reach the caller.
     */
    public void dismissSafely() {
        try {
            dismiss();
        } catch (Exception e) {
            DialogFactory.removeFragment(getActivity().getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_close:
                dismissSafely();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_actioncenter, container, true);
        pointLayout = (LinearLayout) view.findViewById(R.id.action_pointLayout);
        viewPager = (ViewPager) view.findViewById(R.id.action_viewPager);
        closeButton = (ImageButton) view.findViewById(R.id.action_close);
        closeButton.setOnClickListener(this);
        pagerLayout = (LinearLayout) view.findViewById(R.id.pager_layout);
        return view;
    }

    /**
     * Highlights the dot at the selected position and resets all others; with 3 pages and position
     * 1, dots 0 and 2 get point_viewpage and dot 1 gets point_viewpage_select.
     */
    @Override
    public void onPageSelected(int position) {
        for (int a = 0; a < pointViews.length; a++) {
            if (a == position) {
                pointViews[a].setBackgroundResource(R.drawable.point_viewpage_select);
            } else {
                pointViews[a].setBackgroundResource(R.drawable.point_viewpage);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Invalidates the surrounding layout on each scroll step so it is redrawn while the pager
     * moves.
     */
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        if (pagerLayout != null) {
            pagerLayout.invalidate();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // Without the processor, the database helper or an action list there is nothing to show,
        // so the dialog closes itself with the same fallback as dismissSafely and no pages are
        // built.
        if (null == buProcessor || null == dbHelper || null == buProcessor.getUserActions()) {
            try {
                dismiss();
            } catch (Exception e) {
                DialogFactory.removeFragment(getActivity().getSupportFragmentManager(), TAG);
            }
            return;
        }
        UserActionList userActionList = buProcessor.getUserActions();
        actions = new ArrayList<>();
        // Force-popup mode keeps only actions flagged "1"; for flags "1", "" and "0" only the
        // first is kept, and null or empty flags are skipped before the comparison.
        if(forcePopup){
            for(int i = 0; i < userActionList.activityList.size(); i++){
                if(!TextUtils.isEmpty(userActionList.activityList.get(i).isForcePopup)) {
                    if ("1".equals(userActionList.activityList.get(i).isForcePopup)) {
                        actions.add(userActionList.activityList.get(i));
                    }
                }
            }
        }else {
            actions = userActionList.activityList;
        }
        for (int i = 0; i < actions.size(); i++) {
            // An action already stored by UserActionHelper counts as seen, so its page hides the
            // new badge.
            boolean wasSeen = UserActionHelper.containsAction(dbHelper, actions.get(i));
            View itemView = layoutInflater.inflate(R.layout.activity_actioncenter_item, null);
            final ImageView newBadge = (ImageView) itemView.findViewById(R.id.action_item_isNew);
            if (wasSeen)
                newBadge.setVisibility(View.GONE);
            else
                newBadge.setVisibility(View.VISIBLE);
            ImageView img = (ImageView) itemView.findViewById(R.id.action_item_img);
            ImageLoader.getInstance().displayImage(actions.get(i).activityImage,
                    img, ImageOptionsUtil.getDisplayOptions(R.mipmap.to_wait));
            // The loop index is copied into a final local so the click listener can look up its
            // own action later.
            final int index = i;
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps on a missing action, or on one without a URL, do nothing.
                    if (actions.get(index) == null || TextUtils.isEmpty(actions.get(index).activityUrl))
                        return;
                    // A login-only action tapped while logged out shows a toast and opens
                    // LoginActivity, then returns before the action is recorded, so its badge
                    // stays.
                    if ("1".equals(actions.get(index).isNeedLogin) && !buProcessor.isLoggedIn()) {
                        showToast(getString(R.string.login_is_invalid));
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        return;
                    }
                    // Recording the action makes later openings of the dialog hide its badge as
                    // well.
                    newBadge.setVisibility(View.GONE);
                    UserActionHelper.saveAction(dbHelper, actions.get(index));
                    Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                    // Appends the user's token and phone as query parameters, using "&" when the
                    // URL already has a query: a URL without "?" gets "?token=…&phone=…", while
                    // one ending in "?id=3" gets "?id=3&token=…&phone=…".
                    intent.putExtra("webUrl", actions.get(index).activityUrl + (actions.get(index).activityUrl.contains("?") ? "&" : "?") + "token=" + buProcessor.getLoginUser().getUserToken() + "&phone=" + buProcessor.getLoginUser().getUserPhone());
                    startActivity(intent);
                    dismissSafely();
                }
            });
            pageViews.add(itemView);
        }

        // Builds one dot per page, with width and height both taken from page_point_width_12 and
        // 10 px side margins; the first dot starts selected to match the pager's initial page 0.
        pointViews = new ImageView[pageViews.size()];
        int innerWidth = (int) getResources().getDimension(R.dimen.page_point_width_12);
        int innerHeight = (int) getResources().getDimension(R.dimen.page_point_width_12);
        for (int i = 0; i < pointViews.length; i++) {
            ImageView imageView = new ImageView(getActivity());
            LinearLayout.LayoutParams LayoutParams = new LinearLayout.LayoutParams(innerWidth, innerHeight);
            LayoutParams.setMargins(10, 0, 10, 0);
            imageView.setLayoutParams(LayoutParams);
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.point_viewpage_select);
            } else {
                imageView.setBackgroundResource(R.drawable.point_viewpage);
            }
            pointViews[i] = imageView;
            pointLayout.addView(pointViews[i]);
        }

        viewPager.setAdapter(new MyPagerAdapter());
        // An off-screen limit equal to the page count lets the pager keep every page instead of
        // releasing distant ones.
        viewPager.setOffscreenPageLimit(pageViews.size());
        viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.action_margin));//每页显示宽度间隔
        viewPager.setOnPageChangeListener(this);
        // Touches anywhere on the surrounding layout are forwarded to the pager, so swipes outside
        // the pager's own bounds still turn pages.
        pagerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return viewPager.dispatchTouchEvent(motionEvent);
            }
        });
    }

    /**
     * Serves the prebuilt pageViews; the page view itself is the key object, which is why
     * isViewFromObject compares by identity.
     */
    class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews == null ? 0 : pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        /**
         * A View can have only one parent, so a page still attached elsewhere is detached before
         * being added; an unattached page is inserted at index 0.
         */
        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            if (pageViews.get(position).getParent() == null) {
                view.addView(pageViews.get(position), 0);
            } else {
                ((ViewGroup) pageViews.get(position).getParent()).removeView(pageViews.get(position));
                view.addView(pageViews.get(position));
            }
            return pageViews.get(position);
        }
    }
}
