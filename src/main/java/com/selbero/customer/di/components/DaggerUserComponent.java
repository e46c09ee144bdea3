/*
 * Wires presenters and fragment injectors for the UserComponent interface from two inputs. An
 * ActivityModule turns each presenter implementation into its interface type. An
 * ApplicationComponent supplies the request API, BuProcessor, Context, RongHelper and
 * SharePreferenceUtil. Callers get a Builder from newBuilder(), set both inputs and call build();
 * the constructor then runs initialize followed by initializeFragmentInjectors, which assign the
 * provider fields in dependency order. Each getPresenterX method reads a ScopedProvider, so the
 * first call builds the implementation through its factory and later calls on the same component
 * return that stored object, while the injectXFragment methods fill a fragment's BaseFragment
 * fields before its own.
 */
package com.selbero.customer.di.components;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.database.OrmLiteDBHelper_Factory;
import com.selbero.customer.di.modules.ActivityModule;
import com.selbero.customer.di.modules.ActivityModule_ActivityFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterAboutFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterContractListFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterDomainListFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterEvaluateLawyerFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterFeedBackFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterLoginFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterMediationMainFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterMediationOrderDetailFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterMediationWaitPhoneFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterMyAccountFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterMyCouponFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterMyMsgCenterFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterOrderDetailFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterOrderListFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterPayMediationOrderFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterPayOrderFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterPersonalCenterFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterPersonalInfoFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterPresenterMainFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterPresenterMsgCenterFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterPresenterMyCircleFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterPresenterWelcomeFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterQuickSubmitOrderFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterRechargeFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterServiceAgreementFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterServiceChildListFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterServiceChooseLawyerDetailFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterServiceChooseLawyerFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterServiceComplaintFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterServiceEvaluateLawyerFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterServiceFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterServiceLawyerInfoFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterServiceListFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterServiceMainFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterServiceMyServiceFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterServicePayOrderFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterServiceScheduleFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterServiceWriteInfoFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterServingOrderFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterTipOrderFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterWaitingOrderFactory;
import com.selbero.customer.di.modules.ActivityModule_ProvidePresenterpresenterIndexCardFactory;
import com.selbero.customer.di.modules.UserModule;
import com.selbero.customer.helper.RongHelper;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.presenter.BuProcessor;
import com.selbero.customer.presenter.PresenterAbout;
import com.selbero.customer.presenter.PresenterContractList;
import com.selbero.customer.presenter.PresenterDomainList;
import com.selbero.customer.presenter.PresenterEvaluateLawyer;
import com.selbero.customer.presenter.PresenterFeedBack;
import com.selbero.customer.presenter.PresenterIndexCard;
import com.selbero.customer.presenter.PresenterLogin;
import com.selbero.customer.presenter.PresenterMain;
import com.selbero.customer.presenter.PresenterMediationMain;
import com.selbero.customer.presenter.PresenterMediationOrderDetail;
import com.selbero.customer.presenter.PresenterMediationWaitPhone;
import com.selbero.customer.presenter.PresenterMessageCenter;
import com.selbero.customer.presenter.PresenterMyAccount;
import com.selbero.customer.presenter.PresenterMyCircle;
import com.selbero.customer.presenter.PresenterMyCoupon;
import com.selbero.customer.presenter.PresenterMyMsgNotification;
import com.selbero.customer.presenter.PresenterMyOrderList;
import com.selbero.customer.presenter.PresenterOrderDetail;
import com.selbero.customer.presenter.PresenterPayMediationOrder;
import com.selbero.customer.presenter.PresenterPayOrder;
import com.selbero.customer.presenter.PresenterPersonalCenter;
import com.selbero.customer.presenter.PresenterPersonalInfo;
import com.selbero.customer.presenter.PresenterQuickSubmitOrder;
import com.selbero.customer.presenter.PresenterRecharge;
import com.selbero.customer.presenter.PresenterServiceAgreement;
import com.selbero.customer.presenter.PresenterServiceChildList;
import com.selbero.customer.presenter.PresenterServiceChooseLawyer;
import com.selbero.customer.presenter.PresenterServiceChooseLawyerDetail;
import com.selbero.customer.presenter.PresenterServiceComplaint;
import com.selbero.customer.presenter.PresenterServiceEvaluateLawyer;
import com.selbero.customer.presenter.PresenterServiceLawyerInfo;
import com.selbero.customer.presenter.PresenterServiceList;
import com.selbero.customer.presenter.PresenterServiceMain;
import com.selbero.customer.presenter.PresenterServiceMyService;
import com.selbero.customer.presenter.PresenterServiceOrderDetail;
import com.selbero.customer.presenter.PresenterServicePayOrder;
import com.selbero.customer.presenter.PresenterServiceSchedule;
import com.selbero.customer.presenter.PresenterServiceWriteInfo;
import com.selbero.customer.presenter.PresenterServingOrder;
import com.selbero.customer.presenter.PresenterTipOrder;
import com.selbero.customer.presenter.PresenterWaitingOrder;
import com.selbero.customer.presenter.PresenterWelcome;
import com.selbero.customer.presenter.impl.PresenterAboutImpl;
import com.selbero.customer.presenter.impl.PresenterAboutImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterContractListImpl;
import com.selbero.customer.presenter.impl.PresenterContractListImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterDomainFieldImpl;
import com.selbero.customer.presenter.impl.PresenterDomainFieldImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterEvaluateLawyerImpl;
import com.selbero.customer.presenter.impl.PresenterEvaluateLawyerImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterFeedBackImpl;
import com.selbero.customer.presenter.impl.PresenterFeedBackImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterIndexCardImpl;
import com.selbero.customer.presenter.impl.PresenterIndexCardImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterLoginImpl;
import com.selbero.customer.presenter.impl.PresenterLoginImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterMainImpl;
import com.selbero.customer.presenter.impl.PresenterMainImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterMediationMainImpl;
import com.selbero.customer.presenter.impl.PresenterMediationMainImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterMediationOrderDetailImpl;
import com.selbero.customer.presenter.impl.PresenterMediationOrderDetailImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterMediationPayOrderImpl;
import com.selbero.customer.presenter.impl.PresenterMediationPayOrderImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterMediationWaitPhoneImpl;
import com.selbero.customer.presenter.impl.PresenterMediationWaitPhoneImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterMessageCenterImpl;
import com.selbero.customer.presenter.impl.PresenterMessageCenterImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterMyAccountImpl;
import com.selbero.customer.presenter.impl.PresenterMyAccountImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterMyCircleImpl;
import com.selbero.customer.presenter.impl.PresenterMyCircleImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterMyCouponImpl;
import com.selbero.customer.presenter.impl.PresenterMyCouponImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterMyCouponImpl_MembersInjector;
import com.selbero.customer.presenter.impl.PresenterMyMsgNotificationImpl;
import com.selbero.customer.presenter.impl.PresenterMyMsgNotificationImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterMyOrderListImpl;
import com.selbero.customer.presenter.impl.PresenterMyOrderListImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterOrderDetailImpl;
import com.selbero.customer.presenter.impl.PresenterOrderDetailImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterPayOrderImpl;
import com.selbero.customer.presenter.impl.PresenterPayOrderImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterPersonalCenterImpl;
import com.selbero.customer.presenter.impl.PresenterPersonalCenterImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterQuickSubmitOrderImpl;
import com.selbero.customer.presenter.impl.PresenterQuickSubmitOrderImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterRechargeImpl;
import com.selbero.customer.presenter.impl.PresenterRechargeImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterServiceAgreementImpl;
import com.selbero.customer.presenter.impl.PresenterServiceAgreementImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterServiceChildListImpl;
import com.selbero.customer.presenter.impl.PresenterServiceChildListImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterServiceChooseLawyerDetailImpl;
import com.selbero.customer.presenter.impl.PresenterServiceChooseLawyerDetailImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterServiceChooseLawyerImpl;
import com.selbero.customer.presenter.impl.PresenterServiceChooseLawyerImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterServiceComplaintImpl;
import com.selbero.customer.presenter.impl.PresenterServiceComplaintImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterServiceEvaluateLawyerImpl;
import com.selbero.customer.presenter.impl.PresenterServiceEvaluateLawyerImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterServiceLawyerInfoImpl;
import com.selbero.customer.presenter.impl.PresenterServiceLawyerInfoImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterServiceListImpl;
import com.selbero.customer.presenter.impl.PresenterServiceListImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterServiceMainImpl;
import com.selbero.customer.presenter.impl.PresenterServiceMainImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterServiceMyServiceImpl;
import com.selbero.customer.presenter.impl.PresenterServiceMyServiceImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterServiceOrderDetailImpl;
import com.selbero.customer.presenter.impl.PresenterServiceOrderDetailImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterServicePayOrderImpl;
import com.selbero.customer.presenter.impl.PresenterServicePayOrderImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterServiceScheduleImpl;
import com.selbero.customer.presenter.impl.PresenterServiceScheduleImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterServiceWriteInfoImpl;
import com.selbero.customer.presenter.impl.PresenterServiceWriteInfoImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterServingOrderImpl;
import com.selbero.customer.presenter.impl.PresenterServingOrderImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterTipOrderImpl;
import com.selbero.customer.presenter.impl.PresenterTipOrderImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterWaitingOrderImpl;
import com.selbero.customer.presenter.impl.PresenterWaitingOrderImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterWelcomeImpl;
import com.selbero.customer.presenter.impl.PresenterWelcomeImpl_Factory;
import com.selbero.customer.presenter.impl.PresenterWelcomeImpl_MembersInjector;
import com.selbero.customer.presenter.impl.PresentrPersonalInfoImpl;
import com.selbero.customer.presenter.impl.PresentrPersonalInfoImpl_Factory;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.views.fragment.BaseFragment;
import com.selbero.customer.views.fragment.BaseFragment_MembersInjector;
import com.selbero.customer.views.fragment.CircleFragment;
import com.selbero.customer.views.fragment.CircleFragment_MembersInjector;
import com.selbero.customer.views.fragment.MainFragment;
import com.selbero.customer.views.fragment.MainFragment_MembersInjector;
import com.selbero.customer.views.fragment.MessageCenterFragment;
import com.selbero.customer.views.fragment.MessageCenterFragment_MembersInjector;
import com.selbero.customer.views.fragment.PersonCenterFragment;
import com.selbero.customer.views.fragment.PersonCenterFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Every field is written once during construction and only read afterwards. Each presenter has a
 * pair of fields: an Impl provider that constructs the concrete class from dependency providers,
 * and an interface provider that wraps the matching ActivityModule method in a ScopedProvider. Two
 * components built on the same ApplicationComponent receive whatever it returns for the shared
 * dependencies, but each keeps its own presenter objects.
 */
