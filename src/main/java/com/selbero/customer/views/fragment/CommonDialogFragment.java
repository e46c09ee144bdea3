/*
 * A reusable confirm dialog. Callers set its text, labels, listener, request id and flags before
 * it is shown, and onViewCreated reads those fields once to lay out the buttons and text. A click
 * on ok or cancel reports to the listener with the request id and position, then closes the dialog
 * through dismissSafely. A setting changed after the view exists has no effect until the view is
 * created again.
 */
package com.selbero.customer.views.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.util.DialogUtil;

public class CommonDialogFragment extends BaseDialogFragment {
    public static final String TAG = CommonDialogFragment.class.getSimpleName();
    private String content;
    private SpannableString spannableContent;
    private String title;
    private boolean dismissOnLayoutClick = false;
    private boolean showOkButton = true;
    private boolean showCancelButton = true;
    private boolean cancelable = false;
    /**
     * When null, ok and cancel still close the dialog, just without a callback.
     */
    private OnDialogActionListener listener;
    private int position;

    public static CommonDialogFragment newInstance() {
        return new CommonDialogFragment();
    }

    public void setListener(OnDialogActionListener listener) {
        this.listener = listener;
    }

    private RelativeLayout dialogLayout;
    private Button okButton;
    private Button cancelButton;
    private TextView titleText;
    private TextView contentText;
    private View buttonDivider, buttonLayoutDivider;
    private LinearLayout buttonLayout;
    private String cancelLabel, okLabel;
    /**
     * Passed back in both callbacks so one listener can tell several dialogs apart; it stays 0
     * when only setListener is used.
     */
    private int requestId = 0;

    public interface OnDialogActionListener {

        void onConfirm(int requestId, int position);

        void onCancel(int requestId, int position);
    }

    public void setListenerWithRequestId(OnDialogActionListener listener, int requestId) {
        this.listener = listener;
        this.requestId = requestId;
    }

    /**
     * Read in onViewCreated, so set it before the view is created; the default false keeps
     * back-press and outside touches from cancelling the dialog.
     */
    public void setCancelableFlag(boolean flag) {
        cancelable = flag;
    }

    /**
     * Also gives the ok button the single-button background and hides the divider; see
     * onViewCreated.
     */
    public void hideCancelButton() {
        showCancelButton = false;
    }

    public void setContent(String str) {
        this.content = str;
    }

    public int getRequestId() {
        return requestId;
    }

    public void setTitle(String rocode) {
        this.title = rocode;
    }


    /**
     * dismiss() can throw, for example after state is saved. The fallback finds the dialog by
     * TAG, so it must have been shown under that tag.
     */
    public void dismissSafely() {
        try {
            dismiss();
        } catch (Exception e) {
            DialogUtil.removeFragmentByTag(getActivity().getSupportFragmentManager(), TAG);
        }
    }

    public void setCancelText(String cancelLabel) {
        this.cancelLabel = cancelLabel;
    }

    public void setOkText(String okLabel) {
        this.okLabel = okLabel;
    }

    private boolean showButtons = true;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_dialog_ok:
                if (listener != null) {
                    listener.onConfirm(requestId, position);
                }
                dismissSafely();
                break;
            case R.id.common_dialog_cancel:
                if (listener != null) {
                    listener.onCancel(requestId, position);
                }
                dismissSafely();
                break;
            // A background click closes the dialog with no callback, and only when
            // dismissOnLayoutClick is true, since only then is the listener attached.
            case R.id.common_dialog_layout:
                dismissSafely();
                break;
            default:
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // With attachToRoot true and a non-null container, inflate returns the container, so the
        // lookups below search it; with a null container the inflated layout itself is returned.
        View rootView = inflater.inflate(R.layout.fragment_common_dialog, container, true);

        dialogLayout = (RelativeLayout) rootView.findViewById(R.id.common_dialog_layout);

        okButton = (Button) rootView.findViewById(R.id.common_dialog_ok);

        cancelButton = (Button) rootView.findViewById(R.id.common_dialog_cancel);

        titleText = (TextView) rootView.findViewById(R.id.common_dialog_title);

        contentText = (TextView) rootView.findViewById(R.id.common_dialog_content);

        buttonDivider = rootView.findViewById(R.id.common_dialog_btnLine);

        buttonLayout = (LinearLayout) rootView.findViewById(R.id.common_dialog_btnLayout);
        buttonLayoutDivider =
                rootView.findViewById(R.id.common_dialog_btnLayoutLine);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Applies the stored flag each time the view is created.
        setCancelable(cancelable);

        if (showButtons) {
            buttonLayout.setVisibility(View.VISIBLE);
            buttonLayoutDivider.setVisibility(View.VISIBLE);
        } else {
            buttonLayout.setVisibility(View.GONE);
            buttonLayoutDivider.setVisibility(View.GONE);
        }

        if (dismissOnLayoutClick) {
            dialogLayout.setOnClickListener(this);
        }

        // The divider between the buttons is shown only when both buttons are visible. Example:
        // after hideCancelButton(), this branch hides cancel and the divider and gives ok the
        // single-button background; the ok branch below then keeps the divider gone and attaches
        // ok's listener.
        if (showCancelButton) {
            cancelButton.setOnClickListener(this);

            if (!showOkButton) {
                buttonDivider.setVisibility(View.GONE);
            } else {
                buttonDivider.setVisibility(View.VISIBLE);
            }
        } else {
            okButton.setBackgroundResource(R.drawable.button_common_single);

            buttonDivider.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
        }

        // Makes the divider decision again from the ok side, so the final state matches both
        // flags; hiding ok gives cancel the single-button background instead.
        if (showOkButton) {
            if (!showCancelButton) {
                buttonDivider.setVisibility(View.GONE);
            } else {
                buttonDivider.setVisibility(View.VISIBLE);
            }
            okButton.setOnClickListener(this);
        } else {
            buttonDivider.setVisibility(View.GONE);
            okButton.setVisibility(View.GONE);
            cancelButton.setBackgroundResource(R.drawable.button_common_single);
        }

        // Plain content takes precedence over spannableContent; when both are empty, the layout's
        // own text stays.
        if (!TextUtils.isEmpty(content)) {
            contentText.setText(content);
        } else if (spannableContent != null && !TextUtils.isEmpty(spannableContent.toString())) {
            contentText.setText(spannableContent);
        }

        // Labels and the title replace the layout defaults only when they are non-empty.
        if (!TextUtils.isEmpty(cancelLabel)) {
            cancelButton.setText(cancelLabel);
        }

        if (!TextUtils.isEmpty(okLabel)) {
            okButton.setText(okLabel);
        }

        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
    }
}
