/*
 * Starts a WeChat payment from a JSON parameter string sent by the server, through one shared
 * helper. payByWeChat checks the view, records an analytics event, rejects empty parameters,
 * registers with the WeChat SDK and checks that WeChat is installed. It then copies the JSON
 * fields into a PayReq and sends it. The order type travels in extData so the payment response can
 * carry it back.
 */
package com.selbero.customer.helper;

import android.text.TextUtils;

import com.selbero.customer.views.LoadDataView;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class PayWXHelper
{
    /**
     * Created when the class loads; the private constructor keeps it the only instance.
     */
    private static PayWXHelper instance = new PayWXHelper();

    public static PayWXHelper getInstance()
    {
        return instance;
    }

    private PayWXHelper()
    {

    }

    /**
     * 微信支付
     *
     * @param payParams  获取的服务器支付参数
     * @param orderType  订单类型，随支付请求回传
     * @param loadDataView 视图
     */
    public void payByWeChat(String payParams, int orderType, LoadDataView loadDataView)
    {

        // Without a view there is nowhere to show errors and no context for the SDK, so the call
        // does nothing.
        if(loadDataView == null || loadDataView.getContext() == null)
        {
            return;
        }

        MobclickAgent.onEvent(loadDataView.getContext(), "支付页面之微信支付");//支付页面之微信支付
        if(TextUtils.isEmpty(payParams))
        {
            loadDataView.showError("支付数据出错");
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(loadDataView.getContext(), null);
        api.registerApp("YOUR_WECHAT_APP_ID");

        //判断是否有微信
        if(!api.isWXAppInstalled())
        {
            loadDataView.showError("当前没有安装微信");
            return;
        }

        PayReq payReq = new PayReq();
        //发起支付
        try
        {
            JSONObject jsonObject = new JSONObject(payParams);
            // optString returns an empty string for an absent key instead of throwing, so an
            // object missing fields is still sent; only text that is not a JSON object reaches the
            // catch.
            payReq.appId = jsonObject.optString("appid");
            payReq.partnerId = jsonObject.optString("partnerid");
            payReq.prepayId = jsonObject.optString("prepayid");
            payReq.packageValue = jsonObject.optString("package");
            payReq.nonceStr = jsonObject.optString("noncestr");
            payReq.timeStamp = jsonObject.optString("timestamp");
            payReq.sign = jsonObject.optString("sign");
            // For example, order type 3 becomes extData "3".
            payReq.extData = orderType + "";
            api.sendReq(payReq);
        }
        catch(JSONException e)
        {
            // A parse failure is only logged: the view shows no error and no request is sent.
            e.printStackTrace();
        }
    }
}
