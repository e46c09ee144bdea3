/*
 * Base for the app's fragments. It gives them a toast helper, lookup of the host activity's
 * component, and a local broadcast receiver registered for the fragment's whole lifetime. It also
 * provides a loading dialog that closes itself with a timeout toast if nothing dismisses it within
 * 40 seconds. onCreate builds the Handler, runs the onInitData hook and then registers the
 * receiver; onDestroy undoes both. The loading calls need onCreate to have run, because only
 * onCreate creates the handler.
 */
package com.selbero.customer.views.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.selbero.customer.R;
import com.selbero.customer.di.HasComponent;
import com.selbero.customer.chat.ConversationManager;
import com.selbero.customer.api.ApiService;
import com.selbero.customer.presenter.SessionManager;
import com.selbero.customer.util.AppSettings;
import com.selbero.customer.util.DialogUtil;

public abstract class BaseFragment extends Fragment implements Handler.Callback {

    /**
     * Used both as the Message what code for the loading timeout and, in showLoading, alongside a
     * delay of 40000 ms (40 s).
     */
    protected static final int TIMEOUT_MSG = 40000;

    protected Handler handler;

    protected SessionManager loginHelper;
    protected ConversationManager httpService;
    protected AppSettings sharedPrefs;

    protected Dialog progressDialog;

    protected IntentFilter intentFilter = new IntentFilter();
    protected BroadcastReceiver receiver = new ForwardingReceiver(this);

    ApiService sessionHelper;

    /**
     * Casts the host activity to HasComponent and its component to componentType; either cast
     * throws ClassCastException when the activity or component is not of that type.
     */
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<?>) getActivity()).getComponent());
    }

    /**
     * Empty hook for subclasses; the base does nothing with broadcasts itself.
     */
    protected void onBroadcastReceived(Context context, Intent intent) {

    }

    protected void showToast(String message) {
        Toast.makeText(this.getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    protected void showLoading(String message) {
        // Any earlier dialog and pending timeout are cleared first, so there is only one loading
        // dialog and one timeout at a time; each call restarts the 40 s countdown.
        dismissLoading();
        progressDialog = DialogUtil.createLoadingDialog(getActivity(), message);
        progressDialog.show();
        if(handler != null && handler.hasMessages(TIMEOUT_MSG)) handler.removeMessages(TIMEOUT_MSG);
        handler.sendEmptyMessageDelayed(TIMEOUT_MSG, 40000L);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only the timeout message is acted on; returning false lets the Handler's own
        // handleMessage run after this callback as well.
        switch (msg.what){
            case TIMEOUT_MSG:
                dismissLoading();
                showToast(getResources().getString(R.string.error_net_timeout));
                break;
        }
        return false;
    }

    protected void onInitData() {

    }

    protected void dismissLoading() {
        // Can be called when nothing is showing: each step checks for a pending message or a
        // showing dialog, and the field is cleared so a later call does nothing.
        if(handler != null && handler.hasMessages(TIMEOUT_MSG)) handler.removeMessages(TIMEOUT_MSG);
        if(progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        progressDialog = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance survives configuration changes, so onCreate and onDestroy, and
        // with them the receiver registration, run once for the instance rather than on every
        // recreation.
        setRetainInstance(true);
        handler = new Handler(this);
        // onInitData runs first, so actions a subclass adds there (MainFragment's response code)
        // are included: LocalBroadcastManager only indexes the actions a filter holds when it is
        // registered.
        onInitData();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Drops a pending timeout so it cannot dismiss or toast after destruction; the receiver is
        // unregistered from the same manager it was registered with in onCreate.
        handler.removeMessages(TIMEOUT_MSG);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        super.onDestroy();
    }

}
