/*
 * Home tab screen: a rotating slide banner, a recommended-entry list, two product grids, a
 * lawyer-zone card area, a paged replies list and an activity-center dialog. onCreateView binds
 * the views, injects the presenter and session objects, and starts loading; the presenter then
 * calls back through the show methods of LawyerZoneView to fill each area. Shared state ties the
 * pieces together: skipLoad gates the activity dialog, replies and pageNumber accumulate reply
 * pages, slideInfoList decides whether onResume reloads slides, and message 1001 on the handler
 * advances the banner every five seconds. A broadcast carrying response code 202 logs the session
 * out and brings MainActivity back to the top.
 */
package com.selbero.customer.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.selbero.customer.R;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.chat.LawyerZoneBanner;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.di.activity.FragmentInjector;
import com.selbero.customer.entity.APISlideInfoList;
import com.selbero.customer.entity.LawyerZoneInfo;
import com.selbero.customer.entity.MainProductList;
import com.selbero.customer.entity.MiddleProduct;
import com.selbero.customer.entity.Replies;
import com.selbero.customer.entity.RepliesList;
import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.entity.SlideInfo;
import com.selbero.customer.global.Constant;
import com.selbero.customer.presenter.LawyerZonePresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.ActionGuard;
import com.selbero.customer.util.DateUtils;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.views.LawyerZoneView;
import com.selbero.customer.views.activity.ArticleDetailActivity;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.activity.QuickSubmitOrderActivity;
import com.selbero.customer.views.activity.contract.ContractListActivity;
import com.selbero.customer.views.activity.mediation.MediationMainActivity;
import com.selbero.customer.views.activity.personalcenter.LoginActivity;
import com.selbero.customer.views.activity.service.ServiceChildListActivity;
import com.selbero.customer.views.activity.service.ServiceWriteInfoActivity;
import com.selbero.customer.views.adapter.BannerAdapter;
import com.selbero.customer.views.adapter.LawyerDisCussAdapter;
import com.selbero.customer.views.adapter.MainGridViewAdapter;
import com.selbero.customer.views.adapter.MainProductGridViewAdapter;
import com.selbero.customer.views.adapter.mediation.HtmlEntranceAdapter;
import com.selbero.customer.views.customview.FixedDurationScroller;
import com.selbero.customer.views.customview.ScrollGridView;
import com.selbero.customer.views.customview.XListView;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

public class MainFragment extends BaseFragment implements XListView.XListViewListener, LawyerZoneView{

    /**
     * Used right after injection in initPresenters, so the injector must supply it before
     * attachView runs.
     */
    public LawyerZonePresenter presenter;
    /**
     * Source of index cards, user actions, config and the current page; most methods null-check it
     * before reading.
     */
    SessionManager buProcessor;
    ApiService userSession;
    DatabaseHelper dataModel;

    @Bind(R.id.main_viewPagerTop)
    public ViewPager mTopViewPage;

    @Bind(R.id.main_topDefault)
    ImageView mTopDefaultBtn;

    @Bind(R.id.main_slide_viewPager_pointLayout)
    LinearLayout mSlidePagePointLayout;


    @Bind(R.id.main_gridView)
    ScrollGridView mGridView; //热点咨询位置

    @Bind(R.id.hot_consult_title)
    LinearLayout mHotConsultTitle; //热点咨询标题

    @Bind(R.id.main_lawZone_layout)
    LinearLayout mLawZoneLayout;

    @Bind(R.id.main_lawZone_allLayout)
    LinearLayout mLawZoneAllLayout;

    @Bind(R.id.main_product_item)
    ScrollGridView mProductGridView; //产品gridView

    @Bind(R.id.middle_html_entrance)
    ListView mMiddleHtmlEntrance;

    @Bind(R.id.main_title_activity_btn)
    ImageView action_btn;

    @Bind(R.id.lawyer_discuss_listView)
    XListView mListView;

    @Bind(R.id.bottom_text_des)
    LinearLayout mBottomTextDes;

    @Bind(R.id.main_middleTitle2)
    TextView mMiddleTitle2;

