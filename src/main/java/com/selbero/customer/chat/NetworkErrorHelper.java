/*
 * Turns a Volley request error into a short toast whose localized message depends on the error
 * type; with a null context it only logs a warning.
 */
package com.selbero.customer.chat;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.selbero.customer.R;

/**
 * 网络请求异常提示帮助
 *
 */
public class NetworkErrorHelper {
    public static void showNetworkError(Context context, VolleyError error) {
        String text = null;
        if (context == null) {
            text = "context is null";
            Log.w("NetworkErrorHelper", text, error);
            return;
        } else if (error instanceof NoConnectionError) {
            text = context.getString(R.string.error_network_noconnect);
        } else if (error instanceof NetworkError) {
            text = context.getString(R.string.error_network_exception);
        } else if (error instanceof com.android.volley.ServerError) {
            text = context.getString(R.string.error_net_data);
        } else if (error instanceof TimeoutError) {
            text = context.getString(R.string.error_net_timeout);
        } else {
            // Server errors and every other type, including a null error, share the error_net_data
            // message.
            text = context.getString(R.string.error_net_data);
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
