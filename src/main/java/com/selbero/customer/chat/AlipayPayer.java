/*
 * Starts an Alipay payment on a worker thread and, once the result is back on the handler, tells
 * the calling view about a successful payment in the way its pay flag selects. pay stores the flag
 * and the view in the one shared instance, AlipayTask reads that view to build the SDK call, and
 * PayResultHandler later calls updateLoadDataView against the same fields. A second pay call
 * before the first result arrives replaces the flag and view that the first result will be
 * reported to.
 */
package com.selbero.customer.chat;

import android.os.Handler;
import android.text.TextUtils;

import com.selbero.customer.views.BalanceView;
import com.selbero.customer.views.BaseView;
import com.selbero.customer.views.CommentView;
import com.selbero.customer.views.LocationView;
import com.selbero.customer.views.MediationOrderView;
import com.selbero.customer.views.OrderView;
import com.selbero.customer.views.RechargeView;
import com.umeng.analytics.MobclickAgent;

public class AlipayPayer {

    private static AlipayPayer instance = new AlipayPayer();

    /**
     * Created in the constructor as a PayResultHandler, and it is the only route by which
     * AlipayTask hands its result back.
     */
    Handler handler;
    BaseView loadDataView;

    /**
     * Pay flag from the last pay call: 1 selects OrderView or LocationView, 2 BalanceView, 3
     * MediationOrderView, 4 CommentView, 5 RechargeView; 0 or any other value makes
     * updateLoadDataView do nothing.
     */
    private int loadState = 0;

    private AlipayPayer() {
        handler = new PayResultHandler(this);
    }

    public static AlipayPayer getInstance() {
        return instance;
    }

    // 支付成功后按支付类型通知对应的界面
    final void updateLoadDataView() {
        if (loadDataView != null) {
            // Each flag expects a matching view type, and a mismatch shows an error message
            // instead; for example flag 2 with an OrderView shows the error text.
            switch (loadState) {
                case 1:
                    if (loadDataView instanceof OrderView) {
                        ((OrderView) loadDataView).onOrderPaySuccess();
                    } else if (loadDataView instanceof LocationView) {
                        ((LocationView) loadDataView).onLocationPaySuccess();
                    } else {
                        loadDataView.showMessage("mLoadDataView instanceof Error");
                    }
                    break;
                case 2:
                    if (loadDataView instanceof BalanceView) {
                        ((BalanceView) loadDataView).onBalancePaySuccess();
                    } else {
                        loadDataView.showMessage("mLoadDataView instanceof Error");
                    }
                    break;
                case 3:
                    if (loadDataView instanceof MediationOrderView) {
                        ((MediationOrderView) loadDataView).onMediationPaySuccess();
                    } else {
                        loadDataView.showMessage("mLoadDataView instanceof Error");
                    }
                    break;
                case 4:
                    if (loadDataView instanceof CommentView) {
                        ((CommentView) loadDataView).onCommentPaySuccess();
                    } else {
                        loadDataView.showMessage("mLoadDataView instanceof Error");
                    }
                    break;
                case 5:
                    if (loadDataView instanceof RechargeView) {
                        ((RechargeView) loadDataView).onRechargePaySuccess();
                    } else {
                        loadDataView.showMessage( "mLoadDataView instanceof Error");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void pay(String prepayId, int payFlag, BaseView loadDataView) {
        // Both fields are stored before the null check, so a call with a null view still replaces
        // the previously stored view and flag.
        this.loadState = payFlag;
        this.loadDataView = loadDataView;
        if (this.loadDataView == null) {
            return;
        }
        // An empty or null prepayId shows the failure message and starts no thread.
        if (TextUtils.isEmpty(prepayId)) {
            this.loadDataView.showMessage("支付失败，请重试");
            return;
        } else {
            // 后台统计用：支付页面之阿里支付
            MobclickAgent.onEvent(this.loadDataView.getContext(),"支付页面之阿里支付");
            // The SDK pay call runs off the calling thread, and its result returns through
            // handler.
            AlipayTask task = new AlipayTask(this, prepayId);
            Thread payThread = new Thread(task);
            payThread.start();
        }
    }
}
