/*
 * Tells Dagger how to build the app-wide services: the Context, which is the application passed
 * in, a preferences helper, network security, a Volley request queue and a database helper, plus
 * the request API, RongHelper, BuProcessor and WelcomeBgMgnt built on top of them. Every parameter
 * type used here is also provided here, so Dagger builds, for example, SharePreferenceUtil,
 * INetworkSecurity and RequestQueue before it can build ICustomerRequestApi.
 */
package com.selbero.customer.di.modules;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.selbero.customer.DaggerApplication;
import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.helper.RongHelper;
import com.selbero.customer.network.GLCustomerRequestApiImpl;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.INetworkSecurity;
import com.selbero.customer.network.NetworkSecurityImpl;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.WelcomeBgMgnt;
import com.selbero.customer.utils.SharePreferenceUtil;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

    private final DaggerApplication application;

    public ApplicationModule(DaggerApplication application) {
        this.application = application;
    }

    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    RongHelper provideRongHelper(Context context, SharePreferenceUtil sp, ICustomerRequestApi requestApi, OrmLiteDBHelper helper) {
        return new RongHelper(context, sp, requestApi, helper);
    }

    @Provides
    ICustomerRequestApi provideCustomerRequestApi(SharePreferenceUtil sp, INetworkSecurity nSecurity, RequestQueue requestQueue, Context context) {
        return new GLCustomerRequestApiImpl(sp, nSecurity, requestQueue, context);
    }

    @Provides
    BuProcessor provideBuProcessor(Context context, SharePreferenceUtil sp, ICustomerRequestApi requestApi, RongHelper rongHelper) {
        return new BuProcessor(context, sp, requestApi, rongHelper);
    }

    @Provides
    WelcomeBgMgnt provideWelcomeBgMgnt(SharePreferenceUtil sp, ICustomerRequestApi requestApi) {
        return new WelcomeBgMgnt(sp, requestApi);
    }

    @Provides
    SharePreferenceUtil provideSharePreferenceUtil(Context context) {
        return new SharePreferenceUtil(context);
    }

    @Provides
    @Singleton
    public RequestQueue provideRequestQueue(Context context) {
        return Volley.newRequestQueue(context);
    }

    @Provides
    INetworkSecurity provideNetworkSecurity() {
        return new NetworkSecurityImpl();
    }


    @Provides
    @Singleton
    public OrmLiteDBHelper provideOrmLiteDBHelper(Context context) {
        return new OrmLiteDBHelper(context);
    }
}
