/*
 * Builds the tap intent for a general push: it opens the main screen, and SINGLE_TOP with
 * CLEAR_TOP reuses an existing instance and removes activities above it.
 */
package com.selbero.customer.notification;

import android.content.Context;
import android.content.Intent;

import com.selbero.customer.views.activity.MainActivity;

import java.io.Serializable;

public class MainMessage extends PushMessage implements Serializable {

    @Override
    public Intent createIntent(Context context) {
        Intent i = new Intent();
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.setClass(context, MainActivity.class);
        return i;
    }

}