public final class DaggerUserComponent implements UserComponent {
  /**
   * Scoped, so the FragmentActivity obtained through the ActivityModule factory the first time is
   * kept and returned on every later request to this component.
   */
  private Provider<FragmentActivity> activityProvider;
  /**
   * Not cached in this class: each get() asks the ApplicationComponent again, so whether callers
   * share one API object depends on that component.
   */
  private Provider<ICustomerRequestApi> requestApiProvider;
  private Provider<BuProcessor> buProcessorProvider;
  private Provider<Context> contextProvider;
  /**
   * Unscoped, so every presenter or fragment that asks for a database helper gets its own one,
   * built from whatever contextProvider returns at that moment.
   */
  private Provider<OrmLiteDBHelper> dbHelperProvider;
  private Provider<RongHelper> rongHelperProvider;
  /**
   * Unscoped: a PresenterMainImpl is only constructed when mainPresenter asks for one, and because
   * mainPresenter is scoped that happens once per component.
   */
  private Provider<PresenterMainImpl> mainPresenterImpl;
  private Provider<PresenterMain> mainPresenter;
  private Provider<PresenterMyCircleImpl> myCirclePresenterImpl;
  private Provider<PresenterMyCircle> myCirclePresenter;
  private Provider<PresenterMessageCenterImpl> messageCenterPresenterImpl;
  private Provider<PresenterMessageCenter> messageCenterPresenter;
  /**
   * Handed to the welcome factory so that member injection with the request API runs on each
   * PresenterWelcomeImpl after its constructor. It must be assigned before welcomePresenterImpl.
   */
  private MembersInjector<PresenterWelcomeImpl> welcomePresenterMembersInjector;
  private Provider<SharePreferenceUtil> sharePreferenceUtilProvider;
  /**
   * Unlike most Impl providers this one is scoped. The implementation object is stored as well as
   * the interface result built from it.
   */
  private Provider<PresenterWelcomeImpl> welcomePresenterImpl;
  private Provider<PresenterWelcome> welcomePresenter;
  private Provider<PresenterIndexCardImpl> indexCardPresenterImpl;
  private Provider<PresenterIndexCard> indexCardPresenter;
  private Provider<PresentrPersonalInfoImpl> personalInfoPresenterImpl;
  private Provider<PresenterPersonalInfo> personalInfoPresenter;
  private Provider<PresenterLoginImpl> loginPresenterImpl;
  private Provider<PresenterLogin> loginPresenter;
  private Provider<PresenterWaitingOrderImpl> waitingOrderPresenterImpl;
  private Provider<PresenterWaitingOrder> waitingOrderPresenter;
  private Provider<PresenterServingOrderImpl> servingOrderPresenterImpl;
  private Provider<PresenterServingOrder> servingOrderPresenter;
  private Provider<PresenterPayOrderImpl> payOrderPresenterImpl;
  private Provider<PresenterPayOrder> payOrderPresenter;
  private Provider<PresenterTipOrderImpl> tipOrderPresenterImpl;
  private Provider<PresenterTipOrder> tipOrderPresenter;
  private Provider<PresenterMyOrderListImpl> myOrderListPresenterImpl;
  private Provider<PresenterMyOrderList> myOrderListPresenter;
  private Provider<PresenterOrderDetailImpl> orderDetailPresenterImpl;
  private Provider<PresenterOrderDetail> orderDetailPresenter;
  private Provider<PresenterPersonalCenterImpl> personalCenterPresenterImpl;
  private Provider<PresenterPersonalCenter> personalCenterPresenter;
  private Provider<PresenterDomainFieldImpl> domainFieldPresenterImpl;
  private Provider<PresenterDomainList> domainListPresenter;
  private Provider<PresenterQuickSubmitOrderImpl> quickSubmitOrderPresenterImpl;
  private Provider<PresenterQuickSubmitOrder> quickSubmitOrderPresenter;
  private Provider<PresenterAboutImpl> aboutPresenterImpl;
  private Provider<PresenterAbout> aboutPresenter;
  private Provider<PresenterMyAccountImpl> myAccountPresenterImpl;
  private Provider<PresenterMyAccount> myAccountPresenter;
  /**
   * Lets PresenterMyCouponImpl receive the request API through member injection as well as through
   * its constructor argument.
   */
  private MembersInjector<PresenterMyCouponImpl> myCouponMembersInjector;
  private Provider<PresenterMyCouponImpl> myCouponPresenterImpl;
  private Provider<PresenterMyCoupon> myCouponPresenter;
  private Provider<PresenterMyMsgNotificationImpl> myMsgNotificationPresenterImpl;
  private Provider<PresenterMyMsgNotification> myMsgNotificationPresenter;
  private Provider<PresenterMediationMainImpl> mediationMainPresenterImpl;
  private Provider<PresenterMediationMain> mediationMainPresenter;
  private Provider<PresenterMediationOrderDetailImpl> mediationOrderDetailPresenterImpl;
  private Provider<PresenterMediationOrderDetail> mediationOrderDetailPresenter;
  private Provider<PresenterMediationWaitPhoneImpl> mediationWaitPhonePresenterImpl;
  private Provider<PresenterMediationWaitPhone> mediationWaitPhonePresenter;
  private Provider<PresenterContractListImpl> contractListPresenterImpl;
  private Provider<PresenterContractList> contractListPresenter;
  private Provider<PresenterEvaluateLawyerImpl> evaluateLawyerPresenterImpl;
  private Provider<PresenterEvaluateLawyer> evaluateLawyerPresenter;
  private Provider<PresenterMediationPayOrderImpl> mediationPayOrderPresenterImpl;
  private Provider<PresenterPayMediationOrder> payMediationOrderPresenter;
  private Provider<PresenterServiceChildListImpl> serviceChildListPresenterImpl;
  private Provider<PresenterServiceChildList> serviceChildListPresenter;
  private Provider<PresenterServiceChooseLawyerImpl> serviceChooseLawyerPresenterImpl;
  private Provider<PresenterServiceChooseLawyer> serviceChooseLawyerPresenter;
  private Provider<PresenterServiceChooseLawyerDetailImpl>
      serviceChooseLawyerDetailPresenterImpl;
  private Provider<PresenterServiceChooseLawyerDetail> serviceChooseLawyerDetailPresenter;
  private Provider<PresenterFeedBackImpl> feedBackPresenterImpl;
  private Provider<PresenterFeedBack> feedBackPresenter;
  private Provider<PresenterServiceListImpl> serviceListPresenterImpl;
  private Provider<PresenterServiceList> serviceListPresenter;
  private Provider<PresenterServiceLawyerInfoImpl> serviceLawyerInfoPresenterImpl;
  private Provider<PresenterServiceLawyerInfo> serviceLawyerInfoPresenter;
  private Provider<PresenterServiceMainImpl> serviceMainPresenterImpl;
  private Provider<PresenterServiceMain> serviceMainPresenter;
  private Provider<PresenterServiceScheduleImpl> serviceSchedulePresenterImpl;
  private Provider<PresenterServiceSchedule> serviceSchedulePresenter;
  private Provider<PresenterServiceWriteInfoImpl> serviceWriteInfoPresenterImpl;
  private Provider<PresenterServiceWriteInfo> serviceWriteInfoPresenter;
  private Provider<PresenterServicePayOrderImpl> servicePayOrderPresenterImpl;
  private Provider<PresenterServicePayOrder> servicePayOrderPresenter;
  private Provider<PresenterServiceOrderDetailImpl> serviceOrderDetailPresenterImpl;
  private Provider<PresenterServiceOrderDetail> serviceOrderDetailPresenter;
  private Provider<PresenterServiceComplaintImpl> serviceComplaintPresenterImpl;
  private Provider<PresenterServiceComplaint> serviceComplaintPresenter;
  private Provider<PresenterServiceMyServiceImpl> serviceMyServicePresenterImpl;
  private Provider<PresenterServiceMyService> serviceMyServicePresenter;
  private Provider<PresenterServiceAgreementImpl> serviceAgreementPresenterImpl;
  private Provider<PresenterServiceAgreement> serviceAgreementPresenter;
  private Provider<PresenterServiceEvaluateLawyerImpl> serviceEvaluateLawyerPresenterImpl;
  private Provider<PresenterServiceEvaluateLawyer> serviceEvaluateLawyerPresenter;
  private Provider<PresenterRechargeImpl> rechargePresenterImpl;
  private Provider<PresenterRecharge> rechargePresenter;
  /**
   * Fills the members BaseFragment declares. Every fragment injector below takes this one as its
   * supertype injector, so it must be assigned before any of them.
   */
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;
  /**
   * Runs BaseFragment injection, then sets MainFragment's own members from the index card
   * presenter, BuProcessor, request API and database helper providers.
   */
  private MembersInjector<MainFragment> mainFragmentMembersInjector;
  private MembersInjector<MessageCenterFragment> messageCenterFragmentMembersInjector;
  /**
   * Assigned in initializeFragmentInjectors rather than initialize, and depends on
   * baseFragmentMembersInjector and myCirclePresenter already being set.
   */
  private MembersInjector<CircleFragment> circleFragmentMembersInjector;
  private MembersInjector<PersonCenterFragment> personCenterFragmentMembersInjector;