    @Bind(R.id.main_middleTitle1)
    TextView mMiddleTitle1;

    @Bind(R.id.main_scrollView)
    ScrollView mMainScrollView;

    @Bind(R.id.main_unReadRongNum)
    TextView mUnReadRongNum;


    private MainGridViewAdapter gridAdapter;

    private MainProductGridViewAdapter productGridAdapter;

    private LawyerDisCussAdapter discussAdapter;

    private MainProductList productList;

    private ArrayList<SimpleProduct> simpleProducts;
    private float touchX = -1;
    private float touchY = -1;
    /**
     * When true, showActivityDialog does nothing. onPause, onStop and showActivities (when the
     * dialog has already been shown today) set it; requestActivityCenter clears it so a user tap
     * still opens the dialog.
     */
    private boolean skipLoad = false;
    /**
     * One indicator view per slide, rebuilt on every showSlides call; index 0 starts highlighted.
     */
    public ImageView[] slidePoints;
    public BannerAdapter slideAdapter;
    /**
     * The last non-empty slide list shown; onResume requests slides again only while this is null
     * or empty.
     */
    public APISlideInfoList slideInfoList;

    /**
     * Holds every reply page loaded so far, in arrival order; onCreateView creates it anew, so
     * reply loading relies on that having run.
     */
    private ArrayList<Replies> replies;
    /**
     * Last page number reported by the server; onLoadMore increments it before requesting the next
     * page.
     */
    private int pageNumber = 1;

    /**
     * Opens the action center dialog unless skipLoad is set or its dependencies are missing. The
     * ActionCenterFragment.TAG lookup keeps a second call from stacking another dialog while one
     * is showing.
     */
    private synchronized void showActivityDialog(boolean forcePopup) {
        if (skipLoad) {
            return;
        }
        // Both objects go to the dialog through setDependencies, so without either the dialog
        // never opens.
        if (buProcessor == null || dataModel == null) {
            return;
        }
        MobclickAgent.onEvent(getContext(), "首页活动入口");
        final FragmentManager manager = getActivity().getSupportFragmentManager();
        final ActionCenterFragment actionCenter = (ActionCenterFragment) manager.findFragmentByTag(ActionCenterFragment.TAG);
        if (actionCenter == null) {
            ActionCenterFragment center = ActionCenterFragment.newInstance();
            center.setForcePopupOnly(forcePopup);
            center.setDependencies(buProcessor, dataModel);
            DialogUtil.showFragment(getActivity().getSupportFragmentManager(), center, ActionCenterFragment.TAG);
        }
    }



    /**
     * Tap path from the title button. Checks run in order, and each failure stops the request: tab
     * switching (silent), no session, actions not loaded yet, empty activity list (each with a
     * toast), then ActionGuard (silent).
     */
    private synchronized void requestActivityCenter() {
        if (((MainActivity) getActivity()).isTabSwitching()) {
            return;
        }

        if (buProcessor == null) {
            showToast("mBuProcessor is null");
            return;
        }
        if (buProcessor.getUserActions() == null) {
            showToast("活动内容正在加载中,请稍候...");
            return;
        }
        if (buProcessor.getUserActions().activityList == null || buProcessor.getUserActions().activityList.size() == 0) {
            showToast("当前暂无活动");
            return;
        }
        // When ActionGuard reports blocked, the tap is dropped without feedback.
        if (!ActionGuard.isBlocked()) {
            MobclickAgent.onEvent(getContext(), "首页请求活动中心");
            skipLoad = false;
            showActivity(false);
        }
    }

