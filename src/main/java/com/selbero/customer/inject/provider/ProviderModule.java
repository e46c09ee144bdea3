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
import com.selbero.customer.presenter.impl.AccountPresenterImpl;
import com.selbero.customer.presenter2.AgreementPresenter;
import com.selbero.customer.presenter2.BalancePresenter;
import com.selbero.customer.presenter2.ContactPresenter;
import com.selbero.customer.presenter2.ConversationPresenterImpl;
import com.selbero.customer.presenter2.CountdownPresenter;
import com.selbero.customer.presenter2.CouponExchangePresenter;
import com.selbero.customer.presenter2.CouponPresenter;
import com.selbero.customer.presenter.impl.HomePresenterImpl;
import com.selbero.customer.presenter2.LawyerChoicePresenter;
import com.selbero.customer.presenter2.LawyerPresenter;
import com.selbero.customer.presenter2.LawyerSelectPresenter;
import com.selbero.customer.presenter.impl.LawyerZonePresenterImpl;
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
import com.selbero.customer.presenter.impl.PlaceOrderPresenterImpl;
import com.selbero.customer.presenter.impl.ProductListPresenterImpl;
import com.selbero.customer.presenter2.ProductPresenter2;
import com.selbero.customer.presenter.impl.ProductPresenterImpl;
import com.selbero.customer.presenter2.ServicePresenter;
import com.selbero.customer.presenter2.SettlementPresenter;
import com.selbero.customer.presenter2.SubmitPresenter;
import com.selbero.customer.presenter.impl.SwitchPresenterImpl;
import com.selbero.customer.presenter2.TagsPresenter;
import com.selbero.customer.presenter.impl.UserCenterPresenterImpl;
import com.selbero.customer.presenter.impl.UserMessagePresenterImpl;

/**
 * Binds each presenter interface to the class passed in. Every provide method returns its argument
 * unchanged, with no wrapping or copying, so the bound object is exactly what the caller supplied.
 * The argument type must be assignable to the return type, or this class does not compile.
 */
public class ProviderModule {
    /**
     * Set once in the constructor and never reassigned.
     */
    private final android.support.v4.app.l activity;

    /**
     * Takes the activity as given; a null value is stored without any check.
     */
    public ProviderModule(android.support.v4.app.l activity) {
        this.activity = activity;
    }
    /**
     * Returns the same reference given to the constructor.
     */
    android.support.v4.app.l getActivity(){return activity;}

    /**
     * If impl is null, null is returned; the provide factories turn that into a
     * NullPointerException rather than passing it on.
     */
    ModifyInfoPresenter provideModifyInfoPresenter(ContactPresenter impl) {
        return impl;
    }

    ProductDetailPresenter provideProductDetailPresenter(AgreementPresenter impl) {
        return impl;
    }

    VerifyCodePresenter provideVerifyCodePresenter(CountdownPresenter impl) {
        return impl;
    }

    LawyerDetailPresenter provideLawyerDetailPresenter(LawyerChoicePresenter impl) {
        return impl;
    }

    AboutPresenter provideAboutPresenter(OrderStatusPresenter3 impl) {
        return impl;
    }

    RegisterPresenter provideRegisterPresenter(OrderSubmitPresenter impl) {
        return impl;
    }

    FeedbackPresenter provideFeedbackPresenter(ServicePresenter impl) {
        return impl;
    }

    /**
     * Lifetime and sharing of the returned object follow whatever supplied impl; this module
     * creates nothing.
     */
    ProductListPresenter provideProductListPresenter(ProductListPresenterImpl impl) {
        return impl;
    }

    LawyerListPresenter provideLawyerListPresenter(LawyerPresenter impl) {
        return impl;
    }

    SettingsPresenter provideSettingsPresenter(SettlementPresenter impl) {
        return impl;
    }

    ChangePasswordPresenter provideChangePasswordPresenter(OrderDetailPresenter3 impl) {
        return impl;
    }

    CommentPresenter provideCommentPresenter(MediationPresenter2 impl) {
        return impl;
    }

    OrderListPresenter provideOrderListPresenter(OrderStatusPresenter4 impl) {
        return impl;
    }

