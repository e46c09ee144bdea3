/*
 * Wires the application-level object graph: the Builder takes an ApplicationModule, initialize
 * turns each module factory into a provider, and the injectors and getters then read from those
 * providers. Every binding is wrapped in ScopedProvider, which creates its object on the first
 * get() and returns that same instance afterwards. As a result, the application, CustomerService,
 * every BaseActivity and the getters share one request API, one database helper, one RongHelper
 * and so on for as long as this component lives.
 */
package com.selbero.customer.di.components;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.selbero.customer.DaggerApplication;
import com.selbero.customer.DaggerApplication_MembersInjector;
import com.selbero.customer.backserver.CustomerService;
import com.selbero.customer.backserver.CustomerService_MembersInjector;
import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.di.modules.ApplicationModule;
import com.selbero.customer.di.modules.ApplicationModule_ProvideAnalyticsManagerFactory;
import com.selbero.customer.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.selbero.customer.di.modules.ApplicationModule_ProvideBuProcessorFactory;
import com.selbero.customer.di.modules.ApplicationModule_ProvideNetworkSecurityFactory;
import com.selbero.customer.di.modules.ApplicationModule_ProvideOrmLiteDBHelperFactory;
import com.selbero.customer.di.modules.ApplicationModule_ProvideRequestApiFactory;
import com.selbero.customer.di.modules.ApplicationModule_ProvideRongHelperFactory;
import com.selbero.customer.di.modules.ApplicationModule_ProvideSharePreferenceUtilFactory;
import com.selbero.customer.di.modules.ApplicationModule_ProvideWelcomeBgMgntFactory;
import com.selbero.customer.helper.RongHelper;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.network.INetworkSecurity;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.WelcomeBgMgnt;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * All provider and injector fields are assigned once in initialize and never reassigned.
   */
  private Provider<Context> contextProvider;
  private Provider<SharePreferenceUtil> sharePreferenceUtilProvider;
  private Provider<INetworkSecurity> networkSecurityProvider;
  private Provider<RequestQueue> requestQueueProvider;
  private Provider<ICustomerRequestApi> requestApiProvider;
  private Provider<OrmLiteDBHelper> ormLiteDBHelperProvider;
  private Provider<RongHelper> rongHelperProvider;
  private Provider<BuProcessor> buProcessorProvider;
  private MembersInjector<DaggerApplication> daggerApplicationMembersInjector;
  private Provider<WelcomeBgMgnt> welcomeBgMgntProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private MembersInjector<CustomerService> customerServiceMembersInjector;

  private DaggerApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The context comes first because most of the later providers take it as a dependency.
    this.contextProvider = ScopedProvider.create(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    this.sharePreferenceUtilProvider = ScopedProvider.create(ApplicationModule_ProvideSharePreferenceUtilFactory.create(builder.applicationModule, contextProvider));
    this.networkSecurityProvider = ScopedProvider.create(ApplicationModule_ProvideNetworkSecurityFactory.create(builder.applicationModule));
    // The Volley RequestQueue is supplied by the module's ProvideAnalyticsManager factory, built
    // from the context.
    this.requestQueueProvider = ScopedProvider.create(ApplicationModule_ProvideAnalyticsManagerFactory.create(builder.applicationModule, contextProvider));
    // Each create call receives the provider fields already assigned above, so order matters:
    // moving this line above sharePreferenceUtilProvider, networkSecurityProvider or
    // requestQueueProvider would hand the factory null.
    this.requestApiProvider = ScopedProvider.create(ApplicationModule_ProvideRequestApiFactory.create(builder.applicationModule, sharePreferenceUtilProvider, networkSecurityProvider, requestQueueProvider, contextProvider));
    this.ormLiteDBHelperProvider = ScopedProvider.create(ApplicationModule_ProvideOrmLiteDBHelperFactory.create(builder.applicationModule, contextProvider));
    // For example, RongHelper needs the context, preferences, request API and database helper
    // providers, so it can only be built once all four of those exist.
    this.rongHelperProvider = ScopedProvider.create(ApplicationModule_ProvideRongHelperFactory.create(builder.applicationModule, contextProvider, sharePreferenceUtilProvider, requestApiProvider, ormLiteDBHelperProvider));
    this.buProcessorProvider = ScopedProvider.create(ApplicationModule_ProvideBuProcessorFactory.create(builder.applicationModule, contextProvider, sharePreferenceUtilProvider, requestApiProvider, rongHelperProvider));
    // MembersInjectors.noOp() is passed as the supertype injector, so no supertype fields are
    // injected and only the providers listed here are applied; the raw cast fits the no-op
    // injector to the expected type.
    this.daggerApplicationMembersInjector = DaggerApplication_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), requestApiProvider, buProcessorProvider, rongHelperProvider, sharePreferenceUtilProvider);
    // Built before baseActivityMembersInjector because that injector takes this provider.
    this.welcomeBgMgntProvider = ScopedProvider.create(ApplicationModule_ProvideWelcomeBgMgntFactory.create(builder.applicationModule, sharePreferenceUtilProvider, requestApiProvider));
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), buProcessorProvider, ormLiteDBHelperProvider, sharePreferenceUtilProvider, requestApiProvider, rongHelperProvider, welcomeBgMgntProvider);
    this.customerServiceMembersInjector = CustomerService_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), requestApiProvider, sharePreferenceUtilProvider, buProcessorProvider, ormLiteDBHelperProvider);
  }

  @Override
  public Context getContext() {
    // Returns the cached context, so later calls give the same object.
    return contextProvider.get();
  }

  @Override
  public void injectApplication(DaggerApplication app) {
    // Fills the application's injected fields from the shared providers; it must run before
    // anything reads those fields.
    daggerApplicationMembersInjector.injectMembers(app);
  }

  @Override
  public void injectService(CustomerService service) {
    customerServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void injectActivity(BaseActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public ICustomerRequestApi getRequestApi() {
    return requestApiProvider.get();
  }

  @Override
  public BuProcessor getBuProcessor() {
    return buProcessorProvider.get();
  }

  @Override
  public SharePreferenceUtil getSharePreferenceUtil() {
    return sharePreferenceUtilProvider.get();
  }

  @Override
  public RongHelper getRongHelper() {
    return rongHelperProvider.get();
  }

  /**
   * Collects the one required module before the component can be built.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;
  
    private Builder() {  
    }
  
    public ApplicationComponent build() {  
      // Checked at build time, so forgetting setApplicationModule fails here with
      // IllegalStateException rather than inside a provider.
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      return new DaggerApplicationComponent(this);
    }
  
    public Builder setApplicationModule(ApplicationModule applicationModule) {  
      // A null module is rejected at once with NullPointerException instead of surfacing later at
      // build.
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      // Returning this allows chaining, as in builder().setApplicationModule(m).build().
      return this;
    }
  }
}
