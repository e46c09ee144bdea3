/*
 * Extends the CustomerGraph injection entry points with getters for the app-wide context, request
 * API, BuProcessor, preferences helper and RongHelper, for code that is not injected itself.
 */
package com.selbero.customer.di.components;

import android.content.Context;

import com.selbero.customer.di.CustomerGraph;
import com.selbero.customer.helper.RongHelper;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.utils.SharePreferenceUtil;

public interface ApplicationComponent extends CustomerGraph {
    Context getContext();

    ICustomerRequestApi getRequestApi();
    BuProcessor getBuProcessor() ;
    SharePreferenceUtil getSharePreferenceUtil() ;
    RongHelper getRongHelper() ;
}
