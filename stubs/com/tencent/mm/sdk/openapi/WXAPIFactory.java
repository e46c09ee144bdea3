// Stand-in for the WeChat SDK's WXAPIFactory: makes IWXAPI handles that record requests and send nothing.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Test knobs and records: WeChat counts as not installed unless {@link #wxInstalled} is set, so the
 * app shows its "not installed" message; every sendReq is kept in {@link #sentRequests} and every
 * registerApp in {@link #registeredAppIds}. No response ever comes back.
 */
public final class WXAPIFactory {

    public static volatile boolean wxInstalled = false;
    public static volatile boolean wxSupportApi = true;
    public static final List<BaseReq> sentRequests = Collections.synchronizedList(new ArrayList<BaseReq>());
    public static final List<String> registeredAppIds = Collections.synchronizedList(new ArrayList<String>());

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                registeredAppIds.add(id);
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return wxInstalled;
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return wxInstalled && wxSupportApi;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                sentRequests.add(req);
                return wxInstalled;
            }
        };
    }

    /** Back to "not installed" with nothing recorded (for tests). */
    public static void reset() {
        wxInstalled = false;
        wxSupportApi = true;
        sentRequests.clear();
        registeredAppIds.clear();
    }
}
