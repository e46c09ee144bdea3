/*
 * Shows app update details and download progress, with an OK button and an optional close button.
 * Both buttons report to an UpdateButtonListener with a request id. Content, version, percent text
 * and close-button visibility are stored by setters and written once in onViewCreated. The other
 * setters change the views directly while the dialog is visible. Clicks never close the dialog and
 * it is non-cancelable, so the caller decides when to call dismissSafely.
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
import com.selbero.customer.utils.DialogFactory;

/**
 * 升级App对话框
 */
public class UpdateAppDialog extends BaseDialogFragment {

    public static final String TAG = UpdateAppDialog.class.getSimpleName();

    private Button okButton;

    private ImageButton cancelButton;

    // 更新内容.
    private TextView contentText;

    private TextView versionText;

    private TextView percentText;

    private ProgressBar progressBar;

    private ImageView successImage;

    private UpdateButtonListener listener;

    /**
     * Like version and percent, this is written to its view only in onViewCreated. Changing it
     * afterwards does not update the screen.
     */
    String content = "";

    // 包含版本号.
    String version = "";

    String percent = "";

    // 关闭button显隐.
    int cancelVisibility = View.VISIBLE;

    private int requestId = 0;

    public static UpdateAppDialog newInstance()
    {
        return new UpdateAppDialog();
    }

    public void setListener(UpdateButtonListener listner) {
        this.listener = listner;
    }

    /**
     * Acts on the view directly, so like the other direct setters it needs onCreateView to have
     * run.
     */
    public void setOkEnabled(boolean enabled) {
        this.okButton.setEnabled(enabled);
    }

    /**
     * showSuccess and showPercent toggle between the percent text and the success image; each
     * hides the other.
     */
    public void showSuccess() {
        this.percentText.setVisibility(View.GONE);
        this.successImage.setVisibility(View.VISIBLE);
    }

    public void setCancelVisibilityOnCreate(int visibility) {
        this.cancelVisibility = visibility;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void showPercent() {
        this.percentText.setVisibility(View.VISIBLE);
        this.successImage.setVisibility(View.GONE);
    }

    public void setRequestId(int id) {
        this.requestId = id;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * If dismiss() throws, removes the fragment by TAG through DialogFactory, which needs an
     * attached activity.
     */
    public void dismissSafely()
    {
        try {
            this.dismiss();
        } catch (Exception e) {
            DialogFactory.removeFragment(getActivity().getSupportFragmentManager(), TAG);
        }
    }

    /**
     * Read against setMax. With a max of 100 and progress of 40, the bar is 40 percent filled. The
     * percent text is separate and is set with setPercentText.
     */
    public void setProgress(int progress) {
        this.progressBar.setProgress(progress);
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setMax(int max) {
        this.progressBar.setMax(max);
    }

    public void setPercentText(String percent) {
        this.percentText.setText(percent);
    }

    public void setCancelButtonVisibility(int visibility) {
        this.cancelButton.setVisibility(visibility);
    }

    public void setOkText(String text)
    {
        this.okButton.setText(text);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clicks only notify the listener. With no listener nothing happens and the dialog
            // stays open.
            case R.id.update_dialog_ok:
                if (this.listener != null) {
                    this.listener.onOk(this.requestId);
                }
                break;

            case R.id.update_dialog_cancel:
                if (this.listener != null) {
                    this.listener.onCancel(this.requestId);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.fragment_update_dialog, container, true);

        this.okButton = (Button) dialogView.findViewById(R.id.update_dialog_ok);
        this.cancelButton = (ImageButton) dialogView.findViewById(R.id.update_dialog_cancel);
        this.contentText = (TextView) dialogView.findViewById(R.id.update_dialog_content);
        this.progressBar = (ProgressBar) dialogView.findViewById(R.id.update_dialog_progress);
        this.percentText = (TextView) dialogView.findViewById(R.id.update_dialog_percent);
        this.successImage = (ImageView) dialogView.findViewById(R.id.update_dialog_downLoadSuccessImg);
        this.versionText = (TextView) dialogView.findViewById(R.id.update_dialog_version);

        return dialogView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside touches cannot close this dialog.
        this.setCancelable(false);

        this.okButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        this.contentText.setText(this.content);
        this.versionText.setText(this.version);
        // Uses the value from setCancelVisibilityOnCreate; setCancelButtonVisibility changes it
        // later.
        this.cancelButton.setVisibility(this.cancelVisibility);
        this.percentText.setText(this.percent);
    }

    public interface UpdateButtonListener {
        void onOk(int requestId);
        void onCancel(int requestId);
    }
}
