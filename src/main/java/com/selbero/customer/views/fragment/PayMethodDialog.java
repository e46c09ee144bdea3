/*
 * Shows a payment-method chooser dialog and reports the choice to a PayMethodClickListener. The
 * caller sets the listener, and optionally payMethod, before the view is created. onCreateView
 * finds the views and starts the panel animation; onViewCreated wires each clickable part to
 * onClick and decides which options are visible. Each handled click, whether it chooses a method
 * or not, ends by closing the dialog.
 */
package com.selbero.customer.views.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.utils.AniCreator;
import com.selbero.customer.utils.DialogFactory;

public class PayMethodDialog extends BaseDialogFragment {
    public static final String TAG = PayMethodDialog.class.getSimpleName();

    private RelativeLayout rootLayout;
    private LinearLayout animLayout, zfbLayout, wxLayout;
    private TextView cancelView;
    private View wxLine;
    private PayMethodClickListener clickListener;
    /**
     * Display mode, not the chosen method: "1" hides the WX option, and any other value shows both
     * options.
     */
    private String payMethod = "0";

    public static PayMethodDialog newInstance() {
        PayMethodDialog dialog = new PayMethodDialog();
        return dialog;
    }

    /**
     * If dismiss() throws, the fragment is removed by TAG through DialogFactory instead.
     */
    private void dismissSafely() {
        try {
            dismiss();
        } catch (Exception e) {
            DialogFactory.removeFragment(getActivity().getSupportFragmentManager(), TAG);
        }
    }

    public void setClickListener(PayMethodClickListener listener) {
        this.clickListener = listener;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //1.Common
            case R.id.payMethod_dialog_layout:
                dismissSafely();
                break;
            case R.id.payMethod_ZFBLayout:
                // The listener is told before the dialog closes; without a listener the dialog
                // just closes.
                if (null != clickListener)
                    clickListener.onPayMethodSelected("alipay_app");
                dismissSafely();
                break;
            case R.id.payMethod_WXLayout:
                if (null != clickListener)
                    clickListener.onPayMethodSelected("wxpay_app");
                dismissSafely();
                break;
            case R.id.payMethod_dialog_cancel:
                dismissSafely();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_method_dialog, container, true);
        rootLayout = (RelativeLayout) view.findViewById(R.id.payMethod_dialog_layout);
        cancelView = (TextView) view.findViewById(R.id.payMethod_dialog_cancel);
        animLayout = (LinearLayout) view.findViewById(R.id.payMethod_dialog_animLayout);
        zfbLayout = (LinearLayout) view.findViewById(R.id.payMethod_ZFBLayout);
        wxLayout = (LinearLayout) view.findViewById(R.id.payMethod_WXLayout);
        wxLine = view.findViewById(R.id.payMethod_WXLine);
        AniCreator.getInstance().playAnimation(animLayout, 101, 0, false, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        zfbLayout.setOnClickListener(this);
        wxLayout.setOnClickListener(this);
        rootLayout.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        // With payMethod "1" the WX row and its divider line are hidden, leaving only the ZFB row.
        if ("1".equals(payMethod)) {
            wxLine.setVisibility(View.GONE);
            wxLayout.setVisibility(View.GONE);
            zfbLayout.setVisibility(View.VISIBLE);
        } else {
            wxLine.setVisibility(View.VISIBLE);
            wxLayout.setVisibility(View.VISIBLE);
            zfbLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives "alipay_app" or "wxpay_app", depending on which row was tapped.
     */
    public interface PayMethodClickListener {
        void onPayMethodSelected(String payMethod);
    }
}
