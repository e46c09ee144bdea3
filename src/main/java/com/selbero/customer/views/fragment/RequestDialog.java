/*
 * Shows a message with an optional dot animation and zero, one or two buttons. Button presses
 * reach a RequestDialogListener together with a request id and a data string. Pending setters only
 * store fields, which onCreateView and onViewCreated apply later. Immediate setters such as
 * setButtonLabels, setAnimVisible and setContent act on the views, so they depend on those views
 * existing. updateButtons derives visibility and backgrounds from showOkButton and
 * showCancelButton; it runs from setButtonsVisible and from onViewCreated. OK leaves the dialog
 * open for the caller to close.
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
import com.selbero.customer.utils.DialogFactory;

/**
 * 请求对话框，单按钮/双按钮
 */
public class RequestDialog extends BaseDialogFragment {

    public static final String TAG = RequestDialog.class.getSimpleName();

    private RelativeLayout rootLayout;

    private Button okButton;

    private Button cancelButton;

    private TextView contentText;

    private ImageView pointAnimView;

    /**
     * 标题.
     */
    private String title;

    private RequestDialogListener listener;

    /**
     * 是否允许点击Layout.
     */
    private boolean layoutClickEnabled = false;

    /**
     * Passed to setCancelable in onViewCreated. While false, back presses and outside touches do
     * not dismiss the dialog.
     */
    private boolean cancelable = false;

    /**
     * 用于区别不同button事件的id.
     */
    private int requestId = 0;

    /**
     * Opaque string returned in both callbacks. setData and setExtraData both write it.
     */
    private String requestData;

    // 一些可以预先设置的参数
    private String okText;
    private String cancelText;
    private boolean animVisible;
    /**
     * Both flags default to false, so unless one is set, the button bar and its separator line are
     * hidden.
     */
    private boolean showOkButton;
    private boolean showCancelButton;

    private View lineView;
    private View buttonLine;
    private LinearLayout buttonLayout;

    public static RequestDialog newInstance()
    {
        return new RequestDialog();
    }

    /**
     * If dismiss() throws, removes the fragment by TAG through DialogFactory. That step is skipped
     * when the fragment is no longer attached to an activity.
     */
    public void dismissSafely()
    {
        try {
            this.dismiss();
        } catch (Exception e) {
            if (getActivity() != null) {
                DialogFactory.removeFragment(getActivity().getSupportFragmentManager(), TAG);
            }
        }
    }

    public void setListener(RequestDialogListener listner, int id) {
        this.listener = listner;
        this.requestId = id;
    }

