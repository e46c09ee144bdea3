/*
 * Collects a name and an ID card number and passes them to an IDCardDialogListener on submit. The
 * submit button and the root view share onClick. Submit validates both fields first, and any other
 * click dismisses the dialog.
 */
package com.selbero.customer.views.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.selbero.customer.R;
import com.selbero.customer.helper.CheckedInfoHelper;
import com.selbero.customer.utils.DialogFactory;

/**
 * 用户身份认证对话框
 */
public class UserIdCardDialog extends BaseDialogFragment {

    public static final String TAG = UserIdCardDialog.class.getSimpleName();

    private Button submitButton;

    private IDCardDialogListener listener;

    // 姓名,身份证号输入框.
    private EditText nameEdit;

    private EditText cardNumEdit;

    public static UserIdCardDialog newInstance() {
        return new UserIdCardDialog();
    }

    public void setListener(IDCardDialogListener listner) {
        this.listener = listner;
    }

    /**
     * If dismiss() throws, removes the fragment by TAG through DialogFactory with the activity's
     * support fragment manager.
     */
    public void dismissSafely() {

        try {
            this.dismiss();
        } catch (Exception e) {
            DialogFactory.removeFragment(getActivity().getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.idCard_dialog_submit: {

                // An empty name shows a toast and stops here. The number is then checked through
                // CheckedInfoHelper, and a failed check ends the click without calling the
                // listener.
                if (TextUtils.isEmpty(nameEdit.getText())) {
                    showToast("请输入姓名");
                    break;
                }

                if (!CheckedInfoHelper.getInstance().checkIdCard(getActivity(), cardNumEdit.getText().toString()))
                    break;
                // A successful submit does not close the dialog; the listener has to dismiss it.
                if (listener != null) {
                    listener.onSubmit(nameEdit.getText().toString(),
                            cardNumEdit.getText().toString());
                } else {
                    this.showToast(R.string.error_interface);
                }
                break;
            }
            // Reached by clicks on the root view, whose listener is set in onCreateView.
            default:
                dismissSafely();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.fragment_idcard_dialog, container, true);

        submitButton = (Button) dialogView.findViewById(R.id.idCard_dialog_submit);

        nameEdit = (EditText) dialogView.findViewById(R.id.idCard_dialog_name);
        cardNumEdit = (EditText) dialogView.findViewById(R.id.idCard_dialog_cardNum);
        // Routes taps on the root view to onClick's default branch, which closes the dialog.
        dialogView.setOnClickListener(this);
        return dialogView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        submitButton.setOnClickListener(this);

    }

    public interface IDCardDialogListener {
        // 提交按钮点击回调.
        void onSubmit(String name, String cardNum);
    }
}
