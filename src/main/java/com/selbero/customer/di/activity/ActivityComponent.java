package com.selbero.customer.di.activity;

import android.content.Context;

import com.selbero.customer.api.ApiService;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.database.DatabaseHelper_Factory;
import com.selbero.customer.inject.provider.ModuleMarker;
import com.selbero.customer.inject.provider.ProviderModule;
import com.selbero.customer.inject.provider.ProviderModule_ProvideAboutPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideAccountPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideActivityFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideAddressPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideAgreementPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideArticlePresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideBalancePresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideChangePasswordPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideCirclePresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideCommentPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideConversationPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideCouponPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideFeedbackPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideLawyerDetailPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideLawyerListPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideLawyerOrderPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideLocationPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideLoginPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideMainPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideMediationPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideMessageCenterPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideMessageDetailPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideModifyInfoPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideOrderDetailPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideOrderListPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideOrderSubmitPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvidePaymentPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvidePersonCenterPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvidePhonePresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvidePlaceOrderPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideProductCardPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideProductDetailPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideProductListPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideRechargePresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideRegisterPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideSearchPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideServicePresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideSettlementPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideShopPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideSwitchPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideTagsPresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideUserMessagePresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule_ProvideVerifyCodePresenterFactory;
import com.selbero.customer.presenter.AboutPresenter;
import com.selbero.customer.presenter.AccountPresenter;
import com.selbero.customer.presenter.AddressPresenter;
import com.selbero.customer.presenter2.AgreementPresenter;
import com.selbero.customer.presenter.ArticlePresenter;
import com.selbero.customer.presenter2.BalancePresenter;
import com.selbero.customer.presenter.ChangePasswordPresenter;
import com.selbero.customer.presenter.CirclePresenter;
import com.selbero.customer.presenter.CommentPresenter;
import com.selbero.customer.presenter.ConversationPresenter;
import com.selbero.customer.presenter2.CouponPresenter;
import com.selbero.customer.presenter.FeedbackPresenter;
import com.selbero.customer.presenter.LawyerDetailPresenter;
import com.selbero.customer.presenter.LawyerListPresenter;
import com.selbero.customer.presenter.LawyerOrderPresenter;
import com.selbero.customer.presenter.LocationPresenter;
import com.selbero.customer.presenter.LoginPresenter;
import com.selbero.customer.presenter.MainPresenter;
import com.selbero.customer.presenter2.MediationPresenter;
import com.selbero.customer.presenter.MessageCenterPresenter;
import com.selbero.customer.presenter.MessageDetailPresenter;
import com.selbero.customer.presenter.ModifyInfoPresenter;
import com.selbero.customer.presenter.OrderDetailPresenter;
import com.selbero.customer.presenter.OrderListPresenter;
import com.selbero.customer.presenter2.OrderSubmitPresenter;
import com.selbero.customer.presenter.PaymentPresenter;
import com.selbero.customer.presenter.PersonCenterPresenter;
import com.selbero.customer.presenter.PhonePresenter;
import com.selbero.customer.presenter.PlaceOrderPresenter;
import com.selbero.customer.presenter.ProductCardPresenter;
import com.selbero.customer.presenter.ProductDetailPresenter;
import com.selbero.customer.presenter.ProductListPresenter;
import com.selbero.customer.presenter.RechargePresenter;
import com.selbero.customer.presenter.RegisterPresenter;
import com.selbero.customer.presenter.SearchPresenter;
import com.selbero.customer.presenter2.ServicePresenter;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.presenter2.SettlementPresenter;
import com.selbero.customer.presenter.ShopPresenter;
import com.selbero.customer.presenter.SwitchPresenter;
import com.selbero.customer.presenter2.TagsPresenter;
import com.selbero.customer.presenter.UserMessagePresenter;
import com.selbero.customer.presenter.VerifyCodePresenter;
import com.selbero.customer.presenter2.AboutPresenterImpl;
import com.selbero.customer.presenter2.AboutPresenterImpl_Factory;
import com.selbero.customer.presenter2.AccountPresenterImpl;
import com.selbero.customer.presenter2.AccountPresenterImpl_Factory;
import com.selbero.customer.presenter2.AccountPresenterImpl_MembersInjector;
import com.selbero.customer.presenter2.AddressPresenterImpl;
import com.selbero.customer.presenter2.AddressPresenterImpl_Factory;
import com.selbero.customer.presenter2.AgreementPresenterImpl;
import com.selbero.customer.presenter2.AgreementPresenterImpl_Factory;
import com.selbero.customer.presenter2.ArticlePresenterImpl;
import com.selbero.customer.presenter2.ArticlePresenterImpl_Factory;
import com.selbero.customer.presenter2.BalancePresenterImpl;
import com.selbero.customer.presenter2.BalancePresenterImpl_Factory;
import com.selbero.customer.presenter2.ChangePasswordPresenterImpl;
import com.selbero.customer.presenter2.ChangePasswordPresenterImpl_Factory;
import com.selbero.customer.presenter2.CirclePresenterImpl;
import com.selbero.customer.presenter2.CirclePresenterImpl_Factory;
import com.selbero.customer.presenter2.CommentPresenterImpl;
import com.selbero.customer.presenter2.CommentPresenterImpl_Factory;
import com.selbero.customer.presenter2.ConversationPresenterImpl;
import com.selbero.customer.presenter2.ConversationPresenterImpl_Factory;
import com.selbero.customer.presenter2.CouponPresenterImpl;
import com.selbero.customer.presenter2.CouponPresenterImpl_Factory;
import com.selbero.customer.presenter2.FeedbackPresenterImpl;
import com.selbero.customer.presenter2.FeedbackPresenterImpl_Factory;
import com.selbero.customer.presenter2.LawyerDetailPresenterImpl;
import com.selbero.customer.presenter2.LawyerDetailPresenterImpl_Factory;
import com.selbero.customer.presenter2.LawyerListPresenterImpl;
import com.selbero.customer.presenter2.LawyerListPresenterImpl_Factory;
import com.selbero.customer.presenter2.LawyerListPresenterImpl_MembersInjector;
import com.selbero.customer.presenter2.LawyerOrderPresenterImpl;
import com.selbero.customer.presenter2.LawyerOrderPresenterImpl_Factory;
import com.selbero.customer.presenter2.LocationPresenterImpl;
import com.selbero.customer.presenter2.LocationPresenterImpl_Factory;
import com.selbero.customer.presenter2.LoginPresenterImpl;
import com.selbero.customer.presenter2.LoginPresenterImpl_Factory;
import com.selbero.customer.presenter2.MainPresenterImpl;
import com.selbero.customer.presenter2.MainPresenterImpl_Factory;
import com.selbero.customer.presenter2.MediationPresenterImpl;
import com.selbero.customer.presenter2.MediationPresenterImpl_Factory;
import com.selbero.customer.presenter2.MessageCenterPresenterImpl;
import com.selbero.customer.presenter2.MessageCenterPresenterImpl_Factory;
import com.selbero.customer.presenter2.MessageDetailPresenterImpl;
import com.selbero.customer.presenter2.MessageDetailPresenterImpl_Factory;
import com.selbero.customer.presenter2.ModifyInfoPresenterImpl;
import com.selbero.customer.presenter2.ModifyInfoPresenterImpl_Factory;
import com.selbero.customer.presenter2.OrderDetailPresenterImpl;
import com.selbero.customer.presenter2.OrderDetailPresenterImpl_Factory;
import com.selbero.customer.presenter2.OrderListPresenterImpl;
import com.selbero.customer.presenter2.OrderListPresenterImpl_Factory;
import com.selbero.customer.presenter2.OrderSubmitPresenterImpl;
import com.selbero.customer.presenter2.OrderSubmitPresenterImpl_Factory;
import com.selbero.customer.presenter2.PaymentPresenterImpl;
import com.selbero.customer.presenter2.PaymentPresenterImpl_Factory;
import com.selbero.customer.presenter2.PersonCenterPresenterImpl;
import com.selbero.customer.presenter2.PersonCenterPresenterImpl_Factory;
import com.selbero.customer.presenter2.PhonePresenterImpl;
import com.selbero.customer.presenter2.PhonePresenterImpl_Factory;
import com.selbero.customer.presenter2.PlaceOrderPresenterImpl;
import com.selbero.customer.presenter2.PlaceOrderPresenterImpl_Factory;
import com.selbero.customer.presenter2.ProductCardPresenterImpl;
import com.selbero.customer.presenter2.ProductCardPresenterImpl_Factory;
import com.selbero.customer.presenter2.ProductDetailPresenterImpl;
import com.selbero.customer.presenter2.ProductDetailPresenterImpl_Factory;
import com.selbero.customer.presenter2.ProductListPresenterImpl;
import com.selbero.customer.presenter2.ProductListPresenterImpl_Factory;
import com.selbero.customer.presenter2.RechargePresenterImpl;
import com.selbero.customer.presenter2.RechargePresenterImpl_Factory;
import com.selbero.customer.presenter2.RegisterPresenterImpl;
import com.selbero.customer.presenter2.RegisterPresenterImpl_Factory;
import com.selbero.customer.presenter2.SearchPresenterImpl;
import com.selbero.customer.presenter2.SearchPresenterImpl_Factory;
import com.selbero.customer.presenter2.ServicePresenterImpl;
import com.selbero.customer.presenter2.ServicePresenterImpl_Factory;
import com.selbero.customer.presenter2.SettlementPresenterImpl;
import com.selbero.customer.presenter2.SettlementPresenterImpl_Factory;
import com.selbero.customer.presenter2.ShopPresenterImpl;
import com.selbero.customer.presenter2.ShopPresenterImpl_Factory;
import com.selbero.customer.presenter2.SwitchPresenterImpl;
import com.selbero.customer.presenter2.SwitchPresenterImpl_Factory;
import com.selbero.customer.presenter2.TagsPresenterImpl;
import com.selbero.customer.presenter2.TagsPresenterImpl_Factory;
import com.selbero.customer.presenter2.UserMessagePresenterImpl;
import com.selbero.customer.presenter2.UserMessagePresenterImpl_Factory;
import com.selbero.customer.presenter2.VerifyCodePresenterImpl;
import com.selbero.customer.presenter2.VerifyCodePresenterImpl_Factory;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.views.fragment.BaseFragment;
import com.selbero.customer.views.fragment.CircleFragment;
import com.selbero.customer.views.fragment.CircleFragmentMembersInjector;
import com.selbero.customer.views.fragment.FragmentMembersInjector;
import com.selbero.customer.views.fragment.MainFragment;
import com.selbero.customer.views.fragment.MainFragmentMembersInjector;
import com.selbero.customer.views.fragment.MessageCenterFragment;
import com.selbero.customer.views.fragment.MessageCenterFragmentMembersInjector;
import com.selbero.customer.views.fragment.PersonCenterFragment;
import com.selbero.customer.views.fragment.PersonCenterFragment_MembersInjector;

