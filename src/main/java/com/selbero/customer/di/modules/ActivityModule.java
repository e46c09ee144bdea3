/*
 * Holds the FragmentActivity given at construction and maps each presenter interface onto one
 * concrete implementation, so a request for an interface yields the matching Impl. Each bind
 * method takes an already built implementation and returns that same reference typed as its
 * interface. None of them creates anything or keeps state; the only state is the activity, fixed
 * in the constructor. The factory classes in this package call these methods: a factory gets the
 * Impl from its Provider, passes it through the bind method and rejects a null result. How and
 * when each presenter is built, and how long it lives, is therefore decided by that Provider, not
 * here.
 */
package com.selbero.customer.di.modules;

import android.support.v4.app.FragmentActivity;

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
import com.selbero.customer.presenter.impl.PresenterContractListImpl;
import com.selbero.customer.presenter.impl.PresenterDomainFieldImpl;
import com.selbero.customer.presenter.impl.PresenterEvaluateLawyerImpl;
import com.selbero.customer.presenter.impl.PresenterFeedBackImpl;
import com.selbero.customer.presenter.impl.PresenterIndexCardImpl;
import com.selbero.customer.presenter.impl.PresenterLoginImpl;
import com.selbero.customer.presenter.impl.PresenterMainImpl;
import com.selbero.customer.presenter.impl.PresenterMediationMainImpl;
import com.selbero.customer.presenter.impl.PresenterMediationOrderDetailImpl;
import com.selbero.customer.presenter.impl.PresenterMediationPayOrderImpl;
import com.selbero.customer.presenter.impl.PresenterMediationWaitPhoneImpl;
import com.selbero.customer.presenter.impl.PresenterMessageCenterImpl;
import com.selbero.customer.presenter.impl.PresenterMyAccountImpl;
import com.selbero.customer.presenter.impl.PresenterMyCircleImpl;
import com.selbero.customer.presenter.impl.PresenterMyCouponImpl;
import com.selbero.customer.presenter.impl.PresenterMyMsgNotificationImpl;
import com.selbero.customer.presenter.impl.PresenterMyOrderListImpl;
import com.selbero.customer.presenter.impl.PresenterOrderDetailImpl;
import com.selbero.customer.presenter.impl.PresenterPayOrderImpl;
import com.selbero.customer.presenter.impl.PresenterPersonalCenterImpl;
import com.selbero.customer.presenter.impl.PresenterQuickSubmitOrderImpl;
import com.selbero.customer.presenter.impl.PresenterRechargeImpl;
import com.selbero.customer.presenter.impl.PresenterServiceAgreementImpl;
import com.selbero.customer.presenter.impl.PresenterServiceChildListImpl;
import com.selbero.customer.presenter.impl.PresenterServiceChooseLawyerDetailImpl;
import com.selbero.customer.presenter.impl.PresenterServiceChooseLawyerImpl;
import com.selbero.customer.presenter.impl.PresenterServiceComplaintImpl;
import com.selbero.customer.presenter.impl.PresenterServiceEvaluateLawyerImpl;
import com.selbero.customer.presenter.impl.PresenterServiceLawyerInfoImpl;
import com.selbero.customer.presenter.impl.PresenterServiceListImpl;
import com.selbero.customer.presenter.impl.PresenterServiceMainImpl;
import com.selbero.customer.presenter.impl.PresenterServiceMyServiceImpl;
import com.selbero.customer.presenter.impl.PresenterServiceOrderDetailImpl;
import com.selbero.customer.presenter.impl.PresenterServicePayOrderImpl;
import com.selbero.customer.presenter.impl.PresenterServiceScheduleImpl;
import com.selbero.customer.presenter.impl.PresenterServiceWriteInfoImpl;
import com.selbero.customer.presenter.impl.PresenterServingOrderImpl;
import com.selbero.customer.presenter.impl.PresenterTipOrderImpl;
import com.selbero.customer.presenter.impl.PresenterWaitingOrderImpl;
import com.selbero.customer.presenter.impl.PresenterWelcomeImpl;
import com.selbero.customer.presenter.impl.PresentrPersonalInfoImpl;

/**
 * The bind methods and getActivity are package-private, so only code in
 * com.selbero.customer.di.modules, such as the factories below, can call them; moving a factory to
 * another package would break those calls.
 */
public class ActivityModule {
    /**
     * Never reassigned after construction, so one module instance always hands out the same
     * activity.
     */
    private final FragmentActivity activity;

