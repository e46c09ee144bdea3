package com.selbero.customer.di.activity;

import android.content.Context;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.database.DatabaseHelper_Factory;
import com.selbero.customer.di.provider.ProvideAccountPresenterFactory;
import com.selbero.customer.di.provider.ProvideAddressPresenterFactory;
import com.selbero.customer.di.provider.ProvideBlankPresenterFactory;
import com.selbero.customer.di.provider.ProvideConversationPresenterFactory;
import com.selbero.customer.di.provider.ProvideDataRepositoryFactory;
import com.selbero.customer.di.provider.ProvideHomePresenter2Factory;
import com.selbero.customer.di.provider.ProvideOrderPresenterFactory;
import com.selbero.customer.di.provider.ProvidePlaceOrderPresenterFactory;
import com.selbero.customer.di.provider.ProvideProductPresenterFactory;
import com.selbero.customer.di.provider.ProvideRechargePresenterFactory;
import com.selbero.customer.di.provider.ProvideShopPresenterFactory;
import com.selbero.customer.di.provider.ProvideSwitchPresenterFactory;
import com.selbero.customer.inject.provider.ActivityFactory;
import com.selbero.customer.inject.provider.ContactFactory;
import com.selbero.customer.inject.provider.CustomerFactory;
import com.selbero.customer.inject.provider.FeatureFactory;
import com.selbero.customer.inject.provider.LawyerFactory;
import com.selbero.customer.inject.provider.OrderFactory;
import com.selbero.customer.inject.provider.PresenterFactory;
import com.selbero.customer.inject.provider.ProfileFactory;
import com.selbero.customer.inject.provider.ProvideAboutPresenterFactory;
import com.selbero.customer.inject.provider.ProvideChangePasswordPresenterFactory;
import com.selbero.customer.inject.provider.ProvideCommentPresenterFactory;
import com.selbero.customer.inject.provider.ProvideLawyerDetailPresenterFactory;
import com.selbero.customer.inject.provider.ProvideLawyerListPresenterFactory;
import com.selbero.customer.inject.provider.ProvideLawyerOrderPresenterFactory;
import com.selbero.customer.inject.provider.ProvideLawyerZonePresenterFactory;
import com.selbero.customer.inject.provider.ProvideLocationPresenterFactory;
import com.selbero.customer.inject.provider.ProvideLoginPresenterFactory;
import com.selbero.customer.inject.provider.ProvideModifyInfoPresenterFactory;
import com.selbero.customer.inject.provider.ProvideOrderListPresenterFactory;
import com.selbero.customer.inject.provider.ProvidePaymentPresenterFactory;
import com.selbero.customer.inject.provider.ProvideProductDetailPresenterFactory;
import com.selbero.customer.inject.provider.ProvideProductListPresenterFactory;
import com.selbero.customer.inject.provider.ProvideRegisterPresenterFactory;
import com.selbero.customer.inject.provider.ProvideVerifyCodePresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule;
import com.selbero.customer.inject.provider.RouterFactory;
import com.selbero.customer.inject.provider.ScreenFactory;
import com.selbero.customer.inject.provider.SessionFactory;
import com.selbero.customer.inject.provider.SettingsFactory;
import com.selbero.customer.presenter.AboutPresenter;
import com.selbero.customer.presenter.AccountPresenter;
import com.selbero.customer.presenter.AddressPresenter;
import com.selbero.customer.presenter.ArticlePresenter;
import com.selbero.customer.presenter.BlankPresenter;
import com.selbero.customer.presenter.ChangePasswordPresenter;
import com.selbero.customer.presenter.CommentPresenter;
import com.selbero.customer.presenter.ConversationPresenter;
import com.selbero.customer.presenter.DataRepository;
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
import com.selbero.customer.presenter.ShopPresenter;
import com.selbero.customer.presenter.SwitchPresenter;
import com.selbero.customer.presenter.UserCenterPresenter;
import com.selbero.customer.presenter.UserMessagePresenter;
import com.selbero.customer.presenter.VerifyCodePresenter;
import com.selbero.customer.presenter2.AgreementPresenterFactory;
import com.selbero.customer.presenter2.BalancePresenterFactory;
import com.selbero.customer.presenter2.CountdownPresenterFactory;
import com.selbero.customer.presenter2.CouponExchangePresenterFactory;
import com.selbero.customer.presenter2.CouponExchangePresenterMembersInjector;
import com.selbero.customer.presenter2.CouponPresenterFactory;
import com.selbero.customer.presenter2.HomePresenterFactory;
import com.selbero.customer.presenter2.HomePresenterFactory2;
import com.selbero.customer.presenter2.HomePresenterMembersInjector;
import com.selbero.customer.presenter2.LawyerChoicePresenterFactory;
import com.selbero.customer.presenter2.LawyerPresenterFactory;
import com.selbero.customer.presenter2.LawyerSelectPresenterFactory;
import com.selbero.customer.presenter2.LoginPresenterFactory;
import com.selbero.customer.presenter2.MediationDetailPresenterProvider;
import com.selbero.customer.presenter2.MediationDetailPresenterProviderFactory;
import com.selbero.customer.presenter2.OrderDetailPresenterFactory;
import com.selbero.customer.presenter2.OrderDetailPresenterFactory2;
import com.selbero.customer.presenter2.OrderDetailPresenterProvider;
import com.selbero.customer.presenter2.OrderFormPresenterFactory;
import com.selbero.customer.presenter2.OrderListPresenterProvider;
import com.selbero.customer.presenter2.OrderPayPresenterFactory;
import com.selbero.customer.presenter2.OrderPayPresenterFactory2;
import com.selbero.customer.presenter2.OrderPresenterFactory;
import com.selbero.customer.presenter2.OrderPresenterFactory2;
import com.selbero.customer.presenter2.OrderPresenterProvider;
import com.selbero.customer.presenter2.OrderStatusPollingPresenterFactory;
import com.selbero.customer.presenter2.OrderStatusPresenterFactory;
import com.selbero.customer.presenter2.OrderStatusPresenterFactory2;
import com.selbero.customer.presenter2.OrderSubmitPresenterFactory;
import com.selbero.customer.presenter2.PayPresenterFactory;
import com.selbero.customer.presenter2.PayPresenterFactory2;
import com.selbero.customer.presenter2.PayPresenterFactory3;
import com.selbero.customer.presenter2.PersonalInfoPresenterFactory;
import com.selbero.customer.presenter2.PersonalInfoPresenterFactory2;
import com.selbero.customer.presenter2.ProductPresenterFactory;
import com.selbero.customer.presenter2.ProductPresenterFactory2;
import com.selbero.customer.presenter2.ProductPresenterFactory3;
import com.selbero.customer.presenter2.ProductPresenterFactory4;
import com.selbero.customer.presenter2.ServiceOrderPresenterProvider;
import com.selbero.customer.presenter2.SubmitPresenterFactory;
import com.selbero.customer.presenter2.TagsPresenterFactory;
import com.selbero.customer.presenter2.UserInfoFactory;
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
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;

