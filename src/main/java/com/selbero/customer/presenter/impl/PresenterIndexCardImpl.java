/*
 * Backs the home card screen: most request methods call the request API, parse a successful
 * response into an entity and hand it to the attached IndexcardView, while shared state is cached
 * in BuProcessor, preferences and the OrmLite database. attachView must run first, because the
 * callbacks and both reusable parsers use that view. The user-action parser stores the list that
 * checkLogin later reads, and the city parser saves a province tree and a version that
 * loadCityData sends back. The select methods gate on login and reset BuProcessor's order forms
 * before storing a choice.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.R;
import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.entity.APIIndexCardList;
import com.selbero.customer.entity.APIPersonalInfo;
import com.selbero.customer.entity.APIQueryArea;
import com.selbero.customer.entity.APISlideInfoList;
import com.selbero.customer.entity.LawyerZoneInfo;
import com.selbero.customer.entity.MainProductList;
import com.selbero.customer.entity.RepliesList;
import com.selbero.customer.entity.SimpleProduct;
import com.selbero.customer.entity.UserActionList;
import com.selbero.customer.helper.CityHelper;
import com.selbero.customer.helper.UserActionHelper;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.network.SuccessRespParser;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterIndexCard;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.views.IndexcardView;

import java.util.ArrayList;

public class PresenterIndexCardImpl implements PresenterIndexCard {

    /**
     * Set by attachView and read from response callbacks; detachView does not clear it, so late
     * responses still reach the last attached view.
     */
    IndexcardView view;
    private final ICustomerRequestApi requestApi;
    final BuProcessor buProcessor;
    final OrmLiteDBHelper dbHelper;
    final SharePreferenceUtil preferences;

    /**
     * Built once in the constructor and reused for every request of its kind; attachView gives
     * each parser its view.
     */
    private final SuccessRespParser<IndexcardView> userActionParser;
    private final SuccessRespParser<IndexcardView> cityParser;

    public PresenterIndexCardImpl(ICustomerRequestApi requestApi, BuProcessor buProcessor,
                                  SharePreferenceUtil preferences, OrmLiteDBHelper dbHelper) {
        this.requestApi = requestApi;
        this.buProcessor = buProcessor;
        this.dbHelper = dbHelper;
        this.preferences = preferences;

        // Stores the parsed action list in BuProcessor, substituting an empty list when parsing
        // yields null so checkLogin gets an object after this runs, then hands the list and the
        // database helper to UserActionHelper.removeStaleActions.
        userActionParser = new SuccessRespParser<>(new SuccessRespParser.ISuccessParserCallbak() {
            @Override
            public void onSuccess(ResponseData responseData) {
                responseData.parseResult(UserActionList.class);
                UserActionList actions = (UserActionList) responseData.data;
                if (actions == null) {
                    actions = new UserActionList();
                }
                buProcessor.setUserActions(actions);

                view.showNetworkError();
                view.hideEmptyState();

                UserActionHelper.removeStaleActions(dbHelper, actions.activityList);
            }
        });

        // Caches only a present, non-empty tree, sending the province tree to BuProcessor and to
        // preferences along with the version. An empty or missing tree leaves the saved version
        // unchanged, so loadCityData sends the same version again.
        cityParser = new SuccessRespParser<>(new SuccessRespParser.ISuccessParserCallbak() {
            @Override
            public void onSuccess(ResponseData responseData) {
                responseData.parseResult(APIQueryArea.class);
                APIQueryArea area = (APIQueryArea) responseData.data;
                if (area != null && area.tree != null && area.tree.size() != 0) {
                    buProcessor.setProvinces((ArrayList) CityHelper.buildProvinceTree(area.tree));
                    preferences.putValue("com.selbero.customershare_key_city_version", area.version);
                    preferences.putValue("com.selbero.customershare_key_city_infos", CityHelper.buildProvinceTree(area.tree));
                }
            }
        });
    }

    @Override
    public void init() {
    }

    /**
     * needLogin "0" opens the link at once, while "1" opens it only when the request API reports a
     * login and otherwise shows the invalid-login text and the index cards; any other value, null
     * included, does nothing.
     */
    @Override
    public void selectLawyerZone(LawyerZoneInfo lawyerZone) {
        if (lawyerZone == null) {
            view.showError("lawyerZoneInfo is null");
        }
        else if ("0".equals(lawyerZone.needLogin)) {
            view.showNotice(lawyerZone.link);
        }
        else if ("1".equals(lawyerZone.needLogin)) {
            if (requestApi.isLoggedIn()) {
                view.showNotice(lawyerZone.link);
            }
            else {
                view.showError(view.getContext().getString(R.string.login_is_invalid));
                view.showIndexCards();
            }
        }
    }

    /**
     * Needs a non-null product when logged in, since productType is read. Type "1" resets the
     * mediation form and records the product id as its parent; "2" only shows the search hint;
     * every other type, null included, resets the order form and stores the whole product.
     */
    @Override
    public void selectProduct(SimpleProduct product) {

        if (requestApi.isLoggedIn()) {
            if ("1".equals(product.productType)) {
                clearParentProduct();
                buProcessor.getMediationOrderForm().setParentProductId(product.productId);

                view.onRefreshDone();
            } else if ("2".equals(product.productType)) {
                view.showSearchHint();
            } else {
                clearSimpleProduct();
                buProcessor.getOrderForm().setSimpleProduct(product);

                view.showEmptyState();
            }
        }
        else  {
            view.showError(view.getContext().getString(R.string.login_is_invalid));
            view.showIndexCards();
        }
    }

    @Override
    public void attachView(IndexcardView view) {
        this.view = view;
        // The parsers keep their own view reference, so they are updated together with this field.
        userActionParser.setView(view);
        cityParser.setView(view);
    }

    /**
     * Requests cards for the login user's appId and the given area; getLoginUser is read while
     * building the call, so a login user must exist. Network errors are dropped without notifying
     * the view.
     */
    @Override
    public void loadCards(String areaId) {
        requestApi.requestCards(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData response) {
                if (response.status.code == 1) {
                    response.parseResult(RepliesList.class);
                    RepliesList replies = (RepliesList) response.data;
                    view.showReplies(replies);
                } else if (!TextUtils.isEmpty(response.status.message)) {
                    view.showError(response.status.message);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        },buProcessor.getLoginUser().appId, areaId,"5");
    }

    /**
     * Starts a city-data request and redraws the middle section from the index-card list cached in
     * BuProcessor; a null list shows nothing.
     */
    @Override
    public void detachView() {
        loadCityData();

        showMiddleList(buProcessor.getIndexCardList());

    }

    @Override
    public void destroy() {
    }

    /**
     * Fetches the main product list through requestHistory; code 1 shows it, other codes show a
     * non-empty server message, and network errors are ignored.
     */
    @Override
    public void refreshCards() {
        requestApi.requestHistory(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData responseData) {
                if (responseData.status.code == 1) {
                    responseData.parseResult(MainProductList.class);
                    MainProductList info = (MainProductList) responseData.data;
                    view.showMainProducts(info);
                } else if (!TextUtils.isEmpty(responseData.status.message)) {
                    view.showError(responseData.status.message);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
    }

    /**
     * Requests personal info only when BuProcessor reports a login and holds no info yet; a
     * successful response is kept in BuProcessor and under the "personal_info" preference.
     */
    @Override
    public void loadBanners() {
        if (buProcessor.isLoggedIn() && buProcessor.getPersonalInfo() == null) {
            requestApi.requestOrders(new Response.Listener<ResponseData>() {
                @Override
                public void onResponse(ResponseData responseData) {
                    if (responseData.status.code == 1) {
                        responseData.parseResult(APIPersonalInfo.class);
                        APIPersonalInfo info = (APIPersonalInfo)responseData.data;
                        buProcessor.setPersonalInfo(info);
                        preferences.putValue("personal_info", info);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                }
            });
        }
    }

    /**
     * Reads the action list that userActionParser stored, so the result reflects the last
     * loadProducts response; UserActionHelper.hasUnsavedActions decides the answer from that list
     * and the database helper.
     */
    @Override
    public boolean checkLogin() {
        return UserActionHelper.hasUnsavedActions(dbHelper, buProcessor.getUserActions().activityList);
    }

    /**
     * Routes the requestAddresses response into userActionParser, whose callback updates the
     * stored action list; errors are ignored.
     */
    @Override
    public void loadProducts() {
        requestApi.requestAddresses(userActionParser, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
    }

    /**
     * Loads a slide list through fetchProfile and shows it on code 1; other codes and network
     * errors leave the view unchanged.
     */
    @Override
    public void loadLocation() {
        requestApi.fetchProfile(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData response) {
                if (response.status.code == 1) {
                    response.parseResult(APISlideInfoList.class);
                    APISlideInfoList info = (APISlideInfoList) response.data;
                    view.showSlideList(info);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    public void loadCityData() {
        // Sends the version cityParser last saved; before any save this is whatever getValue
        // returns for an absent key. A network error shows a fixed failure message.
        String version = preferences.getValue("com.selbero.customershare_key_city_version");
        requestApi.requestCityData(cityParser, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                view.showError("获取城市数据失败");
            }
        }, version);
    }


    /**
     * Fills the middle product list and its title and subtitle together, only when the list
     * exists.
     */
    private void showMiddleList(APIIndexCardList indexCardList) {
        if (indexCardList != null) {
            view.showMiddleProducts(indexCardList.getMiddleProductList());
            view.showTitledNotice(indexCardList.getMiddleTitle(), indexCardList.getMiddleSubtitle());
        }
    }

    /**
     * Empties the order form held by BuProcessor before selectProduct stores a new product in it;
     * a null form is skipped.
     */
    private void clearSimpleProduct() {
        if (buProcessor.getOrderForm() != null) {
            buProcessor.getOrderForm().clear();
        }
    }

    /**
     * Same as clearSimpleProduct, for the mediation form that receives the parent product id.
     */
    private void clearParentProduct() {
        if (buProcessor.getMediationOrderForm() != null) {
            buProcessor.getMediationOrderForm().clear();
        }
    }
}