    /**
     * Opens the dialog without a tap when any activity has isForcePopup "1", the session's current
     * page is 1 and tab 0 is showing. For flags "0","1" the loop stops at index 1 with forcePopup
     * true.
     */
    private synchronized void checkForcePopup() {
        if (buProcessor == null || buProcessor.getUserActions() == null || buProcessor.getUserActions().activityList == null ||
                buProcessor.getUserActions().activityList.size() == 0) {
            return;
        }
        boolean forcePopup = false;
        for (int i = 0; i < buProcessor.getUserActions().activityList.size(); i++) {
            if ("1".equals(buProcessor.getUserActions().activityList.get(i).isForcePopup)) {
                forcePopup = true;
                break;
            }
        }
        int tabIndex = ((MainActivity) getActivity()).getCurrentTabIndex();
        if (forcePopup && buProcessor.getCurrentPage() == 1 && tabIndex == 0) {
            // Setting the page to 0 before showing means a later call here does nothing until the
            // page is set back to 1. If skipLoad is already set, the dialog stays closed even
            // though the page has been reset.
            buProcessor.setCurrentPage(0);
            showActivity(true);
        }
    }


    /**
     * Injection must come before attachView, and both must run before the presenter is started in
     * onCreateView.
     */
    private void initPresenters() {
        getComponent(FragmentInjector.class).injectMainFragment(this);
        presenter.attachView(this);
    }

    /**
     * Returns true when logged in; otherwise it opens the login screen and returns false, so the
     * caller stops.
     */
    private boolean ensureLoggedIn() {
        if (userSession.isLoggedIn()) {
            return true;
        }
        navigateToLogin();
        return false;
    }

    private void updateLawZone() {

        // Hides the whole zone when there is no session, no cards, no forum topics, or ugcSwitch
        // is "0"; the short-circuit reads getConfig only after the earlier checks pass.
        if (buProcessor == null || buProcessor.getIndexCards() == null || buProcessor.getIndexCards().getLawyerForum() == null || buProcessor
                .getIndexCards().getLawyerForum().size() == 0 || "0".equals(buProcessor.getConfig().ugcSwitch)) {
            mLawZoneAllLayout.setVisibility(View.GONE);
            return;
        }
        mLawZoneAllLayout.setVisibility(View.VISIBLE);
        ArrayList<LawyerZoneInfo> topics = buProcessor.getIndexCards().getLawyerForum();
        // LawyerZoneBanner fills mLawZoneLayout with the topics and receives the presenter.
        LawyerZoneBanner.getInstance().showItems(getActivity(), topics, mLawZoneLayout, presenter);
    }


    /**
     * Only toggles visibility; showMiddleProducts sets the grid's adapter.
     */
    private void updateHotConsult() {
        if (buProcessor == null || buProcessor.getIndexCards() == null || buProcessor.getIndexCards().getMiddleProductList() == null
                || buProcessor.getIndexCards().getMiddleProductList().size() == 0 || "0".equals(buProcessor.getConfig().advisoryFlag)) {
            mHotConsultTitle.setVisibility(View.GONE);
            mGridView.setVisibility(View.GONE);
            return;
        } else {
            mHotConsultTitle.setVisibility(View.VISIBLE);
            mGridView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when no dialog with ActionCenterFragment.TAG is attached.
     */
    private synchronized void dismissActivityDialog() {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        final ActionCenterFragment actionCenter = (ActionCenterFragment) manager.findFragmentByTag(ActionCenterFragment.TAG);
        if (actionCenter != null) {
            actionCenter.dismiss();
        }
    }


    @Override
    public void showParentProduct() {
        startActivity(new Intent(getActivity(), MediationMainActivity.class));
    }

    @Override
    public void showUnsupportedProduct() {
        startActivity(new Intent(getActivity(), ContractListActivity.class));
    }

    @Override
    public void navigateToLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }


    /**
     * Only the response_code action added in onInitData is handled. A missing code defaults to 0
     * and is ignored. For code 202 the session is logged out; unless the failing URL ends in
     * "/bind", MainActivity is relaunched with the code, and SINGLE_TOP plus CLEAR_TOP reuse the
     * existing instance and drop screens above it. A URL ending in "/user/bind" only logs out.
     */
    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        if(intent.getAction().equals("com.selbero.customer.response_code")){
            int responseCode = intent.getIntExtra("response_code", 0);
            String volleyErrorUrl = intent.getStringExtra("response_url");
            if (responseCode == 202) {
                buProcessor.logout2();
                if (!volleyErrorUrl.endsWith("/bind")) {
                    Intent submitOrderIntent = new Intent(getActivity(), MainActivity.class);
                    submitOrderIntent.putExtra("code", responseCode);
                    submitOrderIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    submitOrderIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(submitOrderIntent);
                }
            }
        }
    }