  /**
   * Private, so a component can only come from Builder.build(), after both required inputs have
   * been checked.
   */
  private DaggerUserComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled. Otherwise a null builder shows up as
    // a NullPointerException on the first builder field read in initialize.
    assert builder != null;
    initialize(builder);
    // Must run after initialize. It reads baseFragmentMembersInjector, myCirclePresenter and
    // personalCenterPresenter, which would still be null if the two calls were swapped, and the
    // new injectors would keep those nulls.
    initializeFragmentInjectors(builder);
  }

  /**
   * The only way to obtain a Builder, because its constructor is private.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * The annotation applies to the whole method, so no unchecked generic conversion anywhere in
   * this setup raises a warning.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters throughout this method. Each create call stores the provider objects passed to
    // it at that moment, so a field used before its own assignment would be stored as null. For
    // example, contextProvider is assigned before dbHelperProvider, and rongHelperProvider before
    // mainPresenterImpl.
    this.activityProvider =
        ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));

    // The following factories delegate to the application component, which must not return null.
    this.requestApiProvider = new Factory<ICustomerRequestApi>() {
      // The factory keeps its own copy of the builder's reference when it is created. Pointing the
      // same Builder at another ApplicationComponent later does not change this component. The
      // other delegating factories copy it the same way.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ICustomerRequestApi get() {
        // The lookup runs on every get(), not during build(). A bad ApplicationComponent therefore
        // shows up only when some presenter or fragment first needs the request API.
        ICustomerRequestApi provided = applicationComponent.getRequestApi();
        // A null result is turned into a NullPointerException with a fixed message instead of
        // reaching a presenter constructor. The BuProcessor, Context, RongHelper and
        // SharePreferenceUtil factories below do the same.
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // BuProcessor is the most widely used dependency here. It goes to every presenter
    // implementation except PresenterMyAccountImpl and PresenterMyCouponImpl, and to the
    // BaseFragment and MainFragment injectors.
    this.buProcessorProvider = new Factory<BuProcessor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public BuProcessor get() {
        BuProcessor provided = applicationComponent.getBuProcessor();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Read only by dbHelperProvider, so the ApplicationComponent is asked for a Context each time
    // a database helper is built.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        Context provided = applicationComponent.getContext();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // The no-op members injector means OrmLiteDBHelper gets nothing beyond its Context constructor
    // argument. Since this provider is unscoped, PresenterMainImpl, the other database-using
    // presenters and MainFragment each receive a separately built helper.
    this.dbHelperProvider = OrmLiteDBHelper_Factory.create(
        MembersInjectors.<OrmLiteDBHelper>noOp(), contextProvider);

    // RongHelper is passed only to PresenterMainImpl and to the BaseFragment injector.
    this.rongHelperProvider = new Factory<RongHelper>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public RongHelper get() {
        RongHelper provided = applicationComponent.getRongHelper();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Needs four dependencies, so a first getPresenterMain() call triggers the request API,
    // BuProcessor and RongHelper lookups plus the construction of one database helper.
    this.mainPresenterImpl = PresenterMainImpl_Factory.create(
        requestApiProvider, buProcessorProvider, dbHelperProvider, rongHelperProvider);

    // First getPresenterMain() call: the ScopedProvider holds nothing yet, so it runs the
    // ActivityModule factory. That factory takes a new PresenterMainImpl from mainPresenterImpl
    // and passes it to the module method, and the result is stored. A second call returns the
    // stored object without touching either factory.
    this.mainPresenter = ScopedProvider.create(ActivityModule_ProvidePresenterPresenterMainFactory.create(
        builder.activityModule, mainPresenterImpl));

    this.myCirclePresenterImpl = PresenterMyCircleImpl_Factory.create(
        requestApiProvider, buProcessorProvider, dbHelperProvider);

    this.myCirclePresenter =
        ScopedProvider.create(ActivityModule_ProvidePresenterPresenterMyCircleFactory.create(
            builder.activityModule, myCirclePresenterImpl));

    this.messageCenterPresenterImpl = PresenterMessageCenterImpl_Factory.create(
        requestApiProvider, buProcessorProvider, dbHelperProvider);

    this.messageCenterPresenter =
        ScopedProvider.create(ActivityModule_ProvidePresenterPresenterMsgCenterFactory.create(
            builder.activityModule, messageCenterPresenterImpl));

    // Assigned here because the welcome factory a few statements below takes it as its first
    // argument.
    this.welcomePresenterMembersInjector =
        PresenterWelcomeImpl_MembersInjector.create(requestApiProvider);

    // Assigned before its first use in welcomePresenterImpl. It also feeds the index card,
    // personal info, login, personal center and about presenters, most PresenterService
    // implementations and the BaseFragment injector.
    this.sharePreferenceUtilProvider = new Factory<SharePreferenceUtil>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public SharePreferenceUtil get() {
        SharePreferenceUtil provided = applicationComponent.getSharePreferenceUtil();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Arguments follow PresenterWelcomeImpl_Factory's order: members injector, shared preferences,
    // then BuProcessor. With the scope, construction and member injection happen once per
    // component.
    this.welcomePresenterImpl =
        ScopedProvider.create(PresenterWelcomeImpl_Factory.create(welcomePresenterMembersInjector,
            sharePreferenceUtilProvider, buProcessorProvider));

    // Two cache levels stack here: this wrapper is scoped, and so is welcomePresenterImpl beneath
    // it.
    this.welcomePresenter = ScopedProvider.create(ActivityModule_ProvidePresenterPresenterWelcomeFactory
        .create(builder.activityModule, welcomePresenterImpl));

    // Takes the database helper as well, so building this presenter also builds one
    // OrmLiteDBHelper through the unscoped dbHelperProvider.
    this.indexCardPresenterImpl = PresenterIndexCardImpl_Factory.create(
        requestApiProvider, buProcessorProvider, sharePreferenceUtilProvider, dbHelperProvider);

    // Also used by MainFragment injection. Because this provider is scoped, every MainFragment
    // injected by one component receives the same PresenterIndexCard.
    this.indexCardPresenter =
        ScopedProvider.create(ActivityModule_ProvidePresenterpresenterIndexCardFactory.create(
            builder.activityModule, indexCardPresenterImpl));

    // The implementation class PresentrPersonalInfoImpl is exposed to callers only as
    // PresenterPersonalInfo, through the module factory in the next statement.
    this.personalInfoPresenterImpl = PresentrPersonalInfoImpl_Factory.create(
        requestApiProvider, buProcessorProvider, sharePreferenceUtilProvider);

    this.personalInfoPresenter =
        ScopedProvider.create(ActivityModule_ProvidePresenterPersonalInfoFactory.create(
            builder.activityModule, personalInfoPresenterImpl));

    // Scoped like welcomePresenterImpl. The login implementation is built once per component from
    // the request API, BuProcessor and shared preferences.
    this.loginPresenterImpl = ScopedProvider.create(PresenterLoginImpl_Factory.create(
        requestApiProvider, buProcessorProvider, sharePreferenceUtilProvider));

    this.loginPresenter = ScopedProvider.create(ActivityModule_ProvidePresenterLoginFactory.create(
        builder.activityModule, loginPresenterImpl));

    // The waiting, serving, pay and tip order presenters are built from the same two providers but
    // are stored separately, so each screen gets its own presenter object.
    this.waitingOrderPresenterImpl = PresenterWaitingOrderImpl_Factory.create(
        requestApiProvider, buProcessorProvider);

    this.waitingOrderPresenter =
        ScopedProvider.create(ActivityModule_ProvidePresenterWaitingOrderFactory.create(
            builder.activityModule, waitingOrderPresenterImpl));

    this.servingOrderPresenterImpl = PresenterServingOrderImpl_Factory.create(
        requestApiProvider, buProcessorProvider);

    this.servingOrderPresenter =
        ScopedProvider.create(ActivityModule_ProvidePresenterServingOrderFactory.create(
            builder.activityModule, servingOrderPresenterImpl));

    this.payOrderPresenterImpl = PresenterPayOrderImpl_Factory.create(
        requestApiProvider, buProcessorProvider);

    this.payOrderPresenter = ScopedProvider.create(ActivityModule_ProvidePresenterPayOrderFactory.create(
        builder.activityModule, payOrderPresenterImpl));

    this.tipOrderPresenterImpl = PresenterTipOrderImpl_Factory.create(
        requestApiProvider, buProcessorProvider);

    this.tipOrderPresenter = ScopedProvider.create(ActivityModule_ProvidePresenterTipOrderFactory.create(
        builder.activityModule, tipOrderPresenterImpl));

    this.myOrderListPresenterImpl = PresenterMyOrderListImpl_Factory.create(
        requestApiProvider, buProcessorProvider);

    this.myOrderListPresenter =
        ScopedProvider.create(ActivityModule_ProvidePresenterOrderListFactory.create(
            builder.activityModule, myOrderListPresenterImpl));

    // Unlike the other order presenters, order detail also needs a database helper.
    this.orderDetailPresenterImpl = PresenterOrderDetailImpl_Factory.create(
        requestApiProvider, buProcessorProvider, dbHelperProvider);

    this.orderDetailPresenter =
        ScopedProvider.create(ActivityModule_ProvidePresenterOrderDetailFactory.create(
            builder.activityModule, orderDetailPresenterImpl));

    // Arguments follow the factory's parameter order, with the database helper before shared
    // preferences. The same PresenterPersonalCenter is later given to PersonCenterFragment
    // injection.
    this.personalCenterPresenterImpl = PresenterPersonalCenterImpl_Factory.create(requestApiProvider,
        buProcessorProvider, dbHelperProvider, sharePreferenceUtilProvider);

    this.personalCenterPresenter =
        ScopedProvider.create(ActivityModule_ProvidePresenterPersonalCenterFactory.create(
            builder.activityModule, personalCenterPresenterImpl));

    // The only presenter built from BuProcessor alone. Its class, PresenterDomainFieldImpl,
    // reaches callers as PresenterDomainList.
    this.domainFieldPresenterImpl = PresenterDomainFieldImpl_Factory.create(buProcessorProvider);

    this.domainListPresenter =
        ScopedProvider.create(ActivityModule_ProvidePresenterDomainListFactory.create(
            builder.activityModule, domainFieldPresenterImpl));

    this.quickSubmitOrderPresenterImpl = PresenterQuickSubmitOrderImpl_Factory.create(
        requestApiProvider, buProcessorProvider);

    this.quickSubmitOrderPresenter =
        ScopedProvider.create(ActivityModule_ProvidePresenterQuickSubmitOrderFactory.create(
            builder.activityModule, quickSubmitOrderPresenterImpl));

    // The argument order (request API, shared preferences, BuProcessor) follows
    // PresenterAboutImpl_Factory and differs from the login presenter's order.
    this.aboutPresenterImpl = PresenterAboutImpl_Factory.create(
        requestApiProvider, sharePreferenceUtilProvider, buProcessorProvider);

    this.aboutPresenter = ScopedProvider.create(ActivityModule_ProvidePresenterAboutFactory.create(
        builder.activityModule, aboutPresenterImpl));

    // Scoped Impl built from the request API alone, so the ApplicationComponent is asked for the
    // API once for this presenter per component.
    this.myAccountPresenterImpl = ScopedProvider.create(PresenterMyAccountImpl_Factory.create(requestApiProvider));

    this.myAccountPresenter = ScopedProvider.create(ActivityModule_ProvidePresenterMyAccountFactory.create(
        builder.activityModule, myAccountPresenterImpl));

    // Must exist before myCouponPresenterImpl, whose factory takes it as its first argument.
    this.myCouponMembersInjector = PresenterMyCouponImpl_MembersInjector.create(requestApiProvider);

    // Each PresenterMyCouponImpl gets the request API twice: once as a constructor argument and
    // once when the members injector runs on the new object.
    this.myCouponPresenterImpl = PresenterMyCouponImpl_Factory.create(
        myCouponMembersInjector, requestApiProvider);

    this.myCouponPresenter =
        ScopedProvider.create(ActivityModule_ProvidePresenterMyCouponFactory.create(
            builder.activityModule, myCouponPresenterImpl));

    // Another scoped Impl. The notification presenter's implementation and its interface wrapper
    // are both stored per component.
    this.myMsgNotificationPresenterImpl = ScopedProvider.create(PresenterMyMsgNotificationImpl_Factory.create(
            requestApiProvider, buProcessorProvider, dbHelperProvider));

    // Despite its name, ActivityModule_ProvidePresenterMyMsgCenterFactory is the factory that
    // supplies PresenterMyMsgNotification. It is separate from the messageCenterPresenter used by
    // MessageCenterFragment.
    this.myMsgNotificationPresenter =
        ScopedProvider.create(ActivityModule_ProvidePresenterMyMsgCenterFactory.create(
            builder.activityModule, myMsgNotificationPresenterImpl));

    // The mediation main and order detail presenters both take the database helper. The
    // wait-phone, contract list, evaluate lawyer and pay order presenters below take only the
    // request API and BuProcessor.
    this.mediationMainPresenterImpl = PresenterMediationMainImpl_Factory.create(
        requestApiProvider, buProcessorProvider, dbHelperProvider);

    this.mediationMainPresenter =
        ScopedProvider.create(ActivityModule_ProvidePresenterMediationMainFactory.create(
            builder.activityModule, mediationMainPresenterImpl));

    this.mediationOrderDetailPresenterImpl = PresenterMediationOrderDetailImpl_Factory.create(
        requestApiProvider, buProcessorProvider, dbHelperProvider);

    this.mediationOrderDetailPresenter =
        ScopedProvider.create(ActivityModule_ProvidePresenterMediationOrderDetailFactory.create(
            builder.activityModule, mediationOrderDetailPresenterImpl));

    this.mediationWaitPhonePresenterImpl = PresenterMediationWaitPhoneImpl_Factory.create(
        requestApiProvider, buProcessorProvider);

    this.mediationWaitPhonePresenter =
        ScopedProvider.create(ActivityModule_ProvidePresenterMediationWaitPhoneFactory.create(
            builder.activityModule, mediationWaitPhonePresenterImpl));

    this.contractListPresenterImpl = PresenterContractListImpl_Factory.create(
        requestApiProvider, buProcessorProvider);

    this.contractListPresenter =
        ScopedProvider.create(ActivityModule_ProvidePresenterContractListFactory.create(
            builder.activityModule, contractListPresenterImpl));

    this.evaluateLawyerPresenterImpl = PresenterEvaluateLawyerImpl_Factory.create(
        requestApiProvider, buProcessorProvider);

    this.evaluateLawyerPresenter =
        ScopedProvider.create(ActivityModule_ProvidePresenterEvaluateLawyerFactory.create(
            builder.activityModule, evaluateLawyerPresenterImpl));

    // PresenterMediationPayOrderImpl is what callers of getPresenterPayMediationOrder() receive,
    // through the module method in the next statement.
    this.mediationPayOrderPresenterImpl = PresenterMediationPayOrderImpl_Factory.create(
        requestApiProvider, buProcessorProvider);

    this.payMediationOrderPresenter =
        ScopedProvider.create(ActivityModule_ProvidePresenterPayMediationOrderFactory.create(
            builder.activityModule, mediationPayOrderPresenterImpl));

    // From here to the recharge presenter, most service presenters are built from the same three
    // providers: request API, shared preferences and BuProcessor. Each one is still cached
    // separately.
    this.serviceChildListPresenterImpl = PresenterServiceChildListImpl_Factory.create(requestApiProvider,
            sharePreferenceUtilProvider, buProcessorProvider);

    this.serviceChildListPresenter =
        ScopedProvider.create(ActivityModule_ProvidePresenterServiceChildListFactory.create(
            builder.activityModule, serviceChildListPresenterImpl));

    this.serviceChooseLawyerPresenterImpl = PresenterServiceChooseLawyerImpl_Factory.create(requestApiProvider, sharePreferenceUtilProvider, buProcessorProvider);

    this.serviceChooseLawyerPresenter = ScopedProvider.create(ActivityModule_ProvidePresenterServiceChooseLawyerFactory.create(
            builder.activityModule, serviceChooseLawyerPresenterImpl));

    this.serviceChooseLawyerDetailPresenterImpl = PresenterServiceChooseLawyerDetailImpl_Factory.create(requestApiProvider, sharePreferenceUtilProvider, buProcessorProvider);

    this.serviceChooseLawyerDetailPresenter = ScopedProvider.create(ActivityModule_ProvidePresenterServiceChooseLawyerDetailFactory.create(
            builder.activityModule, serviceChooseLawyerDetailPresenterImpl));

    this.feedBackPresenterImpl = PresenterFeedBackImpl_Factory.create(requestApiProvider, buProcessorProvider);

    this.feedBackPresenter = ScopedProvider.create(ActivityModule_ProvidePresenterFeedBackFactory.create(
            builder.activityModule, feedBackPresenterImpl));

    this.serviceListPresenterImpl = PresenterServiceListImpl_Factory.create(requestApiProvider,
            sharePreferenceUtilProvider, buProcessorProvider);

    this.serviceListPresenter = ScopedProvider.create(ActivityModule_ProvidePresenterServiceListFactory.create(
            builder.activityModule, serviceListPresenterImpl));

    this.serviceLawyerInfoPresenterImpl = PresenterServiceLawyerInfoImpl_Factory.create(requestApiProvider,
            sharePreferenceUtilProvider, buProcessorProvider);

    this.serviceLawyerInfoPresenter = ScopedProvider.create(ActivityModule_ProvidePresenterServiceLawyerInfoFactory.create(
            builder.activityModule, serviceLawyerInfoPresenterImpl));

    this.serviceMainPresenterImpl = PresenterServiceMainImpl_Factory.create(requestApiProvider,
            sharePreferenceUtilProvider, buProcessorProvider);

    this.serviceMainPresenter = ScopedProvider.create(ActivityModule_ProvidePresenterServiceMainFactory.create(
        builder.activityModule, serviceMainPresenterImpl));

    this.serviceSchedulePresenterImpl = PresenterServiceScheduleImpl_Factory.create(requestApiProvider,
            sharePreferenceUtilProvider, buProcessorProvider);

    this.serviceSchedulePresenter = ScopedProvider.create(ActivityModule_ProvidePresenterServiceScheduleFactory.create(
        builder.activityModule, serviceSchedulePresenterImpl));

    this.serviceWriteInfoPresenterImpl = PresenterServiceWriteInfoImpl_Factory.create(requestApiProvider,
        sharePreferenceUtilProvider, buProcessorProvider);

    this.serviceWriteInfoPresenter = ScopedProvider.create(ActivityModule_ProvidePresenterServiceWriteInfoFactory.create(
        builder.activityModule, serviceWriteInfoPresenterImpl));

    this.servicePayOrderPresenterImpl = PresenterServicePayOrderImpl_Factory.create(requestApiProvider,
            sharePreferenceUtilProvider, buProcessorProvider);

    this.servicePayOrderPresenter = ScopedProvider.create(ActivityModule_ProvidePresenterServicePayOrderFactory.create(
            builder.activityModule, servicePayOrderPresenterImpl));

    this.serviceOrderDetailPresenterImpl = PresenterServiceOrderDetailImpl_Factory.create(requestApiProvider,
            sharePreferenceUtilProvider, buProcessorProvider);

    // The service order detail interface comes from ActivityModule_ProvidePresenterServiceFactory.
    // That pairing decides what getPresenterServiceOrderDetail() returns.
    this.serviceOrderDetailPresenter = ScopedProvider.create(ActivityModule_ProvidePresenterServiceFactory.create(
        builder.activityModule, serviceOrderDetailPresenterImpl));

    this.serviceComplaintPresenterImpl =  PresenterServiceComplaintImpl_Factory.create(requestApiProvider,
        sharePreferenceUtilProvider, buProcessorProvider);

    this.serviceComplaintPresenter = ScopedProvider.create(ActivityModule_ProvidePresenterServiceComplaintFactory.create(
            builder.activityModule, serviceComplaintPresenterImpl));

    this.serviceMyServicePresenterImpl =  PresenterServiceMyServiceImpl_Factory.create(requestApiProvider,
            sharePreferenceUtilProvider, buProcessorProvider);

    this.serviceMyServicePresenter = ScopedProvider.create(ActivityModule_ProvidePresenterServiceMyServiceFactory.create(
            builder.activityModule, serviceMyServicePresenterImpl));

    this.serviceAgreementPresenterImpl =  PresenterServiceAgreementImpl_Factory.create(requestApiProvider,
            sharePreferenceUtilProvider, buProcessorProvider);

    this.serviceAgreementPresenter = ScopedProvider.create(ActivityModule_ProvidePresenterServiceAgreementFactory.create(
            builder.activityModule, serviceAgreementPresenterImpl));

    // Unlike the neighbouring service presenters, this one takes no shared preferences, only the
    // request API and BuProcessor.
    this.serviceEvaluateLawyerPresenterImpl =  PresenterServiceEvaluateLawyerImpl_Factory.create(requestApiProvider,
            buProcessorProvider);

    this.serviceEvaluateLawyerPresenter = ScopedProvider.create(ActivityModule_ProvidePresenterServiceEvaluateLawyerFactory.create(
            builder.activityModule, serviceEvaluateLawyerPresenterImpl));

    // The last presenter pair. Every ScopedProvider is in place before the fragment injectors that
    // follow read any of them.
    this.rechargePresenterImpl =  PresenterRechargeImpl_Factory.create(requestApiProvider, buProcessorProvider);

    this.rechargePresenter = ScopedProvider.create(ActivityModule_ProvidePresenterRechargeFactory.create(
            builder.activityModule, rechargePresenterImpl));

    // With no members for a supertype to inject, it starts from a no-op injector. The four
    // provider arguments follow BaseFragment_MembersInjector's parameter order.
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(
        MembersInjectors.<BaseFragment>noOp(),
            buProcessorProvider,
            rongHelperProvider,
            requestApiProvider,
            sharePreferenceUtilProvider);

    // Receives indexCardPresenter, which is scoped and shared, and dbHelperProvider, which is not.
    // Each MainFragment shares the presenter but gets its own database helper.
    this.mainFragmentMembersInjector = MainFragment_MembersInjector.create(
        baseFragmentMembersInjector,
        indexCardPresenter,
        buProcessorProvider,
        requestApiProvider,
        dbHelperProvider);

    // MessageCenterFragment gets BaseFragment members and the cached PresenterMessageCenter, so
    // every message center fragment injected by one component shares that presenter.
    this.messageCenterFragmentMembersInjector = MessageCenterFragment_MembersInjector.create(baseFragmentMembersInjector, messageCenterPresenter);
  }

  /**
   * Both injectors built here chain to baseFragmentMembersInjector, so it must already be set by
   * initialize when this runs.
   */
  private void initializeFragmentInjectors(Builder builder) {

    // Combines BaseFragment injection with the scoped myCirclePresenter.
    this.circleFragmentMembersInjector = CircleFragment_MembersInjector.create(baseFragmentMembersInjector, myCirclePresenter);

    // Combines BaseFragment injection with the scoped personalCenterPresenter, the same instance
    // that getter-free code elsewhere in this component would receive.
    this.personCenterFragmentMembersInjector = PersonCenterFragment_MembersInjector.create(baseFragmentMembersInjector, personalCenterPresenter);

  }

  /**
   * Each getter below only calls get() on a ScopedProvider field assigned during construction.
   * Repeated calls on one component return the same object, and the first call pays for building
   * it.
   */
  @Override
  public PresenterServiceList getPresenterServiceList() {
    return serviceListPresenter.get();
  }

  @Override
  public PresenterServiceMain getPresenterServiceMain() {
    return serviceMainPresenter.get();
  }

  @Override
  public PresenterServiceSchedule getPresenterServiceSchedule() {
    return serviceSchedulePresenter.get();
  }

  @Override
  public PresenterServiceWriteInfo getPresenterServiceWriteInfo() {
    return serviceWriteInfoPresenter.get();
  }

  @Override
  public PresenterServicePayOrder getPresenterServicePayOrder() {
    return servicePayOrderPresenter.get();
  }

  @Override
  public PresenterServiceOrderDetail getPresenterServiceOrderDetail() {
    return serviceOrderDetailPresenter.get();
  }

  @Override
  public PresenterServiceComplaint getPresenterServiceComplaint() {
    return serviceComplaintPresenter.get();
  }

  @Override
  public PresenterServiceAgreement getPresenterServiceAgreement() {
    return serviceAgreementPresenter.get();
  }

  @Override
  public PresenterServiceEvaluateLawyer getPresenterServiceEvaluateLawyer() {
    return serviceEvaluateLawyerPresenter.get();
  }

  @Override
  public PresenterRecharge getPresenterRecharge() {
    return rechargePresenter.get();
  }

  /**
   * PresenterMainImpl has the most dependencies of any presenter here, so the first call does the
   * most work: four provider lookups, including building a database helper.
   */
  @Override
  public PresenterMain getPresenterMain() {
    return mainPresenter.get();
  }

  /**
   * BaseFragment members are set first, then the cached PresenterMyCircle. Injecting several
   * CircleFragment objects on one component gives them all the same presenter.
   */
  @Override
  public void injectCircleFragment(CircleFragment fragment) {
    circleFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Besides the base fields, each call builds a new database helper for the fragment, because
   * dbHelperProvider is unscoped, while the index card presenter is shared.
   */
  @Override
  public void injectMainFragment(MainFragment fragment) {
    mainFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Only the cached PresenterMessageCenter is added on top of the BaseFragment members.
   */
  @Override
  public void injectMessageCenterFragment(MessageCenterFragment fragment) {
    messageCenterFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The fragment receives the same PersonalCenter presenter object as any other
   * PersonCenterFragment injected by this component.
   */
  @Override
  public void injectPersonCenterFragment(PersonCenterFragment fragment) {
    personCenterFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The first call builds PresenterWelcomeImpl, runs its member injection and adapts it through
   * the module. Later calls return the stored result.
   */
  @Override
  public PresenterWelcome getPresenterWelcome() {
    return welcomePresenter.get();
  }

  @Override
  public PresenterPersonalInfo getPresenterPersonalInfo() {
    return personalInfoPresenter.get();
  }

  /**
   * Both levels are scoped, so the login implementation and its wrapper are built together on the
   * first call only.
   */
  @Override
  public PresenterLogin getPresenterLogin() {
    return loginPresenter.get();
  }

  @Override
  public PresenterWaitingOrder getPresenterWaitingOrder() {
    return waitingOrderPresenter.get();
  }

  @Override
  public PresenterServingOrder getPresenterServingOrder() {
    return servingOrderPresenter.get();
  }

  @Override
  public PresenterPayOrder getPresenterPayOrder() {
    return payOrderPresenter.get();
  }

  @Override
  public PresenterTipOrder getPresenterTipOrder() {
    return tipOrderPresenter.get();
  }

  @Override
  public PresenterMyOrderList getPresenterMyOrderList() {
    return myOrderListPresenter.get();
  }

  @Override
  public PresenterOrderDetail getPresenterOrderDetail() {
    return orderDetailPresenter.get();
  }

  @Override
  public PresenterDomainList getPresenterDomainList() {
    return domainListPresenter.get();
  }

  @Override
  public PresenterQuickSubmitOrder getPresenterQuickSubmitOrder() {
    return quickSubmitOrderPresenter.get();
  }

  @Override
  public PresenterAbout getPresenterAbout() {
    return aboutPresenter.get();
  }

  /**
   * The first call triggers a single request API lookup, which is the only dependency of
   * PresenterMyAccountImpl.
   */
  @Override
  public PresenterMyAccount getPresenterMyAccount() {
    return myAccountPresenter.get();
  }

  @Override
  public PresenterMyCoupon getPresenterMyCoupon() {
    return myCouponPresenter.get();
  }

  /**
   * Returns the notification presenter, not the PresenterMessageCenter given to
   * MessageCenterFragment.
   */
  @Override
  public PresenterMyMsgNotification getPresenterMyMsgNotification() {
    return myMsgNotificationPresenter.get();
  }

  @Override
  public PresenterMediationMain getPresenterMediationMain() {
    return mediationMainPresenter.get();
  }

  @Override
  public PresenterMediationOrderDetail getPresenterMediationOrderDetail() {
    return mediationOrderDetailPresenter.get();
  }

  @Override
  public PresenterMediationWaitPhone getPresenterMediationWaitPhone() {
    return mediationWaitPhonePresenter.get();
  }

  @Override
  public PresenterContractList getPresenterContractList() {
    return contractListPresenter.get();
  }

  @Override
  public PresenterEvaluateLawyer getPresenterEvaluateLawyer() {
    return evaluateLawyerPresenter.get();
  }

  /**
   * Returns the module's result for PresenterMediationPayOrderImpl, cached on the first call.
   */
  @Override
  public PresenterPayMediationOrder getPresenterPayMediationOrder() {
    return payMediationOrderPresenter.get();
  }

  @Override
  public PresenterServiceChildList getPresenterServiceChildList() {
    return serviceChildListPresenter.get();
  }

  @Override
  public PresenterServiceChooseLawyer getPresenterServiceChooseLawyer() {
    return serviceChooseLawyerPresenter.get();
  }

  @Override
  public PresenterServiceChooseLawyerDetail getPresenterServiceChooseLawyerDetail() {
    return serviceChooseLawyerDetailPresenter.get();
  }

  @Override
  public PresenterFeedBack getPresenterFeedBack() {
    // The last getter. Like the others, it does no null check itself: the delegating factories
    // have already rejected null dependencies while the presenter was being built.
    return feedBackPresenter.get();
  }

  /**
   * Collects the inputs for one component. DaggerUserComponent reads its fields directly, both the
   * private module fields and the package-access applicationComponent.
   */
  public static final class Builder {
    /**
     * build() supplies a default UserModule when none has been set.
     */
    private UserModule userModule;
    private ActivityModule activityModule;
    ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null straight away with an exception naming the argument. Calling it again replaces
     * the component set before.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }

    /**
     * Same null rejection as applicationComponent. A later call replaces the module used by the
     * next build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * The checks run in a fixed order: activityModule first, then the UserModule default, then
     * applicationComponent. If both required inputs are missing, the message names activityModule.
     */
    public UserComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Each call builds a separate component with its own cached presenters, even when the same
      // Builder is reused.
      return new DaggerUserComponent(this);
    }
  }
}
