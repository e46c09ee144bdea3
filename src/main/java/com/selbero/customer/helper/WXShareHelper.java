/*
 * Holds the shared WeChat API handle and starts a background webpage share once the installed
 * WeChat can accept it.
 */
package com.selbero.customer.helper;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXShareHelper {

	/**
	 * Set by createApi and read by WXShareThread to send the request. shareWebpage dereferences
	 * it, so createApi must run first.
	 */
	public static IWXAPI api;
	
	public WXShareHelper() {
	}
	 
	public static IWXAPI createApi(final Context mContext)
	{
		api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
		api.registerApp("YOUR_WECHAT_APP_ID");
		return api;
	}
	
	public static void shareWebpage(Context context,String url,String title,String description,String img_url,int type) {
		if(!api.isWXAppInstalled()) {
			Toast.makeText(context, "当前没有安装微信", Toast.LENGTH_SHORT).show();
			return ;
		} else if(type == SendMessageToWX.Req.WXSceneTimeline && !api.isWXAppSupportAPI()){
			Toast.makeText(context, "当前微信版本过低不支持分享朋友圈", Toast.LENGTH_SHORT).show();
		} else {
			(new WXShareThread(img_url,context, url, title, description, type)).start();
		}
	}
}
