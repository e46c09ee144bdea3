// Stand-in for the WeChat SDK's WXAPIFactory: makes IWXAPI handles that record requests and send nothing;
// a test's call plays WeChat's answer to a pay request.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

/**
 * Test knobs and records: WeChat counts as not installed unless {@link #wxInstalled} is set, so the
 * app shows its "not installed" message; every sendReq is kept in {@link #sentRequests} and every
 * registerApp in {@link #registeredAppIds}. An answer comes back only through {@link #answerLastPay},
 * which answers "not paid" unless a test sets {@link #payErrCode}.
 */
public final class WXAPIFactory {

    public static volatile boolean wxInstalled = false;
    public static volatile boolean wxSupportApi = true;
    public static final List<BaseReq> sentRequests = Collections.synchronizedList(new ArrayList<BaseReq>());
    public static final List<String> registeredAppIds = Collections.synchronizedList(new ArrayList<String>());
    /** The errCode answerLastPay answers with: cancelled (not paid) unless a test sets ERR_OK. */
    public static volatile int payErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;

    private static final String EXTRA_ERR_CODE = "stub_wxpay_err_code";
    private static final String EXTRA_EXT_DATA = "stub_wxpay_ext_data";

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

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
                resp.extData = intent.getStringExtra(EXTRA_EXT_DATA);
                handler.onResp(resp);
                return true;
            }
        };
    }

    /**
     * Plays WeChat's answer to the last pay request sent, as the WeChat app does: starts the app's
     * wxapi.WXPayEntryActivity with {@link #payErrCode} and the request's extData. False when no
     * pay request was sent.
     */
    public static boolean answerLastPay(Context context) {
        PayReq last = null;
        synchronized (sentRequests) {
            for (BaseReq req : sentRequests) {
                if (req instanceof PayReq) {
                    last = (PayReq) req;
                }
            }
        }
        if (last == null) {
            return false;
        }
        String pkg = context.getPackageName();
        context.startActivity(new Intent().setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_ERR_CODE, payErrCode).putExtra(EXTRA_EXT_DATA, last.extData));
        return true;
    }

    /** Back to "not installed" with nothing recorded (for tests). */
    public static void reset() {
        wxInstalled = false;
        wxSupportApi = true;
        payErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        sentRequests.clear();
        registeredAppIds.clear();
    }
}