/**
 * The component the tab fragments are injected from: every presenter getter of AppComponent plus
 * the four fragment injectors, built from a ProviderModule and the app component.
 */
public final class ActivityComponent implements FragmentInjector {
  private Provider<ApiService> apiServiceProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<Context> contextProvider;
  private Provider<DatabaseHelper> databaseHelperProvider;
  private Provider<ConversationManager> conversationManagerProvider;
  private Provider<AppSettings> appSettingsProvider;
  private Provider<ProductListPresenter> productListPresenterProvider;
  private Provider<LawyerListPresenter> lawyerListPresenterProvider;
  private Provider<OrderListPresenter> orderListPresenterProvider;
  private Provider<PaymentPresenter> paymentPresenterProvider;
  private Provider<CommentPresenter> commentPresenterProvider;
  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;
  private Provider<AboutPresenter> aboutPresenterProvider;
  private Provider<ModifyInfoPresenter> modifyInfoPresenterProvider;
  private Provider<RegisterPresenter> registerPresenterProvider;
  private Provider<RechargePresenter> rechargePresenterProvider;
  private Provider<ConversationPresenter> conversationPresenterProvider;
  private Provider<SwitchPresenter> switchPresenterProvider;
  private Provider<AddressPresenter> addressPresenterProvider;
  private Provider<LoginPresenter2> loginPresenter2Provider;
  private Provider<LawyerOrderPresenter> lawyerOrderPresenterProvider;
  private Provider<LoginPresenter> loginPresenterProvider;
  private Provider<OrderPresenter> orderPresenterProvider;
  private Provider<LocationPresenter> locationPresenterProvider;
  private Provider<PlaceOrderPresenter> placeOrderPresenterProvider;
  private Provider<HomePresenter2> homePresenter2Provider;
  private Provider<ProductCardPresenter> productCardPresenterProvider;
  private Provider<ProductPresenter> productPresenterProvider;
  private Provider<HomePresenter> homePresenterProvider;
  private Provider<PaymentPresenter2> paymentPresenter2Provider;
  private Provider<SearchPresenter> searchPresenterProvider;
  private Provider<UserMessagePresenter> userMessagePresenterProvider;
  private Provider<MessagePresenter> messagePresenterProvider;
  private Provider<MessageDetailPresenter> messageDetailPresenterProvider;
  private Provider<PhonePresenter> phonePresenterProvider;
  private Provider<UserCenterPresenter> userCenterPresenterProvider;
  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;
  private Provider<ShopPresenter> shopPresenterProvider;
  private Provider<ProductDetailPresenter> productDetailPresenterProvider;
  private Provider<VerifyCodePresenter> verifyCodePresenterProvider;
  private Provider<LawyerDetailPresenter> lawyerDetailPresenterProvider;
  private Provider<ArticlePresenter> articlePresenterProvider;
  private Provider<LawyerZonePresenter> lawyerZonePresenterProvider;
  private Provider<AccountPresenter> accountPresenterProvider;
  private Provider<BlankPresenter> blankPresenterProvider;
  private Provider<DataRepository> dataRepositoryProvider;
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;
  private MembersInjector<MainFragment> mainFragmentMembersInjector;
  private MembersInjector<MessageCenterFragment> messageCenterFragmentMembersInjector;
  private MembersInjector<CircleFragment> circleFragmentMembersInjector;
  private MembersInjector<PersonCenterFragment> personCenterFragmentMembersInjector;