    /**
     * PaymentPresenter and PaymentPresenter2 are separate types with separate backing classes
     * here.
     */
    PaymentPresenter providePaymentPresenter(OrderSubmitPresenter2 impl) {
        return impl;
    }

    /**
     * LoginPresenter and LoginPresenter2 are separate bindings with separate backing classes, so
     * changing one leaves the other as is.
     */
    LoginPresenter provideLoginPresenter(OrderStatusPollingPresenter impl) {
        return impl;
    }

    LocationPresenter provideLocationPresenter(OrderPayPresenter2 impl) {
        return impl;
    }

    LawyerOrderPresenter provideLawyerOrderPresenter(LawyerSelectPresenter impl) {
        return impl;
    }

    SwitchPresenter provideSwitchPresenter(SwitchPresenterImpl impl) {
        return impl;
    }

    /**
     * HomePresenter and HomePresenter2 are bound independently; each has its own provide method
     * and backing class.
     */
    HomePresenter provideHomePresenter(HomePresenterImpl impl) {
        return impl;
    }

    UserCenterPresenter provideUserCenterPresenter(UserCenterPresenterImpl impl) {
        return impl;
    }

    ProductCardPresenter provideProductCardPresenter(ProductPresenter2 impl) {
        return impl;
    }

    OrderDetailPresenter provideOrderDetailPresenter(TagsPresenter impl) {
        return impl;
    }

    ArticlePresenter provideArticlePresenter(SubmitPresenter impl) {
        return impl;
    }

    LawyerZonePresenter provideLawyerZonePresenter(LawyerZonePresenterImpl impl) {
        return impl;
    }

    /**
     * This LoginPresenterImpl comes from presenter2, not presenter.impl; the import decides which
     * class is bound.
     */
    LoginPresenter2 provideLoginPresenter2(LoginPresenterImpl impl) {
        return impl;
    }

    ConversationPresenter provideConversationPresenter(ConversationPresenterImpl impl) {
        return impl;
    }

    /**
     * MessagePresenter, MessageDetailPresenter and UserMessagePresenter each have their own method
     * and backing class.
     */
    MessagePresenter provideMessagePresenter(OrderStatusPresenter impl) {
        return impl;
    }

    MessageDetailPresenter provideMessageDetailPresenter(MediationDetailPresenter impl) {
        return impl;
    }

    PhonePresenter providePhonePresenter(OrderStatusPresenter2 impl) {
        return impl;
    }

    AccountPresenter provideAccountPresenter(AccountPresenterImpl impl) {
        return impl;
    }

    PaymentPresenter2 providePaymentPresenter2(BalancePresenter impl) {
        return impl;
    }

    BlankPresenter provideBlankPresenter(CouponPresenter impl) {
        return impl;
    }

    SearchPresenter provideSearchPresenter(CouponExchangePresenter impl) {
        return impl;
    }

    UserMessagePresenter provideUserMessagePresenter(UserMessagePresenterImpl impl) {
        return impl;
    }

    PlaceOrderPresenter providePlaceOrderPresenter(PlaceOrderPresenterImpl impl) {
        return impl;
    }

    HomePresenter2 provideHomePresenter2(OrderDetailPresenter2 impl) {
        return impl;
    }

    ShopPresenter provideShopPresenter(MediationPresenter impl) {
        return impl;
    }

    OrderPresenter provideOrderPresenter(OrderPayPresenter impl) {
        return impl;
    }

    /**
     * DataRepository is bound the same way as the presenters: the argument comes back as is.
     */
    DataRepository provideDataRepository(PersonalInfoPresenter impl) {
        return impl;
    }

    AddressPresenter provideAddressPresenter(PersonalInfoPresenter2 impl) {
        return impl;
    }

    /**
     * ProductPresenter, ProductListPresenter, ProductDetailPresenter and ProductCardPresenter are
     * four distinct bindings, each backed by a different class here.
     */
    ProductPresenter provideProductPresenter(ProductPresenterImpl impl) {
        return impl;
    }

    RechargePresenter provideRechargePresenter(PayPresenter impl) {
        return impl;
    }
}
