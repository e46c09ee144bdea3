/*
 * Starts a WeChat payment from a prepay JSON string. It checks the view, records an analytics
 * event, registers the app with the WeChat SDK and checks that WeChat is installed. It then copies
 * the JSON fields into a PayReq and sends it, with the pay flag carried in extData as text.
 */
package com.selbero.customer.chat;

import android.content.Context;
import android.text.TextUtils;

import com.selbero.customer.views.BaseView;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatPayHelper {
	
	private static WeChatPayHelper instance = new WeChatPayHelper();
	
	private WeChatPayHelper() {}
	
	public static WeChatPayHelper getInstance(){
		return instance;
	}
	
	public void sendPayRequest(String prepayInfo, int payFlag, BaseView loadDataView) {

		if (loadDataView == null || loadDataView.getContext() == null) {
			return;
		}
		// 后台统计用：支付页面之微信支付
		MobclickAgent.onEvent(loadDataView.getContext(),"支付页面之微信支付");
		// The analytics event is recorded before this check, so attempts with empty data are
		// counted as well.
		if (TextUtils.isEmpty(prepayInfo)) {
			loadDataView.showMessage("支付数据出错");
			return;
		} 

		//支付
		IWXAPI api = WXAPIFactory.createWXAPI(loadDataView.getContext(), null);
		api.registerApp("YOUR_WECHAT_APP_ID");
		if (!api.isWXAppInstalled()) {
			loadDataView.showMessage("当前没有安装微信");
			return;
		}
		final PayReq req = new PayReq();
		try {
			JSONObject json = new JSONObject(prepayInfo);
			// optString yields an empty string for a missing key, so a missing field still sends
			// the request with an empty value; only malformed JSON throws and skips sending.
			req.appId = json.optString("appid");
			req.partnerId = json.optString("partnerid");
			req.prepayId = json.optString("prepayid");
			req.packageValue = json.optString("package");
			req.nonceStr = json.optString("noncestr");
			req.timeStamp = json.optString("timestamp");
			req.sign = json.optString("sign");
			// For example, payFlag 3 becomes extData "3".
			req.extData = "" + payFlag;
			api.sendReq(req);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Builds and registers a fresh API instance on every call, independent of sendPayRequest.
	 */
	public boolean isWeChatInstalled(Context context){
		IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, null);
		iwxapi.registerApp("YOUR_WECHAT_APP_ID");
		return iwxapi.isWXAppInstalled();
	}

}
