package com.selbero.customer.di.activity;

import android.content.Context;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.database.DatabaseHelper_Factory;
import com.selbero.customer.presenter.AboutPresenter;
import com.selbero.customer.presenter.AccountPresenter;
import com.selbero.customer.presenter.AddressPresenter;
import com.selbero.customer.presenter.ArticlePresenter;
import com.selbero.customer.presenter.BlankPresenter;
import com.selbero.customer.presenter.ChangePasswordPresenter;
import com.selbero.customer.presenter.CommentPresenter;
import com.selbero.customer.presenter.ConversationPresenter;
import com.selbero.customer.presenter.DataRepository;
import com.selbero.customer.presenter.FeedbackPresenter;
import com.selbero.customer.presenter.HomePresenter;
import com.selbero.customer.presenter.HomePresenter2;
import com.selbero.customer.presenter.LawyerDetailPresenter;
import com.selbero.customer.presenter.LawyerListPresenter;
import com.selbero.customer.presenter.LawyerOrderPresenter;
import com.selbero.customer.presenter.LawyerZonePresenter;
import com.selbero.customer.presenter.LocationPresenter;
import com.selbero.customer.presenter.LoginPresenter;
import com.selbero.customer.presenter.LoginPresenter2;
import com.selbero.customer.presenter.MessageDetailPresenter;
import com.selbero.customer.presenter.MessagePresenter;
import com.selbero.customer.presenter.ModifyInfoPresenter;
import com.selbero.customer.presenter.OrderDetailPresenter;
import com.selbero.customer.presenter.OrderListPresenter;
import com.selbero.customer.presenter.OrderPresenter;
import com.selbero.customer.presenter.PaymentPresenter;
import com.selbero.customer.presenter.PaymentPresenter2;
import com.selbero.customer.presenter.PhonePresenter;
import com.selbero.customer.presenter.PlaceOrderPresenter;
import com.selbero.customer.presenter.ProductCardPresenter;
import com.selbero.customer.presenter.ProductDetailPresenter;
import com.selbero.customer.presenter.ProductListPresenter;
import com.selbero.customer.presenter.ProductPresenter;
import com.selbero.customer.presenter.RechargePresenter;
import com.selbero.customer.presenter.RegisterPresenter;
import com.selbero.customer.presenter.SearchPresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.presenter.SettingsPresenter;
import com.selbero.customer.presenter.ShopPresenter;
import com.selbero.customer.presenter.SwitchPresenter;
import com.selbero.customer.presenter.UserCenterPresenter;
import com.selbero.customer.presenter.UserMessagePresenter;
import com.selbero.customer.presenter.VerifyCodePresenter;
import com.selbero.customer.presenter.impl.AboutPresenterImpl;
import com.selbero.customer.presenter.impl.AboutPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.AccountPresenterImpl;
import com.selbero.customer.presenter.impl.AccountPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.AddressPresenterImpl;
import com.selbero.customer.presenter.impl.AddressPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.ArticlePresenterImpl;
import com.selbero.customer.presenter.impl.ArticlePresenterImpl_Factory;
import com.selbero.customer.presenter.impl.BlankPresenterImpl;
import com.selbero.customer.presenter.impl.BlankPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.ChangePasswordPresenterImpl;
import com.selbero.customer.presenter.impl.ChangePasswordPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.CommentPresenterImpl;
import com.selbero.customer.presenter.impl.CommentPresenterImpl_Factory;
import com.selbero.customer.presenter2.ConversationPresenterImpl;
import com.selbero.customer.presenter.impl.ConversationPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.DataRepositoryImpl;
import com.selbero.customer.presenter.impl.DataRepositoryImpl_Factory;
import com.selbero.customer.presenter.impl.FeedbackPresenterImpl;
import com.selbero.customer.presenter.impl.FeedbackPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.HomePresenter2Impl;
import com.selbero.customer.presenter.impl.HomePresenter2Impl_Factory;
import com.selbero.customer.presenter.impl.HomePresenterImpl;
import com.selbero.customer.presenter.impl.HomePresenterImpl_Factory;
import com.selbero.customer.presenter.impl.LawyerDetailPresenterImpl;
import com.selbero.customer.presenter.impl.LawyerDetailPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.LawyerListPresenterImpl;
import com.selbero.customer.presenter.impl.LawyerListPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.LawyerOrderPresenterImpl;
import com.selbero.customer.presenter.impl.LawyerOrderPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.LawyerZonePresenterImpl;
import com.selbero.customer.presenter.impl.LawyerZonePresenterImpl_Factory;
import com.selbero.customer.presenter.impl.LocationPresenterImpl;
import com.selbero.customer.presenter.impl.LocationPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.LoginPresenter2Impl;
import com.selbero.customer.presenter.impl.LoginPresenter2Impl_Factory;
import com.selbero.customer.presenter2.LoginPresenterImpl;
import com.selbero.customer.presenter.impl.LoginPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.MessageDetailPresenterImpl;
import com.selbero.customer.presenter.impl.MessageDetailPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.MessagePresenterImpl;
import com.selbero.customer.presenter.impl.MessagePresenterImpl_Factory;
import com.selbero.customer.presenter.impl.ModifyInfoPresenterImpl;
import com.selbero.customer.presenter.impl.ModifyInfoPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.OrderDetailPresenterImpl;
import com.selbero.customer.presenter.impl.OrderDetailPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.OrderListPresenterImpl;
import com.selbero.customer.presenter.impl.OrderListPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.OrderPresenterImpl;
import com.selbero.customer.presenter.impl.OrderPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.PaymentPresenter2Impl;
import com.selbero.customer.presenter.impl.PaymentPresenter2Impl_Factory;
import com.selbero.customer.presenter.impl.PaymentPresenterImpl;
import com.selbero.customer.presenter.impl.PaymentPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.PhonePresenterImpl;
import com.selbero.customer.presenter.impl.PhonePresenterImpl_Factory;
import com.selbero.customer.presenter.impl.PlaceOrderPresenterImpl;
import com.selbero.customer.presenter.impl.PlaceOrderPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.ProductCardPresenterImpl;
import com.selbero.customer.presenter.impl.ProductCardPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.ProductDetailPresenterImpl;
import com.selbero.customer.presenter.impl.ProductDetailPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.ProductListPresenterImpl;
import com.selbero.customer.presenter.impl.ProductListPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.ProductPresenterImpl;
import com.selbero.customer.presenter.impl.ProductPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.RechargePresenterImpl;
import com.selbero.customer.presenter.impl.RechargePresenterImpl_Factory;
import com.selbero.customer.presenter.impl.RegisterPresenterImpl;
import com.selbero.customer.presenter.impl.RegisterPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.SearchPresenterImpl;
import com.selbero.customer.presenter.impl.SearchPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.SearchPresenterImpl_MembersInjector;
import com.selbero.customer.presenter.impl.SettingsPresenterImpl;
import com.selbero.customer.presenter.impl.SettingsPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.ShopPresenterImpl;
import com.selbero.customer.presenter.impl.ShopPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.SwitchPresenterImpl;
import com.selbero.customer.presenter.impl.SwitchPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.SwitchPresenterImpl_MembersInjector;
import com.selbero.customer.presenter.impl.UserCenterPresenterImpl;
import com.selbero.customer.presenter.impl.UserCenterPresenterImpl_Factory;
import com.selbero.customer.presenter.impl.UserMessagePresenterImpl;
import com.selbero.customer.presenter.impl.UserMessagePresenterImpl_Factory;
import com.selbero.customer.presenter.impl.VerifyCodePresenterImpl;
import com.selbero.customer.presenter.impl.VerifyCodePresenterImpl_Factory;
import com.selbero.customer.util.AppSettings;

