/*
 * Builds the dependency graph that one activity's tab fragments are injected from, and forwards
 * every presenter getter to a second component. Builder collects a ProviderModule and an app
 * subcomponent, build checks that both are set, and the constructor wires the providers in
 * dependency order. Four adapter providers read the app subcomponent through the builder each time
 * they are asked, and the database helper is built from the context provider. Four fragment
 * presenters are wrapped in ScopedProvider, so each is created once per component. Fragment inject
 * calls run the matching members injector, while presenter getters go straight to an inner
 * component built from the same two inputs.
 */
package com.selbero.customer.di.activity;

import android.content.Context;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.database.DatabaseHelper_Factory;
import com.selbero.customer.di.provider.ProvideAccountPresenterFactory;
import com.selbero.customer.di.provider.ProvideBlankPresenterFactory;
import com.selbero.customer.di.provider.ProvideDataRepositoryFactory;
import com.selbero.customer.inject.provider.ProvideLawyerZonePresenterFactory;
import com.selbero.customer.inject.provider.ProviderModule;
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
import com.selbero.customer.presenter2.CouponPresenterFactory;
import com.selbero.customer.presenter2.HomePresenterFactory;
import com.selbero.customer.presenter2.OrderDetailPresenterFactory;
import com.selbero.customer.presenter2.PersonalInfoPresenterFactory;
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
 * The component the tab fragments are injected from: the four fragment injectors, built from a
 * ProviderModule and the app component, and every presenter getter of AppComponent, answered by
 * an ActivityComponentImpl built from the same inputs.
 */
public final class ActivityComponent implements FragmentInjector {
  /**
   * None of these six is wrapped in ScopedProvider, so any caching is up to its source: the app
   * subcomponent behind the adapters, or DatabaseHelper_Factory for the database helper.
   */
  private Provider<ApiService> apiServiceProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<Context> contextProvider;
  private Provider<DatabaseHelper> databaseHelperProvider;
  private Provider<ConversationManager> conversationManagerProvider;
  private Provider<AppSettings> appSettingsProvider;
  /**
   * Once initialize assigns them, each returns the first presenter it built for the rest of this
   * component's life, so every fragment injected from this component shares that instance.
   */
  private Provider<LawyerZonePresenter> lawyerZonePresenterProvider;
  private Provider<AccountPresenter> accountPresenterProvider;
  private Provider<BlankPresenter> blankPresenterProvider;
  private Provider<DataRepository> dataRepositoryProvider;

  /** The presenters of the activity's own component, built from the same inputs. */
  private AppComponent presenters;
  /**
   * These are assigned in initialize after the providers they read. baseFragmentMembersInjector is
   * the first argument of each of the four fragment injectors, so it must exist before them.
   */
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;
  private MembersInjector<MainFragment> mainFragmentMembersInjector;
  private MembersInjector<MessageCenterFragment> messageCenterFragmentMembersInjector;
  private MembersInjector<CircleFragment> circleFragmentMembersInjector;
  private MembersInjector<PersonCenterFragment> personCenterFragmentMembersInjector;

