package com.selbero.customer.views;

import android.content.Context;

import com.selbero.customer.entity.APIUpgrade;

/**
 * View of the about screen: upgrade check and logout.
 */
public interface HomeView extends BaseView {
    Context getViewContext();

    void showProgressDialog(String msg);

    void showError(String msg);

    void showUpgrade(APIUpgrade upgrade);

    void onLogoutSuccess();
}
