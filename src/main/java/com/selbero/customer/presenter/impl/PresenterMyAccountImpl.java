/*
 * Drives the account screen. loadAccount fetches the account list and updateBalance fetches the
 * balance detail. withdraw submits a withdrawal whose reply, an APIPay url, goes to the WeChat or
 * Alipay helper depending on the channel. The fields payChannel, loaded and accountList connect
 * each request to its asynchronous reply. attachView must run first, since every request method
 * and both parsers use view.
 */
package com.selbero.customer.presenter.impl;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selbero.customer.R;
import com.selbero.customer.entity.APIBalanceDetail;
import com.selbero.customer.entity.APIPay;
import com.selbero.customer.entity.APIUAccountList;
import com.selbero.customer.helper.PayWXHelper;
import com.selbero.customer.helper.PayZFBHelper;
import com.selbero.customer.helper.VolleyErrorHelper;
import com.selbero.customer.network.ErrorRespParser;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.ResponseData;
import com.selbero.customer.network.SuccessRespParser;
import com.selbero.customer.presenter.PresenterMyAccount;
import com.selbero.customer.views.MyAccountView;

public class PresenterMyAccountImpl implements PresenterMyAccount {
    private final ICustomerRequestApi api;
    private final SuccessRespParser<MyAccountView> successParser;
    private final ErrorRespParser<MyAccountView> errorParser = new ErrorRespParser<>();
    MyAccountView view;
    /**
     * Set by withdraw before the request so that successParser reads the matching channel. It
     * starts empty.
     */
    String payChannel = "";
    /**
     * Gates showAccounts. loadAccount clears it, and a reply with code 1 sets it.
     */
    boolean loaded = false;
    APIUAccountList accountList;

    public PresenterMyAccountImpl(ICustomerRequestApi api) {
        this.api = api;
        successParser = new SuccessRespParser<MyAccountView>(new SuccessRespParser.ISuccessParserCallbak() {
            @Override
            public void onSuccess(ResponseData responseData) {
                APIPay apiPay = responseData.parseResult(APIPay.class);
                if (apiPay == null) {
                    view.showError("支付失败");
                    return;
                }
                // Any channel other than "wxpay_app", including the empty default, takes the
                // Alipay path.
                if ("wxpay_app".equals(payChannel)) {
                    PayWXHelper.getInstance().payByWeChat(apiPay.url, 2, view);
                } else {
                    PayZFBHelper.getInstance().payByAlipay(apiPay.url, 2, view);
                }

            }
        });
    }

    /**
     * Shows the account list and hides loading only after a successful load has set loaded.
     * Otherwise it does nothing.
     */
    final void showAccounts() {
        if (loaded) {
            view.showAccountList(accountList);
            view.hideLoading();
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void attachView(MyAccountView view) {
        this.view = view;
        // The parsers exist before any view does, so they receive the view here.
        errorParser.setView(this.view);
        successParser.setView(this.view);
    }

    @Override
    public void loadAccount(String customerId) {
        // Cleared before each request, so showAccounts cannot show the previous list while the new
        // one is pending.
        loaded = false;
        view.showLoading(view.getContext().getString(R.string.loading));
        api.requestAccountList(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData responseData) {
                view.hideLoading();
                if (responseData.status.code == 1) {
                    loaded = true;

                    // The return value of parseResult is not used. The list is read from
                    // responseData.data, and the cast throws ClassCastException if data holds
                    // another type.
                    responseData.parseResult(APIUAccountList.class);
                    accountList = (APIUAccountList) responseData.data;
                    // A null list, a missing accounts collection or a size of 0 all produce the
                    // same error. loaded has already been set to true at this point.
                    if (accountList == null || accountList.accounts == null || accountList.accounts.size() == 0) {
                        view.showError("账户数据为空");
                        view.hideLoading();
                    } else {
                        showAccounts();
                    }
                } else {
                    view.hideLoading();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                view.hideLoading();
                // On a network error the account list is hidden, and no error message is shown.
                view.hideAccountList();
            }
        }, customerId);
    }

    @Override
    public void withdraw(String payChannel, double amount) {
        this.payChannel = payChannel;
        view.showLoading(view.getContext().getString(R.string.loading));
        // Concatenating with "" formats the amount with Double.toString, so 12.5 becomes "12.5"
        // and 100 becomes "100.0".
        api.requestWithdraw(successParser,errorParser, "" + amount, payChannel);
    }

    @Override
    public void updateBalance(final boolean showProgressBar, String customerId) {
        // The loading dialog appears only when showProgressBar is false. When it is true, failures
        // are reported as messages instead.
        if (!showProgressBar) {
            view.showLoading("加载中...");

        }
        api.requestBalanceDetail(new Response.Listener<ResponseData>() {
            @Override
            public void onResponse(ResponseData responseData) {
                view.hideLoading();
                if (responseData.status.code == 1) {
                    responseData.parseResult(APIBalanceDetail.class);
                    // As in loadAccount, the detail is read from responseData.data after
                    // parseResult, and the cast throws if data holds another type.
                    APIBalanceDetail balanceDetail = (APIBalanceDetail) responseData.data;
                    view.showBalanceDetail(balanceDetail);
                } else {
                    if (showProgressBar) {
                        // Shows the server's own message when it has one, and otherwise a generic
                        // load-failure text.
                        if (TextUtils.isEmpty(responseData.status.message)) {
                            view.showError("数据加载失败");
                        } else {
                            view.showError(responseData.status.message);
                        }
                    }
                    // Passes the flag itself, so on a server error setRefreshing gets true when
                    // showProgressBar is true and false otherwise.
                    view.setRefreshing(showProgressBar);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network errors raise a toast only when showProgressBar is true. In the other
                // case the dialog shown at the start is hidden.
                if (showProgressBar) {
                    VolleyErrorHelper.showErrorToast(view.getContext(), volleyError);
                } else {
                    view.hideLoading();
                }

                view.setRefreshing(showProgressBar);
            }
        }, customerId, "1", "1000");
    }

    @Override
    public void onPause() {

    }


    @Override
    public void onDestroy() {

    }
}
