/*
 * Collects a name and an ID card number in a dialog and passes them to a listener on submit. Both
 * the submit button and the inflated root send clicks to onClick. Submit checks that the name is
 * not empty and that IdCardValidator accepts the number, then calls the listener. Any other click,
 * including one on the root, closes the dialog. A successful submit leaves the dialog open, so
 * closing it falls to the listener or the caller.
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
import com.selbero.customer.chat.IdCardValidator;
import com.selbero.customer.util.DialogUtil;

public class IdCardDialogFragment extends BaseDialogFragment {
    public static final String TAG = IdCardDialogFragment.class.getSimpleName();

    private Button submitButton;
    private EditText nameInput;
    private EditText cardInput;
    private OnIdCardSubmitListener listener;

    public static IdCardDialogFragment newInstance() {
        return new IdCardDialogFragment();
    }

    public interface OnIdCardSubmitListener {
        void onSubmit(String name, String idCard);
    }

    public IdCardDialogFragment() {
    }

    public void setListener(OnIdCardSubmitListener listener) {
        this.listener = listener;
    }

    /**
     * If dismiss throws, removes the fragment by TAG instead. The fallback needs the fragment to
     * still be attached to an activity.
     */
    public void dismissSafely() {
        try {
            dismiss();
        } catch (Exception ex) {
            DialogUtil.removeFragmentByTag(getActivity().getSupportFragmentManager(),
                    IdCardDialogFragment.TAG);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.idCard_dialog_submit:
                // TextUtils.isEmpty treats null and zero-length text as missing, but a name made
                // only of spaces passes.
                if (TextUtils.isEmpty(nameInput.getText())) {
                    showToast("请输入姓名");
                } else {
                    // When the validator rejects the number, this branch does nothing further.
                    if (IdCardValidator.getInstance().validate(getActivity(),cardInput.getText().toString())) {
                        if (listener != null) {
                            listener.onSubmit(nameInput.getText().toString(),
                                    cardInput.getText().toString());
                        } else {
                            // Without a listener the valid input is dropped and a toast reports
                            // the error.
                            showToast(R.string.error_interface);
                        }
                    }
                }
                break;
            default:
                // Reached by clicks on the root view, which closes the dialog.
                dismissSafely();
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_idcard_dialog, container, true);
        submitButton = (Button) view.findViewById(R.id.idCard_dialog_submit);
        nameInput = (EditText)view.findViewById(R.id.idCard_dialog_name);
        cardInput = (EditText)view.findViewById(R.id.idCard_dialog_cardNum);
        // Root clicks land in the default case of onClick.
        view.setOnClickListener(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        submitButton.setOnClickListener(this);
    }
}
