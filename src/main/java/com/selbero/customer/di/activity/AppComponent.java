/*
 * Declares an accessor for each presenter type that screens obtain from the dependency graph. Each
 * method takes no arguments and returns a presenter whose dependencies the component resolves. The
 * interface holds only getters, so adding a presenter means adding a getter here. Whether a getter
 * returns a new or a shared presenter depends on how each type is bound, not on this interface.
 */
package com.selbero.customer.di.activity;

import com.selbero.customer.presenter.AboutPresenter;
import com.selbero.customer.presenter.AddressPresenter;
import com.selbero.customer.presenter.ArticlePresenter;
import com.selbero.customer.presenter.ChangePasswordPresenter;
import com.selbero.customer.presenter.CommentPresenter;
import com.selbero.customer.presenter.ConversationPresenter;
import com.selbero.customer.presenter.HomePresenter;
import com.selbero.customer.presenter.HomePresenter2;
import com.selbero.customer.presenter.LawyerDetailPresenter;
import com.selbero.customer.presenter.LawyerListPresenter;
import com.selbero.customer.presenter.LawyerOrderPresenter;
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
import com.selbero.customer.presenter.ShopPresenter;
import com.selbero.customer.presenter.SwitchPresenter;
import com.selbero.customer.presenter.UserCenterPresenter;
import com.selbero.customer.presenter.UserMessagePresenter;
import com.selbero.customer.presenter.VerifyCodePresenter;

public interface AppComponent {
    ProductListPresenter getProductListPresenter();

    LawyerListPresenter getLawyerListPresenter();

    OrderListPresenter getOrderListPresenter();

    PaymentPresenter getPaymentPresenter();

    CommentPresenter getCommentPresenter();

    ChangePasswordPresenter getChangePasswordPresenter();

    AboutPresenter getAboutPresenter();

    ModifyInfoPresenter getModifyInfoPresenter();

    RegisterPresenter getRegisterPresenter();

    RechargePresenter getRechargePresenter();

    ConversationPresenter getConversationPresenter();

    SwitchPresenter getSwitchPresenter();

    AddressPresenter getAddressPresenter();

    /**
     * LoginPresenter2 and LoginPresenter are separate types with separate getters, so use the one
     * the calling screen expects.
     */
    LoginPresenter2 getLoginPresenter2();

    LawyerOrderPresenter getLawyerOrderPresenter();

    LoginPresenter getLoginPresenter();

    OrderPresenter getOrderPresenter();

    LocationPresenter getLocationPresenter();

    PlaceOrderPresenter getPlaceOrderPresenter();

    /**
     * HomePresenter2 and HomePresenter are distinct types, each with its own getter.
     */
    HomePresenter2 getHomePresenter2();

    ProductCardPresenter getProductCardPresenter();

    ProductPresenter getProductPresenter();

    HomePresenter getHomePresenter();

    /**
     * PaymentPresenter2 is a different type from PaymentPresenter and is obtained through its own
     * getter.
     */
    PaymentPresenter2 getPaymentPresenter2();

    SearchPresenter getSearchPresenter();

    UserMessagePresenter getUserMessagePresenter();

    MessagePresenter getMessagePresenter();

    MessageDetailPresenter getMessageDetailPresenter();

    PhonePresenter getPhonePresenter();

    UserCenterPresenter getUserCenterPresenter();

    OrderDetailPresenter getOrderDetailPresenter();

    ShopPresenter getShopPresenter();

    ProductDetailPresenter getProductDetailPresenter();

    VerifyCodePresenter getVerifyCodePresenter();

    LawyerDetailPresenter getLawyerDetailPresenter();

    ArticlePresenter getArticlePresenter();

}
