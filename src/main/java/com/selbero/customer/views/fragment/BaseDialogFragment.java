/*
 * Base dialog fragment that shows its content full-screen over a translucent, title-less theme
 * with a transparent window background, and gives subclasses short toast helpers. The style is set
 * in onCreate so that it is in place before onCreateDialog builds the dialog. When no dialog
 * exists, onActivityCreated turns dialog mode off so the fragment can also run as an ordinary
 * embedded fragment.
 */
package com.selbero.customer.views.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

public class BaseDialogFragment extends DialogFragment implements View.OnClickListener {
    public static final String TAG = BaseDialogFragment.class.getSimpleName();

    /**
     * 显示Toast
     */
    public void showToast(int textResId) {
        Toast.makeText(getActivity(), textResId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示Toast
     */
    public void showToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // This must run before super: with dialog mode left on, the base class would try to attach
        // this fragment's view to a dialog that doesn't exist.
        if (getDialog() == null) {
            setShowsDialog(false);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
    }

    public void onClick(View v) {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // Color 0 is fully transparent, so only the content drawn by the fragment shows, not the
        // theme's window background.
        window.setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }
}
