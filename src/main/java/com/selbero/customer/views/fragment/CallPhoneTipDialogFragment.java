/*
 * Shows a one-button tip dialog from the fragment_call_phone_tip layout, and its OK button closes
 * it. The button is found in onCreateView and gets this fragment as its click listener in
 * onViewCreated, so onClick routes the OK id to dismissSafely.
 */
package com.selbero.customer.views.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.selbero.customer.R;
import com.selbero.customer.util.DialogUtil;

public class CallPhoneTipDialogFragment extends BaseDialogFragment {
    public static final String TAG = CallPhoneTipDialogFragment.class.getSimpleName();

    private Button okButton;

    public static CallPhoneTipDialogFragment newInstance() {
        return new CallPhoneTipDialogFragment();
    }

    public CallPhoneTipDialogFragment() {
    }

    /**
     * Tries a normal dismiss, and if that throws, removes the fragment by TAG through the
     * activity's support fragment manager. The fallback needs the fragment to still be attached to
     * an activity.
     */
    public void dismissSafely() {
        try {
            dismiss();
        } catch (Exception ex) {
            DialogUtil.removeFragmentByTag(getActivity().getSupportFragmentManager(),
                    CallPhoneTipDialogFragment.TAG);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_dialog_ok:
                dismissSafely();
                break;
            // Any other clicked id is ignored.
            default:
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_call_phone_tip, container, true);
        okButton = (Button) view.findViewById(R.id.check_dialog_ok);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        okButton.setOnClickListener(this);
    }
}
