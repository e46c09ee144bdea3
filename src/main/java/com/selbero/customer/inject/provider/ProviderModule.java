/*
 * Binds presenter interfaces from the presenter package to implementation types from presenter2,
 * one method per pair, each returning its argument unchanged under the interface type. The
 * Provide...Factory classes in this package call these methods with whatever their Provider
 * supplies and reject a null result. The module also keeps the FragmentActivity it was built with
 * and hands it out through getActivity().
 */
package com.selbero.customer.inject.provider;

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
import com.selbero.customer.presenter.SettingsPresenter;
import com.selbero.customer.presenter.ShopPresenter;
import com.selbero.customer.presenter.SwitchPresenter;
import com.selbero.customer.presenter.UserCenterPresenter;
import com.selbero.customer.presenter.UserMessagePresenter;
import com.selbero.customer.presenter.VerifyCodePresenter;
import com.selbero.customer.presenter2.AgreementPresenter;
import com.selbero.customer.presenter2.BalancePresenter;
import com.selbero.customer.presenter2.ContactPresenter;
import com.selbero.customer.presenter2.ConversationPresenterImpl;
import com.selbero.customer.presenter2.CountdownPresenter;
import com.selbero.customer.presenter2.CouponExchangePresenter;
import com.selbero.customer.presenter2.CouponPresenter;
import com.selbero.customer.presenter2.LawyerChoicePresenter;
import com.selbero.customer.presenter2.LawyerPresenter;
import com.selbero.customer.presenter2.LawyerSelectPresenter;
import com.selbero.customer.presenter2.LoginPresenterImpl;
import com.selbero.customer.presenter2.MediationDetailPresenter;
import com.selbero.customer.presenter2.MediationPresenter;
import com.selbero.customer.presenter2.MediationPresenter2;
import com.selbero.customer.presenter2.OrderDetailPresenter2;
import com.selbero.customer.presenter2.OrderDetailPresenter3;
import com.selbero.customer.presenter2.OrderPayPresenter;
import com.selbero.customer.presenter2.OrderPayPresenter2;
import com.selbero.customer.presenter2.OrderStatusPollingPresenter;
import com.selbero.customer.presenter2.OrderStatusPresenter;
import com.selbero.customer.presenter2.OrderStatusPresenter2;
import com.selbero.customer.presenter2.OrderStatusPresenter3;
import com.selbero.customer.presenter2.OrderStatusPresenter4;
import com.selbero.customer.presenter2.OrderSubmitPresenter;
import com.selbero.customer.presenter2.OrderSubmitPresenter2;
import com.selbero.customer.presenter2.PayPresenter;
import com.selbero.customer.presenter2.PersonalInfoPresenter;
import com.selbero.customer.presenter2.PersonalInfoPresenter2;
import com.selbero.customer.presenter2.ProductPresenter2;
import com.selbero.customer.presenter2.ServicePresenter;
import com.selbero.customer.presenter2.SettlementPresenter;
import com.selbero.customer.presenter2.SubmitPresenter;
import com.selbero.customer.presenter2.TagsPresenter;

/**
 * Each binding compiles only if the parameter type is assignable to the return type, since the
 * method just returns its argument; adding a binding means a method here plus a factory that calls
 * it.
 */
public class ProviderModule {
    /**
     * Assigned once in the constructor, which does not check it, so getActivity() returns null if
     * null was passed.
     */
    private final android.support.v4.app.FragmentActivity activity;

    public ProviderModule(android.support.v4.app.FragmentActivity activity) {
        this.activity = activity;
    }
    public android.support.v4.app.FragmentActivity getActivity(){return activity;}

    /**
     * No object is created here: the ContactPresenter passed in is returned as the
     * ModifyInfoPresenter, so a null argument returns null and ProvideModifyInfoPresenterFactory
     * then throws.
     */
    public ModifyInfoPresenter provideModifyInfoPresenter(ContactPresenter impl) {
        return impl;
    }

    public ProductDetailPresenter provideProductDetailPresenter(AgreementPresenter impl) {
        return impl;
    }

    public VerifyCodePresenter provideVerifyCodePresenter(CountdownPresenter impl) {
        return impl;
    }

    public LawyerDetailPresenter provideLawyerDetailPresenter(LawyerChoicePresenter impl) {
        return impl;
    }

    /**
     * OrderStatusPresenter3 backs AboutPresenter, while OrderStatusPresenter,
     * OrderStatusPresenter2 and OrderStatusPresenter4 back MessagePresenter, PhonePresenter and
     * OrderListPresenter; the numbered suffixes name separate types.
     */
    public AboutPresenter provideAboutPresenter(OrderStatusPresenter3 impl) {
        return impl;
    }

    public RegisterPresenter provideRegisterPresenter(OrderSubmitPresenter impl) {
        return impl;
    }

    public FeedbackPresenter provideFeedbackPresenter(ServicePresenter impl) {
        return impl;
    }

    /**
     * The parameter is written fully qualified because the simple name ProductPresenter is
     * imported from the presenter package; shortening it would make this method take that type
     * instead.
     */
    public ProductListPresenter provideProductListPresenter(com.selbero.customer.presenter2.ProductPresenter impl) {
        return impl;
    }

    public LawyerListPresenter provideLawyerListPresenter(LawyerPresenter impl) {
        return impl;
    }

    public SettingsPresenter provideSettingsPresenter(SettlementPresenter impl) {
        return impl;
    }

    public ChangePasswordPresenter provideChangePasswordPresenter(OrderDetailPresenter3 impl) {
        return impl;
    }

    public CommentPresenter provideCommentPresenter(MediationPresenter2 impl) {
        return impl;
    }

