/*
 * Presenter for starting a mediation. It edits the order form one field at a time, loads the
 * agent, order lists and order details, and submits or cancels orders.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.views.MediationMainView;

/**
 * 发起调解bu层操作接口.
 */
public interface PresenterMediationMain extends Presenter<MediationMainView>{

    /**
     * Refreshes the mediation state shown in the view.
     */
    void refreshMediation();

    // 加载经纪人信息
    void loadAgent();

    // 处理push消息
    void handleMessage(UserMessage message);

    // 加载一个已存在的订单
    void loadMediation(String orderId);

    // 更新表单
    void updateField(String fieldName, Object fieldValue);

    // 设置是否在加载
    void setLoading(boolean flag);

    // 加载订单列表
    void loadList();

    // 加载订单详情
    void loadDetail(String orderId);

    // 取消订单
    void cancelOrder(String orderId);

    // 创建订单
    void submitMediation(String coupon);
}
