package com.selbero.customer.presenter;

import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.views.HomeView2;

/**
 * 主页主控制器
 */
public interface HomePresenter2 extends BasePresenter<HomeView2> {

    /**
     * 显示最新未读消息
     * @param newMsg 消息
     */
    void showNewMessage(UserMessage newMsg);

    /**
     * 显示错误
     * @param error 错误信息
     */
    void showError(String error);

}
