/*
 * Applies UI updates for CircleFragment on the thread whose looper this handler uses, keyed by
 * message codes 1 to 5. Code 1 applies the fragment's viewInfo to the title, the right button and
 * the left button. Code 2 opens ArticleDetailActivity with articleUrl as the webUrl extra. Code 3
 * sends msg.obj to the web view bridge as ACTION_GOT_REQUEST, and codes 4 and 5 hide and show the
 * progress overlay. The handler reads fragment fields directly, so they must be set before the
 * matching message is sent.
 */
package com.selbero.customer.views.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.selbero.customer.R;
import com.selbero.customer.views.activity.ArticleDetailActivity;

class CircleHandler extends Handler {
    final CircleFragment fragment;

    CircleHandler(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch(msg.what) {
            case 1:
                //当获取到ViewInfo之后对于的显示
                if (!TextUtils.isEmpty(fragment.viewInfo.title)) {
                    fragment.mMiddleText.setText(fragment.viewInfo.title);
                }

                // Modes 1 and 3 both show the list icon and mode 2 shows the image icon. Mode 0
                // and any other value, including null, hide the right button.
                if ("1".equals(fragment.viewInfo.mode)) {
                    fragment.mRightText.setBackgroundResource(R.mipmap.btn_list);
                    fragment.mRightText.setVisibility(View.VISIBLE);
                } else if ("2".equals(fragment.viewInfo.mode)) {
                    fragment.mRightText.setBackgroundResource(R.mipmap.btn_img);
                    fragment.mRightText.setVisibility(View.VISIBLE);
                } else if ("3".equals(fragment.viewInfo.mode)) {
                    fragment.mRightText.setBackgroundResource(R.mipmap.btn_list);
                    fragment.mRightText.setVisibility(View.VISIBLE);
                } else if ("0".equals(fragment.viewInfo.mode)){
                    fragment.mRightText.setVisibility(View.GONE);
                }

                else {
                    fragment.mRightText.setVisibility(View.GONE);
                }

                // Only left_mode 4 hides the left button, and every other value, including null,
                // shows it.
                if ("4".equals(fragment.viewInfo.left_mode)) {
                    fragment.mLeftBtn.setVisibility(View.GONE);
                } else {
                    fragment.mLeftBtn.setVisibility(View.VISIBLE);
                }

                break;
            case 2:
                //打开详情界面
                Intent intent = new Intent(fragment.getActivity(), ArticleDetailActivity.class);
                intent.putExtra("webUrl", fragment.articleUrl);
                fragment.startActivity(intent);
                break;
            case 3:
                fragment.webViewClient.callHandler("ACTION_GOT_REQUEST", msg.obj);
                break;
            case 4:
                fragment.mProgressBarFrameLayout.setVisibility(View.GONE);
                break;
            case 5:
                fragment.mProgressBarFrameLayout.setVisibility(View.VISIBLE);
                break;


        }
        // The base handler runs after every message, known code or not.
        super.handleMessage(msg);
    }
}
