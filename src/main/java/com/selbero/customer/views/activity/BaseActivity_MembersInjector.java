/*
 * Fills the injectable fields of a BaseActivity from seven dependencies. First the
 * FragmentActivity members injector runs on the instance, then each of six providers is asked for
 * a value that is assigned to the matching field. Instances come from create, which passes the
 * arguments straight to the constructor in the same order. Each injectMembers call fetches its
 * values from the providers again, so whether activities share an object depends on each provider.
 */
package com.selbero.customer.views.activity;

import android.support.v4.app.FragmentActivity;

import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.helper.RongHelper;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.WelcomeBgMgnt;
import com.selbero.customer.utils.SharePreferenceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final MembersInjector<FragmentActivity> fragmentActivityInjector;
  private final Provider<BuProcessor> buProcessorProvider;
  private final Provider<OrmLiteDBHelper> dbHelperProvider;
  private final Provider<SharePreferenceUtil> sharePreferenceUtilProvider;
  private final Provider<ICustomerRequestApi> requestApiProvider;
  private final Provider<RongHelper> rongHelperProvider;
  private final Provider<WelcomeBgMgnt> welcomeBgMgntProvider;

  public BaseActivity_MembersInjector(MembersInjector<FragmentActivity> fragmentActivityInjector,
      Provider<BuProcessor> buProcessorProvider,
      Provider<OrmLiteDBHelper> dbHelperProvider,
      Provider<SharePreferenceUtil> sharePreferenceUtilProvider,
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<RongHelper> rongHelperProvider,
      Provider<WelcomeBgMgnt> welcomeBgMgntProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null argument is stored
    // and fails later, when get or injectMembers is called on it.
    assert fragmentActivityInjector != null;
    this.fragmentActivityInjector = fragmentActivityInjector;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert sharePreferenceUtilProvider != null;
    this.sharePreferenceUtilProvider = sharePreferenceUtilProvider;
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
    assert rongHelperProvider != null;
    this.rongHelperProvider = rongHelperProvider;
    assert welcomeBgMgntProvider != null;
    this.welcomeBgMgntProvider = welcomeBgMgntProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface rather than the concrete class.
   */
  public static MembersInjector<BaseActivity> create(
      MembersInjector<FragmentActivity> fragmentActivityInjector,
      Provider<BuProcessor> buProcessorProvider,
      Provider<OrmLiteDBHelper> dbHelperProvider,
      Provider<SharePreferenceUtil> sharePreferenceUtilProvider,
      Provider<ICustomerRequestApi> requestApiProvider,
      Provider<RongHelper> rongHelperProvider,
      Provider<WelcomeBgMgnt> welcomeBgMgntProvider) {
    return new BaseActivity_MembersInjector(fragmentActivityInjector, buProcessorProvider, dbHelperProvider, sharePreferenceUtilProvider, requestApiProvider, rongHelperProvider, welcomeBgMgntProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // This explicit check runs whether or not assertions are enabled, so a null activity fails
    // before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so the inherited fields are set before this class's
    // own fields.
    fragmentActivityInjector.injectMembers(instance);
    // get is called once per field on every injection, in the order the fields are declared.
    instance.buProcessor = buProcessorProvider.get();
    instance.dbHelper = dbHelperProvider.get();
    instance.sharePreferenceUtil = sharePreferenceUtilProvider.get();
    instance.requestApi = requestApiProvider.get();
    instance.rongHelper = rongHelperProvider.get();
    instance.welcomeBgMgnt = welcomeBgMgntProvider.get();
  }
}
