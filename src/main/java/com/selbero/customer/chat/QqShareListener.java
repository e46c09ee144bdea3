/*
 * Reports QQ share outcomes. Cancel and error only show a toast, while completion also sends a
 * local broadcast with action com.selbero.customer.share_qq before its success toast.
 */
package com.selbero.customer.chat;

import android.content.Intent;

import com.selbero.customer.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

final class QqShareListener implements IUiListener {

    @Override
    public void onCancel() {
        QqShareHelper.showToast(R.string.share_canceled);
    }

    @Override
    public void onComplete(Object o) {
        // 发送本地广播通知QQ分享成功
        Intent intent = new Intent("com.selbero.customer.share_qq");
        // Uses the context stored by QqShareHelper.initTencent, so that call must have happened
        // before any share completes.
        android.support.v4.content.LocalBroadcastManager.getInstance(QqShareHelper.appContext).sendBroadcast(intent);

        QqShareHelper.showToast(R.string.share_success);
    }

    @Override
    public void onError(UiError error) {
        QqShareHelper.showToast(R.string.share_failed);
    }
}
