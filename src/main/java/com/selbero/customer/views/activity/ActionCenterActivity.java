/*
 * Shows the user's actions as swipeable image pages in a window-width popup, with one dot
 * indicator per page. populateActions reads the action list from sessionManager, optionally keeps
 * only force-popup entries, and builds a page and a dot for each. A list of seen action ids,
 * stored in appSettings under a fixed key, decides which pages show an unseen badge; it is pruned
 * against the current list on each populate and extended when an image is tapped. onCreate and
 * onNewIntent both reload the flag and the seen list before repopulating.
 */
package com.selbero.customer.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selbero.customer.R;
import com.selbero.customer.entity.UserAction;
import com.selbero.customer.entity.UserActionList;
import com.selbero.customer.util.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ActionCenterActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private ImageButton closeButton;
    private LinearLayout pagerContainer;
    /**
     * Pages built by populateActions; the adapter reads this list directly, so it is cleared and
     * refilled rather than replaced.
     */
    ArrayList<View> pageViews = new ArrayList<View>();
    /**
     * One dot per page, indexed like pageViews so onPageSelected can match the selected position.
     */
    private ImageView[] indicators;

    /**
     * Actions backing the current pages; click listeners index it by page position.
     */
    List<UserAction> actions;

    /**
     * Ids of actions the user has opened, loaded from and saved to appSettings; null when nothing
     * was stored.
     */
    private ArrayList<String> seenActionIds;

    /**
     * Set from the isForceShow extra; when true only actions whose isForcePopup is "1" get pages.
     */
    private boolean forcePopupOnly = false;

    // Drops seen ids whose action no longer exists and saves the rest.
    private void pruneSeenActions(List<UserAction> actions) {
        // With no stored ids there is nothing to prune, and nothing is saved.
        if (seenActionIds == null || seenActionIds.size() == 0) {
            return;
        }
        if (actions != null && actions.size() != 0) {
            ArrayList<String> actionIds = new ArrayList<String>();
            for (int i = 0; i < actions.size(); i++) {
                actionIds.add(actions.get(i).id);
            }

            // Example: seen [a, b, c] with current ids [a, c] becomes [a, c]; the index advances
            // only when an entry stays, because remove shifts the next entry into slot i.
            int i = 0;
            while (i < seenActionIds.size()) {
                if (!actionIds.contains(seenActionIds.get(i))) {
                    // This action is expired.
                    seenActionIds.remove(i);
                } else {
                    i += 1;
                }
            }
        } else {
            // the action list must be empty.
            seenActionIds.clear();
        }
        // Saved after pruning so expired ids are not loaded again next time.
        appSettings.saveObject("com.selbero.customeruser_action", seenActionIds);
    }

    private boolean isActionSeen(String actionId) {
        if (seenActionIds == null) {
            return false;
        }
        return seenActionIds.contains(actionId);
    }

    /**
     * Creates the list when none was loaded, skips duplicates, and saves the whole list on every
     * call, even when the id was already present.
     */
    private void markActionSeen(String actionId) {
        if (seenActionIds == null || seenActionIds.size() == 0) {
            seenActionIds = new ArrayList<String>();
            seenActionIds.add(actionId);
        } else if (!seenActionIds.contains(actionId)){
            seenActionIds.add(actionId);
        }
        appSettings.saveObject("com.selbero.customeruser_action", seenActionIds);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_action_center);
        final Window window = getWindow();
        // The popup spans the window width and is only as tall as its content.
        window.setLayout(ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.WRAP_CONTENT);
        indicatorLayout = (LinearLayout) findViewById(R.id.indicator_layout);
        viewPager = (ViewPager) findViewById(R.id.pager);
        pagerContainer = (LinearLayout) findViewById(R.id.pager_container);
        closeButton = (ImageButton) findViewById(R.id.close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both values are read before populateActions, which depends on the flag and the seen
        // list.
        forcePopupOnly = getIntent().getBooleanExtra("isForceShow", false);
        seenActionIds = (ArrayList<String>) appSettings.getObject("com.selbero.customeruser_action");

        populateActions();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so the flag below comes from it rather
        // than from the intent that first started the activity.
        setIntent(intent);
        forcePopupOnly = getIntent().getBooleanExtra("isForceShow", false);
        seenActionIds = (ArrayList<String>) appSettings.getObject("com.selbero.customeruser_action");
        populateActions();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        if (pagerContainer != null) {
            // Redraws the container on each scroll step so it stays in step with the moving pages.
            pagerContainer.invalidate();
        }

    }

    @Override
    public void onPageSelected(int arg0) {
        // Highlights only the dot at the selected position; the array holds one entry per page.
        for (int i = 0; i < indicators.length; i++) {
            if (i == arg0) {
                indicators[i].setBackgroundResource(R.drawable.indicatior_selected);
            } else {
                indicators[i].setBackgroundResource(R.drawable.indicator_unselected);
            }

        }

    }

    public void populateActions() {

        LayoutInflater inflater = LayoutInflater.from(ActionCenterActivity.this);
        // Old pages and dots are removed first, so repopulating after a new intent does not stack
        // onto the previous set.
        pageViews.clear();
        indicatorLayout.removeAllViews();
        UserActionList l = sessionManager.getUserActions();
        actions = new ArrayList<UserAction>();
        // With the flag set, only entries whose isForcePopup is "1" are copied into a new list;
        // otherwise the session's list itself is used.
        if (forcePopupOnly) {
            for (int i = 0; i < l.activityList.size(); i++) {
                if (!TextUtils.isEmpty(l.activityList.get(i).isForcePopup) && "1".equals(l.activityList.get(i).isForcePopup)) {
                    actions.add(l.activityList.get(i));
                }
            }
        } else {
            actions = l.activityList;
        }

        // Pruning checks the full session list, not the filtered one, so ids of actions hidden by
        // the force-popup filter stay marked as seen.
        pruneSeenActions(l.activityList);

        for (int j = 0; j < actions.size(); j++) {
            // Copied into a final variable so the click listener captures this page's index.
            final int i = j;
            final boolean seen = isActionSeen(actions.get(j).id);

            View view = inflater.inflate(R.layout.view_action_dialog, null);
            final ImageView badge = (ImageView) view.findViewById(R.id.view_action_badge);
            if (seen) {
                badge.setVisibility(View.GONE);
            } else {
                badge.setVisibility(View.VISIBLE);
            }
            ImageView actionImage = (ImageView) view.findViewById(R.id.view_action_image);
            ImageLoader.getInstance().displayImage(actions.get(j).activityImage, actionImage, ImageOptionsFactory.buildImageOptions(R.drawable.default_activity_image));
            actionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(actions.get(i).activityUrl)) {
                        Intent intent = new Intent(ActionCenterActivity.this, WebViewActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // The user's token is appended to the action url as a "token" query
                        // parameter.
                        intent.putExtra("webUrl", actions.get(i).activityUrl + (actions.get(i).activityUrl.contains("?") ? "&" : "?") + "token=" + sessionManager.getUserToken());
                        startActivity(intent);
                    }

                    // The badge hides and the id is saved even when the action has no url to open.
                    badge.setVisibility(View.GONE);
                    markActionSeen(actions.get(i).id);
                }
            });
            pageViews.add(view);
        }

        // Sized from pageViews, so the number of dots always matches the number of pages.
        indicators = new ImageView[pageViews.size()];

        int radius = (int) getResources().getDimension(R.dimen.indicator_radius);
        for (int i = 0; i < indicators.length; i++) {
            ImageView view = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(radius, radius);
            params.setMargins(10, 0, 10, 0);

            view.setLayoutParams(params);
            // Only the first dot starts selected, matching the pager's initial page 0.
            if (i == 0) {
                view.setBackgroundResource(R.drawable.indicatior_selected);
            } else {
                view.setBackgroundResource(R.drawable.indicator_unselected);
            }

            indicators[i] = view;
            indicatorLayout.addView(indicators[i]);
        }

        viewPager.setAdapter(new PagerAdapter() {

            @Override
            public Object instantiateItem(View container, int position) {
                ((ViewPager) container).addView(pageViews.get(position), 0);
                return pageViews.get(position);
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {

                // Pages are their own keys, since instantiateItem returns the view it added.
                return arg0 == arg1;
            }

            @Override
            public int getCount() {
                return pageViews == null ? 0 : pageViews.size();
            }
        });
        // Keeps every page alive off screen, so pages are not removed and added again while
        // swiping.
        viewPager.setOffscreenPageLimit(pageViews.size());
        viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin));
        viewPager.setOnPageChangeListener(this);

        pagerContainer.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // Touches anywhere in the container, including outside the pager's bounds, are
                // forwarded to the pager so swipes there still turn pages.
                return viewPager.dispatchTouchEvent(arg1);
            }
        });
    }

}
