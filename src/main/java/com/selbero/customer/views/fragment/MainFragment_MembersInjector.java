/*
 * Fills a MainFragment's injected fields under Dagger's MembersInjector contract. The BaseFragment
 * injector sets the base-class members first. Then presenter, buProcessor, requestApi and dbHelper
 * are each taken from their Provider at the moment of injection. An instance comes from create()
 * or the constructor and holds the five dependencies for reuse across injections.
 */
package com.selbero.customer.views.fragment;

import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterIndexCard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<PresenterIndexCard> presenterProvider;
  private final Provider<BuProcessor> buProcessorProvider;
  private final Provider<ICustomerRequestApi> requestApiProvider;
  private final Provider<OrmLiteDBHelper> dbHelperProvider;

  public MainFragment_MembersInjector(MembersInjector<BaseFragment> baseInjector,
                                      Provider<PresenterIndexCard> presenterProvider, Provider<BuProcessor> buProcessorProvider, Provider<ICustomerRequestApi> requestApiProvider, Provider<OrmLiteDBHelper> dbHelperProvider) {
    // These asserts reject null dependencies only when the JVM runs with assertions enabled;
    // otherwise a null is stored and fails later, when injectMembers uses it.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert buProcessorProvider != null;
    this.buProcessorProvider = buProcessorProvider;
    assert requestApiProvider != null;
    this.requestApiProvider = requestApiProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public void injectMembers(MainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before the subclass's own, so BaseFragment members are already in
    // place.
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.buProcessor = buProcessorProvider.get();
    instance.requestApi = requestApiProvider.get();
    instance.dbHelper = dbHelperProvider.get();
  }

  public static MembersInjector<MainFragment> create(MembersInjector<BaseFragment> baseInjector,
                                                     Provider<PresenterIndexCard> presenterProvider, Provider<BuProcessor> buProcessorProvider, Provider<ICustomerRequestApi> requestApiProvider, Provider<OrmLiteDBHelper> dbHelperProvider) {
    return new MainFragment_MembersInjector(baseInjector, presenterProvider, buProcessorProvider, requestApiProvider, dbHelperProvider);
  }
}
