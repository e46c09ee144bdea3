/*
 * Exposes one getter per screen presenter, so an activity or fragment holding this component can
 * obtain a ready presenter without building it or its dependencies itself. Each getter takes no
 * arguments, so everything a presenter needs has to come from the component's own bindings.
 * Whether a call returns a new or a shared instance depends on the implementation and on the
 * presenter's scope. Adding a screen means adding its presenter getter here, and every
 * implementation of the interface then has to supply it.
 */
package com.selbero.customer.di.components;

import com.selbero.customer.presenter.PresenterAbout;
import com.selbero.customer.presenter.PresenterContractList;
import com.selbero.customer.presenter.PresenterDomainList;
import com.selbero.customer.presenter.PresenterEvaluateLawyer;
import com.selbero.customer.presenter.PresenterFeedBack;
import com.selbero.customer.presenter.PresenterLogin;
import com.selbero.customer.presenter.PresenterMain;
import com.selbero.customer.presenter.PresenterMediationMain;
import com.selbero.customer.presenter.PresenterMediationOrderDetail;
import com.selbero.customer.presenter.PresenterMediationWaitPhone;
import com.selbero.customer.presenter.PresenterMyAccount;
import com.selbero.customer.presenter.PresenterMyCoupon;
import com.selbero.customer.presenter.PresenterMyMsgNotification;
import com.selbero.customer.presenter.PresenterMyOrderList;
import com.selbero.customer.presenter.PresenterOrderDetail;
import com.selbero.customer.presenter.PresenterPayMediationOrder;
import com.selbero.customer.presenter.PresenterPayOrder;
import com.selbero.customer.presenter.PresenterPersonalInfo;
import com.selbero.customer.presenter.PresenterQuickSubmitOrder;
import com.selbero.customer.presenter.PresenterRecharge;
import com.selbero.customer.presenter.PresenterServiceAgreement;
import com.selbero.customer.presenter.PresenterServiceChildList;
import com.selbero.customer.presenter.PresenterServiceChooseLawyer;
import com.selbero.customer.presenter.PresenterServiceChooseLawyerDetail;
import com.selbero.customer.presenter.PresenterServiceComplaint;
import com.selbero.customer.presenter.PresenterServiceEvaluateLawyer;
import com.selbero.customer.presenter.PresenterServiceList;
import com.selbero.customer.presenter.PresenterServiceMain;
import com.selbero.customer.presenter.PresenterServiceOrderDetail;
import com.selbero.customer.presenter.PresenterServicePayOrder;
import com.selbero.customer.presenter.PresenterServiceSchedule;
import com.selbero.customer.presenter.PresenterServiceWriteInfo;
import com.selbero.customer.presenter.PresenterServingOrder;
import com.selbero.customer.presenter.PresenterTipOrder;
import com.selbero.customer.presenter.PresenterWaitingOrder;
import com.selbero.customer.presenter.PresenterWelcome;

/**
 * Extended by UserComponent, so any component built from that interface must also provide every
 * getter listed here.
 */
public interface ActivityComponent {

    PresenterWelcome getPresenterWelcome();

    PresenterMain getPresenterMain();

    PresenterLogin getPresenterLogin();

    PresenterPersonalInfo getPresenterPersonalInfo();

    PresenterWaitingOrder getPresenterWaitingOrder();

    PresenterServingOrder getPresenterServingOrder();

    PresenterPayOrder getPresenterPayOrder();

    PresenterTipOrder getPresenterTipOrder();

    PresenterMyOrderList getPresenterMyOrderList();

    PresenterOrderDetail getPresenterOrderDetail();

    PresenterDomainList getPresenterDomainList();

    PresenterQuickSubmitOrder getPresenterQuickSubmitOrder();

    /**
     * The getters with the Service prefix are spread from here down to the end of the interface,
     * mixed with account, mediation and feedback presenters.
     */
    PresenterServiceMain getPresenterServiceMain();

    PresenterServiceList getPresenterServiceList();

    PresenterServiceSchedule getPresenterServiceSchedule();

    PresenterServiceWriteInfo getPresenterServiceWriteInfo();

    PresenterServicePayOrder getPresenterServicePayOrder();

    PresenterServiceOrderDetail getPresenterServiceOrderDetail();

    PresenterServiceComplaint getPresenterServiceComplaint();

    PresenterAbout getPresenterAbout();

    PresenterServiceAgreement getPresenterServiceAgreement();

    PresenterServiceEvaluateLawyer getPresenterServiceEvaluateLawyer();

    PresenterRecharge getPresenterRecharge();

    PresenterMyAccount getPresenterMyAccount();

    PresenterMyCoupon getPresenterMyCoupon();

    PresenterMyMsgNotification getPresenterMyMsgNotification();

    /**
     * The Mediation presenters sit together here, followed by the contract list, lawyer evaluation
     * and mediation payment getters.
     */
    PresenterMediationMain getPresenterMediationMain();

    PresenterMediationOrderDetail getPresenterMediationOrderDetail();

    PresenterMediationWaitPhone getPresenterMediationWaitPhone();

    PresenterContractList getPresenterContractList();

    PresenterEvaluateLawyer getPresenterEvaluateLawyer();

    PresenterPayMediationOrder getPresenterPayMediationOrder();

    /**
     * Declaration order carries no meaning for callers, so a new getter can go anywhere in the
     * interface.
     */
    PresenterServiceChildList getPresenterServiceChildList();

    PresenterServiceChooseLawyer getPresenterServiceChooseLawyer();

    PresenterServiceChooseLawyerDetail getPresenterServiceChooseLawyerDetail();

    PresenterFeedBack getPresenterFeedBack();

}
