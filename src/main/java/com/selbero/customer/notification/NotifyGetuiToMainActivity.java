/*
 * Builds a tap Intent that brings the user back to MainActivity.
 */
package com.selbero.customer.notification;

import android.content.Context;
import android.content.Intent;

import com.selbero.customer.views.activity.MainActivity;

import java.io.Serializable;

public class NotifyGetuiToMainActivity extends AbsBaseNotificationAction implements Serializable {

    @Override
    public Intent createIntent(Context context) {

        Intent intent =  new Intent();
        // SINGLE_TOP together with CLEAR_TOP reuses an existing MainActivity and closes the
        // activities above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(context, MainActivity.class);

        return intent;
    }

}
