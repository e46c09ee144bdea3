/*
 * Runs an Alipay payment on a background thread and reports the outcome on the view that started
 * it. payByAlipay stores the order type and view in the shared singleton. A worker thread then
 * calls PayTask.pay and posts the raw result string to the handler. The handler maps the status to
 * one of three messages, and only on success calls refreshAfterPay, which picks a callback from
 * the stored order type and the view's concrete type. Both fields are overwritten on every call,
 * so a later call decides which view and order type an earlier result reaches.
 */
package com.selbero.customer.helper;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.selbero.customer.R;
import com.selbero.customer.entity.PayResult;
import com.selbero.customer.views.LoadDataView;
import com.selbero.customer.views.MyAccountView;
import com.selbero.customer.views.PayMediationOrderView;
import com.selbero.customer.views.PayOrderView;
import com.selbero.customer.views.RechargeView;
import com.selbero.customer.views.ServicePayOrderView;
import com.selbero.customer.views.TipOrderView;
import com.selbero.customer.views.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class PayZFBHelper
{
    /**
     * Order type of the latest payByAlipay call, read by refreshAfterPay; it stays 0 until the
     * first call, and 0 matches no case.
     */
    private int orderType = 0;
    private static PayZFBHelper instance = new PayZFBHelper();

    public static PayZFBHelper getInstance()
    {
        return instance;
    }

    private PayZFBHelper()
    {

    }

    // 支付结果消息的what值
    private static final int SDK_PAY_FLAG = 1;
    /**
     * View of the latest payByAlipay call; the handler shows messages on it and refreshAfterPay
     * casts it to pick a callback.
     */
    LoadDataView loadDataView;

    /**
     * A Handler built without a Looper binds to the looper of the thread that creates the
     * singleton, so handleMessage runs there rather than on the payment thread.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch(msg.what)
            {
                case SDK_PAY_FLAG:
                {
                    // msg.obj is the string returned by PayTask.pay on the worker thread.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if(TextUtils.equals(resultStatus, "9000"))
                    {
                        loadDataView.showError(loadDataView.getContext().getString(R.string.pay_success));
                        refreshAfterPay();
                    }
                    else
                    {
                        // "8000"代表支付结果还在等待确认
                        if(TextUtils.equals(resultStatus, "8000"))
                        {
                            loadDataView.showError(loadDataView.getContext().getString(R.string.pay_verifying));
                        }
                        else
                        {
                            // 其他值判断为支付失败
                            loadDataView.showError(loadDataView.getContext().getString(R.string.pay_fail));
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 根据payByAlipay中传入的orderType刷新视图
     */
    final void refreshAfterPay()
    {
        if(loadDataView != null)
        {
            // Each order type expects one view type. For example, orderType 4 with a
            // ServicePayOrderView calls onServicePaid, while any other view gets the fixed error
            // text. Order types outside 1 to 5 do nothing.
            switch(orderType)
            {
                case 1:
                    if(loadDataView instanceof PayOrderView)
                    {
                        ((PayOrderView) loadDataView).onPayFinished();
                    }
                    else if(loadDataView instanceof TipOrderView)
                    {
                        ((TipOrderView) loadDataView).onTipFailed();
                    }
                    else
                    {
                        loadDataView.showError("mLoadDataView instanceof Error");
                    }
                    break;
                case 2:
                    if(loadDataView instanceof MyAccountView)
                    {
                        ((MyAccountView) loadDataView).onBalanceUpdated();
                    }
                    else
                    {
                        loadDataView.showError("mLoadDataView instanceof Error");
                    }
                    break;
                case 3:
                    if(loadDataView instanceof PayMediationOrderView)
                    {
                        ((PayMediationOrderView) loadDataView).onPayFailed();
                    }
                    else
                    {
                        loadDataView.showError("mLoadDataView instanceof Error");
                    }
                    break;
                case 4:
                    if(loadDataView instanceof ServicePayOrderView)
                    {
                        ((ServicePayOrderView) loadDataView).onServicePaid();
                    }
                    else
                    {
                        loadDataView.showError("mLoadDataView instanceof Error");
                    }
                    break;
                case 5:
                    if(loadDataView instanceof RechargeView)
                    {
                        ((RechargeView) loadDataView).onRechargeSuccess();
                    }
                    else
                    {
                        loadDataView.showError("mLoadDataView instanceof Error");
                    }
                    break;
            }
        }
    }

    /**
     * 阿里支付
     *
     * @param orderInfo  获取的服务器支付信息
     * @param orderType  订单类型，支付成功后据此刷新视图
     * @param loadDataView 视图
     */
    public void payByAlipay(final String orderInfo, int orderType, LoadDataView loadDataView)
    {
        // Both fields are assigned before the null check, so a null view also replaces the stored
        // one.
        this.orderType = orderType;
        this.loadDataView = loadDataView;
        if(this.loadDataView == null)
        {
            return;
        }

        //若支付接口传过来的信息为空
        if(TextUtils.isEmpty(orderInfo))
        {
            this.loadDataView.showError("支付失败，请重试");
            return;
        }
        // The analytics event is recorded only after both checks pass.
        MobclickAgent.onEvent(this.loadDataView.getContext(), "支付页面之阿里支付");//支付页面之阿里支付
        final Runnable payRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                // 构造PayTask 对象
                PayTask alipay = new PayTask((BaseActivity) PayZFBHelper.this.loadDataView.getContext());
                // pay blocks until the Alipay flow returns, so it runs on its own thread and the
                // result is handed back through the handler.
                String result = alipay.pay(orderInfo);

                Message payMessage = new Message();
                payMessage.what = SDK_PAY_FLAG;
                payMessage.obj = result;
                // sendMessage queues the result on the handler's looper thread, where the view can
                // be updated.
                PayZFBHelper.this.handler.sendMessage(payMessage);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