    public void setRequestId(int id) {
        this.requestId = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Writes straight into the buttons, so onCreateView must already have run; before that, use
     * setPendingButtonTexts. Empty or null labels leave the current text.
     */
    public void setButtonLabels(String okText, String cancelText) {
        if (!TextUtils.isEmpty(okText)) {
            this.okButton.setText(okText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            this.cancelButton.setText(cancelText);
        }
    }

    /**
     * Changes pointAnimView directly, so the view must already exist. setAnimVisiblePending covers
     * the earlier case.
     */
    public void setAnimVisible(boolean visible) {
        this.animVisible = visible;

        if (!visible) {
            this.pointAnimView.setVisibility(View.GONE);
        } else {
            this.pointAnimView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works before or after the view exists. Before, updateButtons returns early and onViewCreated
     * later applies the stored flags.
     */
    public void setButtonsVisible(boolean showOkButton, boolean showCancelButton) {
        this.showOkButton = showOkButton;
        this.showCancelButton = showCancelButton;
        updateButtons();
    }


    /**
     * 设置Button的visible属性并根据属性更新button的位置.
     */
    private void updateButtons() {
        // Returns early for calls made before onCreateView has assigned all five views.
        if (this.buttonLayout == null || this.lineView == null || this.buttonLine == null
                || this.okButton == null || this.cancelButton == null) {
            return;
        }

        if (!showOkButton && !showCancelButton) {
            this.buttonLayout.setVisibility(View.GONE);
            this.lineView.setVisibility(View.GONE);
        } else {
            this.lineView.setVisibility(View.VISIBLE);
            this.buttonLayout.setVisibility(View.VISIBLE);

            // With two buttons, cancel gets the left background, OK the right, and the divider
            // shows. With one button, that button gets the single background and the divider
            // hides. For example, (true, false) shows only OK with button_common_single.
            if (showOkButton && showCancelButton) {
                this.buttonLine.setVisibility(View.VISIBLE);
                this.okButton.setVisibility(View.VISIBLE);
                this.cancelButton.setVisibility(View.VISIBLE);
                this.okButton.setBackgroundResource(R.drawable.button_common_right);
                this.cancelButton.setBackgroundResource(R.drawable.button_common_left);
            } else if(showOkButton){
                this.buttonLine.setVisibility(View.GONE);
                this.okButton.setVisibility(View.VISIBLE);
                this.okButton.setBackgroundResource(R.drawable.button_common_single);
                this.cancelButton.setVisibility(View.GONE);
            } else {
                this.buttonLine.setVisibility(View.GONE);
                this.okButton.setVisibility(View.GONE);
                this.cancelButton.setBackgroundResource(R.drawable.button_common_single);
                this.cancelButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setData(String data) {
        this.requestData = data;
    }

    /**
     * Ignored before the view exists and for empty text, so content set too early is lost.
     * setTitle stores text that later fills the same view.
     */
    public void setContent(String content) {
        if (contentText != null && !TextUtils.isEmpty(content)) {
            contentText.setText(content);
        }
    }

    public void setExtraData(String data) {
        this.requestData = data;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.request_dialog_layout:
                dismissSafely();
                break;
            case R.id.request_dialog_cancel:
                // Cancel closes the dialog only when a listener is set. Without one it shows an
                // error toast and the dialog stays open.
                if (this.listener != null) {
                    this.listener.onCancel(requestId, requestData);
                    this.dismissSafely();
                } else {
                    this.showToast(R.string.error_interface);
                }
                break;
            // OK never dismisses; the listener must call dismissSafely itself.
            case R.id.request_dialog_ok:
                if(this.listener != null){
                    this.listener.onOk(this.requestId, requestData);
                } else {
                    this.showToast(R.string.error_interface);
                }
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.fragment_request_dialog, container, true);
        this.rootLayout = (RelativeLayout) dialogView.findViewById(R.id.request_dialog_layout);

        this.okButton = (Button) dialogView.findViewById(R.id.request_dialog_ok);
        this.contentText = (TextView) dialogView.findViewById(R.id.request_dialog_content);
        this.lineView = dialogView.findViewById(R.id.request_dialog_line);
        this.buttonLine = dialogView.findViewById(R.id.request_dialog_btnLine);
        this.buttonLayout = (LinearLayout) dialogView.findViewById(R.id.request_dialog_btnLayout);
        this.cancelButton = (Button) dialogView.findViewById(R.id.request_dialog_cancel);
        this.pointAnimView = (ImageView) dialogView.findViewById(R.id.request_dialog_pointAnim);
        // The animation starts whatever animVisible is; the flag only controls visibility.
        this.pointAnimView.setBackgroundResource(R.drawable.point_anim);
        ((AnimationDrawable) this.pointAnimView.getBackground()).start();
        if (this.animVisible) {
            this.pointAnimView.setVisibility(View.VISIBLE);
        } else {
            this.pointAnimView.setVisibility(View.GONE);
        }

        return dialogView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setCancelable(this.cancelable);

        if (this.layoutClickEnabled) {
            this.rootLayout.setOnClickListener(this);
        }

        this.okButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);

        // The stored title goes into the content text view, since no separate title view is bound.
        if (!TextUtils.isEmpty(this.title)) {
            this.contentText.setText(this.title);
        }

        // Runs once the views exist, applying flags stored by pending or earlier calls.
        updateButtons();

        // Pending texts are applied after updateButtons and override the layout's labels. Empty
        // values leave those labels.
        if (!TextUtils.isEmpty(this.okText)) {
            this.okButton.setText(this.okText);
        }
        if (!TextUtils.isEmpty(this.cancelText)) {
            this.cancelButton.setText(this.cancelText);
        }
    }

    public interface RequestDialogListener {
        void onOk(int id, String data);
        void onCancel(int id, String data);
    }

    /**
     * Only stored. The labels are applied in onViewCreated, so calls after that have no visible
     * effect.
     */
    public void setPendingButtonTexts(String okText, String cancelText) {
        this.cancelText = cancelText;
        this.okText = okText;
    }

    public void setAnimVisiblePending(boolean visible) {
        this.animVisible = visible;
    }

    /**
     * Only stored. Unlike setButtonsVisible, this does not call updateButtons, so it takes effect
     * at onViewCreated.
     */
    public void setButtonsVisiblePending(boolean showOkButton, boolean showCancelButton) {
        this.showCancelButton = showCancelButton;
        this.showOkButton = showOkButton;
    }
}