/**
 * Wires the activity-level presenters and the fragment members injectors.
 */
public final class ActivityComponent implements FragmentInjector {
    /**
     * Each presenter has two fields. One is an ...Impl provider built from the shared service,
     * session, database and settings providers. The other is a provide... provider from
     * ProviderModule that exposes that Impl under the presenter interface type. All are assigned
     * once, in initialize or initializeRest, and nothing else in this class reassigns them.
     */
    private c.a.a_2<UserMessagePresenter> provideUserMessagePresenterProvider;
    private c.a.a_2<PhonePresenterImpl> phonePresenterImplProvider;
    private c.a.a_2<PhonePresenter> providePhonePresenterProvider;
    private c.a.a_2<SearchPresenterImpl> searchPresenterImplProvider;
    private c.a.a_2<SearchPresenter> provideSearchPresenterProvider;
    private c.a.a_2<ModifyInfoPresenterImpl> modifyInfoPresenterImplProvider;
    private c.a.a_2<ModifyInfoPresenter> provideModifyInfoPresenterProvider;
    private c.a.a_2<MessageDetailPresenterImpl> messageDetailPresenterImplProvider;
    private c.a.a_2<MessageDetailPresenter> provideMessageDetailPresenterProvider;
    private c.a.a_2<PersonCenterPresenterImpl> personCenterPresenterImplProvider;
    private c.a.a_2<PersonCenterPresenter> providePersonCenterPresenterProvider;
    private c.a.a_2<ArticlePresenterImpl> articlePresenterImplProvider;
    private c.a.a_2<ArticlePresenter> provideArticlePresenterProvider;
    private c.a.a_2<PaymentPresenterImpl> paymentPresenterImplProvider;
    private c.a.a_2<PaymentPresenter> providePaymentPresenterProvider;
    private c.a.a_2<AboutPresenterImpl> aboutPresenterImplProvider;
    private c.a.a_2<AboutPresenter> provideAboutPresenterProvider;
    private c.a.a_2<LawyerDetailPresenterImpl> lawyerDetailPresenterImplProvider;
    private c.a.a_2<LawyerDetailPresenter> provideLawyerDetailPresenterProvider;
    /**
     * The LawyerListPresenterImpl factory takes this injector, so it must be assigned before
     * lawyerListPresenterImplProvider.
     */
    private a.a.a_2<LawyerListPresenterImpl> lawyerListPresenterImplMembersInjector;
    private c.a.a_2<LawyerListPresenterImpl> lawyerListPresenterImplProvider;
    private c.a.a_2<LawyerListPresenter> provideLawyerListPresenterProvider;
    private c.a.a_2<LawyerOrderPresenterImpl> lawyerOrderPresenterImplProvider;
    private c.a.a_2<LawyerOrderPresenter> provideLawyerOrderPresenterProvider;
    private c.a.a_2<ChangePasswordPresenterImpl> changePasswordPresenterImplProvider;
    private c.a.a_2<ChangePasswordPresenter> provideChangePasswordPresenterProvider;
    private c.a.a_2<SettlementPresenterImpl> settlementPresenterImplProvider;
    private c.a.a_2<SettlementPresenter> provideSettlementPresenterProvider;
    private c.a.a_2<RegisterPresenterImpl> registerPresenterImplProvider;
    private c.a.a_2<RegisterPresenter> provideRegisterPresenterProvider;
    private c.a.a_2<RechargePresenterImpl> rechargePresenterImplProvider;
    private c.a.a_2<RechargePresenter> provideRechargePresenterProvider;
    private c.a.a_2<PlaceOrderPresenterImpl> placeOrderPresenterImplProvider;
    private c.a.a_2<PlaceOrderPresenter> providePlaceOrderPresenterProvider;
    private c.a.a_2<TagsPresenterImpl> tagsPresenterImplProvider;
    private c.a.a_2<TagsPresenter> provideTagsPresenterProvider;
    private c.a.a_2<ProductCardPresenterImpl> productCardPresenterImplProvider;
    private c.a.a_2<ProductCardPresenter> provideProductCardPresenterProvider;
    private c.a.a_2<SwitchPresenterImpl> switchPresenterImplProvider;
    private c.a.a_2<SwitchPresenter> provideSwitchPresenterProvider;
    private c.a.a_2<ShopPresenterImpl> shopPresenterImplProvider;
    private c.a.a_2<ShopPresenter> provideShopPresenterProvider;
    /**
     * The four fragment-specific injectors each take baseFragmentMembersInjector, so the base one
     * must be built before any of them.
     */
    private a.a.a_2<BaseFragment> baseFragmentMembersInjector;
    private a.a.a_2<MainFragment> mainFragmentMembersInjector;
    private a.a.a_2<MessageCenterFragment> messageCenterFragmentMembersInjector;
    private a.a.a_2<CircleFragment> circleFragmentMembersInjector;
    private a.a.a_2<PersonCenterFragment> personCenterFragmentMembersInjector;
    private c.a.a_2<CommentPresenterImpl> commentPresenterImplProvider;
    private c.a.a_2<CommentPresenter> provideCommentPresenterProvider;
    private c.a.a_2<FeedbackPresenterImpl> feedbackPresenterImplProvider;
    private c.a.a_2<FeedbackPresenter> provideFeedbackPresenterProvider;
    private c.a.a_2<AgreementPresenterImpl> agreementPresenterImplProvider;
    private c.a.a_2<AgreementPresenter> provideAgreementPresenterProvider;
    private c.a.a_2<BalancePresenterImpl> balancePresenterImplProvider;
    private c.a.a_2<BalancePresenter> provideBalancePresenterProvider;
    private c.a.a_2<LocationPresenterImpl> locationPresenterImplProvider;
    private c.a.a_2<LocationPresenter> provideLocationPresenterProvider;
    private c.a.a_2<OrderDetailPresenterImpl> orderDetailPresenterImplProvider;
    private c.a.a_2<OrderDetailPresenter> provideOrderDetailPresenterProvider;
    private c.a.a_2<OrderListPresenterImpl> orderListPresenterImplProvider;
    private c.a.a_2<OrderListPresenter> provideOrderListPresenterProvider;
    private c.a.a_2<OrderSubmitPresenterImpl> orderSubmitPresenterImplProvider;
    private c.a.a_2<OrderSubmitPresenter> provideOrderSubmitPresenterProvider;
    private c.a.a_2<CouponPresenterImpl> couponPresenterImplProvider;
    private c.a.a_2<CouponPresenter> provideCouponPresenterProvider;
    private c.a.a_2<ProductDetailPresenterImpl> productDetailPresenterImplProvider;
    private c.a.a_2<ProductDetailPresenter> provideProductDetailPresenterProvider;
    private c.a.a_2<MediationPresenterImpl> mediationPresenterImplProvider;
    private c.a.a_2<MediationPresenter> provideMediationPresenterProvider;
    private c.a.a_2<ProductListPresenterImpl> productListPresenterImplProvider;
    private c.a.a_2<ProductListPresenter> provideProductListPresenterProvider;
    private c.a.a_2<ServicePresenterImpl> servicePresenterImplProvider;
    private c.a.a_2<ServicePresenter> provideServicePresenterProvider;
    private c.a.a_2<android.support.v4.app.l> activityProvider;
    /**
     * These providers, together with appSettingsProvider, read from the application component
     * through the builder. Every presenter and injector below is built on top of them.
     */
    private c.a.a_2<ApiService> apiServiceProvider;
    private c.a.a_2<SessionManager> sessionManagerProvider;
    private c.a.a_2<Context> contextProvider;
    private c.a.a_2<DatabaseHelper> databaseHelperProvider;
    private c.a.a_2<ConversationManager> conversationManagerProvider;
    private c.a.a_2<LoginPresenterImpl> loginPresenterImplProvider;
    private c.a.a_2<LoginPresenter> provideLoginPresenterProvider;
    private c.a.a_2<CirclePresenterImpl> circlePresenterImplProvider;
    private c.a.a_2<CirclePresenter> provideCirclePresenterProvider;
    private c.a.a_2<MessageCenterPresenterImpl> messageCenterPresenterImplProvider;
    private c.a.a_2<MessageCenterPresenter> provideMessageCenterPresenterProvider;
    private a.a.a_2<AccountPresenterImpl> accountPresenterImplMembersInjector;
    private c.a.a_2<AppSettings> appSettingsProvider;
    private c.a.a_2<AccountPresenterImpl> accountPresenterImplProvider;
    private c.a.a_2<AccountPresenter> provideAccountPresenterProvider;
    private c.a.a_2<MainPresenterImpl> mainPresenterImplProvider;
    private c.a.a_2<MainPresenter> provideMainPresenterProvider;
    private c.a.a_2<AddressPresenterImpl> addressPresenterImplProvider;
    private c.a.a_2<AddressPresenter> provideAddressPresenterProvider;
    private c.a.a_2<ConversationPresenterImpl> conversationPresenterImplProvider;
    private c.a.a_2<ConversationPresenter> provideConversationPresenterProvider;
    private c.a.a_2<VerifyCodePresenterImpl> verifyCodePresenterImplProvider;
    private c.a.a_2<VerifyCodePresenter> provideVerifyCodePresenterProvider;
    private c.a.a_2<UserMessagePresenterImpl> userMessagePresenterImplProvider;

