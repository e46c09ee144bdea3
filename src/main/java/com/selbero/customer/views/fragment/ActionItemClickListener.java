/*
 * Handles a tap on one campaign page. It either sends a user who is not logged in to
 * LoginActivity, or saves the entry and opens its URL, with token and phone added, in
 * ArticleDetailActivity and then closes the dialog.
 */
package com.selbero.customer.views.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.selbero.customer.R;
import com.selbero.customer.chat.UserActionUtil;
import com.selbero.customer.views.activity.ArticleDetailActivity;
import com.selbero.customer.views.activity.personalcenter.LoginActivity;

class ActionItemClickListener implements View.OnClickListener {
    final ActionCenterFragment fragment;
    /**
     * Index into fragment.actions, matching the page this listener was attached to.
     */
    final int position;
    final ImageView badge;

    ActionItemClickListener(ActionCenterFragment fragment, int position, ImageView badge) {
        this.fragment = fragment;
        this.position = position;
        this.badge    = badge;
    }

    @Override
    public void onClick(View v) {
        // An entry with a null or empty activityUrl ignores the tap.
        if (fragment.actions.get(position) == null
                || TextUtils.isEmpty(fragment.actions.get(position).activityUrl)) {
            return;
        }
        // Login is required only when isNeedLogin is "1"; the dialog stays open while
        // LoginActivity starts.
        if ("1".equals(fragment.actions.get(position).isNeedLogin)
                && !fragment.session.isLoggedIn()) {
            fragment.showToast(fragment.getString(R.string.login_is_invalid));
            Intent loginIntent = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(loginIntent);
        } else {
            // Saving the entry makes containsAction report it, so the badge stays hidden the next
            // time the dialog is built.
            badge.setVisibility(View.GONE);
            UserActionUtil.saveAction(fragment.actionStore,
                    fragment.actions.get(position));
            Intent intent = new Intent(fragment.getActivity(),
                    ArticleDetailActivity.class);
            // Uses "&" if the URL already holds "?", otherwise "?": "a/b?id=3" becomes
            // "a/b?id=3&token=T&phone=P" and "a/b" becomes "a/b?token=T&phone=P".
            intent.putExtra("webUrl",
                    fragment.actions.get(position).activityUrl
                            + (fragment.actions.get(position).activityUrl.contains("?") ? "&" : "?")
                            + "token=" + fragment.session.getLoginUser().getUserToken()
                            + "&phone=" + fragment.session.getLoginUser().getUserPhone()
            );
            fragment.startActivity(intent);
            fragment.dismissSafely();
        }

    }
}