    /**
     * Accepts null without complaint; a null activity is only turned into a NullPointerException
     * later, in ActivityModule_ActivityFactory.get.
     */
    public ActivityModule(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Called by ActivityModule_ActivityFactory.get on every request and returns the stored
     * reference unchanged.
     */
    FragmentActivity getActivity() {
        return activity;
    }

    /**
     * Binds PresenterWelcome to PresenterWelcomeImpl by returning the argument as is; widening
     * from Impl to interface is the whole effect, so changes to construction belong in the Impl or
     * its Provider.
     */
    PresenterWelcome bindPresenterWelcome(PresenterWelcomeImpl presenter) {
        return presenter;
    }

    /**
     * Returns the same PresenterMainImpl it was given, so the presenter lives as long as its
     * Provider decides.
     */
    PresenterMain bindPresenterMain(PresenterMainImpl presenter) {
        return presenter;
    }

    /**
     * Read by ActivityModule_ProvidePresenterMediationMainFactory, which supplies the Impl from
     * its Provider and rejects a null return.
     */
    PresenterMediationMain bindPresenterMediationMain(PresenterMediationMainImpl presenter) {
        return presenter;
    }

    /**
     * A null Impl passes straight through here;
     * ActivityModule_ProvidePresenterMediationOrderDetailFactory is where it is rejected.
     */
    PresenterMediationOrderDetail bindPresenterMediationOrderDetail(PresenterMediationOrderDetailImpl presenter) {
        return presenter;
    }

    /**
     * Read by ActivityModule_ProvidePresenterMediationWaitPhoneFactory; callers receive the Impl
     * object itself, not a wrapper.
     */
    PresenterMediationWaitPhone bindPresenterMediationWaitPhone(PresenterMediationWaitPhoneImpl presenter) {
        return presenter;
    }

    /**
     * Interface and Impl names differ in word order: PresenterPayMediationOrder is served by
     * PresenterMediationPayOrderImpl, so searching for one name does not find the other.
     */
    PresenterPayMediationOrder bindPresenterPayMediationOrder(PresenterMediationPayOrderImpl presenter) {
        return presenter;
    }

    /**
     * Read by ActivityModule_ProvidePresenterLoginFactory; like the other bindings, it adds no
     * behaviour to the Impl.
     */
    PresenterLogin bindPresenterLogin(PresenterLoginImpl presenter) {
        return presenter;
    }

    // message center
    PresenterMessageCenter bindPresenterMessageCenter(PresenterMessageCenterImpl presenter) {
        return presenter;
    }

    // orders list
    PresenterWaitingOrder bindPresenterWaitingOrder(PresenterWaitingOrderImpl presenter) {
        // WaitingOrder, ServingOrder and TipOrder each have their own interface and Impl, so each
        // order list is supplied separately.
        return presenter;
    }

    PresenterServingOrder bindPresenterServingOrder(PresenterServingOrderImpl presenter) {
        return presenter;
    }

    PresenterTipOrder bindPresenterTipOrder(PresenterTipOrderImpl presenter) {
        // Identity mapping for PresenterTipOrder, matching the two order-list bindings above it.
        return presenter;
    }

    // personal center
    PresenterPersonalCenter bindPresenterPersonalCenter(PresenterPersonalCenterImpl presenter) {
        return presenter;
    }

    PresenterContractList bindPresenterContractList(PresenterContractListImpl presenter) {
        // Read by ActivityModule_ProvidePresenterContractListFactory.
        return presenter;
    }

    PresenterServiceMain bindPresenterServiceMain(PresenterServiceMainImpl presenter) {
        return presenter;
    }

    PresenterIndexCard bindPresenterIndexCard(PresenterIndexCardImpl presenter) {
        return presenter;
    }

    // personal_data
    PresenterPersonalInfo bindPresenterPersonalInfo(PresentrPersonalInfoImpl presenter) {
        // The Impl type is spelled PresentrPersonalInfoImpl; the parameter must name that exact
        // class for this binding to match it.
        return presenter;
    }

    // about
    PresenterAbout bindPresenterAbout(PresenterAboutImpl presenter) {
        // Read by ActivityModule_ProvidePresenterAboutFactory.
        return presenter;
    }

    // feedback
    PresenterFeedBack bindPresenterFeedBack(PresenterFeedBackImpl presenter) {
        // Read by ActivityModule_ProvidePresenterFeedBackFactory.
        return presenter;
    }

    // order detail
    PresenterOrderDetail bindPresenterOrderDetail(PresenterOrderDetailImpl presenter) {
        // Order detail for ordinary orders; service orders use bindPresenterServiceDetail further
        // down, which has its own interface.
        return presenter;
    }

    // pay order
    PresenterPayOrder bindPresenterPayOrder(PresenterPayOrderImpl presenter) {
        // Pays ordinary orders; service orders go through bindPresenterServicePayOrder and
        // mediation orders through bindPresenterPayMediationOrder.
        return presenter;
    }

    // my account
    PresenterMyAccount bindPresenterMyAccount(PresenterMyAccountImpl presenter) {
        return presenter;
    }

    // my coupon
    PresenterMyCoupon bindPresenterMyCoupon(PresenterMyCouponImpl presenter) {
        return presenter;
    }

    // my order list
    PresenterMyOrderList bindPresenterMyOrderList(PresenterMyOrderListImpl presenter) {
        // Kept apart from the waiting, serving and tip order bindings above; each resolves to its
        // own Impl type.
        return presenter;
    }

    // PresenterRecharge
    PresenterRecharge bindPresenterRecharge(PresenterRechargeImpl presenter) {
        return presenter;
    }

    // PresenterMyMsgNotification
    PresenterMyMsgNotification bindPresenterMyMsgNotification(PresenterMyMsgNotificationImpl presenter) {
        return presenter;
    }

    // PresenterMyCircle
    PresenterMyCircle bindPresenterMyCircle(PresenterMyCircleImpl presenter) {
        return presenter;
    }

    //service my service
    PresenterServiceMyService bindPresenterServiceMyService(PresenterServiceMyServiceImpl presenter) {
        // The service bindings from here on sit beside earlier ones (pay order, order detail,
        // evaluate lawyer) but use their own interfaces, so changing one side leaves the other
        // untouched.
        return presenter;
    }

    //service Order list
    PresenterServiceList bindPresenterServiceList(PresenterServiceListImpl presenter) {
        return presenter;
    }

    PresenterServicePayOrder bindPresenterServicePayOrder(PresenterServicePayOrderImpl presenter) {
        return presenter;
    }

    PresenterServiceChooseLawyer bindPresenterServiceChooseLawyer(PresenterServiceChooseLawyerImpl presenter) {
        return presenter;
    }

    PresenterDomainList bindPresenterDomainList(PresenterDomainFieldImpl presenter) {
        // PresenterDomainList is backed by PresenterDomainFieldImpl, whose name differs from the
        // interface's; ActivityModule_ProvidePresenterDomainListFactory reads this binding.
        return presenter;
    }

    PresenterQuickSubmitOrder bindPresenterQuickSubmitOrder(PresenterQuickSubmitOrderImpl presenter) {
        return presenter;
    }

    PresenterEvaluateLawyer bindPresenterEvaluateLawyer(PresenterEvaluateLawyerImpl presenter) {
        // Read by ActivityModule_ProvidePresenterEvaluateLawyerFactory; the service variant is
        // bindPresenterServiceEvaluateLawyer below.
        return presenter;
    }

    PresenterServiceChildList bindPresenterServiceChildList(PresenterServiceChildListImpl presenter) {
        return presenter;
    }

    PresenterServiceAgreement bindPresenterServiceAgreement(PresenterServiceAgreementImpl presenter) {
        return presenter;
    }

    PresenterServiceWriteInfo bindPresenterServiceWriteInfo(PresenterServiceWriteInfoImpl presenter) {
        return presenter;
    }

    PresenterServiceOrderDetail bindPresenterServiceDetail(PresenterServiceOrderDetailImpl presenter) {
        // The method is named bindPresenterServiceDetail while the interface is
        // PresenterServiceOrderDetail; callers must use the method name as written.
        return presenter;
    }

    PresenterServiceLawyerInfo bindPresenterServiceLawyerInfo(PresenterServiceLawyerInfoImpl presenter) {
        return presenter;
    }

    PresenterServiceChooseLawyerDetail bindPresenterServiceChooseLawyerDetail(PresenterServiceChooseLawyerDetailImpl presenter) {
        // Pairs with bindPresenterServiceChooseLawyer, so choosing a lawyer from the list and
        // viewing a lawyer's details get separate presenters.
        return presenter;
    }


    PresenterServiceComplaint bindPresenterServiceComplaint(PresenterServiceComplaintImpl presenter) {
        return presenter;
    }

    PresenterServiceEvaluateLawyer bindPresenterServiceEvaluateLawyer(PresenterServiceEvaluateLawyerImpl presenter) {
        return presenter;
    }

    PresenterServiceSchedule bindPresenterServiceSchedule(PresenterServiceScheduleImpl presenter) {
        // Following the pattern here, a new presenter needs a method of this shape, and its
        // factory calls it the way the factories below do.
        return presenter;
    }



}
