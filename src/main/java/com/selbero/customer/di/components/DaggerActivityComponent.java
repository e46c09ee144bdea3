/*
 * Builds the presenter object for each screen contract of an activity, wiring it from shared
 * services that come from an ApplicationComponent and from an ActivityModule. A caller gets a
 * Builder from newBuilder(), sets both the ActivityModule and the ApplicationComponent, and calls
 * build(); the private constructor then runs initialize() once, which only assembles a graph of
 * Dagger Provider objects and constructs nothing. For each screen, a factory for the concrete Impl
 * class is passed to an ActivityModule factory that produces the interface type, and that outer
 * provider is wrapped in ScopedProvider. The get... methods just call get() on those outer
 * providers. So a presenter is built the first time its getter is called, and later calls on the
 * same component return that cached instance.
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Activity Dagger component
 *
 * @see ActivityComponent
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wrapped in ScopedProvider, so the first get() asks ActivityModule for the FragmentActivity and
   * every later get() on this component returns that same object. No getter in this class returns
   * it, and no presenter factory below takes it as an input.
   */
  private Provider<FragmentActivity> activityProvider;
  /**
   * Adapter to the ApplicationComponent's request API. It is passed to every presenter Impl
   * factory in initialize() except PresenterDomainFieldImpl_Factory, which receives only
   * buProcessorProvider.
   */
  private Provider<ICustomerRequestApi> customerRequestApiProvider;
  /**
   * Adapter to the ApplicationComponent's BuProcessor. It is passed to every presenter Impl
   * factory except the ones for PresenterMyAccountImpl and PresenterMyCouponImpl, which take only
   * the request API.
   */
  private Provider<BuProcessor> buProcessorProvider;
  /**
   * Read only by dbHelperProvider in this class, which hands the ApplicationComponent's Context to
   * the OrmLiteDBHelper factory.
   */
  private Provider<Context> contextProvider;
  /**
   * Not wrapped in ScopedProvider, so this component keeps no OrmLiteDBHelper of its own and each
   * get() goes back to OrmLiteDBHelper_Factory. The factories that take it are those for main,
   * my-circle, message-center, index-card, order-detail, personal-center, my-msg-notification,
   * mediation-main and mediation-order-detail.
   */
  private Provider<OrmLiteDBHelper> dbHelperProvider;
  /**
   * Adapter to the ApplicationComponent's RongHelper; in this class only the PresenterMainImpl
   * factory takes it.
   */
  private Provider<RongHelper> rongHelperProvider;
  /**
   * Each screen has a pair of fields. The ...Impl provider builds the concrete class from its
   * dependencies, and the providePresenter... provider asks ActivityModule to turn that Impl into
   * the interface that a getter returns. Only the second field of each pair is read by a getter.
   */
  private Provider<PresenterMainImpl> mainPresenterImplProvider;
  /**
   * The scoped PresenterMain returned by getPresenterMain(); it is fed by
   * mainPresenterImplProvider through ActivityModule_ProvidePresenterPresenterMainFactory.
   */
  private Provider<PresenterMain> providePresenterPresenterMainProvider;
  private Provider<PresenterMyCircleImpl> myCirclePresenterImplProvider;
  /**
   * Scoped PresenterMyCircle built from myCirclePresenterImplProvider; no getter in this class
   * returns it.
   */
  private Provider<PresenterMyCircle> providePresenterPresenterMyCircleProvider;
  private Provider<PresenterMessageCenterImpl> messageCenterPresenterImplProvider;
  /**
   * Scoped PresenterMessageCenter built from messageCenterPresenterImplProvider; no getter in this
   * class returns it either.
   */
  private Provider<PresenterMessageCenter> providePresenterPresenterMsgCenterProvider;
  /**
   * Fills fields of each new PresenterWelcomeImpl from customerRequestApiProvider after its
   * constructor has run. It is the first argument of the factory behind
   * presenterWelcomeImplProvider, so it must be assigned before that field.
   */
  private MembersInjector<PresenterWelcomeImpl> presenterWelcomeImplMembersInjector;
  /**
   * Adapter to the ApplicationComponent's SharePreferenceUtil. It feeds the factories for welcome,
   * index card, personal info, login, personal center and about, and every PresenterService...Impl
   * except PresenterServiceEvaluateLawyerImpl.
   */
  private Provider<SharePreferenceUtil> sharePreferenceUtilProvider;
  /**
   * Together with the login, my-account and my-msg-notification Impl providers, one of the four
   * Impl providers that is itself wrapped in ScopedProvider. Its only reader here is the scoped
   * interface provider, so the visible result matches the unscoped pairs: one instance per
   * component.
   */
  private Provider<PresenterWelcomeImpl> presenterWelcomeImplProvider;
  private Provider<PresenterWelcome> providePresenterPresenterWelcomeProvider;
  private Provider<PresenterIndexCardImpl> indexCardPresenterImplProvider;
  /**
   * Scoped PresenterIndexCard built from indexCardPresenterImplProvider. It is not reachable
   * through any getter in this class.
   */
  private Provider<PresenterIndexCard> providePresenterpresenterIndexCardProvider;
  /**
   * Provider for the concrete class spelled PresentrPersonalInfoImpl. getPresenterPersonalInfo()
   * reaches it only through providePresenterPersonalInfoProvider.
   */
  private Provider<PresentrPersonalInfoImpl> presentrPersonalInfoImplProvider;
  private Provider<PresenterPersonalInfo> providePresenterPersonalInfoProvider;
  /**
   * Scoped at the Impl level as well as at the interface level. The single PresenterLogin per
   * component does not change because of that.
   */
  private Provider<PresenterLoginImpl> presenterLoginImplProvider;
  private Provider<PresenterLogin> providePresenterLoginProvider;
  private Provider<PresenterWaitingOrderImpl> waitingOrderPresenterImplProvider;
  private Provider<PresenterWaitingOrder> providePresenterWaitingOrderProvider;
  private Provider<PresenterServingOrderImpl> servingOrderPresenterImplProvider;
  private Provider<PresenterServingOrder> providePresenterServingOrderProvider;
  private Provider<PresenterPayOrderImpl> payOrderPresenterImplProvider;
  private Provider<PresenterPayOrder> providePresenterPayOrderProvider;
  private Provider<PresenterTipOrderImpl> tipOrderPresenterImplProvider;
  private Provider<PresenterTipOrder> providePresenterTipOrderProvider;
  private Provider<PresenterMyOrderListImpl> myOrderListPresenterImplProvider;
  /**
   * Holds the PresenterMyOrderList that getPresenterMyOrderList() returns; the field name says
   * OrderList but its input is myOrderListPresenterImplProvider.
   */
  private Provider<PresenterMyOrderList> providePresenterOrderListProvider;
  private Provider<PresenterOrderDetailImpl> orderDetailPresenterImplProvider;
  private Provider<PresenterOrderDetail> providePresenterOrderDetailProvider;
  private Provider<PresenterPersonalCenterImpl> personalCenterPresenterImplProvider;
  private Provider<PresenterPersonalCenter> providePresenterPersonalCenterProvider;
  private Provider<PresenterDomainFieldImpl> domainFieldPresenterImplProvider;
  /**
   * Holds the PresenterDomainList made from the PresenterDomainFieldImpl provider.
   */
  private Provider<PresenterDomainList> providePresenterDomainListProvider;
  private Provider<PresenterQuickSubmitOrderImpl> quickSubmitOrderPresenterImplProvider;
  private Provider<PresenterQuickSubmitOrder> providePresenterQuickSubmitOrderProvider;
  private Provider<PresenterAboutImpl> aboutPresenterImplProvider;
  private Provider<PresenterAbout> providePresenterAboutProvider;
  private Provider<PresenterMyAccountImpl> myAccountPresenterImplProvider;
  private Provider<PresenterMyAccount> providePresenterMyAccountProvider;
  /**
   * Field injector for PresenterMyCouponImpl that takes the request API. The same provider is also
   * passed to the coupon factory as a constructor argument.
   */
  private MembersInjector<PresenterMyCouponImpl> presenterMyCouponImplMembersInjector;
  private Provider<PresenterMyCouponImpl> myCouponPresenterImplProvider;
  private Provider<PresenterMyCoupon> providePresenterMyCouponProvider;
  private Provider<PresenterMyMsgNotificationImpl> myMsgNotificationPresenterImplProvider;
  /**
   * Holds the PresenterMyMsgNotification that getPresenterMyMsgNotification() returns; the name
   * says MsgCenter, but it wraps myMsgNotificationPresenterImplProvider.
   */
  private Provider<PresenterMyMsgNotification> providePresenterMyMsgCenterProvider;
  private Provider<PresenterMediationMainImpl> mediationMainPresenterImplProvider;
  private Provider<PresenterMediationMain> providePresenterMediationMainProvider;
  private Provider<PresenterMediationOrderDetailImpl> mediationOrderDetailPresenterImplProvider;
  private Provider<PresenterMediationOrderDetail> providePresenterMediationOrderDetailProvider;
  private Provider<PresenterMediationWaitPhoneImpl> mediationWaitPhonePresenterImplProvider;
  private Provider<PresenterMediationWaitPhone> providePresenterMediationWaitPhoneProvider;
  private Provider<PresenterContractListImpl> contractListPresenterImplProvider;
  private Provider<PresenterContractList> providePresenterContractListProvider;
  private Provider<PresenterEvaluateLawyerImpl> evaluateLawyerPresenterImplProvider;
  private Provider<PresenterEvaluateLawyer> providePresenterEvaluateLawyerProvider;
  private Provider<PresenterMediationPayOrderImpl> mediationPayOrderPresenterImplProvider;
  /**
   * Holds the PresenterPayMediationOrder made from the PresenterMediationPayOrderImpl provider;
   * the two names order their words differently.
   */
  private Provider<PresenterPayMediationOrder> providePresenterPayMediationOrderProvider;
  private Provider<PresenterServiceChildListImpl> serviceChildListPresenterImplProvider;
  private Provider<PresenterServiceChildList> providePresenterServiceChildListProvider;
  private Provider<PresenterServiceChooseLawyerImpl> serviceChooseLawyerPresenterImplProvider;
  private Provider<PresenterServiceChooseLawyer> providePresenterServiceChooseLawyerProvider;
  /**
   * Impl provider for the lawyer-detail screen of the service flow, declared over two lines only
   * because of its length.
   */
  private Provider<PresenterServiceChooseLawyerDetailImpl>
      serviceChooseLawyerDetailPresenterImplProvider;
  private Provider<PresenterServiceChooseLawyerDetail>
      providePresenterServiceChooseLawyerDetailProvider;
  private Provider<PresenterFeedBackImpl> feedBackPresenterImplProvider;
  private Provider<PresenterFeedBack> providePresenterFeedBackProvider;
  private Provider<PresenterServiceListImpl> serviceListPresenterImplProvider;
  private Provider<PresenterServiceList> providePresenterServiceListProvider;
  private Provider<PresenterServiceLawyerInfoImpl> serviceLawyerInfoPresenterImplProvider;
  private Provider<PresenterServiceLawyerInfo> providePresenterServiceLawyerInfoProvider;
  private Provider<PresenterServiceMainImpl> serviceMainPresenterImplProvider;
  private Provider<PresenterServiceMain> providePresenterServiceMainProvider;
  private Provider<PresenterServiceScheduleImpl> serviceSchedulePresenterImplProvider;
  private Provider<PresenterServiceSchedule> providePresenterServiceScheduleProvider;
  private Provider<PresenterServiceWriteInfoImpl> serviceWriteInfoPresenterImplProvider;
  private Provider<PresenterServiceWriteInfo> providePresenterServiceWriteInfoProvider;
  private Provider<PresenterServicePayOrderImpl> servicePayOrderPresenterImplProvider;
  private Provider<PresenterServicePayOrder> providePresenterServicePayOrderProvider;
  private Provider<PresenterServiceOrderDetailImpl> serviceOrderDetailPresenterImplProvider;
  /**
   * Holds the PresenterServiceOrderDetail: it is fed by serviceOrderDetailPresenterImplProvider
   * through ActivityModule_ProvidePresenterServiceFactory and read by
   * getPresenterServiceOrderDetail().
   */
  private Provider<PresenterServiceOrderDetail> providePresenterServiceProvider;
  private Provider<PresenterServiceComplaintImpl> serviceComplaintPresenterImplProvider;
  private Provider<PresenterServiceComplaint> providePresenterServiceComplaintProvider;
  private Provider<PresenterServiceMyServiceImpl> serviceMyServicePresenterImplProvider;
  private Provider<PresenterServiceMyService> providePresenterServiceMyServiceProvider;
  private Provider<PresenterServiceAgreementImpl> serviceAgreementPresenterImplProvider;
  private Provider<PresenterServiceAgreement> providePresenterServiceAgreementProvider;
  private Provider<PresenterServiceEvaluateLawyerImpl> serviceEvaluateLawyerPresenterImplProvider;
  private Provider<PresenterServiceEvaluateLawyer> providePresenterServiceEvaluateLawyerProvider;
  private Provider<PresenterRechargeImpl> rechargePresenterImplProvider;
  /**
   * Last provider assigned in initialize(). A getter for a screen added after it would need its
   * pair of fields assigned after every provider they take.
   */
  private Provider<PresenterRecharge> providePresenterRechargeProvider;

  /**
   * Private, so the only path in is Builder.build(), which has already rejected a missing module
   * or ApplicationComponent. The assert runs only when assertions are enabled. Without it, a null
   * builder would fail with a NullPointerException on the first line of initialize().
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder. Its build() throws IllegalStateException until both
   * setActivityModule and setApplicationComponent have been called on it.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Assigns every provider field once, in dependency order. Each factory's create() receives the
   * current value of the fields it needs, so a field must be assigned above any line that passes
   * it. For example, moving the dbHelperProvider assignment below mainPresenterImplProvider would
   * hand PresenterMainImpl_Factory a null provider. Nothing is constructed here; objects are built
   * only when a getter later calls get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // builder.activityModule is read now, so the module set on the Builder at build time is the
    // one that every ActivityModule factory here keeps.
    this.activityProvider =
        ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Anonymous Factory adapter that captures the final builder parameter and reads
    // builder.applicationComponent on every get() instead of copying it now. The component
    // therefore keeps the Builder reachable, and a later setApplicationComponent call on that same
    // Builder changes what these adapters return. A null from getRequestApi() becomes a
    // NullPointerException here rather than a null dependency inside a presenter.
    this.customerRequestApiProvider = new Factory<ICustomerRequestApi>() {
      @Override
      public ICustomerRequestApi get() {
        ICustomerRequestApi returnValue = builder.applicationComponent.getRequestApi();
        if (returnValue == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return returnValue;
      }
    };

    // Same adapter pattern for BuProcessor. Nothing in this class caches the result, so whether
    // presenters share one BuProcessor depends on what the ApplicationComponent's getBuProcessor()
    // returns.
    this.buProcessorProvider = new Factory<BuProcessor>() {
      @Override
      public BuProcessor get() {
        BuProcessor returnValue = builder.applicationComponent.getBuProcessor();
        if (returnValue == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return returnValue;
      }
    };

    // Same adapter for Context. It must be assigned before dbHelperProvider, the only line that
    // takes it.
    this.contextProvider = new Factory<Context>() {
      @Override
      public Context get() {
        Context returnValue = builder.applicationComponent.getContext();
        if (returnValue == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return returnValue;
      }
    };

    // MembersInjectors.noOp() tells the factory that OrmLiteDBHelper has no fields to inject after
    // construction; its constructor input comes from contextProvider.
    this.dbHelperProvider =
        OrmLiteDBHelper_Factory.create(MembersInjectors.<OrmLiteDBHelper>noOp(), contextProvider);

    // Same adapter for RongHelper. A null from getRongHelper() surfaces only when a
    // PresenterMainImpl is first built, not at build() time.
    this.rongHelperProvider = new Factory<RongHelper>() {
      @Override
      public RongHelper get() {
        RongHelper returnValue = builder.applicationComponent.getRongHelper();
        if (returnValue == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return returnValue;
      }
    };

    // Worked example of the chain. The first getPresenterMain() call misses the ScopedProvider
    // cache, so ActivityModule_ProvidePresenterPresenterMainFactory asks this factory for an Impl.
    // That factory pulls the request API, BuProcessor and RongHelper from the ApplicationComponent
    // and an OrmLiteDBHelper from dbHelperProvider, and the module turns the result into a
    // PresenterMain. The second call returns that stored object.
    this.mainPresenterImplProvider =
        PresenterMainImpl_Factory.create(customerRequestApiProvider,
            buProcessorProvider,
            dbHelperProvider,
            rongHelperProvider);

    // ScopedProvider stores the first result, so getPresenterMain() gives one PresenterMain per
    // component. A second DaggerActivityComponent from another build() call builds its own.
    this.providePresenterPresenterMainProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterPresenterMainFactory.create(
            builder.activityModule, mainPresenterImplProvider));

    // Same inputs as the main Impl except RongHelper: request API, BuProcessor and an
    // OrmLiteDBHelper.
    this.myCirclePresenterImplProvider =
        PresenterMyCircleImpl_Factory.create(customerRequestApiProvider,
            buProcessorProvider,
            dbHelperProvider);

    this.providePresenterPresenterMyCircleProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterPresenterMyCircleFactory.create(
            builder.activityModule, myCirclePresenterImplProvider));

    // Takes the same three inputs, in the same order, as the my-circle Impl above.
    this.messageCenterPresenterImplProvider =
        PresenterMessageCenterImpl_Factory.create(customerRequestApiProvider,
            buProcessorProvider,
            dbHelperProvider);

    this.providePresenterPresenterMsgCenterProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterPresenterMsgCenterFactory.create(
            builder.activityModule, messageCenterPresenterImplProvider));

    // Assigned before presenterWelcomeImplProvider because that factory takes it as its first
    // argument. The injector supplies the request API to the Impl's members, while the constructor
    // gets SharePreferenceUtil and BuProcessor.
    this.presenterWelcomeImplMembersInjector =
        PresenterWelcomeImpl_MembersInjector.create(customerRequestApiProvider);

    // Same ApplicationComponent adapter pattern. It is assigned here, above every line that passes
    // it, so that no factory captures it as null.
    this.sharePreferenceUtilProvider = new Factory<SharePreferenceUtil>() {
      @Override
      public SharePreferenceUtil get() {
        SharePreferenceUtil returnValue = builder.applicationComponent.getSharePreferenceUtil();
        if (returnValue == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return returnValue;
      }
    };

    // The arguments follow the factory's create() order: injector, SharePreferenceUtil,
    // BuProcessor. Each new PresenterWelcomeImpl is constructed and then passed through the
    // injector before it is cached.
    this.presenterWelcomeImplProvider =
        ScopedProvider.create(PresenterWelcomeImpl_Factory.create(presenterWelcomeImplMembersInjector,
            sharePreferenceUtilProvider, buProcessorProvider));

    // Outer scoped layer over the already scoped welcome Impl. getPresenterWelcome() reads this
    // field.
    this.providePresenterPresenterWelcomeProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterPresenterWelcomeFactory.create(
            builder.activityModule, presenterWelcomeImplProvider));

    // The only factory here that takes all four shared inputs except RongHelper and Context:
    // request API, BuProcessor, SharePreferenceUtil and an OrmLiteDBHelper.
    this.indexCardPresenterImplProvider =
        PresenterIndexCardImpl_Factory.create(customerRequestApiProvider,
            buProcessorProvider,
            sharePreferenceUtilProvider,
            dbHelperProvider);

    this.providePresenterpresenterIndexCardProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterpresenterIndexCardFactory.create(
            builder.activityModule, indexCardPresenterImplProvider));

    // Takes the request API, BuProcessor and SharePreferenceUtil, in that order, without a
    // database helper.
    this.presentrPersonalInfoImplProvider =
        PresentrPersonalInfoImpl_Factory.create(customerRequestApiProvider,
            buProcessorProvider,
            sharePreferenceUtilProvider);

    this.providePresenterPersonalInfoProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterPersonalInfoFactory.create(
            builder.activityModule, presentrPersonalInfoImplProvider));

    // Login Impl scoped directly with the same three inputs as personal info. Its only reader is
    // the login interface provider below.
    this.presenterLoginImplProvider =
        ScopedProvider.create(PresenterLoginImpl_Factory.create(customerRequestApiProvider,
            buProcessorProvider,
            sharePreferenceUtilProvider));

    // Produces the PresenterLogin that getPresenterLogin() returns, once per component.
    this.providePresenterLoginProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterLoginFactory.create(builder.activityModule,
            presenterLoginImplProvider));

    // Takes only the request API and BuProcessor. The same pair feeds the serving, pay, tip,
    // my-order-list, quick-submit, mediation-wait-phone, contract-list, evaluate-lawyer,
    // mediation-pay, feedback, service-evaluate-lawyer and recharge Impls.
    this.waitingOrderPresenterImplProvider =
        PresenterWaitingOrderImpl_Factory.create(customerRequestApiProvider, buProcessorProvider);

    this.providePresenterWaitingOrderProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterWaitingOrderFactory.create(
            builder.activityModule, waitingOrderPresenterImplProvider));

    // Serving-order Impl with the two-input pattern; getPresenterServingOrder() reaches it through
    // the next field.
    this.servingOrderPresenterImplProvider =
        PresenterServingOrderImpl_Factory.create(customerRequestApiProvider, buProcessorProvider);

    this.providePresenterServingOrderProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterServingOrderFactory.create(
            builder.activityModule, servingOrderPresenterImplProvider));

    // Pay-order Impl with the two-input pattern. It is kept apart from the mediation and service
    // pay-order Impls, which have their own factories further down.
    this.payOrderPresenterImplProvider =
        PresenterPayOrderImpl_Factory.create(customerRequestApiProvider, buProcessorProvider);

    this.providePresenterPayOrderProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterPayOrderFactory.create(
            builder.activityModule, payOrderPresenterImplProvider));

    // Tip-order Impl with the two-input pattern.
    this.tipOrderPresenterImplProvider =
        PresenterTipOrderImpl_Factory.create(customerRequestApiProvider, buProcessorProvider);

    this.providePresenterTipOrderProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterTipOrderFactory.create(
            builder.activityModule, tipOrderPresenterImplProvider));

    // My-order-list Impl with the two-input pattern. Its interface wrapper is named
    // providePresenterOrderListProvider.
    this.myOrderListPresenterImplProvider =
        PresenterMyOrderListImpl_Factory.create(customerRequestApiProvider, buProcessorProvider);

    this.providePresenterOrderListProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterOrderListFactory.create(
            builder.activityModule, myOrderListPresenterImplProvider));

    // Order-detail Impl. Unlike the other order screens, it also takes an OrmLiteDBHelper.
    this.orderDetailPresenterImplProvider =
        PresenterOrderDetailImpl_Factory.create(customerRequestApiProvider,
            buProcessorProvider,
            dbHelperProvider);

    this.providePresenterOrderDetailProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterOrderDetailFactory.create(
            builder.activityModule, orderDetailPresenterImplProvider));

    // Personal-center Impl with four inputs in this order: request API, BuProcessor, database
    // helper, SharePreferenceUtil.
    this.personalCenterPresenterImplProvider =
        PresenterPersonalCenterImpl_Factory.create(customerRequestApiProvider,
            buProcessorProvider,
            dbHelperProvider,
            sharePreferenceUtilProvider);

    this.providePresenterPersonalCenterProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterPersonalCenterFactory.create(
            builder.activityModule, personalCenterPresenterImplProvider));

    // The only presenter built without the request API; its factory receives BuProcessor alone.
    this.domainFieldPresenterImplProvider =
        PresenterDomainFieldImpl_Factory.create(buProcessorProvider);

    // The module factory turns the PresenterDomainFieldImpl into the PresenterDomainList that
    // getPresenterDomainList() returns.
    this.providePresenterDomainListProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterDomainListFactory.create(
            builder.activityModule, domainFieldPresenterImplProvider));

    // Quick-submit Impl with the two-input pattern.
    this.quickSubmitOrderPresenterImplProvider =
        PresenterQuickSubmitOrderImpl_Factory.create(customerRequestApiProvider, buProcessorProvider);

    this.providePresenterQuickSubmitOrderProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterQuickSubmitOrderFactory.create(
            builder.activityModule, quickSubmitOrderPresenterImplProvider));

    // Arguments follow this factory's create() order: request API, SharePreferenceUtil,
    // BuProcessor. That order differs from the personal-info factory. The Provider types differ,
    // so swapping two of them would not compile.
    this.aboutPresenterImplProvider =
        PresenterAboutImpl_Factory.create(customerRequestApiProvider,
            sharePreferenceUtilProvider,
            buProcessorProvider);

    this.providePresenterAboutProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterAboutFactory.create(builder.activityModule,
            aboutPresenterImplProvider));

    // My-account Impl scoped directly and given only the request API.
    this.myAccountPresenterImplProvider =
        ScopedProvider.create(PresenterMyAccountImpl_Factory.create(customerRequestApiProvider));

    // Outer scope over the already scoped my-account Impl. Both layers store their first result,
    // and getPresenterMyAccount() still yields one object per component.
    this.providePresenterMyAccountProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterMyAccountFactory.create(
            builder.activityModule, myAccountPresenterImplProvider));

    // Assigned before myCouponPresenterImplProvider, which takes it. The request API goes in
    // twice: once through this injector into fields and once as a constructor argument.
    this.presenterMyCouponImplMembersInjector =
        PresenterMyCouponImpl_MembersInjector.create(customerRequestApiProvider);

    // Each new PresenterMyCouponImpl is constructed with the request API and then passed through
    // presenterMyCouponImplMembersInjector.
    this.myCouponPresenterImplProvider =
        PresenterMyCouponImpl_Factory.create(presenterMyCouponImplMembersInjector,
            customerRequestApiProvider);

    this.providePresenterMyCouponProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterMyCouponFactory.create(builder.activityModule,
            myCouponPresenterImplProvider));

    // My-msg-notification Impl scoped directly. Its inputs are the request API, BuProcessor and an
    // OrmLiteDBHelper.
    this.myMsgNotificationPresenterImplProvider =
        ScopedProvider.create(PresenterMyMsgNotificationImpl_Factory.create(customerRequestApiProvider,
            buProcessorProvider,
            dbHelperProvider));

    this.providePresenterMyMsgCenterProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterMyMsgCenterFactory.create(
            builder.activityModule, myMsgNotificationPresenterImplProvider));

    // Mediation-main Impl with request API, BuProcessor and a database helper, the same inputs as
    // the mediation-order-detail Impl below.
    this.mediationMainPresenterImplProvider =
        PresenterMediationMainImpl_Factory.create(customerRequestApiProvider,
            buProcessorProvider,
            dbHelperProvider);

    this.providePresenterMediationMainProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterMediationMainFactory.create(
            builder.activityModule, mediationMainPresenterImplProvider));

    // Mediation-order-detail Impl, built only on the first getPresenterMediationOrderDetail()
    // call.
    this.mediationOrderDetailPresenterImplProvider =
        PresenterMediationOrderDetailImpl_Factory.create(customerRequestApiProvider,
            buProcessorProvider,
            dbHelperProvider);

    this.providePresenterMediationOrderDetailProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterMediationOrderDetailFactory.create(
            builder.activityModule, mediationOrderDetailPresenterImplProvider));

    // Mediation-wait-phone Impl with the two-input pattern.
    this.mediationWaitPhonePresenterImplProvider =
        PresenterMediationWaitPhoneImpl_Factory.create(customerRequestApiProvider,
            buProcessorProvider);

    this.providePresenterMediationWaitPhoneProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterMediationWaitPhoneFactory.create(
            builder.activityModule, mediationWaitPhonePresenterImplProvider));

    // Contract-list Impl with the two-input pattern.
    this.contractListPresenterImplProvider =
        PresenterContractListImpl_Factory.create(customerRequestApiProvider, buProcessorProvider);

    this.providePresenterContractListProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterContractListFactory.create(
            builder.activityModule, contractListPresenterImplProvider));

    // Evaluate-lawyer Impl with the two-input pattern. It is kept apart from the
    // service-evaluate-lawyer Impl near the end, which uses its own factory.
    this.evaluateLawyerPresenterImplProvider =
        PresenterEvaluateLawyerImpl_Factory.create(customerRequestApiProvider, buProcessorProvider);

    this.providePresenterEvaluateLawyerProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterEvaluateLawyerFactory.create(
            builder.activityModule, evaluateLawyerPresenterImplProvider));

    // PresenterMediationPayOrderImpl feeds the PresenterPayMediationOrder interface through
    // ActivityModule_ProvidePresenterPayMediationOrderFactory.
    this.mediationPayOrderPresenterImplProvider =
        PresenterMediationPayOrderImpl_Factory.create(customerRequestApiProvider,
            buProcessorProvider);

    this.providePresenterPayMediationOrderProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterPayMediationOrderFactory.create(
            builder.activityModule, mediationPayOrderPresenterImplProvider));

    // Start of the service-flow Impls. This one and the twelve following PresenterService...Impl
    // factories (child list through agreement) take request API, SharePreferenceUtil and
    // BuProcessor in that order.
    this.serviceChildListPresenterImplProvider =
        PresenterServiceChildListImpl_Factory.create(customerRequestApiProvider,
            sharePreferenceUtilProvider,
            buProcessorProvider);

    this.providePresenterServiceChildListProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterServiceChildListFactory.create(
            builder.activityModule, serviceChildListPresenterImplProvider));

    // Choose-lawyer Impl with the three service-flow inputs.
    this.serviceChooseLawyerPresenterImplProvider =
        PresenterServiceChooseLawyerImpl_Factory.create(customerRequestApiProvider,
            sharePreferenceUtilProvider,
            buProcessorProvider);

    this.providePresenterServiceChooseLawyerProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterServiceChooseLawyerFactory.create(
            builder.activityModule, serviceChooseLawyerPresenterImplProvider));

    // Choose-lawyer-detail Impl with the same three inputs. It is a separate factory from the one
    // above, so each screen gets its own object.
    this.serviceChooseLawyerDetailPresenterImplProvider =
        PresenterServiceChooseLawyerDetailImpl_Factory.create(customerRequestApiProvider,
            sharePreferenceUtilProvider,
            buProcessorProvider);

    this.providePresenterServiceChooseLawyerDetailProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterServiceChooseLawyerDetailFactory.create(
            builder.activityModule, serviceChooseLawyerDetailPresenterImplProvider));

    // Feedback Impl with the two-input pattern. It sits between service-flow entries, but it does
    // not take SharePreferenceUtil.
    this.feedBackPresenterImplProvider =
        PresenterFeedBackImpl_Factory.create(customerRequestApiProvider, buProcessorProvider);

    this.providePresenterFeedBackProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterFeedBackFactory.create(builder.activityModule,
            feedBackPresenterImplProvider));

    // Service-list Impl with the three service-flow inputs.
    this.serviceListPresenterImplProvider =
        PresenterServiceListImpl_Factory.create(customerRequestApiProvider,
            sharePreferenceUtilProvider,
            buProcessorProvider);

    this.providePresenterServiceListProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterServiceListFactory.create(
            builder.activityModule, serviceListPresenterImplProvider));

    // Service-lawyer-info Impl with the three service-flow inputs.
    this.serviceLawyerInfoPresenterImplProvider =
        PresenterServiceLawyerInfoImpl_Factory.create(customerRequestApiProvider,
            sharePreferenceUtilProvider,
            buProcessorProvider);

    this.providePresenterServiceLawyerInfoProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterServiceLawyerInfoFactory.create(
            builder.activityModule, serviceLawyerInfoPresenterImplProvider));

    // Service-main Impl with the three service-flow inputs.
    this.serviceMainPresenterImplProvider =
        PresenterServiceMainImpl_Factory.create(customerRequestApiProvider,
            sharePreferenceUtilProvider,
            buProcessorProvider);

    this.providePresenterServiceMainProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterServiceMainFactory.create(
            builder.activityModule, serviceMainPresenterImplProvider));

    // Service-schedule Impl with the three service-flow inputs.
    this.serviceSchedulePresenterImplProvider =
        PresenterServiceScheduleImpl_Factory.create(customerRequestApiProvider,
            sharePreferenceUtilProvider,
            buProcessorProvider);

    this.providePresenterServiceScheduleProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterServiceScheduleFactory.create(
            builder.activityModule, serviceSchedulePresenterImplProvider));

    // Service-write-info Impl with the three service-flow inputs.
    this.serviceWriteInfoPresenterImplProvider =
        PresenterServiceWriteInfoImpl_Factory.create(customerRequestApiProvider,
            sharePreferenceUtilProvider,
            buProcessorProvider);

    this.providePresenterServiceWriteInfoProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterServiceWriteInfoFactory.create(
            builder.activityModule, serviceWriteInfoPresenterImplProvider));

    // Service-pay-order Impl with the three service-flow inputs.
    this.servicePayOrderPresenterImplProvider =
        PresenterServicePayOrderImpl_Factory.create(customerRequestApiProvider,
            sharePreferenceUtilProvider,
            buProcessorProvider);

    this.providePresenterServicePayOrderProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterServicePayOrderFactory.create(
            builder.activityModule, servicePayOrderPresenterImplProvider));

    // Service-order-detail Impl. Its interface wrapper is the field named
    // providePresenterServiceProvider.
    this.serviceOrderDetailPresenterImplProvider =
        PresenterServiceOrderDetailImpl_Factory.create(customerRequestApiProvider,
            sharePreferenceUtilProvider,
            buProcessorProvider);

    // Uses ActivityModule_ProvidePresenterServiceFactory to produce the
    // PresenterServiceOrderDetail that getPresenterServiceOrderDetail() returns.
    this.providePresenterServiceProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterServiceFactory.create(
            builder.activityModule, serviceOrderDetailPresenterImplProvider));

    // Service-complaint Impl with the three service-flow inputs.
    this.serviceComplaintPresenterImplProvider =
        PresenterServiceComplaintImpl_Factory.create(customerRequestApiProvider,
            sharePreferenceUtilProvider,
            buProcessorProvider);

    this.providePresenterServiceComplaintProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterServiceComplaintFactory.create(
            builder.activityModule, serviceComplaintPresenterImplProvider));

    // Service-my-service Impl with the three service-flow inputs.
    this.serviceMyServicePresenterImplProvider =
        PresenterServiceMyServiceImpl_Factory.create(customerRequestApiProvider,
            sharePreferenceUtilProvider,
            buProcessorProvider);

    // Scoped PresenterServiceMyService. No getter in this class returns it.
    this.providePresenterServiceMyServiceProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterServiceMyServiceFactory.create(
            builder.activityModule, serviceMyServicePresenterImplProvider));

    // Service-agreement Impl, the last of the three-input service-flow factories.
    this.serviceAgreementPresenterImplProvider =
        PresenterServiceAgreementImpl_Factory.create(customerRequestApiProvider,
            sharePreferenceUtilProvider,
            buProcessorProvider);

    this.providePresenterServiceAgreementProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterServiceAgreementFactory.create(
            builder.activityModule, serviceAgreementPresenterImplProvider));

    // The only service-flow Impl without SharePreferenceUtil; it takes just the request API and
    // BuProcessor.
    this.serviceEvaluateLawyerPresenterImplProvider =
        PresenterServiceEvaluateLawyerImpl_Factory.create(customerRequestApiProvider,
            buProcessorProvider);

    this.providePresenterServiceEvaluateLawyerProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterServiceEvaluateLawyerFactory.create(
            builder.activityModule, serviceEvaluateLawyerPresenterImplProvider));

    // Recharge Impl with the two-input pattern. It is the last Impl assigned, so all shared
    // providers it passes are already set.
    this.rechargePresenterImplProvider =
        PresenterRechargeImpl_Factory.create(customerRequestApiProvider, buProcessorProvider);

    this.providePresenterRechargeProvider =
        ScopedProvider.create(ActivityModule_ProvidePresenterRechargeFactory.create(builder.activityModule,
            rechargePresenterImplProvider));
  }

  /**
   * Each getter only calls get() on a scoped provider. The first call for a screen builds that
   * screen's whole chain, and later calls return the same object. Calling one getter builds
   * nothing for the other screens.
   */
  @Override
  public PresenterServiceList getPresenterServiceList() {
    return providePresenterServiceListProvider.get();
  }

  @Override
  public PresenterServiceMain getPresenterServiceMain() {
    // First call builds a PresenterServiceMainImpl from the request API, SharePreferenceUtil and
    // BuProcessor; later calls return it unchanged.
    return providePresenterServiceMainProvider.get();
  }

  @Override
  public PresenterServiceSchedule getPresenterServiceSchedule() {
    return providePresenterServiceScheduleProvider.get();
  }

  @Override
  public PresenterServiceWriteInfo getPresenterServiceWriteInfo() {
    // Returns the single PresenterServiceWriteInfo of this component, created on first use.
    return providePresenterServiceWriteInfoProvider.get();
  }

  @Override
  public PresenterServicePayOrder getPresenterServicePayOrder() {
    return providePresenterServicePayOrderProvider.get();
  }

  @Override
  public PresenterServiceOrderDetail getPresenterServiceOrderDetail() {
    // Reads providePresenterServiceProvider, the field assigned from
    // ActivityModule_ProvidePresenterServiceFactory with the service-order-detail Impl.
    return providePresenterServiceProvider.get();
  }

  @Override
  public PresenterServiceComplaint getPresenterServiceComplaint() {
    return providePresenterServiceComplaintProvider.get();
  }

  @Override
  public PresenterServiceAgreement getPresenterServiceAgreement() {
    return providePresenterServiceAgreementProvider.get();
  }

  @Override
  public PresenterServiceEvaluateLawyer getPresenterServiceEvaluateLawyer() {
    // Built from the request API and BuProcessor only, unlike the other service-flow getters above
    // it.
    return providePresenterServiceEvaluateLawyerProvider.get();
  }

  @Override
  public PresenterRecharge getPresenterRecharge() {
    // Returns the PresenterRecharge made from the recharge Impl, which was assigned last in
    // initialize().
    return providePresenterRechargeProvider.get();
  }

  @Override
  public PresenterMain getPresenterMain() {
    // The first call is where a null from getRequestApi(), getBuProcessor(), getRongHelper() or
    // getContext() on the ApplicationComponent surfaces, as the NullPointerException thrown by the
    // adapters in initialize().
    return providePresenterPresenterMainProvider.get();
  }

  @Override
  public PresenterWelcome getPresenterWelcome() {
    // The first call constructs PresenterWelcomeImpl, injects its members, and caches it at both
    // the Impl and the interface layer.
    return providePresenterPresenterWelcomeProvider.get();
  }

  @Override
  public PresenterPersonalInfo getPresenterPersonalInfo() {
    return providePresenterPersonalInfoProvider.get();
  }

  @Override
  public PresenterLogin getPresenterLogin() {
    // Returns the PresenterLogin cached by the outer ScopedProvider over the scoped login Impl.
    return providePresenterLoginProvider.get();
  }

  @Override
  public PresenterWaitingOrder getPresenterWaitingOrder() {
    return providePresenterWaitingOrderProvider.get();
  }

  @Override
  public PresenterServingOrder getPresenterServingOrder() {
    return providePresenterServingOrderProvider.get();
  }

  @Override
  public PresenterPayOrder getPresenterPayOrder() {
    return providePresenterPayOrderProvider.get();
  }

  @Override
  public PresenterTipOrder getPresenterTipOrder() {
    return providePresenterTipOrderProvider.get();
  }

  @Override
  public PresenterMyOrderList getPresenterMyOrderList() {
    // Returns the PresenterMyOrderList made from myOrderListPresenterImplProvider via
    // providePresenterOrderListProvider.
    return providePresenterOrderListProvider.get();
  }

  @Override
  public PresenterOrderDetail getPresenterOrderDetail() {
    // The first call also obtains an OrmLiteDBHelper from dbHelperProvider for the order-detail
    // Impl.
    return providePresenterOrderDetailProvider.get();
  }

  @Override
  public PresenterDomainList getPresenterDomainList() {
    // The only getter whose chain never touches the request API adapter, so a null request API
    // does not affect it.
    return providePresenterDomainListProvider.get();
  }

  @Override
  public PresenterQuickSubmitOrder getPresenterQuickSubmitOrder() {
    return providePresenterQuickSubmitOrderProvider.get();
  }

  @Override
  public PresenterAbout getPresenterAbout() {
    return providePresenterAboutProvider.get();
  }

  @Override
  public PresenterMyAccount getPresenterMyAccount() {
    // Both layers are scoped here, yet the result is still one PresenterMyAccount per component.
    return providePresenterMyAccountProvider.get();
  }

  @Override
  public PresenterMyCoupon getPresenterMyCoupon() {
    // The first call constructs PresenterMyCouponImpl and runs its members injector before
    // caching.
    return providePresenterMyCouponProvider.get();
  }

  @Override
  public PresenterMyMsgNotification getPresenterMyMsgNotification() {
    // Reads providePresenterMyMsgCenterProvider, which wraps the my-msg-notification Impl.
    return providePresenterMyMsgCenterProvider.get();
  }

  @Override
  public PresenterMediationMain getPresenterMediationMain() {
    return providePresenterMediationMainProvider.get();
  }

  @Override
  public PresenterMediationOrderDetail getPresenterMediationOrderDetail() {
    return providePresenterMediationOrderDetailProvider.get();
  }

  @Override
  public PresenterMediationWaitPhone getPresenterMediationWaitPhone() {
    return providePresenterMediationWaitPhoneProvider.get();
  }

  @Override
  public PresenterContractList getPresenterContractList() {
    return providePresenterContractListProvider.get();
  }

  @Override
  public PresenterEvaluateLawyer getPresenterEvaluateLawyer() {
    return providePresenterEvaluateLawyerProvider.get();
  }

  @Override
  public PresenterPayMediationOrder getPresenterPayMediationOrder() {
    // Returns the PresenterPayMediationOrder made from the PresenterMediationPayOrderImpl
    // provider.
    return providePresenterPayMediationOrderProvider.get();
  }

  @Override
  public PresenterServiceChildList getPresenterServiceChildList() {
    return providePresenterServiceChildListProvider.get();
  }

  @Override
  public PresenterServiceChooseLawyer getPresenterServiceChooseLawyer() {
    return providePresenterServiceChooseLawyerProvider.get();
  }

  @Override
  public PresenterServiceChooseLawyerDetail getPresenterServiceChooseLawyerDetail() {
    // Returns the choose-lawyer-detail presenter. It is a different object from the one
    // getPresenterServiceChooseLawyer() returns.
    return providePresenterServiceChooseLawyerDetailProvider.get();
  }

  @Override
  public PresenterFeedBack getPresenterFeedBack() {
    // Last getter. Like the others, it returns the same PresenterFeedBack for the life of this
    // component.
    return providePresenterFeedBackProvider.get();
  }

  /**
   * Collects the two inputs that the component needs before build(). The adapters in initialize()
   * capture this object and read applicationComponent from it each time they run.
   */
  public static final class Builder {
    /**
     * Read once, in initialize(), by every ActivityModule factory.
     */
    private ActivityModule activityModule;
    /**
     * Package-private rather than private. It is read through the captured builder on every
     * adapter get(), not copied into the component.
     */
    ApplicationComponent applicationComponent;

    /**
     * Private, so newBuilder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Checks both inputs before constructing; the setters may be called in either order. If either
     * input is unset, build() throws IllegalStateException naming it. Calling build() twice gives
     * two components with separate caches, so each has its own presenters.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException naming the argument, so build() can only
     * fail on this input when the setter was never called. Returns this for chaining, for example
     * newBuilder().setApplicationComponent(app).setActivityModule(module).build().
     */
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }

    /**
     * Same null rule as setApplicationComponent. A second call replaces the module, but only the
     * value present when build() runs is used.
     */
    public Builder setActivityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }
  }
}
