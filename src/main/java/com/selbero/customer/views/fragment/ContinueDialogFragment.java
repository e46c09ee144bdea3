/*
 * A dialog that collects a follow-up note. onCreateView finds the views and starts a slide
 * animation on the content layout, onViewCreated attaches the click listeners, and onClick checks
 * the text before handing it to the ContinueListener set by the caller. Cancel and a tap on the
 * background close the dialog without calling the listener.
 */
package com.selbero.customer.views.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.util.DialogUtil;
import com.selbero.customer.util.PriceUtils;
import com.selbero.customer.util.SlideAnimationHelper;

public class ContinueDialogFragment extends BaseDialogFragment {
    public static final String TAG = ContinueDialogFragment.class.getSimpleName();

    public static ContinueDialogFragment newInstance() {
        return new ContinueDialogFragment();
    }

    /**
     * Must be set before the user taps ok; without it, ok shows an error toast and the dialog
     * stays open.
     */
    private ContinueListener listener;

    public void setListener(ContinueListener listener) {
        this.listener = listener;
    }

    private RelativeLayout dialogLayout;
    private TextView cancelText;
    private TextView okText;
    private EditText inputEditText;
    private LinearLayout animLayout;

    public interface ContinueListener {
        public void onContinue(String content);
    }

    /**
     * The fallback removes the dialog by TAG, so it must have been shown under that tag.
     */
    public void dismissSafely() {
        try {
            dismiss();
        } catch (Exception e) {
            DialogUtil.removeFragmentByTag(getActivity().getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both cancel and the background close the dialog with no callback.
            case R.id.continue_dialog_cancel:
            case R.id.continue_dialog_layout:
                dismissSafely();
                break;
            case R.id.continue_dialog_ok:
                // Only space characters are removed, wherever they are, and tabs and newlines are
                // kept; for example " a b " becomes "ab", and that stripped text is what the
                // listener receives.
                String content = inputEditText.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(content)) {
                    showToast("继续问律师请填写补充说明");
                } else {
                    // Text rejected by PriceUtils.isValidText gets a toast, and the dialog stays
                    // open for editing.
                    if (PriceUtils.isValidText(content)) {
                        if (listener != null) {
                            listener.onContinue(content);
                            dismissSafely();
                        } else {
                            showToast("数据出错，请联系客服");
                        }
                    } else {
                        showToast("继续问补充说明不能包含特殊字符");
                    }
                }

                break;

            default:
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_continue_dialog, container, true);

        dialogLayout = (RelativeLayout) rootView.findViewById(R.id.continue_dialog_layout);

        cancelText = (TextView) rootView.findViewById(R.id.continue_dialog_cancel);

        okText = (TextView) rootView.findViewById(R.id.continue_dialog_ok);

        inputEditText = (EditText) rootView.findViewById(R.id.continue_dialog_editText);

        animLayout = (LinearLayout) rootView.findViewById(R.id.continue_dialog_animLayout);

        // The animation starts as soon as the views are found, before onViewCreated attaches the
        // listeners.
        SlideAnimationHelper.getInstance().animate(animLayout, 101, 0, false, null);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialogLayout.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        okText.setOnClickListener(this);
    }
}
