/*
 * Shows a message dialog with up to two buttons and an optional dot animation. It reports OK or
 * Cancel to a listener along with a callback code and a payload string. Some setters only store
 * state for onViewCreated to apply, so they must run before the view exists. Others write to the
 * views directly and need the view already created. updateButtons picks the button arrangement
 * from the two visibility flags. OK leaves the dialog open, while Cancel closes it once the
 * listener has been told.
 */
package com.selbero.customer.views.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.util.DialogUtil;

public class RequestDialogFragment extends BaseDialogFragment {
    public static final String TAG = RequestDialogFragment.class.getSimpleName();

    private OnRequestListener listener;

    /**
     * Both flags start as false and nothing in this class changes them. So by default the root
     * ignores taps, and back or outside taps do not cancel the dialog.
     */
    private boolean clickableRoot = false;
    private boolean cancelable = false;

    private String okText;
    private String cancelText;
    /**
     * Both flags default to false, which hides the whole button bar and the divider unless they
     * are set.
     */
    private boolean showOkButton;
    private boolean showCancelButton;
    private ImageView pointAnimView;
    /**
     * onCreateView reads this for the animation's first visibility, and setAnimEnabled and
     * setAnimVisible both update it.
     */
    private boolean animVisible;

    public interface OnRequestListener {
        void onOk(int code, String payload);
        void onCancel(int code, String payload);
    }

    private RelativeLayout rootLayout;
    private Button okButton;
    private Button cancelButton;
    private TextView contentText;
    private View divider;
    private View buttonLine;
    private LinearLayout buttonLayout;
    /**
     * Passed back unchanged to onOk and onCancel. Whichever of setListener or setCallbackCode runs
     * last decides its value.
     */
    private int callbackCode = 0;
    /**
     * Held until onViewCreated copies it into the content view, and only when it is not empty.
     */
    private String content;
    private String payload;

    public RequestDialogFragment() {
    }

    public static RequestDialogFragment newInstance() {
        return new RequestDialogFragment();
    }