/**
 * The component built for one activity. Every presenter here is assembled from an ActivityModule
 * plus objects looked up in an ApplicationComponent. All wiring happens once, during construction,
 * and the getters only ask the providers stored then.
 */
public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * Each fieldImplProvider yields the concrete presenter built from its dependencies. The matching
   * interface provider passes that one through the ActivityModule, and that is what the getters
   * return. Every field is assigned once in initialize and never changed afterwards.
   */
  private c.a.a_2<android.support.v4.app.l> activityProvider;

  private c.a.a_2<ApiService> apiServiceProvider;

  private c.a.a_2<SessionManager> sessionManagerProvider;

  private c.a.a_2<Context> contextProvider;

  private c.a.a_2<DatabaseHelper> databaseHelperProvider;

  private c.a.a_2<ConversationManager> conversationManagerProvider;

  private c.a.a_2<ConversationPresenterImpl> conversationPresenterImplProvider;

  private c.a.a_2<ConversationPresenter> conversationPresenterProvider;

  private c.a.a_2<BlankPresenterImpl> blankPresenterImplProvider;

  private c.a.a_2<BlankPresenter> blankPresenterProvider;

  private c.a.a_2<AccountPresenterImpl> accountPresenterImplProvider;

  private c.a.a_2<AccountPresenter> accountPresenterProvider;

  private a.a.a_2<SwitchPresenterImpl> switchPresenterImplMembersInjector;

  private c.a.a_2<AppSettings> appSettingsProvider;

  private c.a.a_2<SwitchPresenterImpl> switchPresenterImplProvider;

  private c.a.a_2<SwitchPresenter> switchPresenterProvider;

  private c.a.a_2<LawyerZonePresenterImpl> lawyerZonePresenterImplProvider;

  private c.a.a_2<LawyerZonePresenter> lawyerZonePresenterProvider;

  private c.a.a_2<AddressPresenterImpl> addressPresenterImplProvider;

  private c.a.a_2<AddressPresenter> addressPresenterProvider;

  private c.a.a_2<LoginPresenter2Impl> loginPresenter2ImplProvider;

  private c.a.a_2<LoginPresenter2> loginPresenter2Provider;

  private c.a.a_2<LawyerOrderPresenterImpl> lawyerOrderPresenterImplProvider;

  private c.a.a_2<LawyerOrderPresenter> lawyerOrderPresenterProvider;

  private c.a.a_2<LoginPresenterImpl> loginPresenterImplProvider;

  private c.a.a_2<LoginPresenter> loginPresenterProvider;

  private c.a.a_2<OrderPresenterImpl> orderPresenterImplProvider;

  private c.a.a_2<OrderPresenter> orderPresenterProvider;

  private c.a.a_2<LocationPresenterImpl> locationPresenterImplProvider;

  private c.a.a_2<LocationPresenter> locationPresenterProvider;

  private c.a.a_2<PlaceOrderPresenterImpl> placeOrderPresenterImplProvider;

  private c.a.a_2<PlaceOrderPresenter> placeOrderPresenterProvider;

  private c.a.a_2<HomePresenter2Impl> homePresenter2ImplProvider;

  private c.a.a_2<HomePresenter2> homePresenter2Provider;

  private c.a.a_2<DataRepositoryImpl> dataRepositoryImplProvider;

  private c.a.a_2<DataRepository> dataRepositoryProvider;

  private c.a.a_2<ProductCardPresenterImpl> productCardPresenterImplProvider;

  private c.a.a_2<ProductCardPresenter> productCardPresenterProvider;

  private c.a.a_2<ProductPresenterImpl> productPresenterImplProvider;

  private c.a.a_2<ProductPresenter> productPresenterProvider;

  private c.a.a_2<HomePresenterImpl> homePresenterImplProvider;

  private c.a.a_2<HomePresenter> homePresenterProvider;

  private c.a.a_2<PaymentPresenter2Impl> paymentPresenter2ImplProvider;

  private c.a.a_2<PaymentPresenter2> paymentPresenter2Provider;

  private a.a.a_2<SearchPresenterImpl> searchPresenterImplMembersInjector;

  private c.a.a_2<SearchPresenterImpl> searchPresenterImplProvider;

  private c.a.a_2<SearchPresenter> searchPresenterProvider;

  private c.a.a_2<UserMessagePresenterImpl> userMessagePresenterImplProvider;

  private c.a.a_2<UserMessagePresenter> userMessagePresenterProvider;

  private c.a.a_2<MessagePresenterImpl> messagePresenterImplProvider;

  private c.a.a_2<MessagePresenter> messagePresenterProvider;

  private c.a.a_2<MessageDetailPresenterImpl> messageDetailPresenterImplProvider;

  private c.a.a_2<MessageDetailPresenter> messageDetailPresenterProvider;

  private c.a.a_2<PhonePresenterImpl> phonePresenterImplProvider;

  private c.a.a_2<PhonePresenter> phonePresenterProvider;

  private c.a.a_2<UserCenterPresenterImpl> userCenterPresenterImplProvider;

  private c.a.a_2<UserCenterPresenter> userCenterPresenterProvider;

  private c.a.a_2<OrderDetailPresenterImpl> orderDetailPresenterImplProvider;

  private c.a.a_2<OrderDetailPresenter> orderDetailPresenterProvider;

  private c.a.a_2<ShopPresenterImpl> shopPresenterImplProvider;

  private c.a.a_2<ShopPresenter> shopPresenterProvider;

  private c.a.a_2<ProductDetailPresenterImpl> productDetailPresenterImplProvider;

  private c.a.a_2<ProductDetailPresenter> productDetailPresenterProvider;

  private c.a.a_2<VerifyCodePresenterImpl> verifyCodePresenterImplProvider;

  private c.a.a_2<VerifyCodePresenter> verifyCodePresenterProvider;

  private c.a.a_2<LawyerDetailPresenterImpl> lawyerDetailPresenterImplProvider;

  private c.a.a_2<LawyerDetailPresenter> lawyerDetailPresenterProvider;

  private c.a.a_2<ArticlePresenterImpl> articlePresenterImplProvider;

  private c.a.a_2<ArticlePresenter> articlePresenterProvider;

  private c.a.a_2<ProductListPresenterImpl> productListPresenterImplProvider;

  private c.a.a_2<ProductListPresenter> productListPresenterProvider;

  private c.a.a_2<FeedbackPresenterImpl> feedbackPresenterImplProvider;

  private c.a.a_2<FeedbackPresenter> feedbackPresenterProvider;

  private c.a.a_2<LawyerListPresenterImpl> lawyerListPresenterImplProvider;

  private c.a.a_2<LawyerListPresenter> lawyerListPresenterProvider;

  private c.a.a_2<OrderListPresenterImpl> orderListPresenterImplProvider;

  private c.a.a_2<OrderListPresenter> orderListPresenterProvider;

  private c.a.a_2<PaymentPresenterImpl> paymentPresenterImplProvider;

  private c.a.a_2<PaymentPresenter> paymentPresenterProvider;

  private c.a.a_2<CommentPresenterImpl> commentPresenterImplProvider;

  private c.a.a_2<CommentPresenter> commentPresenterProvider;

  private c.a.a_2<ChangePasswordPresenterImpl> changePasswordPresenterImplProvider;

  private c.a.a_2<ChangePasswordPresenter> changePasswordPresenterProvider;

  private c.a.a_2<AboutPresenterImpl> aboutPresenterImplProvider;

  private c.a.a_2<AboutPresenter> aboutPresenterProvider;

  private c.a.a_2<SettingsPresenterImpl> settingsPresenterImplProvider;

  private c.a.a_2<SettingsPresenter> settingsPresenterProvider;

  private c.a.a_2<ModifyInfoPresenterImpl> modifyInfoPresenterImplProvider;

  private c.a.a_2<ModifyInfoPresenter> modifyInfoPresenterProvider;

  private c.a.a_2<RegisterPresenterImpl> registerPresenterImplProvider;

  private c.a.a_2<RegisterPresenter> registerPresenterProvider;

  private c.a.a_2<RechargePresenterImpl> rechargePresenterImplProvider;

  private c.a.a_2<RechargePresenter> rechargePresenterProvider;

  /**
   * Private: instances come only from Builder.build(), which has already rejected a missing module
   * or application component.
   */
  private ActivityComponentImpl(Builder builder) {
    // Java leaves assertions off unless the runtime enables them, so this line usually does
    // nothing. The real guard against missing input is in Builder.build().
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh builder. Both activityModule and applicationComponent must be set before
   * build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives the current value of the provider fields passed to
   * it, so a field must be assigned before any line that hands it on. For example, moving
   * databaseHelperProvider below conversationPresenterImplProvider would give that factory null.
   */
  @SuppressWarnings("unchecked")
  // This method performs the initialization for the container
  private void initialize(final Builder builder) {

    // Built straight from builder.activityModule, with no dependency on the application component.
    this.activityProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideActivityFactory
                .create(builder.activityModule));

    // These lookups keep the builder and read builder.applicationComponent on each request rather
    // than copying the objects now. They must come first because almost every presenter below
    // takes apiServiceProvider and sessionManagerProvider.
    this.apiServiceProvider =
        new ApiServiceProvider(this, builder);

    this.sessionManagerProvider =
        new SessionProvider(this, builder);

    this.contextProvider =
        new ContextProvider(this, builder);

    // Takes contextProvider, so it must stay below that assignment. Its first argument comes from
    // a.a.b_2.a(). Several presenters below take databaseHelperProvider, so this line must precede
    // them.
    this.databaseHelperProvider =
        DatabaseHelper_Factory.create(
            a.a.b_2.a(),
            contextProvider);

    // The ConversationManager is looked up through ServiceProvider. Only the conversation
    // presenter uses it.
    this.conversationManagerProvider =
        new ServiceProvider(this, builder);

    // The only presenter here that takes a ConversationManager. Arguments must follow the order of
    // this factory's create() parameters, not the order of the fields.
    this.conversationPresenterImplProvider =
        ConversationPresenterImpl_Factory.create(
            apiServiceProvider, sessionManagerProvider, databaseHelperProvider, conversationManagerProvider);

    // The pattern for every presenter below: the Impl provider goes to the matching ActivityModule
    // factory together with builder.activityModule, and the result, wrapped in a.a.c_2.a, is what
    // the getter hands out.
    this.conversationPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideConversationPresenterFactory
                .create(builder.activityModule, conversationPresenterImplProvider));

    // The Blank, Account, LawyerZone, DataRepository and Settings presenters are wired here, but
    // this class has no getter for them.
    this.blankPresenterImplProvider =
        BlankPresenterImpl_Factory.create(
            apiServiceProvider, sessionManagerProvider, databaseHelperProvider);

    this.blankPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideBlankPresenterFactory
                .create(builder.activityModule, blankPresenterImplProvider));

    this.accountPresenterImplProvider =
        AccountPresenterImpl_Factory.create(
            apiServiceProvider, sessionManagerProvider, databaseHelperProvider);

    this.accountPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideAccountPresenterFactory
                .create(builder.activityModule, accountPresenterImplProvider));

    // SwitchPresenterImpl gets ApiService through this members injector. Its factory supplies only
    // AppSettings and SessionManager.
    this.switchPresenterImplMembersInjector =
        SwitchPresenterImpl_MembersInjector.create(apiServiceProvider);

    // AppSettings is looked up through NetworkProvider. It must be assigned before the Switch
    // presenter and every later presenter that takes appSettingsProvider.
    this.appSettingsProvider =
        new NetworkProvider(this, builder);

    // Unlike most Impl providers here, this one is itself passed through a.a.c_2.a. The
    // LoginPresenter2, PaymentPresenter2 and UserMessage Impl providers are treated the same way.
    this.switchPresenterImplProvider =
        a.a.c_2.a(
            SwitchPresenterImpl_Factory.create(
                switchPresenterImplMembersInjector, appSettingsProvider, sessionManagerProvider));

    this.switchPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideSwitchPresenterFactory
                .create(builder.activityModule, switchPresenterImplProvider));

    // Needs both appSettingsProvider and databaseHelperProvider, so both must already be assigned
    // above.
    this.lawyerZonePresenterImplProvider =
        LawyerZonePresenterImpl_Factory.create(
            apiServiceProvider, sessionManagerProvider, appSettingsProvider, databaseHelperProvider);

    this.lawyerZonePresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideLawyerZonePresenterFactory
                .create(builder.activityModule, lawyerZonePresenterImplProvider));

    this.addressPresenterImplProvider =
        AddressPresenterImpl_Factory.create(
            apiServiceProvider, sessionManagerProvider, appSettingsProvider);

    this.addressPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideAddressPresenterFactory
                .create(builder.activityModule, addressPresenterImplProvider));

    // Wrapped in a.a.c_2.a at the Impl level, the same as the Switch presenter.
    this.loginPresenter2ImplProvider =
        a.a.c_2.a(
            LoginPresenter2Impl_Factory.create(
                apiServiceProvider, sessionManagerProvider, appSettingsProvider));

    this.loginPresenter2Provider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideLoginPresenter2Factory
                .create(builder.activityModule, loginPresenter2ImplProvider));

    this.lawyerOrderPresenterImplProvider =
        LawyerOrderPresenterImpl_Factory.create(
            apiServiceProvider, sessionManagerProvider);

    this.lawyerOrderPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideLawyerOrderPresenterFactory
                .create(builder.activityModule, lawyerOrderPresenterImplProvider));

    this.loginPresenterImplProvider =
        LoginPresenterImpl_Factory.create(
            apiServiceProvider, sessionManagerProvider);

    this.loginPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideLoginPresenterFactory
                .create(builder.activityModule, loginPresenterImplProvider));

    this.orderPresenterImplProvider =
        OrderPresenterImpl_Factory.create(
            apiServiceProvider, sessionManagerProvider);

    this.orderPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideOrderPresenterFactory
                .create(builder.activityModule, orderPresenterImplProvider));

    this.locationPresenterImplProvider =
        LocationPresenterImpl_Factory.create(
            apiServiceProvider, sessionManagerProvider);

    this.locationPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideLocationPresenterFactory
                .create(builder.activityModule, locationPresenterImplProvider));

    this.placeOrderPresenterImplProvider =
        PlaceOrderPresenterImpl_Factory.create(
            apiServiceProvider, sessionManagerProvider);

    this.placeOrderPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvidePlaceOrderPresenterFactory
                .create(builder.activityModule, placeOrderPresenterImplProvider));

    this.homePresenter2ImplProvider =
        HomePresenter2Impl_Factory.create(
            apiServiceProvider, sessionManagerProvider, databaseHelperProvider);

    this.homePresenter2Provider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideHomePresenter2Factory
                .create(builder.activityModule, homePresenter2ImplProvider));

    // Takes all four shared services, with AppSettings last. Its ActivityModule-wrapped form has
    // no getter here.
    this.dataRepositoryImplProvider =
        DataRepositoryImpl_Factory.create(
            apiServiceProvider, sessionManagerProvider, databaseHelperProvider, appSettingsProvider);

    this.dataRepositoryProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideDataRepositoryFactory
                .create(builder.activityModule, dataRepositoryImplProvider));

    // Needs only the SessionManager; no ApiService is passed.
    this.productCardPresenterImplProvider =
        ProductCardPresenterImpl_Factory.create(sessionManagerProvider);

    this.productCardPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideProductCardPresenterFactory
                .create(builder.activityModule, productCardPresenterImplProvider));

    this.productPresenterImplProvider =
        ProductPresenterImpl_Factory.create(
            apiServiceProvider, sessionManagerProvider);

    this.productPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideProductPresenterFactory
                .create(builder.activityModule, productPresenterImplProvider));

    // AppSettings comes before SessionManager here, unlike the neighbouring presenters. The
    // argument order must follow each factory's create() signature.
    this.homePresenterImplProvider =
        HomePresenterImpl_Factory.create(
            apiServiceProvider, appSettingsProvider, sessionManagerProvider);

    this.homePresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideHomePresenterFactory
                .create(builder.activityModule, homePresenterImplProvider));

    // Needs only ApiService, and is wrapped in a.a.c_2.a at the Impl level.
    this.paymentPresenter2ImplProvider =
        a.a.c_2.a(
            PaymentPresenter2Impl_Factory.create(apiServiceProvider));

    this.paymentPresenter2Provider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvidePaymentPresenter2Factory
                .create(builder.activityModule, paymentPresenter2ImplProvider));

    // SearchPresenterImpl receives ApiService twice: once through this injector and once through
    // its factory below.
    this.searchPresenterImplMembersInjector =
        SearchPresenterImpl_MembersInjector.create(
            apiServiceProvider);

    this.searchPresenterImplProvider =
        SearchPresenterImpl_Factory.create(
            searchPresenterImplMembersInjector, apiServiceProvider);

    this.searchPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideSearchPresenterFactory
                .create(builder.activityModule, searchPresenterImplProvider));

    // Wrapped in a.a.c_2.a at the Impl level, like the Switch, LoginPresenter2 and
    // PaymentPresenter2 presenters.
    this.userMessagePresenterImplProvider =
        a.a.c_2.a(
            UserMessagePresenterImpl_Factory.create(
                apiServiceProvider, sessionManagerProvider, databaseHelperProvider));

    this.userMessagePresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideUserMessagePresenterFactory
                .create(builder.activityModule, userMessagePresenterImplProvider));

    this.messagePresenterImplProvider =
        MessagePresenterImpl_Factory.create(
            apiServiceProvider, sessionManagerProvider, databaseHelperProvider);

    this.messagePresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideMessagePresenterFactory
                .create(builder.activityModule, messagePresenterImplProvider));

    this.messageDetailPresenterImplProvider =
        MessageDetailPresenterImpl_Factory.create(
            apiServiceProvider, sessionManagerProvider, databaseHelperProvider);

    this.messageDetailPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideMessageDetailPresenterFactory
                .create(builder.activityModule, messageDetailPresenterImplProvider));

    this.phonePresenterImplProvider =
        PhonePresenterImpl_Factory.create(
            apiServiceProvider, sessionManagerProvider);

    this.phonePresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvidePhonePresenterFactory
                .create(builder.activityModule, phonePresenterImplProvider));

    this.userCenterPresenterImplProvider =
        UserCenterPresenterImpl_Factory.create(
            apiServiceProvider, sessionManagerProvider);

    this.userCenterPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideUserCenterPresenterFactory
                .create(builder.activityModule, userCenterPresenterImplProvider));

    this.orderDetailPresenterImplProvider =
        OrderDetailPresenterImpl_Factory.create(
            apiServiceProvider, sessionManagerProvider);

    this.orderDetailPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideOrderDetailPresenterFactory
                .create(builder.activityModule, orderDetailPresenterImplProvider));

    this.shopPresenterImplProvider =
        ShopPresenterImpl_Factory.create(
            apiServiceProvider, sessionManagerProvider);

    this.shopPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideShopPresenterFactory
                .create(builder.activityModule, shopPresenterImplProvider));

    // From here on, most presenters take ApiService, AppSettings and SessionManager in that order.
    // Keep that order when editing these lines.
    this.productDetailPresenterImplProvider =
        ProductDetailPresenterImpl_Factory.create(
            apiServiceProvider, appSettingsProvider, sessionManagerProvider);

    this.productDetailPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideProductDetailPresenterFactory
                .create(builder.activityModule, productDetailPresenterImplProvider));

    this.verifyCodePresenterImplProvider =
        VerifyCodePresenterImpl_Factory.create(
            apiServiceProvider, appSettingsProvider, sessionManagerProvider);

    this.verifyCodePresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideVerifyCodePresenterFactory
                .create(builder.activityModule, verifyCodePresenterImplProvider));

    this.lawyerDetailPresenterImplProvider =
        LawyerDetailPresenterImpl_Factory.create(
            apiServiceProvider, appSettingsProvider, sessionManagerProvider);

    this.lawyerDetailPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideLawyerDetailPresenterFactory
                .create(builder.activityModule, lawyerDetailPresenterImplProvider));

    this.articlePresenterImplProvider =
        ArticlePresenterImpl_Factory.create(
            apiServiceProvider, sessionManagerProvider);

    this.articlePresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideArticlePresenterFactory
                .create(builder.activityModule, articlePresenterImplProvider));

    this.productListPresenterImplProvider =
        ProductListPresenterImpl_Factory.create(
            apiServiceProvider, appSettingsProvider, sessionManagerProvider);

    this.productListPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideProductListPresenterFactory
                .create(builder.activityModule, productListPresenterImplProvider));

    this.feedbackPresenterImplProvider =
        FeedbackPresenterImpl_Factory.create(
            apiServiceProvider, appSettingsProvider, sessionManagerProvider);

    this.feedbackPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideFeedbackPresenterFactory
                .create(builder.activityModule, feedbackPresenterImplProvider));

    this.lawyerListPresenterImplProvider =
        LawyerListPresenterImpl_Factory.create(
            apiServiceProvider, appSettingsProvider, sessionManagerProvider);

    this.lawyerListPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideLawyerListPresenterFactory
                .create(builder.activityModule, lawyerListPresenterImplProvider));

    this.orderListPresenterImplProvider =
        OrderListPresenterImpl_Factory.create(
            apiServiceProvider, appSettingsProvider, sessionManagerProvider);

    this.orderListPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideOrderListPresenterFactory
                .create(builder.activityModule, orderListPresenterImplProvider));

    this.paymentPresenterImplProvider =
        PaymentPresenterImpl_Factory.create(
            apiServiceProvider, appSettingsProvider, sessionManagerProvider);

    this.paymentPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvidePaymentPresenterFactory
                .create(builder.activityModule, paymentPresenterImplProvider));

    this.commentPresenterImplProvider =
        CommentPresenterImpl_Factory.create(
            apiServiceProvider, appSettingsProvider, sessionManagerProvider);

    this.commentPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideCommentPresenterFactory
                .create(builder.activityModule, commentPresenterImplProvider));

    this.changePasswordPresenterImplProvider =
        ChangePasswordPresenterImpl_Factory.create(
            apiServiceProvider, appSettingsProvider, sessionManagerProvider);

    this.changePasswordPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideChangePasswordPresenterFactory
                .create(builder.activityModule, changePasswordPresenterImplProvider));

    this.aboutPresenterImplProvider =
        AboutPresenterImpl_Factory.create(
            apiServiceProvider, appSettingsProvider, sessionManagerProvider);

    this.aboutPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideAboutPresenterFactory
                .create(builder.activityModule, aboutPresenterImplProvider));

    // The Settings presenter is wired here but has no getter in this class.
    this.settingsPresenterImplProvider =
        SettingsPresenterImpl_Factory.create(
            apiServiceProvider, appSettingsProvider, sessionManagerProvider);

    this.settingsPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideSettingsPresenterFactory
                .create(builder.activityModule, settingsPresenterImplProvider));

    this.modifyInfoPresenterImplProvider =
        ModifyInfoPresenterImpl_Factory.create(
            apiServiceProvider, appSettingsProvider, sessionManagerProvider);

    this.modifyInfoPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideModifyInfoPresenterFactory
                .create(builder.activityModule, modifyInfoPresenterImplProvider));

    this.registerPresenterImplProvider =
        RegisterPresenterImpl_Factory.create(
            apiServiceProvider, sessionManagerProvider);

    this.registerPresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideRegisterPresenterFactory
                .create(builder.activityModule, registerPresenterImplProvider));

    this.rechargePresenterImplProvider =
        RechargePresenterImpl_Factory.create(
            apiServiceProvider, sessionManagerProvider);

    this.rechargePresenterProvider =
        a.a.c_2.a(
            com.selbero.customer.di.module.ActivityModule_ProvideRechargePresenterFactory
                .create(builder.activityModule, rechargePresenterImplProvider));
  }

  /**
   * Each getter returns what the ActivityModule-wrapped provider's b() yields. The concrete Impl
   * providers are never handed out directly.
   */
  @Override
  public ProductListPresenter getProductListPresenter() {
    return productListPresenterProvider.b();
  }

  @Override
  public LawyerListPresenter getLawyerListPresenter() {
    return lawyerListPresenterProvider.b();
  }

  @Override
  public OrderListPresenter getOrderListPresenter() {
    return orderListPresenterProvider.b();
  }

  @Override
  public PaymentPresenter getPaymentPresenter() {
    return paymentPresenterProvider.b();
  }

  @Override
  public CommentPresenter getCommentPresenter() {
    return commentPresenterProvider.b();
  }

  @Override
  public ChangePasswordPresenter getChangePasswordPresenter() {
    return changePasswordPresenterProvider.b();
  }

  @Override
  public AboutPresenter getAboutPresenter() {
    return aboutPresenterProvider.b();
  }

  @Override
  public ModifyInfoPresenter getModifyInfoPresenter() {
    return modifyInfoPresenterProvider.b();
  }

  @Override
  public RegisterPresenter getRegisterPresenter() {
    return registerPresenterProvider.b();
  }

  @Override
  public RechargePresenter getRechargePresenter() {
    return rechargePresenterProvider.b();
  }

  @Override
  public ConversationPresenter getConversationPresenter() {
    return conversationPresenterProvider.b();
  }

  @Override
  public SwitchPresenter getSwitchPresenter() {
    return switchPresenterProvider.b();
  }

  @Override
  public AddressPresenter getAddressPresenter() {
    return addressPresenterProvider.b();
  }

  @Override
  public LoginPresenter2 getLoginPresenter2() {
    return loginPresenter2Provider.b();
  }

  @Override
  public LawyerOrderPresenter getLawyerOrderPresenter() {
    return lawyerOrderPresenterProvider.b();
  }

  @Override
  public LoginPresenter getLoginPresenter() {
    return loginPresenterProvider.b();
  }

  @Override
  public OrderPresenter getOrderPresenter() {
    return orderPresenterProvider.b();
  }

  @Override
  public LocationPresenter getLocationPresenter() {
    return locationPresenterProvider.b();
  }

  @Override
  public PlaceOrderPresenter getPlaceOrderPresenter() {
    return placeOrderPresenterProvider.b();
  }

  @Override
  public HomePresenter2 getHomePresenter2() {
    return homePresenter2Provider.b();
  }

  @Override
  public ProductCardPresenter getProductCardPresenter() {
    return productCardPresenterProvider.b();
  }

  @Override
  public ProductPresenter getProductPresenter() {
    return productPresenterProvider.b();
  }

  @Override
  public HomePresenter getHomePresenter() {
    return homePresenterProvider.b();
  }

  @Override
  public PaymentPresenter2 getPaymentPresenter2() {
    return paymentPresenter2Provider.b();
  }

  @Override
  public SearchPresenter getSearchPresenter() {
    return searchPresenterProvider.b();
  }

  @Override
  public UserMessagePresenter getUserMessagePresenter() {
    return userMessagePresenterProvider.b();
  }

  @Override
  public MessagePresenter getMessagePresenter() {
    return messagePresenterProvider.b();
  }

  @Override
  public MessageDetailPresenter getMessageDetailPresenter() {
    return messageDetailPresenterProvider.b();
  }

  @Override
  public PhonePresenter getPhonePresenter() {
    return phonePresenterProvider.b();
  }

  @Override
  public UserCenterPresenter getUserCenterPresenter() {
    return userCenterPresenterProvider.b();
  }

  @Override
  public OrderDetailPresenter getOrderDetailPresenter() {
    return orderDetailPresenterProvider.b();
  }

  @Override
  public ShopPresenter getShopPresenter() {
    return shopPresenterProvider.b();
  }

  @Override
  public ProductDetailPresenter getProductDetailPresenter() {
    return productDetailPresenterProvider.b();
  }

  @Override
  public VerifyCodePresenter getVerifyCodePresenter() {
    return verifyCodePresenterProvider.b();
  }

  @Override
  public LawyerDetailPresenter getLawyerDetailPresenter() {
    return lawyerDetailPresenterProvider.b();
  }

  @Override
  public ArticlePresenter getArticlePresenter() {
    return articlePresenterProvider.b();
  }

  /**
   * Collects the two required inputs. The lookup providers keep a reference to this builder after
   * build(), so applicationComponent is read from it on every lookup.
   */
  public static final class Builder {
    private com.selbero.customer.di.module.ActivityModule activityModule;

    /**
     * Package-private, unlike activityModule, because the provider classes in this package read it
     * directly on each lookup.
     */
    ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Each call creates a new component that shares this builder. An unset input fails here with
     * IllegalStateException rather than later inside a provider.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new ActivityComponentImpl(this);
    }

    /**
     * Null is rejected at once. A later call replaces the stored component, and because the
     * providers read this field on each lookup, that also changes what components built earlier
     * receive.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }

    /**
     * Null is rejected at once. The module is read only during initialize, so replacing it after
     * build() does not affect an existing component.
     */
    public Builder activityModule(com.selbero.customer.di.module.ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }
  }
}
