/*
 * Shows an update prompt with a version, release text and a download progress area, and reports OK
 * and Cancel taps to a listener with a callback code. Text and cancel-button visibility wait in
 * the pending fields until onViewCreated copies them into the views. The progress, percent-text,
 * label, enable and success methods write to the views directly, so they work only after
 * onCreateView. Neither button dismisses the dialog and back or outside taps are disabled, so the
 * caller closes it with dismissSafely.
 */
package com.selbero.customer.views.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selbero.customer.R;
import com.selbero.customer.util.DialogUtil;

public class UpdateDialogFragment extends BaseDialogFragment {
    public static final String TAG = UpdateDialogFragment.class.getSimpleName();

    private OnUpdateListener listener;
    private Button okButton;
    private ImageButton cancelButton;
    private TextView contentText;
    private TextView versionText;
    // download related
    private ProgressBar progressBar;
    private TextView percentText;
    private ImageView successImage;
    // pending info
    String content = "";
    /**
     * The pending values start as empty strings and VISIBLE, so anything left unset shows as blank
     * text with a visible cancel button.
     */
    String version = "";
    String percent = "";
    int cancelVisibility = View.VISIBLE;
    /**
     * Passed back unchanged to onOk and onCancel, and defaults to 0.
     */
    private int callbackCode = 0;

    public interface OnUpdateListener {
        void onOk(int code);
        void onCancel(int code);
    }

    public UpdateDialogFragment() {
    }

    public static UpdateDialogFragment newInstance() {
        return new UpdateDialogFragment();
    }

    public void setListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Writes to the view directly, so calling it before onCreateView has found okButton throws a
     * NullPointerException.
     */
    public void setOkEnabled(boolean enabled) {
        okButton.setEnabled(enabled);
    }

    /**
     * showDownloadSuccess and showProgress switch the same pair of views in opposite directions.
     * Success hides the percent text and shows the image, and progress does the reverse.
     */
    public void showDownloadSuccess() {
        percentText.setVisibility(View.GONE);
        successImage.setVisibility(View.VISIBLE);
    }

    /**
     * Only stores the value for onViewCreated, while setCancelVisibility changes the button right
     * away. Pass View.VISIBLE, INVISIBLE or GONE.
     */
    public void setPendingCancelVisibility(int visibility) {
        this.cancelVisibility = visibility;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void showProgress() {
        percentText.setVisibility(View.VISIBLE);
        successImage.setVisibility(View.GONE);
    }

    public void setCallbackCode(int code) {
        callbackCode = code;
    }

    public void setVersion(String versionName) {
        version = versionName;
    }

    /**
     * If dismiss throws, removes the fragment by TAG. The fallback needs the fragment to still be
     * attached to an activity.
     */
    public void dismissSafely() {
        try {
            dismiss();
        } catch (Exception ex) {
            DialogUtil.removeFragmentByTag(getActivity().getSupportFragmentManager(),
                    TAG);
        }
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * Stores the text for onViewCreated, while setPercentText writes it to the view right away.
     */
    public void setPercent(String percent) {
        this.percent = percent;
    }

    /**
     * Sets the scale for setProgress. For example, with max 200, setProgress(50) fills a quarter
     * of the bar. Without this call the ProgressBar default of 100 applies.
     */
    public void setMax(int maxProgress) {
        progressBar.setMax(maxProgress);
    }

    public void setPercentText(String text) {
        percentText.setText(text);
    }

    public void setCancelVisibility(int visibility) {
        cancelButton.setVisibility(visibility);
    }

    public void setOkLabel(String ok) {
        okButton.setText(ok);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel only notifies the listener, and the dialog stays until it is dismissed.
            case R.id.update_dialog_cancel:
                if (listener != null) {
                    listener.onCancel(callbackCode);
                }

                break;
            case R.id.update_dialog_ok:
                if (listener != null) {
                    listener.onOk(callbackCode);
                }

                break;
            default:
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_update_dialog,container, true);
        okButton = (Button) view.findViewById(R.id.update_dialog_ok);
        cancelButton = (ImageButton) view.findViewById(R.id.update_dialog_cancel);
        contentText = (TextView) view.findViewById(R.id.update_dialog_content);
        progressBar = (ProgressBar) view.findViewById(R.id.update_dialog_progress);
        percentText = (TextView) view.findViewById(R.id.update_dialog_percent);
        successImage = (ImageView)view.findViewById(R.id.update_dialog_downLoadSuccessImg);
        versionText = (TextView) view.findViewById(R.id.update_dialog_version);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // Back and outside taps cannot close the dialog, so only the buttons and the listener
        // drive what happens next.
        setCancelable(false);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        contentText.setText(content);
        versionText.setText(version);
        // Applies the pending visibility. Later changes need setCancelVisibility.
        cancelButton.setVisibility(cancelVisibility);
        percentText.setText(percent);
    }
}