  private ActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The adapter providers read builder.applicationComponent on every call; the presenters are
   * scoped to this component, so each getter returns the same instance for its lifetime.
   */
  private void initialize(final Builder builder) {
    this.apiServiceProvider = new ServiceProvider2(this, builder);
    this.sessionManagerProvider = new StoreProvider(this, builder);
    this.contextProvider = new ContextProvider2(this, builder);
    this.databaseHelperProvider =
        DatabaseHelper_Factory.create(MembersInjectors.<DatabaseHelper>noOp(), contextProvider);
    this.conversationManagerProvider = new SettingsProvider(this, builder);
    this.appSettingsProvider = new SubcomponentProvider(this, builder);
    this.productListPresenterProvider =
        ScopedProvider.create(
            ProvideProductListPresenterFactory.create(
                builder.activityModule, ProductPresenterFactory2.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider)));
    this.lawyerListPresenterProvider =
        ScopedProvider.create(
            ProvideLawyerListPresenterFactory.create(
                builder.activityModule, LawyerPresenterFactory.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider)));
    this.orderListPresenterProvider =
        ScopedProvider.create(
            ProvideOrderListPresenterFactory.create(
                builder.activityModule, OrderPresenterFactory2.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider)));
    this.paymentPresenterProvider =
        ScopedProvider.create(
            ProvidePaymentPresenterFactory.create(
                builder.activityModule, ProductPresenterFactory3.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider)));
    this.commentPresenterProvider =
        ScopedProvider.create(
            ProvideCommentPresenterFactory.create(
                builder.activityModule, PayPresenterFactory3.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider)));
    this.changePasswordPresenterProvider =
        ScopedProvider.create(
            ProvideChangePasswordPresenterFactory.create(
                builder.activityModule, OrderDetailPresenterFactory2.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider)));
    this.aboutPresenterProvider =
        ScopedProvider.create(
            ProvideAboutPresenterFactory.create(
                builder.activityModule, OrderStatusPresenterFactory2.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider)));
    this.modifyInfoPresenterProvider =
        ScopedProvider.create(
            ProvideModifyInfoPresenterFactory.create(
                builder.activityModule, AgreementPresenterFactory.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider)));
    this.registerPresenterProvider =
        ScopedProvider.create(
            ProvideRegisterPresenterFactory.create(
                builder.activityModule, OrderSubmitPresenterFactory.create(apiServiceProvider, sessionManagerProvider)));
    this.rechargePresenterProvider =
        ScopedProvider.create(
            ProvideRechargePresenterFactory.create(
                builder.activityModule, PayPresenterFactory2.create(apiServiceProvider, sessionManagerProvider)));
    this.conversationPresenterProvider =
        ScopedProvider.create(
            ProvideConversationPresenterFactory.create(
                builder.activityModule, OrderPresenterProvider.create(apiServiceProvider, sessionManagerProvider, databaseHelperProvider, conversationManagerProvider)));
    this.switchPresenterProvider =
        ScopedProvider.create(
            ProvideSwitchPresenterFactory.create(
                builder.activityModule, UserInfoFactory.create(HomePresenterMembersInjector.create(apiServiceProvider), appSettingsProvider, sessionManagerProvider)));
    this.addressPresenterProvider =
        ScopedProvider.create(
            ProvideAddressPresenterFactory.create(
                builder.activityModule, PersonalInfoPresenterFactory2.create(apiServiceProvider, sessionManagerProvider, appSettingsProvider)));
    this.loginPresenter2Provider =
        ScopedProvider.create(
            ProfileFactory.create(
                builder.activityModule, LoginPresenterFactory.create(apiServiceProvider, sessionManagerProvider, appSettingsProvider)));
    this.lawyerOrderPresenterProvider =
        ScopedProvider.create(
            ProvideLawyerOrderPresenterFactory.create(
                builder.activityModule, LawyerSelectPresenterFactory.create(apiServiceProvider, sessionManagerProvider)));
    this.loginPresenterProvider =
        ScopedProvider.create(
            ProvideLoginPresenterFactory.create(
                builder.activityModule, OrderStatusPollingPresenterFactory.create(apiServiceProvider, sessionManagerProvider)));
    this.orderPresenterProvider =
        ScopedProvider.create(
            ProvideOrderPresenterFactory.create(
                builder.activityModule, OrderPayPresenterFactory.create(apiServiceProvider, sessionManagerProvider)));
    this.locationPresenterProvider =
        ScopedProvider.create(
            ProvideLocationPresenterFactory.create(
                builder.activityModule, OrderPayPresenterFactory2.create(apiServiceProvider, sessionManagerProvider)));
    this.placeOrderPresenterProvider =
        ScopedProvider.create(
            ProvidePlaceOrderPresenterFactory.create(
                builder.activityModule, OrderListPresenterProvider.create(apiServiceProvider, sessionManagerProvider)));
    this.homePresenter2Provider =
        ScopedProvider.create(
            ProvideHomePresenter2Factory.create(
                builder.activityModule, OrderDetailPresenterProvider.create(apiServiceProvider, sessionManagerProvider, databaseHelperProvider)));
    this.productCardPresenterProvider =
        ScopedProvider.create(
            ScreenFactory.create(
                builder.activityModule, ProductPresenterFactory4.create(sessionManagerProvider)));
    this.productPresenterProvider =
        ScopedProvider.create(
            ProvideProductPresenterFactory.create(
                builder.activityModule, OrderPresenterFactory.create(apiServiceProvider, sessionManagerProvider)));
    this.homePresenterProvider =
        ScopedProvider.create(
            PresenterFactory.create(
                builder.activityModule, OrderFormPresenterFactory.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider)));
    this.paymentPresenter2Provider =
        ScopedProvider.create(
            OrderFactory.create(
                builder.activityModule, BalancePresenterFactory.create(apiServiceProvider)));
    this.searchPresenterProvider =
        ScopedProvider.create(
            ContactFactory.create(
                builder.activityModule, CouponExchangePresenterFactory.create(CouponExchangePresenterMembersInjector.create(apiServiceProvider), apiServiceProvider)));
    this.userMessagePresenterProvider =
        ScopedProvider.create(
            LawyerFactory.create(
                builder.activityModule, ServiceOrderPresenterProvider.create(apiServiceProvider, sessionManagerProvider, databaseHelperProvider)));
    this.messagePresenterProvider =
        ScopedProvider.create(
            SessionFactory.create(
                builder.activityModule, MediationDetailPresenterProvider.create(apiServiceProvider, sessionManagerProvider, databaseHelperProvider)));
    this.messageDetailPresenterProvider =
        ScopedProvider.create(
            SettingsFactory.create(
                builder.activityModule, MediationDetailPresenterProviderFactory.create(apiServiceProvider, sessionManagerProvider, databaseHelperProvider)));
    this.phonePresenterProvider =
        ScopedProvider.create(
            CustomerFactory.create(
                builder.activityModule, OrderStatusPresenterFactory.create(apiServiceProvider, sessionManagerProvider)));
    this.userCenterPresenterProvider =
        ScopedProvider.create(
            RouterFactory.create(
                builder.activityModule, HomePresenterFactory2.create(apiServiceProvider, sessionManagerProvider)));
    this.orderDetailPresenterProvider =
        ScopedProvider.create(
            ActivityFactory.create(
                builder.activityModule, TagsPresenterFactory.create(apiServiceProvider, sessionManagerProvider)));
    this.shopPresenterProvider =
        ScopedProvider.create(
            ProvideShopPresenterFactory.create(
                builder.activityModule, PayPresenterFactory.create(apiServiceProvider, sessionManagerProvider)));
    this.productDetailPresenterProvider =
        ScopedProvider.create(
            ProvideProductDetailPresenterFactory.create(
                builder.activityModule, ProductPresenterFactory.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider)));
    this.verifyCodePresenterProvider =
        ScopedProvider.create(
            ProvideVerifyCodePresenterFactory.create(
                builder.activityModule, CountdownPresenterFactory.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider)));
    this.lawyerDetailPresenterProvider =
        ScopedProvider.create(
            ProvideLawyerDetailPresenterFactory.create(
                builder.activityModule, LawyerChoicePresenterFactory.create(apiServiceProvider, appSettingsProvider, sessionManagerProvider)));
    this.articlePresenterProvider =
        ScopedProvider.create(
            FeatureFactory.create(
                builder.activityModule, SubmitPresenterFactory.create(apiServiceProvider, sessionManagerProvider)));
    this.lawyerZonePresenterProvider =
        ScopedProvider.create(
            ProvideLawyerZonePresenterFactory.create(
                builder.activityModule, HomePresenterFactory.create(apiServiceProvider, sessionManagerProvider, appSettingsProvider, databaseHelperProvider)));
    this.accountPresenterProvider =
        ScopedProvider.create(
            ProvideAccountPresenterFactory.create(
                builder.activityModule, OrderDetailPresenterFactory.create(apiServiceProvider, sessionManagerProvider, databaseHelperProvider)));
    this.blankPresenterProvider =
        ScopedProvider.create(
            ProvideBlankPresenterFactory.create(
                builder.activityModule, CouponPresenterFactory.create(apiServiceProvider, sessionManagerProvider, databaseHelperProvider)));
    this.dataRepositoryProvider =
        ScopedProvider.create(
            ProvideDataRepositoryFactory.create(
                builder.activityModule, PersonalInfoPresenterFactory.create(apiServiceProvider, sessionManagerProvider, databaseHelperProvider, appSettingsProvider)));
    this.baseFragmentMembersInjector =
        FragmentMembersInjector.create(
            MembersInjectors.<android.support.v4.app.Fragment>noOp(), sessionManagerProvider,
            conversationManagerProvider, apiServiceProvider, appSettingsProvider);
    this.mainFragmentMembersInjector =
        MainFragmentMembersInjector.create(
            baseFragmentMembersInjector, lawyerZonePresenterProvider, sessionManagerProvider,
            apiServiceProvider, databaseHelperProvider);
    this.messageCenterFragmentMembersInjector =
        MessageCenterFragmentMembersInjector.create(baseFragmentMembersInjector, accountPresenterProvider);
    this.circleFragmentMembersInjector =
        CircleFragmentMembersInjector.create(baseFragmentMembersInjector, blankPresenterProvider);
    this.personCenterFragmentMembersInjector =
        PersonCenterFragment_MembersInjector.create(baseFragmentMembersInjector, dataRepositoryProvider);
  }

  @Override
  public ProductListPresenter getProductListPresenter() {
    return productListPresenterProvider.get();
  }

  @Override
  public LawyerListPresenter getLawyerListPresenter() {
    return lawyerListPresenterProvider.get();
  }

  @Override
  public OrderListPresenter getOrderListPresenter() {
    return orderListPresenterProvider.get();
  }

  @Override
  public PaymentPresenter getPaymentPresenter() {
    return paymentPresenterProvider.get();
  }

  @Override
  public CommentPresenter getCommentPresenter() {
    return commentPresenterProvider.get();
  }

  @Override
  public ChangePasswordPresenter getChangePasswordPresenter() {
    return changePasswordPresenterProvider.get();
  }

  @Override
  public AboutPresenter getAboutPresenter() {
    return aboutPresenterProvider.get();
  }

  @Override
  public ModifyInfoPresenter getModifyInfoPresenter() {
    return modifyInfoPresenterProvider.get();
  }

  @Override
  public RegisterPresenter getRegisterPresenter() {
    return registerPresenterProvider.get();
  }

  @Override
  public RechargePresenter getRechargePresenter() {
    return rechargePresenterProvider.get();
  }

  @Override
  public ConversationPresenter getConversationPresenter() {
    return conversationPresenterProvider.get();
  }

  @Override
  public SwitchPresenter getSwitchPresenter() {
    return switchPresenterProvider.get();
  }

  @Override
  public AddressPresenter getAddressPresenter() {
    return addressPresenterProvider.get();
  }

  @Override
  public LoginPresenter2 getLoginPresenter2() {
    return loginPresenter2Provider.get();
  }

  @Override
  public LawyerOrderPresenter getLawyerOrderPresenter() {
    return lawyerOrderPresenterProvider.get();
  }

  @Override
  public LoginPresenter getLoginPresenter() {
    return loginPresenterProvider.get();
  }

  @Override
  public OrderPresenter getOrderPresenter() {
    return orderPresenterProvider.get();
  }

  @Override
  public LocationPresenter getLocationPresenter() {
    return locationPresenterProvider.get();
  }

  @Override
  public PlaceOrderPresenter getPlaceOrderPresenter() {
    return placeOrderPresenterProvider.get();
  }

  @Override
  public HomePresenter2 getHomePresenter2() {
    return homePresenter2Provider.get();
  }

  @Override
  public ProductCardPresenter getProductCardPresenter() {
    return productCardPresenterProvider.get();
  }

  @Override
  public ProductPresenter getProductPresenter() {
    return productPresenterProvider.get();
  }

  @Override
  public HomePresenter getHomePresenter() {
    return homePresenterProvider.get();
  }

  @Override
  public PaymentPresenter2 getPaymentPresenter2() {
    return paymentPresenter2Provider.get();
  }

  @Override
  public SearchPresenter getSearchPresenter() {
    return searchPresenterProvider.get();
  }

  @Override
  public UserMessagePresenter getUserMessagePresenter() {
    return userMessagePresenterProvider.get();
  }

  @Override
  public MessagePresenter getMessagePresenter() {
    return messagePresenterProvider.get();
  }

  @Override
  public MessageDetailPresenter getMessageDetailPresenter() {
    return messageDetailPresenterProvider.get();
  }

  @Override
  public PhonePresenter getPhonePresenter() {
    return phonePresenterProvider.get();
  }

  @Override
  public UserCenterPresenter getUserCenterPresenter() {
    return userCenterPresenterProvider.get();
  }

  @Override
  public OrderDetailPresenter getOrderDetailPresenter() {
    return orderDetailPresenterProvider.get();
  }

  @Override
  public ShopPresenter getShopPresenter() {
    return shopPresenterProvider.get();
  }

  @Override
  public ProductDetailPresenter getProductDetailPresenter() {
    return productDetailPresenterProvider.get();
  }

  @Override
  public VerifyCodePresenter getVerifyCodePresenter() {
    return verifyCodePresenterProvider.get();
  }

  @Override
  public LawyerDetailPresenter getLawyerDetailPresenter() {
    return lawyerDetailPresenterProvider.get();
  }

  @Override
  public ArticlePresenter getArticlePresenter() {
    return articlePresenterProvider.get();
  }

  @Override
  public void injectCircleFragment(CircleFragment fragment) {
    circleFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectMainFragment(MainFragment fragment) {
    mainFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectMessageCenterFragment(MessageCenterFragment fragment) {
    messageCenterFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectPersonCenterFragment(PersonCenterFragment fragment) {
    personCenterFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both activityModule and applicationComponent are required. After build, the adapter
   * providers keep a reference to this builder object.
   */
  public static final class Builder {
    ProviderModule activityModule;

    /**
     * Package-private: the adapter providers in this package read it on every call.
     */
    AppSubcomponent applicationComponent;

    private Builder() {
    }

    /**
     * An unset input fails here with IllegalStateException rather than later inside a provider.
     */
    public FragmentInjector build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new ActivityComponent(this);
    }

    public Builder appSubcomponent(AppSubcomponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }

    public Builder providerModule(ProviderModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }
  }
}
