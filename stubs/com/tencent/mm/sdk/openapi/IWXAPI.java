// Stand-in for the WeChat SDK's IWXAPI: the handle the app registers with and sends requests through (no network).
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    /** Records the request; true only when WeChat counts as installed (nothing is really sent). */
    boolean sendReq(BaseReq req);

    /** Hands a WeChat answer carried by {@code intent} to {@code handler}; false when it carries none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
