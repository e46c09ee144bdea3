/*
 * Shows a payment-method dialog with Alipay and WeChat Pay rows and reports the choice through
 * PayMethodCallback before closing. Call setPayType and setPayMethodCallback before the view is
 * built, because payType is read only once, in onViewCreated. Clicks on cancel, on the outer
 * layout or on either option all end in dismissSafely, which falls back to removing the fragment
 * by TAG.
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
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.util.SlideAnimationHelper;

/**
 * 选择支付方式
 */
public class PayMethodDialogFragment extends BaseDialogFragment {
    public static final String TAG = PayMethodDialogFragment.class.getSimpleName();
    private RelativeLayout dialogLayout;
    private LinearLayout animLayout;
    private LinearLayout alipayLayout;
    private LinearLayout wechatLayout;
    private TextView cancelText;
    private View wechatLine;
    /**
     * May be null; choosing an option then only closes the dialog.
     */
    private PayMethodCallback payMethodCallback;
    /**
     * Only "1" changes the layout; any other value, including this default, shows both options.
     */
    private String payType = "0";

    public static PayMethodDialogFragment newInstance() {
        return new PayMethodDialogFragment();
    }

    private void dismissSafely() {
        try {
            dismiss();
        } catch (Exception e) {
            DialogUtil.removeFragmentByTag(getActivity().getSupportFragmentManager(), TAG);
        }
    }

    public void setPayMethodCallback(PayMethodCallback payMethodCallback) {
        this.payMethodCallback = payMethodCallback;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Receives "alipay_app" or "wxpay_app", the only two values onClick passes.
     */
    public interface PayMethodCallback {
        void onPayMethodSelected(String payMethod);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.payMethod_dialog_cancel:
                dismissSafely();
                break;
            // Taps on the outer dialog layout close the dialog the same way cancel does.
            case R.id.payMethod_dialog_layout:
                dismissSafely();
                break;
            case R.id.payMethod_ZFBLayout:
                // The callback runs before dismissing, so the caller receives the method while the
                // dialog is still attached.
                if(payMethodCallback != null){
                    payMethodCallback.onPayMethodSelected("alipay_app");
                }
                dismissSafely();
                break;
            case R.id.payMethod_WXLayout:
                if(payMethodCallback != null){
                    payMethodCallback.onPayMethodSelected("wxpay_app");
                }
                dismissSafely();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_method_dialog, container, true);
        dialogLayout = (RelativeLayout) view.findViewById(R.id.payMethod_dialog_layout);
        cancelText = (TextView) view.findViewById(R.id.payMethod_dialog_cancel);
        animLayout = (LinearLayout) view.findViewById(R.id.payMethod_dialog_animLayout);
        alipayLayout = (LinearLayout)view.findViewById(R.id.payMethod_ZFBLayout);
        wechatLayout = (LinearLayout)view.findViewById(R.id.payMethod_WXLayout);
        wechatLine = view.findViewById(R.id.payMethod_WXLine);

        // Starts the slide animation on animLayout as soon as the layout is inflated.
        SlideAnimationHelper.getInstance().animate(animLayout, 101, 0, false, null);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing this as the listener works because BaseDialogFragment is a View.OnClickListener;
        // all four views lead to onClick above.
        alipayLayout.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);
        dialogLayout.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        // With payType "1", only the Alipay row is visible; with "0" or any other value, both rows
        // and the WeChat divider are shown.
        if ("1".equals(payType)) {
            wechatLine.setVisibility(View.GONE);
            wechatLayout.setVisibility(View.GONE);
            alipayLayout.setVisibility(View.VISIBLE);
        } else {
            wechatLine.setVisibility(View.VISIBLE);
            wechatLayout.setVisibility(View.VISIBLE);
            alipayLayout.setVisibility(View.VISIBLE);
        }
    }
}
