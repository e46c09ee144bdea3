/*
 * Builds a cancelable loading dialog with an animated image, and adds or removes DialogFragments
 * by tag in a support FragmentManager, replacing any fragment already held under that tag.
 */
package com.selbero.customer.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.selbero.customer.R;

public class DialogUtil {

    public static Dialog createLoadingDialog(Context context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.view_loading, null);
        ImageView spaceshipImage = (ImageView) v.findViewById(R.id.loadimg_img);
        spaceshipImage.setBackgroundResource(R.drawable.anim_loading);
        AnimationDrawable spaceshipAnimation = (AnimationDrawable) spaceshipImage.getBackground();
        // The frame animation on the image background is started before the dialog is shown, so it
        // is already running when the dialog appears.
        spaceshipAnimation.start();
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        loadingDialog.setCancelable(true);
        loadingDialog.setContentView(v);
        return loadingDialog;
    }

    public static void showFragment(android.support.v4.app.FragmentManager fm, android.support.v4.app.DialogFragment frag, String tag) {
        // Any exception from the transaction, such as committing after the activity state was
        // saved, is swallowed and the fragment is simply not shown.
        try {
            FragmentTransaction ft = fm.beginTransaction();
            Fragment prev = fm.findFragmentByTag(tag);
            // Removing the old fragment in the same transaction as the add swaps them in one
            // commit.
            if (prev != null) {
                ft.remove(prev);
            }
            ft.add(frag, tag);
            ft.commit();
        } catch (Exception exception) {

        }
    }

    public static void removeFragmentByTag(android.support.v4.app.FragmentManager fm, String Tag) {
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag(Tag);
        if (prev != null) {
            ft.remove(prev);
            ft.commit();
        }
    }

}
