// Stand-in for the Weibo SDK's WeiboShareSDK: makes share handles that record requests and send nothing.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

/**
 * Weibo counts as not installed unless {@link #weiboInstalled} is set. Every sendRequest is kept in
 * {@link #sentRequests}, returns false (nothing sent) and leaves a "cancelled" outcome (errCode 1)
 * in {@link #pendingResponse}; the web-auth form also calls the auth listener's onCancel(). The
 * next handleWeiboResponse hands the pending outcome over and clears it. A test may put its own
 * outcome in pendingResponse.
 */
public final class WeiboShareSDK {

    public static volatile boolean weiboInstalled = false;
    public static final List<BaseRequest> sentRequests = Collections.synchronizedList(new ArrayList<BaseRequest>());
    public static volatile BaseResponse pendingResponse;

    private WeiboShareSDK() {
    }

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new IWeiboShareAPI() {
            @Override
            public boolean isWeiboAppInstalled() {
                return weiboInstalled;
            }

            @Override
            public boolean registerApp() {
                return true;
            }

            @Override
            public boolean sendRequest(Activity activity, BaseRequest request) {
                sentRequests.add(request);
                pendingResponse = new BaseResponse(1, "cancelled: the stand-in shares nothing");
                return false;
            }

            @Override
            public boolean sendRequest(Activity activity, BaseRequest request, AuthInfo authInfo, String token,
                                       WeiboAuthListener authListener) {
                boolean sent = sendRequest(activity, request);
                if (authListener != null) {
                    authListener.onCancel();
                }
                return sent;
            }

            @Override
            public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
                BaseResponse response = pendingResponse;
                if (response == null || handler == null) {
                    return false;
                }
                pendingResponse = null;
                handler.onResponse(response);
                return true;
            }
        };
    }

    /** Back to "not installed" with nothing recorded or pending (for tests). */
    public static void reset() {
        weiboInstalled = false;
        sentRequests.clear();
        pendingResponse = null;
    }
}