    /**
     * Returns early until onCreateView has found all five views, so calling it before then has no
     * effect. onViewCreated calls it again once the views exist.
     */
    private void updateButtons() {
        if (buttonLayout == null || divider == null || buttonLine == null
                || okButton == null || cancelButton == null) return;

        // Example: showOk true with showCancel false gives one OK button with the single-button
        // background and no separator line. Both false hides the bar and the divider.
        if (showCancelButton || showOkButton){
            divider.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(View.VISIBLE);
            if (showCancelButton && showOkButton) {
                buttonLine.setVisibility(View.VISIBLE);
                okButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                okButton.setBackgroundResource(R.drawable.button_common_right);
                cancelButton.setBackgroundResource(R.drawable.button_common_left);
            }else if (showOkButton) {
                buttonLine.setVisibility(View.GONE);
                okButton.setVisibility(View.VISIBLE);
                okButton.setBackgroundResource(R.drawable.button_common_single);
                cancelButton.setVisibility(View.GONE);
            }else{
                buttonLine.setVisibility(View.GONE);
                okButton.setVisibility(View.GONE);
                cancelButton.setBackgroundResource(R.drawable.button_common_single);
                cancelButton.setVisibility(View.VISIBLE);
            }
        }else{
            buttonLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the listener and the code together, and a later setCallbackCode replaces the code.
     */
    public void setListener(OnRequestListener listener, int code) {
        this.listener = listener;
        this.callbackCode = code;
    }

    /**
     * Only stores the texts. onViewCreated applies non-empty values after updateButtons.
     */
    public void setButtonTexts(String okText, String cancelText) {
        this.cancelText = cancelText;
        this.okText = okText;
    }

    public void setAnimEnabled(boolean enabled) {
        this.animVisible = enabled;
    }

    /**
     * Only stores the flags, so call it before the view is created. Afterwards, use
     * updateButtonVisibility.
     */
    public void setButtonVisibility(boolean showOk, boolean showCancel) {
        this.showCancelButton = showCancel;
        this.showOkButton = showOk;
    }

    /**
     * If dismiss throws, removes the fragment by TAG, but only while it is still attached to an
     * activity.
     */
    public void dismissSafely() {
        try {
            this.dismiss();
        } catch (Exception ex) {
            if (getActivity() != null) {
                DialogUtil.removeFragmentByTag(getActivity().getSupportFragmentManager(),
                        RequestDialogFragment.TAG);
            }
        }
    }

    public void setCallbackCode(int code) {
        this.callbackCode = code;
    }

    public void setPendingContent(String pendingContent) {
        this.content = pendingContent;
    }

    /**
     * Writes straight to the buttons, which are found in onCreateView, so it needs the view first.
     * A null or empty label keeps the current text.
     */
    public void setButtonLabels(String okHint, String cancelHint) {
        if (!TextUtils.isEmpty(okHint)) {
            okButton.setText(okHint);
        }

        if (!TextUtils.isEmpty(cancelHint)) {
            cancelButton.setText(cancelHint);
        }
    }

    /**
     * pointAnimView is set only in onCreateView, so this needs the view. Storing the flag as well
     * means a recreated view starts the same way.
     */
    public void setAnimVisible(boolean animVisible) {
        this.animVisible = animVisible;
        if (animVisible){
            pointAnimView.setVisibility(View.VISIBLE);
        }else{
            pointAnimView.setVisibility(View.GONE);
        }
    }

    /**
     * Safe to call at any time, because updateButtons ignores the call until the views exist.
     */
    public void updateButtonVisibility(boolean showOk, boolean showCancel) {
        this.showCancelButton = showCancel;
        this.showOkButton = showOk;

        updateButtons();
    }

    /**
     * setExtra and setPayload both replace the same payload field.
     */
    public void setExtra(String payload) {
        this.payload = payload;
    }

    public void setContent(String text) {
        // Does nothing before the view exists or for empty text, so it cannot clear the content.
        // Use setPendingContent for text set before showing.
        if (contentText == null || TextUtils.isEmpty(text)) return;

        contentText.setText(text);
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // This id only arrives when clickableRoot was true at view creation.
            case R.id.request_dialog_layout:
                dismissSafely();
                break;
            case R.id.request_dialog_ok:
                // OK does not dismiss, so the listener decides when the dialog closes.
                if (listener != null) {
                    this.listener.onOk(callbackCode, payload);
                } else {
                    showToast(R.string.error_interface);
                }
                break;
            case R.id.request_dialog_cancel:
                // Cancel tells the listener first and then closes. With no listener the dialog
                // stays open and a toast reports the error.
                if (listener != null) {
                    listener.onCancel(callbackCode, payload);
                    dismissSafely();
                } else {
                    showToast(R.string.error_interface);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_request_dialog,container, true);
        rootLayout = (RelativeLayout) view.findViewById(R.id.request_dialog_layout);
        okButton = (Button) view.findViewById(R.id.request_dialog_ok);
        contentText = (TextView) view.findViewById(R.id.request_dialog_content);
        divider = view.findViewById(R.id.request_dialog_line);
        buttonLine = view.findViewById(R.id.request_dialog_btnLine);
        buttonLayout = (LinearLayout) view.findViewById(R.id.request_dialog_btnLayout);
        cancelButton = (Button) view.findViewById(R.id.request_dialog_cancel);
        pointAnimView = (ImageView) view.findViewById(R.id.request_dialog_pointAnim);
        pointAnimView.setBackgroundResource(R.drawable.point_anim);
        // The cast requires point_anim to be an animation-list drawable, or it throws
        // ClassCastException.
        AnimationDrawable drawable = (AnimationDrawable) pointAnimView.getBackground();
        drawable.start();
        if (animVisible){
            pointAnimView.setVisibility(View.VISIBLE);
        }else{
            pointAnimView.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // With cancelable left false, back and outside taps do not close the dialog.
        setCancelable(cancelable);
        if (clickableRoot) {
            rootLayout.setOnClickListener(this);
        }
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        if (!TextUtils.isEmpty(content)) {
            contentText.setText(content);
        }

        // Runs now that all views are found, so the early return in updateButtons no longer
        // applies. The button texts set below are independent of which buttons are shown.
        updateButtons();
        if (!TextUtils.isEmpty(okText)) {
            okButton.setText(okText);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
    }
}