  /**
   * Only Builder.build calls this, after checking both inputs. The assert is evaluated only when
   * the runtime has assertions enabled.
   */
  private ActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * This is the entry point for wiring. build returns the finished component typed as
   * FragmentInjector, so callers see only that interface.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The adapter providers read builder.applicationComponent on every call; the presenters are
   * scoped to this component, so each getter returns the same instance for its lifetime.
   */
  private void initialize(final Builder builder) {
    // Each adapter keeps the builder rather than a value and reads builder.applicationComponent on
    // every get. Setting a different subcomponent on the builder after build changes what these
    // adapters return.
    this.apiServiceProvider = new ServiceProvider2(this, builder);
    this.sessionManagerProvider = new StoreProvider(this, builder);
    this.contextProvider = new ContextProvider2(this, builder);
    // The factory captures contextProvider at this point, so contextProvider must be assigned
    // first or the factory would hold null. The noOp injector means DatabaseHelper gets no member
    // injection after construction.
    this.databaseHelperProvider =
        DatabaseHelper_Factory.create(MembersInjectors.<DatabaseHelper>noOp(), contextProvider);
    // SettingsProvider answers ConversationManager and SubcomponentProvider answers AppSettings.
    // Go by the generic types, not the class names.
    this.conversationManagerProvider = new SettingsProvider(this, builder);
    this.appSettingsProvider = new SubcomponentProvider(this, builder);
    // All four scoped presenters follow the same pattern. A presenter factory is built from the
    // providers above and passed, with the module, to the module's provide factory. The result is
    // wrapped in ScopedProvider, which returns its first result on every later get. For example, a
    // MainFragment injected twice receives the same LawyerZonePresenter both times.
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
    // The inner component receives only the two builder inputs and none of the providers built
    // above, so anything it scopes is scoped there, not here.
    this.presenters =
        ActivityComponentImpl.builder()
            .appSubcomponent(builder.applicationComponent)
            .providerModule(builder.activityModule).build();
    // The supertype injector is noOp, so nothing declared on Fragment itself is filled. The base
    // injector takes the session, conversation, API and settings providers in that order.
    this.baseFragmentMembersInjector =
        FragmentMembersInjector.create(
            MembersInjectors.<android.support.v4.app.Fragment>noOp(), sessionManagerProvider,
            conversationManagerProvider, apiServiceProvider, appSettingsProvider);
    // On top of the base fields, MainFragment also takes the scoped LawyerZonePresenter, the
    // session, the API and the database helper. Each of the other three fragments adds one scoped
    // presenter.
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

  /**
   * This getter and every later presenter getter forward to presenters unchanged. This class adds
   * no caching or null check, so lifetime and null behaviour are those of the inner component.
   */
  @Override
  public ProductListPresenter getProductListPresenter() {
    return presenters.getProductListPresenter();
  }

  @Override
  public LawyerListPresenter getLawyerListPresenter() {
    return presenters.getLawyerListPresenter();
  }

  @Override
  public OrderListPresenter getOrderListPresenter() {
    return presenters.getOrderListPresenter();
  }

  @Override
  public PaymentPresenter getPaymentPresenter() {
    return presenters.getPaymentPresenter();
  }

  @Override
  public CommentPresenter getCommentPresenter() {
    return presenters.getCommentPresenter();
  }

  @Override
  public ChangePasswordPresenter getChangePasswordPresenter() {
    return presenters.getChangePasswordPresenter();
  }

  @Override
  public AboutPresenter getAboutPresenter() {
    return presenters.getAboutPresenter();
  }

  @Override
  public ModifyInfoPresenter getModifyInfoPresenter() {
    return presenters.getModifyInfoPresenter();
  }

  @Override
  public RegisterPresenter getRegisterPresenter() {
    return presenters.getRegisterPresenter();
  }

  @Override
  public RechargePresenter getRechargePresenter() {
    return presenters.getRechargePresenter();
  }

  @Override
  public ConversationPresenter getConversationPresenter() {
    return presenters.getConversationPresenter();
  }

  @Override
  public SwitchPresenter getSwitchPresenter() {
    return presenters.getSwitchPresenter();
  }

  @Override
  public AddressPresenter getAddressPresenter() {
    return presenters.getAddressPresenter();
  }

  @Override
  public LoginPresenter2 getLoginPresenter2() {
    return presenters.getLoginPresenter2();
  }

  @Override
  public LawyerOrderPresenter getLawyerOrderPresenter() {
    return presenters.getLawyerOrderPresenter();
  }

  @Override
  public LoginPresenter getLoginPresenter() {
    return presenters.getLoginPresenter();
  }

  @Override
  public OrderPresenter getOrderPresenter() {
    return presenters.getOrderPresenter();
  }

  @Override
  public LocationPresenter getLocationPresenter() {
    return presenters.getLocationPresenter();
  }

  @Override
  public PlaceOrderPresenter getPlaceOrderPresenter() {
    return presenters.getPlaceOrderPresenter();
  }

  @Override
  public HomePresenter2 getHomePresenter2() {
    return presenters.getHomePresenter2();
  }

  @Override
  public ProductCardPresenter getProductCardPresenter() {
    return presenters.getProductCardPresenter();
  }

  @Override
  public ProductPresenter getProductPresenter() {
    return presenters.getProductPresenter();
  }

  @Override
  public HomePresenter getHomePresenter() {
    return presenters.getHomePresenter();
  }

  @Override
  public PaymentPresenter2 getPaymentPresenter2() {
    return presenters.getPaymentPresenter2();
  }

  @Override
  public SearchPresenter getSearchPresenter() {
    return presenters.getSearchPresenter();
  }

  @Override
  public UserMessagePresenter getUserMessagePresenter() {
    return presenters.getUserMessagePresenter();
  }

  @Override
  public MessagePresenter getMessagePresenter() {
    return presenters.getMessagePresenter();
  }

  @Override
  public MessageDetailPresenter getMessageDetailPresenter() {
    return presenters.getMessageDetailPresenter();
  }

  @Override
  public PhonePresenter getPhonePresenter() {
    return presenters.getPhonePresenter();
  }

  @Override
  public UserCenterPresenter getUserCenterPresenter() {
    return presenters.getUserCenterPresenter();
  }

  @Override
  public OrderDetailPresenter getOrderDetailPresenter() {
    return presenters.getOrderDetailPresenter();
  }

  @Override
  public ShopPresenter getShopPresenter() {
    return presenters.getShopPresenter();
  }

  @Override
  public ProductDetailPresenter getProductDetailPresenter() {
    return presenters.getProductDetailPresenter();
  }

  @Override
  public VerifyCodePresenter getVerifyCodePresenter() {
    return presenters.getVerifyCodePresenter();
  }

  @Override
  public LawyerDetailPresenter getLawyerDetailPresenter() {
    return presenters.getLawyerDetailPresenter();
  }

  @Override
  public ArticlePresenter getArticlePresenter() {
    return presenters.getArticlePresenter();
  }

  /**
   * Each inject method runs one members injector on a fragment the caller has already created. The
   * injector fills the fragment's fields, starting from the base injector it was built on.
   */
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
   * The builder stays referenced by the built component's adapter providers. Reusing it with a
   * different subcomponent therefore also changes what the first component's adapters return.
   */
  public static final class Builder {
    /**
     * initialize reads this once, for every provide factory and for the inner component, so a
     * later change reaches only components built afterwards.
     */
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
      // activityModule is checked before applicationComponent, so when neither is set the message
      // names activityModule.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new ActivityComponent(this);
    }

    /**
     * A null argument is rejected here with NullPointerException. Calling again replaces the
     * value, and components already built see the new one through their adapters.
     */
    public Builder appSubcomponent(AppSubcomponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }

    /**
     * A null argument is rejected immediately. A later call replaces the module, but only builds
     * made after that call use it, since initialize reads the field once.
     */
    public Builder providerModule(ProviderModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }
  }
}
