// Stand-in for the QQ SDK's Tencent: records share requests, sends nothing and reports them cancelled.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * QQ counts as not installed unless {@link #qqInstalled} is set (isSupportSSOLogin reports it).
 * shareToQQ / shareToQzone keep a copy of their parameters in {@link #sharedToQQ} /
 * {@link #sharedToQzone} and, since nothing is sent, call listener.onCancel() at once.
 */
public class Tencent {

    public static volatile boolean qqInstalled = false;
    public static final List<Bundle> sharedToQQ = Collections.synchronizedList(new ArrayList<Bundle>());
    public static final List<Bundle> sharedToQzone = Collections.synchronizedList(new ArrayList<Bundle>());

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isSupportSSOLogin(Activity activity) {
        return qqInstalled;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        sharedToQQ.add(new Bundle(params));
        if (listener != null) {
            listener.onCancel();
        }
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        sharedToQzone.add(new Bundle(params));
        if (listener != null) {
            listener.onCancel();
        }
    }

    /** Back to "not installed" with nothing recorded (for tests). */
    public static void reset() {
        qqInstalled = false;
        sharedToQQ.clear();
        sharedToQzone.clear();
    }
}
