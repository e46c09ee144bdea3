// Stand-in for the Getui push SDK's PushConsts: the broadcast contract PushManager's Intents follow.
package com.igexin.sdk;

/**
 * A push broadcast carries the int extra {@link #CMD_ACTION}: {@link #GET_MSG_DATA} with the
 * byte[] extra {@link #KEY_PAYLOAD}, or {@link #GET_CLIENTID} with the String extra
 * {@link #KEY_CLIENT_ID}. Its action is {@link #ACTION_PREFIX} + the app id (manifest meta-data
 * {@link #META_APP_ID}, or "default" when absent).
 */
public final class PushConsts {
    public static final String CMD_ACTION = "action";
    public static final int GET_MSG_DATA = 10001;
    public static final int GET_CLIENTID = 10002;
    public static final String KEY_PAYLOAD = "payload";
    public static final String KEY_CLIENT_ID = "clientid";
    public static final String ACTION_PREFIX = "com.igexin.sdk.action.";
    public static final String META_APP_ID = "PUSH_APPID";

    private PushConsts() {
    }
}
