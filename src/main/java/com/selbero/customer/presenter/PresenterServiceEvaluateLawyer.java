/*
 * Service evaluation presenter with a single call that sends the order id, lawyer id, order status
 * and reason as strings.
 */
package com.selbero.customer.presenter;

import com.selbero.customer.views.ServiceEvaluateLawyerView;

/**
 * 新系统服务评价律师BU层接口.
 */
public interface PresenterServiceEvaluateLawyer extends Presenter<ServiceEvaluateLawyerView> {

    void submitServiceEvaluation(String orderId, String lawyerId,
                                 String orderStatus, String reason);   // 添加评论
}
