package com.selbero.customer.presenter;

import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.views.MediationView;

/**
 * 消息详情显示器
 */
public interface MessagePresenter extends BasePresenter<MediationView> {

    /**
     * 在界面上显示消息
     * @param userMessage 消息详情
     */
    void showMessage(UserMessage userMessage);

    /**
     * 显示消息标题
     * @param title 标题
     */
    void showTitle(String title);

    /**
     * 显示消息字段
     * @param key 字段
     * @param value 值
     */
    void showField(String key, Object value);

    /**
     * 显示进度条
     * @param loading 用于指示是否需要显示进度条
     */
    void setLoading(boolean loading);

    /**
     * 显示手机号
     * @param phone 手机号
     */
    void showPhoneNumber(String phone);

    /**
     * 显示消息描述
     * @param description 消息描述
     */
    void showDescription(String description);


    /**
     * 加载消息
     */
    void loadMessages();

    /**
     * 加载指定手机号码的消息
     * @param phone 手机号码
     */
    void loadMessagesByPhone(String phone);

    /**
     * 标记所有消息为已读
     */
    void markAllRead();

    /**
     * 删除消息
     */
    void deleteMessages();

}