    public OrderListPresenter provideOrderListPresenter(OrderStatusPresenter4 impl) {
        return impl;
    }

    /**
     * PaymentPresenter comes from OrderSubmitPresenter2 and PaymentPresenter2 from
     * BalancePresenter; ProvidePaymentPresenterFactory is typed for this exact parameter.
     */
    public PaymentPresenter providePaymentPresenter(OrderSubmitPresenter2 impl) {
        return impl;
    }

    /**
     * LoginPresenter is bound from OrderStatusPollingPresenter, while the separate LoginPresenter2
     * interface below is bound from LoginPresenterImpl.
     */
    public LoginPresenter provideLoginPresenter(OrderStatusPollingPresenter impl) {
        return impl;
    }

    public LocationPresenter provideLocationPresenter(OrderPayPresenter2 impl) {
        return impl;
    }

    public LawyerOrderPresenter provideLawyerOrderPresenter(LawyerSelectPresenter impl) {
        return impl;
    }

    /**
     * Takes presenter2.HomePresenter, not the imported presenter.HomePresenter that the next
     * method returns; the full name is what tells the two apart.
     */
    public SwitchPresenter provideSwitchPresenter(com.selbero.customer.presenter2.HomePresenter impl) {
        return impl;
    }

    /**
     * Returns presenter.HomePresenter from presenter2.SettingsPresenter, whose simple name is
     * taken by the imported presenter.SettingsPresenter bound above from SettlementPresenter.
     */
    public HomePresenter provideHomePresenter(com.selbero.customer.presenter2.SettingsPresenter impl) {
        return impl;
    }

    /**
     * The fully qualified parameter is presenter2.LawyerListPresenter; the unqualified
     * LawyerListPresenter in this file is the presenter interface bound from LawyerPresenter.
     */
    public UserCenterPresenter provideUserCenterPresenter(com.selbero.customer.presenter2.LawyerListPresenter impl) {
        return impl;
    }

    public ProductCardPresenter provideProductCardPresenter(ProductPresenter2 impl) {
        return impl;
    }

    public OrderDetailPresenter provideOrderDetailPresenter(TagsPresenter impl) {
        return impl;
    }

    public ArticlePresenter provideArticlePresenter(SubmitPresenter impl) {
        return impl;
    }

    /**
     * Uses presenter2.HomePresenter2 as input, whereas provideHomePresenter2 further down returns
     * the imported presenter.HomePresenter2; the two are different types.
     */
    public LawyerZonePresenter provideLawyerZonePresenter(com.selbero.customer.presenter2.HomePresenter2 impl) {
        return impl;
    }

    public LoginPresenter2 provideLoginPresenter2(LoginPresenterImpl impl) {
        return impl;
    }

    public ConversationPresenter provideConversationPresenter(ConversationPresenterImpl impl) {
        return impl;
    }

    public MessagePresenter provideMessagePresenter(OrderStatusPresenter impl) {
        return impl;
    }

    public MessageDetailPresenter provideMessageDetailPresenter(MediationDetailPresenter impl) {
        return impl;
    }

    public PhonePresenter providePhonePresenter(OrderStatusPresenter2 impl) {
        return impl;
    }

    /**
     * The parameter is presenter2.OrderDetailPresenter, distinct from the imported
     * presenter.OrderDetailPresenter bound from TagsPresenter.
     */
    public AccountPresenter provideAccountPresenter(com.selbero.customer.presenter2.OrderDetailPresenter impl) {
        return impl;
    }

    public PaymentPresenter2 providePaymentPresenter2(BalancePresenter impl) {
        return impl;
    }

    /**
     * BlankPresenter and SearchPresenter come from CouponPresenter and CouponExchangePresenter
     * respectively, two separate presenter2 types.
     */
    public BlankPresenter provideBlankPresenter(CouponPresenter impl) {
        return impl;
    }

    public SearchPresenter provideSearchPresenter(CouponExchangePresenter impl) {
        return impl;
    }

    /**
     * presenter2.MessagePresenter is qualified because MessagePresenter alone means the presenter
     * interface bound from OrderStatusPresenter.
     */
    public UserMessagePresenter provideUserMessagePresenter(com.selbero.customer.presenter2.MessagePresenter impl) {
        return impl;
    }

    /**
     * The same naming rule applies: the qualified presenter2.OrderListPresenter feeds
     * PlaceOrderPresenter, while the imported OrderListPresenter is bound from
     * OrderStatusPresenter4.
     */
    public PlaceOrderPresenter providePlaceOrderPresenter(com.selbero.customer.presenter2.OrderListPresenter impl) {
        return impl;
    }

    public HomePresenter2 provideHomePresenter2(OrderDetailPresenter2 impl) {
        return impl;
    }

    public ShopPresenter provideShopPresenter(MediationPresenter impl) {
        return impl;
    }

    public OrderPresenter provideOrderPresenter(OrderPayPresenter impl) {
        return impl;
    }

    /**
     * DataRepository is bound like the presenters, from PersonalInfoPresenter;
     * PersonalInfoPresenter2 backs AddressPresenter instead.
     */
    public DataRepository provideDataRepository(PersonalInfoPresenter impl) {
        return impl;
    }

    public AddressPresenter provideAddressPresenter(PersonalInfoPresenter2 impl) {
        return impl;
    }

    /**
     * Returns presenter.ProductPresenter, the imported one, built from presenter2.OrderPresenter;
     * the presenter2 ProductPresenter instead feeds provideProductListPresenter.
     */
    public ProductPresenter provideProductPresenter(com.selbero.customer.presenter2.OrderPresenter impl) {
        return impl;
    }

    public RechargePresenter provideRechargePresenter(PayPresenter impl) {
        return impl;
    }
}
