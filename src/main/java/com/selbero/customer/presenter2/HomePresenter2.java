/*
 * Presents the home screen. Taps on lawyer zones and products become login checks, order-form
 * updates and view navigation, and the load methods start network requests whose results land in
 * the view and the session. Each request gets a small listener object that holds this presenter
 * and reads view, dataManager, userManager and dbHelper directly, which is why those fields are
 * package-visible. start() queries the area tree with the stored version and then shows the cached
 * index cards.
 */
package com.selbero.customer.presenter2;

import com.selbero.customer.R;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.ViewSuccessListener;
import com.selbero.customer.chat.UserActionUtil;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.entity.APIIndexCardList;
import com.selbero.customer.entity.LawyerZoneInfo;
import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.presenter.LawyerZonePresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.views.LawyerZoneView;

/**
 * Each success listener is bound to the view in attachView, so attachView must run before
 * loadUserActions() or loadCityVersion().
 */
public class HomePresenter2 implements LawyerZonePresenter {
    /**
     * Success listener for the area query, whose parsed result AreaTreeCallback handles.
     */
    private final ViewSuccessListener<LawyerZoneView> cityViewHolder;
    final DatabaseHelper dbHelper;
    final SessionManager dataManager;
    private final ApiService api;
    LawyerZoneView view;
    final AppSettings userManager;
    /**
     * Success listener for the user action list, whose parsed result UserActionCallback handles.
     */
    private final ViewSuccessListener<LawyerZoneView> viewHolder;

    public HomePresenter2(ApiService apiService, SessionManager dataManager, AppSettings userManager, DatabaseHelper dbHelper) {
        this.api = apiService;
        this.dataManager = dataManager;
        this.dbHelper = dbHelper;
        this.userManager = userManager;
        this.viewHolder = new ViewSuccessListener<>(new UserActionCallback(this));
        this.cityViewHolder = new ViewSuccessListener<>(new AreaTreeCallback(this));
    }

    @Override
    public void showLawyerZone(LawyerZoneInfo lawyerZoneInfo) {
        // needLogin "0" opens the link at once, and "1" opens it only for a logged-in user and
        // otherwise sends the user to login; any other value, null included, does nothing.
        if (lawyerZoneInfo == null) {
            this.view.showToast("lawyerZoneInfo is null");
        } else if ("0".equals(lawyerZoneInfo.needLogin)) {
            this.view.openLink(lawyerZoneInfo.link);
        } else if ("1".equals(lawyerZoneInfo.needLogin)) {
            if (this.api.isLoggedIn()) {
                this.view.openLink(lawyerZoneInfo.link);
            } else {
                this.view.showToast(this.view.getContext().getString(R.string.login_is_invalid));
                this.view.navigateToLogin();
            }
        }
    }

    @Override
    public void showSimpleProduct(SimpleProduct simpleProduct) {
        // Every product needs a login. productType "1" resets the mediation order form and records
        // the id as the parent product, "2" only reports the product as unsupported, and any other
        // type resets the order form and stores the product itself. simpleProduct must be non-null
        // once the user is logged in.
        if (this.api.isLoggedIn()) {
            if ("1".equals(simpleProduct.productType)) {
                clearParentProduct();
                this.dataManager.getMediationOrderForm().setParentProductId(simpleProduct.productId);
                this.view.showParentProduct();
            } else if ("2".equals(simpleProduct.productType)) {
                this.view.showUnsupportedProduct();
            } else {
                clearSimpleProduct();
                this.dataManager.getOrderForm().setSimpleProduct(simpleProduct);
                this.view.showSimpleProductDetail();
            }
        } else {
            this.view.showToast(this.view.getContext().getString(R.string.login_is_invalid));
            this.view.navigateToLogin();
        }
    }

    @Override
    public void attachView(LawyerZoneView view) {
        this.view = view;
        this.cityViewHolder.setView(view);
        this.viewHolder.setView(view);
    }

    @Override
    public void loadReplies(String pageNumber) {
        String appId = this.dataManager.getLoginUser().appId;
        // Replies are fetched five per page for the logged-in user's appId, with pageNumber passed
        // through as given.
        this.api.getReplies(new RepliesCallback(this), new RepliesErrorCallback(this), appId, pageNumber, "5");
    }

    @Override
    public void start() {
        loadCityVersion();
        // The cards come from the session cache, and showMiddleCards skips the view when none are
        // cached.
        showMiddleCards(this.dataManager.getIndexCards());
    }

    private void showMiddleCards(APIIndexCardList cardList) {
        if (cardList != null) {
            this.view.showMiddleProducts(cardList.getMiddleProductList());
            this.view.setMiddleTitle(cardList.getMiddleTitle(), cardList.getMiddleSubtitle());
        }
    }

    private void clearParentProduct() {
        if (this.dataManager.getMediationOrderForm() != null) {
            this.dataManager.getMediationOrderForm().clear();
        }
    }

    private void clearSimpleProduct() {
        if (this.dataManager.getOrderForm() != null) {
            this.dataManager.getOrderForm().clear();
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void loadHomeProducts() {
        // Failures go to UserActionErrorCallback, whose handler is empty, so the view gets no
        // error.
        this.api.getHomeProducts(new ProductListResponseListener(this), new UserActionErrorCallback(this));
    }

    @Override
    public void loadPersonalInfoIfMissing() {
        // The profile is requested only for a logged-in session that holds none yet;
        // PersonalInfoLoadCallback fills the session and settings on status 1.
        if (this.dataManager.isLoggedIn() && this.dataManager.getPersonalInfo() == null) {
            this.api.getPersonalInfo(new PersonalInfoLoadCallback(this), new SilentSlideErrorListener(this));
        }
    }

    @Override
    public boolean hasNewActions() {
        // Reads the action list that UserActionCallback cached in the session and compares it with
        // the database.
        return UserActionUtil.hasNewActions(this.dbHelper, this.dataManager.getUserActions().activityList);
    }

    @Override
    public void loadUserActions() {
        this.api.getUserActions(this.viewHolder, new SilentProductErrorListener(this));
    }

    @Override
    public void loadSlides() {
        this.api.getSlides(new SlideResponseListener(this), new SilentErrorListener(this));
    }

    public void loadCityVersion() {
        // Passes the version that AreaTreeCallback last saved under the city version key.
        this.api.queryArea(this.cityViewHolder, new CityErrorListener(this), this.userManager.get("com.selbero.customershare_key_city_version"));
    }
}
