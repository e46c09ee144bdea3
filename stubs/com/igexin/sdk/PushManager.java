// Stand-in for the Getui push SDK's PushManager: gives a client id and lets a test deliver push payloads; no network.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.UUID;

/**
 * initialize(ctx) assigns a client id (System property "getui.clientid", else a random 32-hex id,
 * kept for the process) and, like the SDK, broadcasts it to the app's push receiver. Tests deliver
 * a pass-through payload with {@link #sendPayload}, or build the Intent with {@link #payloadIntent}
 * and hand it to a receiver themselves. Broadcasts go through Context.sendBroadcast to this app's
 * package with the action described in {@link PushConsts}, so the receiver must be declared with
 * that action; under Robolectric they arrive when the main looper runs.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private volatile String clientId;
    /** How many times initialize was called. */
    public volatile int initializeCount;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        initializeCount++;
        if (clientId == null) {
            String configured = System.getProperty("getui.clientid");
            clientId = configured != null && !configured.isEmpty()
                    ? configured : UUID.randomUUID().toString().replace("-", "");
        }
        context.sendBroadcast(clientIdIntent(context, clientId));
    }

    /** The client id, or null before initialize. */
    public String getClientid(Context context) {
        return clientId;
    }

    /** The broadcast action for this app: "com.igexin.sdk.action." + PUSH_APPID meta-data (or "default"). */
    public static String action(Context context) {
        String appId = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                appId = info.metaData.getString(PushConsts.META_APP_ID);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no meta-data: use the default action
        }
        return PushConsts.ACTION_PREFIX + (appId == null || appId.isEmpty() ? "default" : appId);
    }

    /** A pass-through message broadcast (action 10001 with the payload bytes). */
    public static Intent payloadIntent(Context context, byte[] payload) {
        Bundle extras = new Bundle();
        extras.putInt(PushConsts.CMD_ACTION, PushConsts.GET_MSG_DATA);
        extras.putByteArray(PushConsts.KEY_PAYLOAD, payload);
        return new Intent(action(context)).setPackage(context.getPackageName()).putExtras(extras);
    }

    /** A client-id broadcast (action 10002 with the client id). */
    public static Intent clientIdIntent(Context context, String clientId) {
        Bundle extras = new Bundle();
        extras.putInt(PushConsts.CMD_ACTION, PushConsts.GET_CLIENTID);
        extras.putString(PushConsts.KEY_CLIENT_ID, clientId);
        return new Intent(action(context)).setPackage(context.getPackageName()).putExtras(extras);
    }

    /** Broadcasts a pass-through payload to the app, as the push service would on a message. */
    public static void sendPayload(Context context, byte[] payload) {
        context.sendBroadcast(payloadIntent(context, payload));
    }

    /** Forgets the client id and the call count (for tests). */
    public static void reset() {
        INSTANCE.clientId = null;
        INSTANCE.initializeCount = 0;
    }
}
