/*
 * Turns a Volley request error into a short localised toast.
 */
package com.selbero.customer.helper;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.selbero.customer.R;

public class VolleyErrorHelper {

	public static void showErrorToast(final Context context,VolleyError error) {

		String message = "context is null";
		if(context != null) {
			// In Volley, NoConnectionError is a subclass of NetworkError, so it must be tested
			// first or it would get the generic network message.
			if (error instanceof NoConnectionError) {
				message = context.getString(R.string.error_network_noconnect);
			} else if (error instanceof NetworkError) {
				message = context.getString(R.string.error_network_exception);
			} else if (error instanceof ServerError) {
				// Server errors and any error type not listed share the same data-error message.
				message = context.getString(R.string.error_net_data);
			} else if (error instanceof TimeoutError) {  
				message = context.getString(R.string.error_net_timeout);
			} else { 
				message = context.getString(R.string.error_net_data);
			}
		}

		// With a null context nothing is shown, so the initial message is never displayed.
		if (context != null) {
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();;
		}
	}

}
