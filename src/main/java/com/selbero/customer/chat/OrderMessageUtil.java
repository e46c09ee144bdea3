/*
 * Maps integer order-status codes to user-facing texts, button labels and follow-up actions for
 * the mediation order flow. The codes are grouped by hundreds: 1xx for order creation, 2xx for
 * payment and 3xx for order-status checks. Callers pass the same code to getOrderMessage,
 * getButtonText, getNextStep and the two handle methods so the dialog's text and its action agree.
 * validateOrderForm checks the order form and shows a toast before any order is submitted.
 */
package com.selbero.customer.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.Toast;

import com.selbero.customer.entity.MediationOrderForm;
import com.selbero.customer.presenter.MessagePresenter;
import com.selbero.customer.util.PriceUtils;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.activity.mediation.MediationMainActivity;

public class OrderMessageUtil {

    /**
     * 消息
     */
    private static final int ORDER_CREATING = 100;// 创建订单
    private static final int ORDER_FAILED = 101;// 下单失败
    private static final int ORDER_SUCCESS = 102;// 创建成功

    private static final int PAY_FAILED = 201;// 支付失败
    private static final int PAY_SUCCESS = 202;// 支付成功

    private static final int CHECK_ORDER_START = 300;// 查询订单接口开始
    private static final int CHECK_ORDER_FAILED = 301;// 查询订单错误
    private static final int CHECK_ORDER_SUCCESS_ALREADY_GRABBED = 302;// 已经被抢单

    private static final int CHECK_ORDER_NO_AVAILABLE_LAWYERS = 303;// 暂时没有律师可以进行律师代你说服务,请稍后下单

    /**
     * 获得消息文案
     */
    public static String getOrderMessage(int code) {

        // Codes not listed below, such as an unknown number, return an empty string instead of
        // failing.
        String message = "";

        switch(code) {

            case ORDER_CREATING:
                message = "创建订单...";
                break;
            case ORDER_FAILED:
                message = "下单失败,请稍后重新下单\n" + "下单时请保持网络通畅";
                break;
            case ORDER_SUCCESS:
                message = "创建订单成功";
                break;

            case PAY_SUCCESS:
                message = "支付成功，请耐心等待律师接单";
                break;
            case PAY_FAILED:
                message = "支付失败,请重新支付";
                break;

            case CHECK_ORDER_START:
                message = "查看订单状态";
                break;
            case CHECK_ORDER_FAILED:
                message = "查看订单状态失败";
                break;
            case CHECK_ORDER_SUCCESS_ALREADY_GRABBED:
                message = "已有律师抢单";
                break;

            case CHECK_ORDER_NO_AVAILABLE_LAWYERS:
                message = "暂时没有律师可以进行律师代你说服务，请稍后下单";
                break;
            default:
                break;
        }
        return message;

    }

    /**
     * 显示消息
     */
    public static void showToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 消息对话框点击处理
     */
    public static void handleOrderResult(MessagePresenter presenter, int code, Context context, String orderId) {

        // Only three codes lead to an action: PAY_FAILED reopens payment for orderId, ORDER_FAILED
        // resubmits through the presenter, and CHECK_ORDER_NO_AVAILABLE_LAWYERS goes back to the
        // main screen. Every other code does nothing.
        switch (code) {
            case PAY_FAILED:
                presenter.openPayment(orderId);
                break;
            case ORDER_FAILED:
                presenter.submitMediationOrder();
                break;

            // no available lawyers
            case CHECK_ORDER_NO_AVAILABLE_LAWYERS:
                Intent intent = new Intent(context, MainActivity.class);
                // CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity to the front
                // and closes the activities above it, instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                // The cast requires context to be a MediationMainActivity; any other Context
                // throws ClassCastException here, after the new activity has already been started.
                MediationMainActivity activity = (MediationMainActivity) context;
                activity.finish();
                break;

            default:
                break;
        }


    }

    /**
     * Checks run in order and stop at the first failure, which shows one toast and returns false.
     * The agreement checkbox is always required.
     */
    public static boolean validateOrderForm(Context context, MediationOrderForm order, CheckBox checkBox, boolean isShowTripartite) {

        // check if user agreed
        if (checkBox == null || !checkBox.isChecked()) {
            showToast(context, "请先同意口袋律师服务协议");
            return false;
        }

        // validate
        if(isShowTripartite) {

            if (order == null) {
                showToast(context, "请填写下单信息");
                return false;
            }
            if (TextUtils.isEmpty(order.getProductId())) {
                showToast(context, "下单数据有误,请返回首页重试");
                return false;
            }
            if (TextUtils.isEmpty(order.getUserName())) {
                showToast(context, "请填写您的姓名");
                return false;
            }
            if (TextUtils.isEmpty(order.getDisputeName())) {
                showToast(context, "请填写第三方姓名");
                return false;
            }
            if (TextUtils.isEmpty(order.getDisputePhone())) {
                showToast(context, "请填写第三方电话");
                return false;
            }

            // Runs only after the empty check, so an empty phone number gets the "please fill in"
            // message instead of the format error.
            if (!PriceUtils.isMobileNumber(order.getDisputePhone())) {
                showToast(context, "第三方手机号格式填写有误");
                return false;
            }
        }
        return true;
    }


    /**
     * 获得头部文案
     */
    public static String getButtonText(int code) {

        String value = "";
        // Uses the same three codes as handleOrderResult; every other code gets an empty label.
        switch (code) {
            case PAY_FAILED:
                value = "支付";
                break;

            case ORDER_FAILED:
                value = "重试";
                break;

            case CHECK_ORDER_NO_AVAILABLE_LAWYERS:
                value = "确定";
                break;

        }

        return value;

    }

    /**
     * 获得下一步步骤
     */
    public static int getNextStep(int code) {

        // Returns 3 for PAY_FAILED, 2 for ORDER_FAILED, 1 for no available lawyers and 0 for
        // anything else.
        int value = 0;
        switch (code) {
            case PAY_FAILED:
                value = 3;
                break;

            case ORDER_FAILED:
                value = 2;
                break;

            case CHECK_ORDER_NO_AVAILABLE_LAWYERS:
                value = 1;
                break;

        }

        return value;
    }


    /**
     * 处理结束消息
     */
    public static void handleOrderFinish(MessagePresenter presenter, int code, Context context, String message) {

        // Both codes leave the mediation screen for MainActivity. The message argument is not
        // used, and as above, context must be a MediationMainActivity.
        switch (code) {

            case PAY_FAILED:
            case CHECK_ORDER_NO_AVAILABLE_LAWYERS:
                Intent intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                MediationMainActivity activity = (MediationMainActivity) context;
                activity.finish();
                break;

            default:
                break;
        }
    }

}
