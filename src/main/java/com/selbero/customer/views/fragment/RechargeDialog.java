/*
 * Asks for a recharge amount, parses it as a double and passes it to a RechargeDialogListener.
 * Title and content are stored by their setters and applied in onViewCreated, which also
 * configures the custom edit field for decimal input. onClick validates the amount on OK and
 * forwards cancel to onCancel. The dialog closes after a valid submission or a cancel.
 */
package com.selbero.customer.views.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.utils.DialogFactory;
import com.selbero.customer.views.customview.ViewCustomEditText;

/**
 * 充值对话框.
 */
public class RechargeDialog extends BaseDialogFragment {

    public static final String TAG = RechargeDialog.class.getSimpleName();

    private RelativeLayout rootLayout;

    private Button okButton;

    private Button cancelButton;

    private TextView titleText;

    private TextView contentText;

    private ViewCustomEditText editText;

    /**
     *  标题.
     */
    private String title;

    /**
     * 内容.
     */
    private String content;

    private RechargeDialogListener listener;

    /**
     * 是否允许点击Layout.
     */
    private boolean layoutClickEnabled = false;

    public static RechargeDialog newInstance() {
        return new RechargeDialog();
    }

    /**
     * If dismiss() throws, this falls back to DialogFactory.removeFragment with the activity's
     * support fragment manager and TAG.
     */
    private void dismissSafely() {

        try {
            this.dismiss();
        } catch (Exception e) {
            DialogFactory.removeFragment(getActivity().getSupportFragmentManager(), TAG);
        }

    }

    public void setListener(RechargeDialogListener listner) {
        this.listener = listner;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_dialog_layout: {
                dismissSafely();
                break;
            }
            // Cancel always dismisses, after notifying the listener when one is set.
            case R.id.recharge_dialog_cancel: {
                if(listener != null){
                    listener.onCancel();
                }
                else {
                    this.showToast(R.string.error_interface);
                }
                dismissSafely();
                break;
            }
            case R.id.recharge_dialog_ok: {
                // Empty input shows the hint toast and leaves the dialog open.
                if(TextUtils.isEmpty(editText.getEditText()))
                    showToast(R.string.hint_no_recharge);
                else {
                    double inputDouble;
                    try {
                        // "12.5" parses to 12.5. Text that does not parse, such as a lone ".",
                        // shows the hint toast, and the break leaves the switch with the dialog
                        // still open.
                        inputDouble = Double.parseDouble(editText.getEditText());
                    } catch (NumberFormatException e) {
                        showToast(R.string.hint_no_recharge);
                        break;
                    }
                    if (this.listener != null) {
                        this.listener.onRecharge(inputDouble);
                    } else {
                        this.showToast(R.string.error_interface);
                    }
                    // Reached only with a parsed amount. The dialog closes even without a
                    // listener.
                    dismissSafely();
                }
                break;
            }

            default:
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is true, so when container is non-null the inflater returns the container
        // and the lookups below search inside it.
        View dialogView = inflater.inflate(R.layout.fragment_recharge_dialog, container, true);
        rootLayout = (RelativeLayout) dialogView.findViewById(R.id.recharge_dialog_layout);

        okButton = (Button) dialogView.findViewById(R.id.recharge_dialog_ok);
        cancelButton = (Button) dialogView.findViewById(R.id.recharge_dialog_cancel);

        titleText = (TextView) dialogView.findViewById(R.id.recharge_dialog_title);
        contentText = (TextView) dialogView.findViewById(R.id.recharge_dialog_content);
        editText = (ViewCustomEditText) dialogView.findViewById(R.id.recharge_dialog_editText);

        return dialogView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        contentText.setGravity(Gravity.NO_GRAVITY);

        if (this.layoutClickEnabled) {
            this.rootLayout.setOnClickListener(this);
        }

        this.okButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);

        // Empty or null content hides the content view entirely. The title replaces the layout's
        // text only when it is non-empty.
        if (TextUtils.isEmpty(this.content)) {
            this.contentText.setVisibility(View.GONE);
        } else {
            this.contentText.setVisibility(View.VISIBLE);
            this.contentText.setText(this.content);
        }

        if (!TextUtils.isEmpty(this.title)) {
            this.titleText.setText(this.title);
        }

        editText.setVisibility(View.VISIBLE);
        editText.setIsInputBalance(true);
        editText.setEditTextHint(R.string.hint_no_recharge);
        editText.setEditBackground(R.drawable.edit_bg_grey);
        // The decimal flag lets the keyboard offer a decimal point, so amounts such as 12.5 can be
        // typed.
        editText.setEditInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

    }

    public interface  RechargeDialogListener {
        /**
         * Receives the amount exactly as Double.parseDouble returned it.
         */
        void onRecharge(double amount);
        /**
         * Called only from the cancel button, before the dialog is dismissed. Root-layout clicks
         * dismiss without calling it.
         */
        void onCancel();

    }
}