    @Override
    public void showSlides(APISlideInfoList slideInfo) {
        // A null or empty list leaves the current banner and default image unchanged.
        if (slideInfo == null || slideInfo.slideList == null || slideInfo.slideList.size() == 0) {
            return;
        }


        if(slideInfo.slideList.size()>1){
            mSlidePagePointLayout.setVisibility(View.VISIBLE);
        }else{
            mSlidePagePointLayout.setVisibility(View.GONE);
        }

        this.slideInfoList = slideInfo;
        mTopDefaultBtn.setVisibility(View.GONE);
        slideAdapter = new BannerAdapter(getActivity(),this);
        slideAdapter.setSlides(slideInfo.slideList);
        mTopViewPage.setAdapter(slideAdapter);
        // Old indicator views are removed before new ones are added, so repeated calls don't stack
        // points.
        mSlidePagePointLayout.removeAllViews();

        if(slideInfo.slideList.size()>1){
            mSlidePagePointLayout.setVisibility(View.VISIBLE);
        }else{
            mSlidePagePointLayout.setVisibility(View.GONE);
        }

        slidePoints = new ImageView[slideInfo.slideList.size()];


        for (int i = 0; i < slidePoints.length; i++) {
            ImageView point = new ImageView(getActivity());
            // Weight 1 with MATCH_PARENT gives each point an equal share of the strip; for three
            // slides each takes one third.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1.0f
            );
            point.setLayoutParams(params);
            if (i == 0) {
                point.setBackgroundColor(getResources().getColor(R.color.text_color_yellow_dark));
            } else {
                point.setBackgroundColor(getResources().getColor(R.color.translucent1));
            }

            slidePoints[i] = point;
            mSlidePagePointLayout.addView(point);
        }


        mTopViewPage.setOnPageChangeListener(new MainPageChangeListener(this));

