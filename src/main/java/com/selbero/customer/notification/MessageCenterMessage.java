/*
 * Builds a main-screen intent with target_index_key set to 1, and each createIntent call also
 * broadcasts the local switch_msg_center action.
 */
package com.selbero.customer.notification;

import android.content.Context;
import android.content.Intent;

import com.selbero.customer.views.activity.MainActivity;

import java.io.Serializable;

public class MessageCenterMessage extends PushMessage implements Serializable {

    @Override
    public Intent createIntent(Context context) {
        Intent i = new Intent();
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.setClass(context, MainActivity.class);
        i.putExtra("target_index_key", 1);
        // Sent within this process only, and when the intent is built rather than when the user
        // taps.
        Intent reactIntent = new Intent("com.selbero.customer.switch_msg_center");
        android.support.v4.content.LocalBroadcastManager.getInstance(context).sendBroadcast(reactIntent);
        return i;
    }

}
