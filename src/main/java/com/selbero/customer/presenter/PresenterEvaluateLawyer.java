package com.selbero.customer.presenter;

import com.selbero.customer.views.EvaluateLawyerView;

/**
 * 评价律师
 */
public interface PresenterEvaluateLawyer extends Presenter<EvaluateLawyerView>{

    // 获取律师详细信息
    void loadLawyerInfo();

    // 设置分数
    void setScore(int score);

    // 提交评价
    void submitEvaluation(int requestType ,String lawyerId, String orderId, String tag1, String tag2, String tag3, String tag4, String evaluateDesc);
}