        // Rotation starts only with two or more slides. Removing a pending 1001 first keeps a
        // single timer, so repeated calls don't speed up rotation.
        if ((slideInfo.slideList.size() > 1)) {
            if (handler.hasMessages(1001)) {
                handler.removeMessages(1001);
            }
            handler.sendEmptyMessageDelayed(1001, 5000);
        }


    }

    @Override
    public void showProducts(MainProductList products) {
        // The two halves run independently: recommendList drives the entry list and
        // middleProductList drives the product grid, and either can be hidden while the other
        // shows.
        if (products == null || products.recommendList == null || products.recommendList.size() == 0) {
            mMiddleHtmlEntrance.setVisibility(View.GONE);
        } else {
            // productList is kept because onHtmlListViewItemClick reads recommendList from it by
            // position.
            productList = products;
            mMiddleHtmlEntrance.setVisibility(View.VISIBLE);

            HtmlEntranceAdapter adapter = new HtmlEntranceAdapter(getContext());
            adapter.setRecommends(products.recommendList);
            mMiddleHtmlEntrance.setAdapter(adapter);
            ActionGuard.configure(mMiddleHtmlEntrance);


        }

        if (products == null || products.middleProductList == null || products.middleProductList.size() == 0) {
            mProductGridView.setVisibility(View.GONE);
        } else {

            productList = products;

            mProductGridView.setVisibility(View.VISIBLE);
            productGridAdapter = new MainProductGridViewAdapter(getContext());
            productGridAdapter.setProducts(products.middleProductList);
            mProductGridView.setAdapter(productGridAdapter);
        }

    }

    @Override
    public void showReplies(RepliesList repliesList) {

        // Hides the section only when there is no response, or both the new page and everything
        // loaded so far are empty.
        if (repliesList == null ||( repliesList.replies.size() == 0 && replies.size()==0) ) {
            mBottomTextDes.setVisibility(View.GONE);
            mListView.setVisibility(View.GONE);

        } else {


            mBottomTextDes.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.VISIBLE);
            // The load-more footer is stopped before the empty-page check, so it ends on both
            // paths.
            mListView.stopLoadMore();
            if(repliesList.replies.size()==0 || repliesList.replies == null){
                showToast("没有更多数据了");
                mListView.postSetup();
                // An empty page shows a toast and returns before pageNumber is read from the
                // response.
                return;
            }
            // The server's page string replaces the local count; a non-numeric value throws
            // NumberFormatException.
            pageNumber = Integer.parseInt(repliesList.pageNumber);
            for(Replies replies1 : repliesList.replies){
                replies.add(replies1);
            }
            // The adapter always receives the full accumulated list, not just the new page.
            discussAdapter.setReplies(replies);

            // ActionGuard is configured on the list only when the first page arrives.
            if (pageNumber == 1) {
                ActionGuard.configure(mListView);
            }

        }

    }

    @Override
    public void onSlideClick(SlideInfo info) {
        // Slides without a URL are not clickable.
        if (info == null || TextUtils.isEmpty(info.url))
            return;
        Intent webIntent = new Intent(getActivity(), ArticleDetailActivity.class);
        webIntent.putExtra("webUrl", info.url);
        startActivity(webIntent);
    }

    @Override
    public void openLink(String url) {
        if (TextUtils.isEmpty(url)) {
            showToast("url is null");
            return;
        }

        Intent webIntent = new Intent(getActivity(), ArticleDetailActivity.class);
        webIntent.putExtra("webUrl", url);
        // from_type 2 marks this path; onSlideClick and the entry list open the same screen
        // without it.
        webIntent.putExtra("from_type", 2);
        startActivity(webIntent);
    }

    @Override
    public void setMiddleTitle(String title1, String title2) {
        // An empty title keeps the text already shown.
        if (!TextUtils.isEmpty(title1)) {
            mMiddleTitle1.setText(title1);
        }
        if (!TextUtils.isEmpty(title2)) {
            mMiddleTitle2.setText(title2);
        }
    }

    @Override
    public void showMiddleProducts(ArrayList<SimpleProduct> products) {
        // An empty or null list leaves the grid as it was; updateHotConsult controls hiding it.
        if (products != null && products.size() != 0) {
            // Kept alongside the adapter so onGridViewItemClick can read the analytics title at
            // the same position.
            simpleProducts = products;
            mGridView.setVisibility(View.VISIBLE);
            gridAdapter = new MainGridViewAdapter(getActivity());
            gridAdapter.setProducts(products);
            mGridView.setAdapter(gridAdapter);
        }


    }

    public void showActivity(boolean force) {
        showActivityDialog(force);
    }

    @Override
    public void showSimpleProductDetail() {
        Intent intent = new Intent(getActivity(), QuickSubmitOrderActivity.class);
        intent.putExtra("in_submit_activity_caller", Constant.CALLER_IN_SUBMITACTIVITY_FROM_GENERAL);
        startActivity(intent);
    }

    @Override
    public void showLoading(String message) {
        super.showLoading(message);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void showToast(String tip) {
        super.showToast(tip);
    }

    @Override
    public void showMessage(String message) {
        // Messages are shown as toasts, the same as showToast.
        super.showToast(message);
    }

    @Override
    public void onLoadMore() {
        // From page 1 this requests "2"; showReplies then overwrites pageNumber with the server's
        // value.
        pageNumber++;
        presenter.loadReplies(pageNumber+"");

    }

    @OnItemClick(R.id.main_gridView)
    void onGridViewItemClick(final int position) {
        if (ActionGuard.isBlocked()) {
            return;
        }

        // Entries with productId "-1" ignore taps.
        if ("-1".equals(gridAdapter.getProduct(position).productId)) {
            return;
        }


        // Assumes simpleProducts and the adapter hold the same list, which showMiddleProducts
        // guarantees by setting both from one argument.
        MobclickAgent.onEvent(getContext(), "首页热门咨询子产品", simpleProducts.get(position).title);

        this.presenter.showSimpleProduct(gridAdapter.getProduct(position));

    }

    @OnClick(R.id.main_title_activity_btn)
    void onActivityClick() {
        requestActivityCenter();
    }


    @OnClick(R.id.main_lawZone_img)
    void toLawZoneUrl() {

        // Returns when blocked, without a session, or when the lawyer home page URL is empty.
        if (ActionGuard.isBlocked() || buProcessor == null || TextUtils.isEmpty(buProcessor.getIndexCards().getLawyerHomePageUrl())) {
            return;
        }

        Intent webIntent = new Intent(getActivity(), ArticleDetailActivity.class);
        webIntent.putExtra("webUrl", buProcessor.getIndexCards().getLawyerHomePageUrl());
        webIntent.putExtra("from_type", 2);
        startActivity(webIntent);
    }


    @Override
    public void updateActionBadge() {
        // Swaps the button background: button_activity1 when the presenter reports new actions,
        // button_activity otherwise.
        if (presenter.hasNewActions()) {
            action_btn.setBackgroundResource(R.drawable.button_activity1);
        } else {
            action_btn.setBackgroundResource(R.drawable.button_activity);
        }
    }


    @Override
    public void showActivities() {
        // Builds a key from all activityUrl values joined in order; for URLs "a" and "b" the key
        // is "ab".
        String hashCode = "";

        if (buProcessor != null && buProcessor.getUserActions() != null && buProcessor.getUserActions().activityList != null
                && buProcessor.getUserActions().activityList.size() != 0) {
            for (int i = 0; i < buProcessor.getUserActions().activityList.size(); i++) {
                hashCode += buProcessor.getUserActions().activityList.get(i).activityUrl;
            }
            // A first or changed key clears the stored open date, so a new set of activities can
            // show again today. With no activities the key is cleared.
            if (TextUtils.isEmpty(sharedPrefs.getString("hashcode"))) {
                sharedPrefs.putString("hashcode", hashCode);
                sharedPrefs.putString("store_system_data", "");
            } else if (!sharedPrefs.getString("hashcode").equals(hashCode)) {
                sharedPrefs.putString("store_system_data", "");
                sharedPrefs.putString("hashcode", hashCode);
            }
        } else {
            sharedPrefs.putString("hashcode", "");
        }


        String storedOpenDate = sharedPrefs.getString("store_system_data");
        String nowOpenDate = DateUtils.format("yy-MM-dd");

        skipLoad = false;
        // If the stored date equals today's "yy-MM-dd" date, skipLoad blocks the dialog, so it
        // opens at most once per day for the same set of activities.
        if (!TextUtils.isEmpty(storedOpenDate) && nowOpenDate.equals(storedOpenDate)) {
            skipLoad = true;
        }

        // Today's date is stored whether or not the dialog was suppressed.
        sharedPrefs.putString("store_system_data", nowOpenDate);

        // Runs after skipLoad is decided, so a forced popup is also limited to once per day.
        checkForcePopup();

    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Messages are acted on only while the fragment is attached; the message still goes to
        // super either way.
        if (isAdded()) {

            switch (msg.what) {
                case 1001:
                    int count = slideAdapter.getCount();
                    //判断是否到最后一条
                    if ((mTopViewPage.getCurrentItem() + 1) == count) {
                        mTopViewPage.setCurrentItem(0, true);
                    } else {
                        int currentItem = mTopViewPage.getCurrentItem();
                        mTopViewPage.setCurrentItem(currentItem + 1, true);
                    }
                    // Rescheduling here keeps the rotation looping every five seconds.
                    handler.sendEmptyMessageDelayed(1001, 5000);
                    break;
                default:
                    break;
            }


        }

        return super.handleMessage(msg);
    }


    public void hideActivityDialog() {
        dismissActivityDialog();
    }


    @Override
    protected void onInitData() {
        super.onInitData();
        // Adds the action that onBroadcastReceived handles to the filter the base fragment uses.
        intentFilter.addAction("com.selbero.customer.response_code");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_tab_main, container, false);
        // Views are bound first because injection, presenter callbacks and the steps below all
        // touch them.
        ButterKnife.bind(this, view);
        initPresenters();
        if(presenter!=null){
            presenter.start();
        }

        //修改viewPage轮转速度
        try {
            Field mScroller = null;
            // Replaces ViewPager's private mScroller by reflection with a FixedDurationScroller
            // set to 300 ms; any failure is printed and the default scroller stays.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedDurationScroller scroller = new FixedDurationScroller(mTopViewPage.getContext(),
                    new AccelerateInterpolator());
            mScroller.set(mTopViewPage, scroller);
            scroller.setDuration(300);
        } catch (Exception e) {
            e.printStackTrace();
        }


        mMainScrollView.smoothScrollTo(0, 0);
        // Each new view starts the reply list from page 1 and requests that page immediately.
        replies = new ArrayList<>();
        pageNumber = 1;
        discussAdapter = new LawyerDisCussAdapter(getActivity());
        mListView.setAdapter(discussAdapter);
        mListView.setXListViewListener(this);
        presenter.loadReplies(pageNumber + "");

        mTopDefaultBtn.setOnTouchListener(new MainTouchConsumer(this));

        // Both update methods use whatever session data is present now; later presenter callbacks
        // fill the rest.
        updateLawZone();

        updateHotConsult();

        presenter.loadHomeProducts();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }




    @OnItemClick(R.id.main_product_item)
    void onProductGrideViewItemClick(int position) {
        if (ActionGuard.isBlocked()) {
            return;
        }
        MiddleProduct product = productGridAdapter.getProduct(position);
        MobclickAgent.onEvent(getContext(), "首页点击各类非标产品", product.title);

        if ("1".equals(product.productLevel)) {
            Intent intent = new Intent(getContext(), ServiceChildListActivity.class);
            intent.putExtra(ServiceChildListActivity.productIdExtraKey, product.productId);
            startActivity(intent);
        } else if ("2".equals(product.productLevel)) {
            if (ensureLoggedIn() == true) {
                Intent intent = new Intent(getContext(), ServiceWriteInfoActivity.class);
                intent.putExtra(ServiceWriteInfoActivity.EXTRA_PRODUCT_ID, product.productId);
                startActivity(intent);
            }
        }
    }


    @OnItemClick(R.id.middle_html_entrance)
    void onHtmlListViewItemClick(int position) {
        if (ActionGuard.isBlocked()) {
            return;
        }


        HashMap<String,String> hashMap = new HashMap<>();
        // The label uses a 1-based position, so the first row is reported as entry 1.
        hashMap.put("type","场景化入口"+(position+1));
        MobclickAgent.onEvent(getContext(), "首页产场景化入口集", hashMap);


        Intent webIntent = new Intent(getContext(), ArticleDetailActivity.class);
        // Indexes recommendList directly by the row position.
        webIntent.putExtra("webUrl", productList.recommendList.get(position).targetUrl);
        startActivity(webIntent);
    }

    @OnItemClick(R.id.lawyer_discuss_listView)
    void onListViewItemClick(int position) {

        if (ActionGuard.isBlocked()) {
            return;
        }

        Intent webIntent = new Intent(getContext(), ArticleDetailActivity.class);
        // Reads the accumulated reply list at the clicked position, past the list's header row.
        webIntent.putExtra("webUrl", replies.get(position - mListView.getHeaderViewsCount()).url);
        startActivity(webIntent);

    }

    /**
     * skipLoad stays set after resume; only requestActivityCenter and showActivities clear it.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("首页");
        skipLoad = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("首页");
        presenter.loadPersonalInfoIfMissing();
        // A local broadcast is sent on every resume, before the reload checks below.
        Intent mBindCidIntent = new Intent("com.selbero.customer.trybindcid");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(mBindCidIntent);
        // Reloading waits until the index cards carry fast-find data. loadSlides runs only while no
        // slides are shown; loadUserActions always follows.
        if (buProcessor.getIndexCards() == null || buProcessor.getIndexCards().getFastFindLawyer() == null) {
            return;
        }
        if (slideInfoList == null || slideInfoList.slideList == null || slideInfoList.slideList.size() == 0) {
            presenter.loadSlides();
        }
        presenter.loadUserActions();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Same guard as onPause, so the dialog stays closed while the fragment is stopped.
        skipLoad = true;

    }



}
