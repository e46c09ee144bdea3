package com.selbero.customer.presenter;

import com.selbero.customer.views.OrderView;

/**
 * 现金流管理器
 */
public interface OrderPresenter  extends BasePresenter<OrderView> {

    /**
     * 加载交易详情
     * @param id 交易Id
     */
    void loadOrderDetail(String id);

    /**
     * 更新交易
     * @param accountId 账号Id
     * @param orderId 订单id
     */
    void updateOrder(String accountId, String orderId);

    /**
     * 创建交易
     * @param  prodId 产品Id
     * @param price 金额
     * @param userName 用户真实姓名
     * @param phone 手机号
     * @param address 地址
     * @param couponID 优惠券ID
     */
    void createOrder(String prodId, double price, String userName, String phone, String address, String couponID);

    /**
     * 取消交易
     * @param orderId 订单Id
     */
    void cancelOrder(String orderId);

    /**
     * 支付订单
     * @param orderId 订单Id
     */
    void payOrder(String orderId);

    /**
     * 加载所有交易
     */
    void loadOrders();

    /**
     * 加载订单列表
     * @param accountId 账号Id
     */
    void loadOrdersByStatus(String accountId);

}
