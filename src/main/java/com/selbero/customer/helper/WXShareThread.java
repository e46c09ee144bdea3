/*
 * Builds and sends a WeChat webpage share on its own thread, so the image download stays off the
 * caller's thread. The optional image URL is fetched and scaled to a 100x100 thumbnail. When there
 * is no URL, or the download decodes to nothing, the app logo resource is used instead. The
 * message goes out through the static api held by WXShareHelper, and any exception is caught and
 * printed, which ends the share.
 */
package com.selbero.customer.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import com.selbero.customer.R;
import com.selbero.customer.utils.WXUtil;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

import java.io.InputStream;
import java.net.URL;

/****
 * 微信分享的后台线程
 * 
 *
 */

final class WXShareThread extends Thread {
		
	/**
	 * Taken from shareWebpage's arguments at construction; type is the WeChat scene and is passed
	 * unchanged to req.scene.
	 */
	final String img_url,webpageUrl,title,description;
	final int type;
	final Context context;
	
	
	WXShareThread(String img_url,Context context,String webpageUrl,String title,String description,int type) {
		this.img_url = img_url;
		this.context = context;
		this.webpageUrl = webpageUrl;
		this.title = title;
		this.description = description;
		this.type = type;
	}
	
    @Override
    public void run() {
    	try {
    		Bitmap thumb = null;
    		if(!TextUtils.isEmpty(img_url)) {
    			URL url = new URL(img_url);
    			Bitmap source;
    			// The stream is closed in finally whether or not decoding succeeds.
    			InputStream in = url.openStream();
    			try {
    				source = BitmapFactory.decodeStream(in);
    			} finally {
    				in.close();
    			}
    			
    			if(source != null)
    				thumb = Bitmap.createScaledBitmap(source, 100, 100, true);
    			// createScaledBitmap may hand back the source itself when it is already 100x100
    			if(source != null && source != thumb)
    				source.recycle();
    			
    			// Stops the share only when an image decoded but scaling produced nothing. An
    			// undecodable image leaves source null, so thumb stays null and the logo is used
    			// below.
    			if(source != null && thumb == null) {
    				Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
    				return ;
    			}
    		}
    		
    		WXWebpageObject localWXWebpageObject = new WXWebpageObject();
	        localWXWebpageObject.webpageUrl = webpageUrl;
	        WXMediaMessage localWXMediaMessage = new WXMediaMessage(localWXWebpageObject);
	        localWXMediaMessage.title = title;
	        localWXMediaMessage.description = description;
	        if(thumb == null) {
	        	thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.main_logo) ;
	        	localWXMediaMessage.thumbData = WXUtil.bitmapToBytes(thumb,true);
	        } else {
	        	localWXMediaMessage.thumbData = WXUtil.bitmapToBytes(thumb,true);
	        }
	        
	        SendMessageToWX.Req req = new SendMessageToWX.Req();
	        // The current time in milliseconds serves as the transaction string, telling
	        // successive requests apart.
	        req.transaction = ("" + System.currentTimeMillis());
	        req.message = localWXMediaMessage;
	        req.scene = type;
	        WXShareHelper.api.sendReq(req);
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    }
  }
