/*
 * Creates a cancelable loading dialog around an inflated layout whose image runs a frame
 * animation. It also adds or removes fragments by tag through a FragmentManager's transaction.
 */
package com.selbero.customer.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.selbero.customer.R;

/**
 * 自定义Dialog创建
 *
 */
public class DialogFactory {

    /**
     * 得到自定义蒙层Dialog(context为Activity Context)
     * @param context
     * @param msg
     * @return
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        // 首先得到整个View
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_loading, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.loadimg_img);
        imageView.setBackgroundResource(R.drawable.anim_loading);
        // The cast needs the anim_loading background to be an AnimationDrawable; another drawable
        // type throws ClassCastException. Starting it here means the frames are already running
        // when the dialog is shown.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();

        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
        loadingDialog.setCancelable(true);// 可以用“返回键”取消
        loadingDialog.setContentView(view);// 设置布局
        return loadingDialog;
    }

   
    /**
     * Any exception thrown during the transaction calls is caught and dropped, so the caller gets
     * no sign of failure. A fragment already held under the same tag is passed to the transaction
     * before the new dialog fragment.
     */
    public static void showDialogFragment(FragmentManager manager, DialogFragment dialogFragment, String tag){
        try {
            FragmentTransaction transaction = manager.a();
            Fragment fragment = manager.findFragmentByTag(tag);
            if(fragment != null){
                transaction.a(fragment);//移除已存在的旧fragment
            }
            
            transaction.a(dialogFragment, tag);
            transaction.b();
        }catch (Exception e){
        }
    }

    /**
     * Unlike showDialogFragment, exceptions here reach the caller; with no fragment under the tag,
     * nothing further is done with the transaction.
     */
    public static void removeFragment(FragmentManager manager, String tag){
        FragmentTransaction transaction = manager.a();
        Fragment fragment = manager.findFragmentByTag(tag);
        if(fragment != null){
            transaction.a(fragment);//移除已存在的旧fragment
            transaction.b();
        }
    }
}
