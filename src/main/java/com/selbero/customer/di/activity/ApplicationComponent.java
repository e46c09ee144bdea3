/*
 * Wires the application's object graph from a single AppModule. initialize wraps each factory in a
 * ScopedProvider, so every dependency is built on its first request and the same instance is
 * shared afterwards. Data flows from the module through the context and settings providers into
 * the network, storage and session providers. Those providers then feed the getters and the three
 * members injectors. Callers must obtain a Builder, set the module with appModule, and then call
 * build. The getters and inject methods only read providers assigned during construction.
 */
package com.selbero.customer.di.activity;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.selbero.customer.DaggerApplication;
import com.selbero.customer.DaggerApplication_MembersInjector;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.api.RequestSigner;
import com.selbero.customer.backserver.CustomerService;
import com.selbero.customer.backserver.CustomerServiceMembersInjector;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.inject.provider.AppModule;
import com.selbero.customer.inject.provider.HttpStackFactory;
import com.selbero.customer.inject.provider.NetworkFactory;
import com.selbero.customer.inject.provider.PreferencesFactory;
import com.selbero.customer.inject.provider.ProviderFactory;
import com.selbero.customer.inject.provider.RequestQueueFactory;
import com.selbero.customer.inject.provider.ServiceFactory;
import com.selbero.customer.inject.provider.ServiceManagerFactory;
import com.selbero.customer.inject.provider.StorageFactory;
import com.selbero.customer.inject.provider.ContextFactory;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.presenter.WelcomeBgManager;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.activity.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

public final class ApplicationComponent implements AppSubcomponent {
  private Provider<Context> contextProvider;

  /**
   * Built by HttpStackFactory from the module alone; its only consumer here is NetworkFactory.
   */
  private Provider<RequestSigner> preferencesProvider;

  private Provider<RequestQueue> volleyQueueProvider;

  private Provider<AppSettings> settingsProvider;

  private Provider<ApiService> repositoryProvider;

  /**
   * Supplies the SessionManager from ServiceFactory. getUserDataStore and all three injectors read
   * it.
   */
  private Provider<SessionManager> serviceProvider;

  private Provider<DatabaseHelper> databaseProvider;

  private Provider<ConversationManager> sessionProvider;

  private Provider<WelcomeBgManager> activityPresenterProvider;

  private MembersInjector<DaggerApplication> applicationInjector;

  private MembersInjector<BaseActivity> activityInjector;

  private MembersInjector<CustomerService> serviceInjector;

  /**
   * The assert runs only when assertions are enabled, and build has already rejected a missing
   * module before reaching here.
   */
  private ApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider field stays null until it is assigned, so a provider must be
   * created above any factory call that takes it. For example, contextProvider comes first because
   * the settings, queue, storage, network and session factories all depend on it.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = ScopedProvider.create(ContextFactory.create(builder.application));

    this.settingsProvider =
        ScopedProvider.create(
            PreferencesFactory.create(
                builder.application,
                contextProvider

                ));

    this.preferencesProvider =
        ScopedProvider.create(

            HttpStackFactory.create(builder.application));

    this.volleyQueueProvider =
        ScopedProvider.create(
            RequestQueueFactory.create(

                builder.application, contextProvider));

    // Combines the settings, signer, queue and context providers, so it must follow all four of
    // those assignments.
    this.repositoryProvider =
        ScopedProvider.create(
            NetworkFactory.create(
                builder.application,
                settingsProvider,
                preferencesProvider,
                volleyQueueProvider,
                contextProvider));

    this.databaseProvider =
        ScopedProvider.create(
            StorageFactory.create(
                builder.application,
                contextProvider));

    this.sessionProvider =
        ScopedProvider.create(ServiceManagerFactory.create(

                builder.application,
                contextProvider,
                settingsProvider,
                repositoryProvider,
                databaseProvider));

    // Takes sessionProvider as an input, which is why it is assigned after the ConversationManager
    // provider.
    this.serviceProvider =
        ScopedProvider.create(
            ServiceFactory.create(
                builder.application,
                contextProvider,
                settingsProvider,
                repositoryProvider,
                sessionProvider));

    // The noOp injector stands in for the supertype, so only the four listed providers are
    // injected into the application.
    this.applicationInjector =
        DaggerApplication_MembersInjector.create(MembersInjectors.noOp(),
            repositoryProvider,
            serviceProvider,
            sessionProvider,
            settingsProvider);

    this.activityPresenterProvider =
        ScopedProvider.create(
            ProviderFactory.create(

                builder.application,
                settingsProvider,
                repositoryProvider));

    this.activityInjector =
        BaseActivityMembersInjector.create(
            MembersInjectors.noOp(),
            serviceProvider,
            databaseProvider,
            settingsProvider,

            repositoryProvider,
            sessionProvider,
            activityPresenterProvider);

    this.serviceInjector =
        CustomerServiceMembersInjector.create(
            MembersInjectors.noOp(),
            repositoryProvider,

            settingsProvider,
            serviceProvider,
            databaseProvider);
  }

  /**
   * Each getter returns the scoped instance, so repeated calls yield the same object rather than a
   * new one.
   */
  @Override
  public AppSettings getStorage() {
    return settingsProvider.get();
  }

  @Override
  public SessionManager getUserDataStore() {
    return serviceProvider.get();
  }

  @Override
  public ConversationManager getSessionHelper() {
    return sessionProvider.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public ApiService getChannelStore() {
    return repositoryProvider.get();
  }

  /**
   * Fills the service's injected members from the repository, settings, service and database
   * providers.
   */
  @Override
  public void inject(CustomerService customerService) {
    serviceInjector.injectMembers(customerService);
  }

  /**
   * Also supplies activityPresenterProvider, which is built only for activities and is not used by
   * the other injectors.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    activityInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(DaggerApplication daggerApplication) {
    applicationInjector.injectMembers(daggerApplication);
  }

  /**
   * Collects the single required AppModule. build rejects a missing module with
   * IllegalStateException, while appModule rejects null immediately with NullPointerException.
   */
  public static final class Builder {
    private AppModule application;

    private Builder() {}

    public AppSubcomponent build() {
      if (application == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      return new ApplicationComponent(this);
    }

    /**
     * Returns this so the call can be chained straight into build; calling it twice keeps the last
     * module.
     */
    public Builder appModule(AppModule applicationModule) {
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.application = applicationModule;
      return this;
    }
  }
}
