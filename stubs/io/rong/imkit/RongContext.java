// Stand-in for the RongCloud IM kit's RongContext: the kit's Context, made by RongIM.init (in-memory, no network).
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

import io.rong.imlib.model.UserInfo;

/**
 * Wraps the application context given to RongIM.init. getInstance() is null until init has run,
 * which is how callers tell that the kit is not initialised.
 */
public class RongContext extends ContextWrapper {

    private static RongContext instance;

    private final String appKey;

    private RongContext(Context base, String appKey) {
        super(base);
        this.appKey = appKey;
    }

    static void init(Context context, String appKey) {
        instance = new RongContext(context.getApplicationContext() != null ? context.getApplicationContext() : context, appKey);
    }

    static void reset() {
        instance = null;
    }

    public static RongContext getInstance() {
        return instance;
    }

    public String getAppKey() {
        return appKey;
    }

    /** The user set with RongIM.setCurrentUserInfo, or null. */
    public UserInfo getCurrentUserInfo() {
        return RongIM.currentUserInfo;
    }
}