    /**
     * Private, so Builder.build is the only way in. By then activityModule and
     * applicationComponent have both been checked, and the providers can rely on both being set.
     */
    private ActivityComponent(Builder builder) {
        // The assert only runs when assertions are enabled. build always passes its own non-null
        // builder.
        assert builder != null;
        // initializeRest reads fields that initialize assigns, so these two calls must stay in
        // this order.
        initialize(builder);
        initializeRest(builder);
    }

    /**
     * Builder's constructor is private, so this is the only way to obtain one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order inside this method matters. Each factory receives the provider fields as they are at
     * that moment, so a field read before its assignment would be passed as null. For example,
     * appSettingsProvider is assigned just before the account presenter factory that takes it.
     */
    private void initialize(Builder builder) {
        // builder.activityModule is non-null here because build checks it. Every ProviderModule
        // factory below takes this same module.
        activityProvider = a.a.c_2.a(ProviderModule_ProvideActivityFactory.create(builder.activityModule));
        // These adapter providers keep the builder, not the application component, and look the
        // component up on each call.
        apiServiceProvider = new ServiceProvider2(this, builder);
        sessionManagerProvider = new StoreProvider(this, builder);
        contextProvider = new ContextProvider2(this, builder);
        // DatabaseHelper is built on the context supplied by the application component, so
        // contextProvider has to be assigned first.
        databaseHelperProvider = DatabaseHelper_Factory.create(a.a.b_2.a(), contextProvider);
        conversationManagerProvider = new SettingsProvider(this, builder);
        // Apart from the base fragment injector, the login presenter is the only consumer of
        // conversationManagerProvider.
        loginPresenterImplProvider = LoginPresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider, databaseHelperProvider, conversationManagerProvider);
        provideLoginPresenterProvider = a.a.c_2.a(ProviderModule_ProvideLoginPresenterFactory.create(builder.activityModule, loginPresenterImplProvider));
        circlePresenterImplProvider = CirclePresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider, databaseHelperProvider);
        provideCirclePresenterProvider = a.a.c_2.a(ProviderModule_ProvideCirclePresenterFactory.create(builder.activityModule, circlePresenterImplProvider));
        messageCenterPresenterImplProvider = MessageCenterPresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider, databaseHelperProvider);
        provideMessageCenterPresenterProvider = a.a.c_2.a(ProviderModule_ProvideMessageCenterPresenterFactory.create(builder.activityModule, messageCenterPresenterImplProvider));
        // The account presenter gets apiServiceProvider through its members injector rather than
        // as a factory argument, so the injector is created before the factory.
        accountPresenterImplMembersInjector = AccountPresenterImpl_MembersInjector.create(apiServiceProvider);
        // Assigned here so it is ready before the first factory that takes appSettingsProvider,
        // the account presenter just below.
        appSettingsProvider = new AppSettingsProvider(this, builder);
        // Unlike most Impl providers, this one is also passed through a.a.c_2.a. The conversation,
        // lawyer detail and lawyer order Impl providers are the others handled this way.
        accountPresenterImplProvider = a.a.c_2.a(AccountPresenterImpl_Factory.create(accountPresenterImplMembersInjector, appSettingsProvider, sessionManagerProvider));
        provideAccountPresenterProvider = a.a.c_2.a(ProviderModule_ProvideAccountPresenterFactory.create(builder.activityModule, accountPresenterImplProvider));
        mainPresenterImplProvider = MainPresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider, appSettingsProvider, databaseHelperProvider);
        provideMainPresenterProvider = a.a.c_2.a(ProviderModule_ProvideMainPresenterFactory.create(builder.activityModule, mainPresenterImplProvider));
        addressPresenterImplProvider = AddressPresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider, appSettingsProvider);
        provideAddressPresenterProvider = a.a.c_2.a(ProviderModule_ProvideAddressPresenterFactory.create(builder.activityModule, addressPresenterImplProvider));
        // Passed through a.a.c_2.a like the account Impl provider, while most other Impl providers
        // are handed over without it.
        conversationPresenterImplProvider = a.a.c_2.a(ConversationPresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider, appSettingsProvider));
        provideConversationPresenterProvider = a.a.c_2.a(ProviderModule_ProvideConversationPresenterFactory.create(builder.activityModule, conversationPresenterImplProvider));
        verifyCodePresenterImplProvider = VerifyCodePresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider);
        provideVerifyCodePresenterProvider = a.a.c_2.a(ProviderModule_ProvideVerifyCodePresenterFactory.create(builder.activityModule, verifyCodePresenterImplProvider));
        userMessagePresenterImplProvider = UserMessagePresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider);
        provideUserMessagePresenterProvider = a.a.c_2.a(ProviderModule_ProvideUserMessagePresenterFactory.create(builder.activityModule, userMessagePresenterImplProvider));
        phonePresenterImplProvider = PhonePresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider);
        providePhonePresenterProvider = a.a.c_2.a(ProviderModule_ProvidePhonePresenterFactory.create(builder.activityModule, phonePresenterImplProvider));
        searchPresenterImplProvider = SearchPresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider);
        provideSearchPresenterProvider = a.a.c_2.a(ProviderModule_ProvideSearchPresenterFactory.create(builder.activityModule, searchPresenterImplProvider));
        modifyInfoPresenterImplProvider = ModifyInfoPresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider);
        provideModifyInfoPresenterProvider = a.a.c_2.a(ProviderModule_ProvideModifyInfoPresenterFactory.create(builder.activityModule, modifyInfoPresenterImplProvider));
        messageDetailPresenterImplProvider = MessageDetailPresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider, databaseHelperProvider);
        provideMessageDetailPresenterProvider = a.a.c_2.a(ProviderModule_ProvideMessageDetailPresenterFactory.create(builder.activityModule, messageDetailPresenterImplProvider));
        personCenterPresenterImplProvider = PersonCenterPresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider, databaseHelperProvider, appSettingsProvider);
        providePersonCenterPresenterProvider = a.a.c_2.a(ProviderModule_ProvidePersonCenterPresenterFactory.create(builder.activityModule, personCenterPresenterImplProvider));
        // The article presenter takes only the session manager and no ApiService.
        articlePresenterImplProvider = ArticlePresenterImpl_Factory.create(sessionManagerProvider);
        provideArticlePresenterProvider = a.a.c_2.a(ProviderModule_ProvideArticlePresenterFactory.create(builder.activityModule, articlePresenterImplProvider));
        paymentPresenterImplProvider = PaymentPresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider);
        providePaymentPresenterProvider = a.a.c_2.a(ProviderModule_ProvidePaymentPresenterFactory.create(builder.activityModule, paymentPresenterImplProvider));
        aboutPresenterImplProvider = AboutPresenterImpl_Factory.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider);
        provideAboutPresenterProvider = a.a.c_2.a(ProviderModule_ProvideAboutPresenterFactory.create(builder.activityModule, aboutPresenterImplProvider));
        // The lawyer detail presenter depends on apiServiceProvider alone.
        lawyerDetailPresenterImplProvider = a.a.c_2.a(LawyerDetailPresenterImpl_Factory.create(apiServiceProvider));
        provideLawyerDetailPresenterProvider = a.a.c_2.a(ProviderModule_ProvideLawyerDetailPresenterFactory.create(builder.activityModule, lawyerDetailPresenterImplProvider));
        // Same pattern as the account presenter. The members injector carries apiServiceProvider,
        // and the factory receives it again as a direct argument.
        lawyerListPresenterImplMembersInjector = LawyerListPresenterImpl_MembersInjector.create(apiServiceProvider);
        lawyerListPresenterImplProvider = LawyerListPresenterImpl_Factory.create(lawyerListPresenterImplMembersInjector, apiServiceProvider);
        provideLawyerListPresenterProvider = a.a.c_2.a(ProviderModule_ProvideLawyerListPresenterFactory.create(builder.activityModule, lawyerListPresenterImplProvider));
        lawyerOrderPresenterImplProvider = a.a.c_2.a(LawyerOrderPresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider, databaseHelperProvider));
        provideLawyerOrderPresenterProvider = a.a.c_2.a(ProviderModule_ProvideLawyerOrderPresenterFactory.create(builder.activityModule, lawyerOrderPresenterImplProvider));
        changePasswordPresenterImplProvider = ChangePasswordPresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider, databaseHelperProvider);
        provideChangePasswordPresenterProvider = a.a.c_2.a(ProviderModule_ProvideChangePasswordPresenterFactory.create(builder.activityModule, changePasswordPresenterImplProvider));
        commentPresenterImplProvider = CommentPresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider, databaseHelperProvider);
        provideCommentPresenterProvider = a.a.c_2.a(ProviderModule_ProvideCommentPresenterFactory.create(builder.activityModule, commentPresenterImplProvider));
        feedbackPresenterImplProvider = FeedbackPresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider);
        provideFeedbackPresenterProvider = a.a.c_2.a(ProviderModule_ProvideFeedbackPresenterFactory.create(builder.activityModule, feedbackPresenterImplProvider));
        agreementPresenterImplProvider = AgreementPresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider);
        provideAgreementPresenterProvider = a.a.c_2.a(ProviderModule_ProvideAgreementPresenterFactory.create(builder.activityModule, agreementPresenterImplProvider));
        balancePresenterImplProvider = BalancePresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider);
        provideBalancePresenterProvider = a.a.c_2.a(ProviderModule_ProvideBalancePresenterFactory.create(builder.activityModule, balancePresenterImplProvider));
        locationPresenterImplProvider = LocationPresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider);
        provideLocationPresenterProvider = a.a.c_2.a(ProviderModule_ProvideLocationPresenterFactory.create(builder.activityModule, locationPresenterImplProvider));
        orderDetailPresenterImplProvider = OrderDetailPresenterImpl_Factory.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider);
        provideOrderDetailPresenterProvider = a.a.c_2.a(ProviderModule_ProvideOrderDetailPresenterFactory.create(builder.activityModule, orderDetailPresenterImplProvider));
        orderListPresenterImplProvider = OrderListPresenterImpl_Factory.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider);
        provideOrderListPresenterProvider = a.a.c_2.a(ProviderModule_ProvideOrderListPresenterFactory.create(builder.activityModule, orderListPresenterImplProvider));
        orderSubmitPresenterImplProvider = OrderSubmitPresenterImpl_Factory.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider);
        provideOrderSubmitPresenterProvider = a.a.c_2.a(ProviderModule_ProvideOrderSubmitPresenterFactory.create(builder.activityModule, orderSubmitPresenterImplProvider));
        couponPresenterImplProvider = CouponPresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider);
        provideCouponPresenterProvider = a.a.c_2.a(ProviderModule_ProvideCouponPresenterFactory.create(builder.activityModule, couponPresenterImplProvider));
        productDetailPresenterImplProvider = ProductDetailPresenterImpl_Factory.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider);
        provideProductDetailPresenterProvider = a.a.c_2.a(ProviderModule_ProvideProductDetailPresenterFactory.create(builder.activityModule, productDetailPresenterImplProvider));
        mediationPresenterImplProvider = MediationPresenterImpl_Factory.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider);
        provideMediationPresenterProvider = a.a.c_2.a(ProviderModule_ProvideMediationPresenterFactory.create(builder.activityModule, mediationPresenterImplProvider));
        productListPresenterImplProvider = ProductListPresenterImpl_Factory.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider);
        provideProductListPresenterProvider = a.a.c_2.a(ProviderModule_ProvideProductListPresenterFactory.create(builder.activityModule, productListPresenterImplProvider));
        servicePresenterImplProvider = ServicePresenterImpl_Factory.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider);
        provideServicePresenterProvider = a.a.c_2.a(ProviderModule_ProvideServicePresenterFactory.create(builder.activityModule, servicePresenterImplProvider));
        settlementPresenterImplProvider = SettlementPresenterImpl_Factory.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider);
        provideSettlementPresenterProvider = a.a.c_2.a(ProviderModule_ProvideSettlementPresenterFactory.create(builder.activityModule, settlementPresenterImplProvider));
        registerPresenterImplProvider = RegisterPresenterImpl_Factory.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider);
        provideRegisterPresenterProvider = a.a.c_2.a(ProviderModule_ProvideRegisterPresenterFactory.create(builder.activityModule, registerPresenterImplProvider));
        rechargePresenterImplProvider = RechargePresenterImpl_Factory.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider);
        provideRechargePresenterProvider = a.a.c_2.a(ProviderModule_ProvideRechargePresenterFactory.create(builder.activityModule, rechargePresenterImplProvider));
        placeOrderPresenterImplProvider = PlaceOrderPresenterImpl_Factory.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider);
        providePlaceOrderPresenterProvider = a.a.c_2.a(ProviderModule_ProvidePlaceOrderPresenterFactory.create(builder.activityModule, placeOrderPresenterImplProvider));
        tagsPresenterImplProvider = TagsPresenterImpl_Factory.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider);
        provideTagsPresenterProvider = a.a.c_2.a(ProviderModule_ProvideTagsPresenterFactory.create(builder.activityModule, tagsPresenterImplProvider));
        productCardPresenterImplProvider = ProductCardPresenterImpl_Factory.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider);
        provideProductCardPresenterProvider = a.a.c_2.a(ProviderModule_ProvideProductCardPresenterFactory.create(builder.activityModule, productCardPresenterImplProvider));
        switchPresenterImplProvider = SwitchPresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider);
        provideSwitchPresenterProvider = a.a.c_2.a(ProviderModule_ProvideSwitchPresenterFactory.create(builder.activityModule, switchPresenterImplProvider));
        shopPresenterImplProvider = ShopPresenterImpl_Factory.create(apiServiceProvider, sessionManagerProvider);
        provideShopPresenterProvider = a.a.c_2.a(ProviderModule_ProvideShopPresenterFactory.create(builder.activityModule, shopPresenterImplProvider));
        // Shared by all four fragment injectors. It needs the session, conversation, API and
        // settings providers, all of which are assigned above.
        baseFragmentMembersInjector = FragmentMembersInjector.create(a.a.b_2.a(), sessionManagerProvider, conversationManagerProvider, apiServiceProvider, appSettingsProvider);
        // The main fragment receives the interface provider provideMainPresenterProvider, not the
        // Impl one, plus direct session, API and database providers.
        mainFragmentMembersInjector = MainFragmentMembersInjector.create(baseFragmentMembersInjector, provideMainPresenterProvider, sessionManagerProvider, apiServiceProvider, databaseHelperProvider);
        // Must come after both the base injector and provideMessageCenterPresenterProvider, since
        // it is handed their current values.
        messageCenterFragmentMembersInjector = MessageCenterFragmentMembersInjector.create(baseFragmentMembersInjector, provideMessageCenterPresenterProvider);
    }

    /**
     * Runs after initialize, because it reads baseFragmentMembersInjector and the circle and
     * person center presenter providers set there.
     */
    private void initializeRest(Builder builder) {
        circleFragmentMembersInjector = CircleFragmentMembersInjector.create(baseFragmentMembersInjector, provideCirclePresenterProvider);
        personCenterFragmentMembersInjector = PersonCenterFragment_MembersInjector.create(baseFragmentMembersInjector, providePersonCenterPresenterProvider);
    }

    /**
     * Each presenter getter calls b() on the matching ProviderModule provider. None of them
     * reaches the Impl provider directly.
     */
    @Override
    public ProductDetailPresenter productDetailPresenter() {
        return provideProductDetailPresenterProvider.b();
    }

    @Override
    public ProductListPresenter productListPresenter() {
        return provideProductListPresenterProvider.b();
    }

    @Override
    public ServicePresenter servicePresenter() {
        return provideServicePresenterProvider.b();
    }

    @Override
    public SettlementPresenter settlementPresenter() {
        return provideSettlementPresenterProvider.b();
    }

    @Override
    public RegisterPresenter registerPresenter() {
        return provideRegisterPresenterProvider.b();
    }

    @Override
    public RechargePresenter rechargePresenter() {
        return provideRechargePresenterProvider.b();
    }

    @Override
    public PlaceOrderPresenter placeOrderPresenter() {
        return providePlaceOrderPresenterProvider.b();
    }

    @Override
    public ProductCardPresenter productCardPresenter() {
        return provideProductCardPresenterProvider.b();
    }

    @Override
    public SwitchPresenter switchPresenter() {
        return provideSwitchPresenterProvider.b();
    }

    @Override
    public ShopPresenter shopPresenter() {
        return provideShopPresenterProvider.b();
    }

    @Override
    public LoginPresenter loginPresenter() {
        return provideLoginPresenterProvider.b();
    }

    /**
     * Only CircleFragment, MainFragment, MessageCenterFragment and PersonCenterFragment have
     * inject overloads here. Each is handed to its own members injector.
     */
    @Override
    public void inject(CircleFragment fragment) {
        circleFragmentMembersInjector.a(fragment);
    }

    @Override
    public void inject(MainFragment fragment) {
        mainFragmentMembersInjector.a(fragment);
    }

    @Override
    public void inject(MessageCenterFragment fragment) {
        messageCenterFragmentMembersInjector.a(fragment);
    }

    @Override
    public void inject(PersonCenterFragment fragment) {
        personCenterFragmentMembersInjector.a(fragment);
    }

    @Override
    public AccountPresenter accountPresenter() {
        return provideAccountPresenterProvider.b();
    }

    @Override
    public AddressPresenter addressPresenter() {
        return provideAddressPresenterProvider.b();
    }

    @Override
    public ConversationPresenter conversationPresenter() {
        return provideConversationPresenterProvider.b();
    }

    @Override
    public VerifyCodePresenter verifyCodePresenter() {
        return provideVerifyCodePresenterProvider.b();
    }

    @Override
    public UserMessagePresenter userMessagePresenter() {
        return provideUserMessagePresenterProvider.b();
    }

    @Override
    public PhonePresenter phonePresenter() {
        return providePhonePresenterProvider.b();
    }

    @Override
    public SearchPresenter searchPresenter() {
        return provideSearchPresenterProvider.b();
    }

    @Override
    public ModifyInfoPresenter modifyInfoPresenter() {
        return provideModifyInfoPresenterProvider.b();
    }

    @Override
    public MessageDetailPresenter messageDetailPresenter() {
        return provideMessageDetailPresenterProvider.b();
    }

    @Override
    public ArticlePresenter articlePresenter() {
        return provideArticlePresenterProvider.b();
    }

    @Override
    public PaymentPresenter paymentPresenter() {
        return providePaymentPresenterProvider.b();
    }

    @Override
    public AboutPresenter aboutPresenter() {
        return provideAboutPresenterProvider.b();
    }

    @Override
    public LawyerDetailPresenter lawyerDetailPresenter() {
        return provideLawyerDetailPresenterProvider.b();
    }

    @Override
    public LawyerListPresenter lawyerListPresenter() {
        return provideLawyerListPresenterProvider.b();
    }

    @Override
    public LawyerOrderPresenter lawyerOrderPresenter() {
        return provideLawyerOrderPresenterProvider.b();
    }

    @Override
    public ChangePasswordPresenter changePasswordPresenter() {
        return provideChangePasswordPresenterProvider.b();
    }

    @Override
    public CommentPresenter commentPresenter() {
        return provideCommentPresenterProvider.b();
    }

    @Override
    public FeedbackPresenter feedbackPresenter() {
        return provideFeedbackPresenterProvider.b();
    }

    @Override
    public AgreementPresenter agreementPresenter() {
        return provideAgreementPresenterProvider.b();
    }

    @Override
    public BalancePresenter balancePresenter() {
        return provideBalancePresenterProvider.b();
    }

    @Override
    public LocationPresenter locationPresenter() {
        return provideLocationPresenterProvider.b();
    }

    @Override
    public OrderDetailPresenter orderDetailPresenter() {
        return provideOrderDetailPresenterProvider.b();
    }

    @Override
    public OrderListPresenter orderListPresenter() {
        return provideOrderListPresenterProvider.b();
    }

    @Override
    public OrderSubmitPresenter orderSubmitPresenter() {
        return provideOrderSubmitPresenterProvider.b();
    }

    @Override
    public CouponPresenter couponPresenter() {
        return provideCouponPresenterProvider.b();
    }

    /**
     * Both activityModule and applicationComponent are required. After build, the adapter
     * providers keep a reference to this builder object.
     */
    public static final class Builder {
        private ProviderModule activityModule;
        private ModuleMarker moduleInstance;
        /**
         * Package-private so the adapter providers in this package can read it on every call.
         * Setting a different component on this builder after build changes what those providers
         * return.
         */
        AppSubcomponent applicationComponent;

        private Builder() {
        }

        /**
         * Null is rejected immediately. A component that is never set is caught later, in build.
         */
        public Builder applicationComponent(AppSubcomponent component) {
            if (component == null) {
                throw new NullPointerException("applicationComponent");
            }
            this.applicationComponent = component;
            return this;
        }

        /**
         * Null is rejected immediately. If this is never called, build fails instead.
         */
        public Builder activityModule(ProviderModule activityModule) {
            if (activityModule == null) {
                throw new NullPointerException("activityModule");
            }
            this.activityModule = activityModule;
            return this;
        }

        /**
         * activityModule is checked first, so when both values are missing the error names
         * activityModule.
         */
        public FragmentInjector build() {
            if (activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            }
            // moduleInstance has no setter, so here it is always a fresh ModuleMarker.
            if (moduleInstance == null) {
                this.moduleInstance = new ModuleMarker();
            }
            if (this.applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            // The declared return type is FragmentInjector, so callers see only the interface
            // methods.
            return new ActivityComponent(this);
        }
    }
}
