/*
 * Handles the article page's UI updates on the thread that built this handler, choosing the work
 * by message.what. Code 1 applies the loaded article's title and a right-hand button chosen by its
 * mode, 2 opens a new article page, 3 hands message.obj to the web page bridge, and 4 and 5 hide
 * and show the progress overlay. Any other code reaches default and changes nothing. Other classes
 * post these codes through activity.handler, so updates to the views happen here rather than on a
 * network thread.
 */
package com.selbero.customer.views.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.selbero.customer.R;

class ArticleDetailHandler extends Handler {
  final ArticleDetailActivity activity;

  ArticleDetailHandler(ArticleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message message) {
    Intent intent;
    switch (message.what) {
        // article loaded: show title and right button by mode
        case 1:
            // An empty or null title leaves the text already on screen as it is.
            if(!TextUtils.isEmpty(activity.article.title)) {
                activity.mMiddleText.setText(activity.article.title);
            }
            // Modes "1" and "3" both show the list icon and "2" shows the image icon. "0", any
            // other value and a null mode all hide the button, because "x".equals(null) is false.
            if("1".equals(activity.article.mode)){
                activity.mRightText.setBackgroundResource(R.mipmap.btn_list);
                activity.mRightText.setVisibility(View.VISIBLE);
            }else if("2".equals(activity.article.mode)){
                activity.mRightText.setBackgroundResource(R.mipmap.btn_img);
                activity.mRightText.setVisibility(View.VISIBLE);
            }else if("3".equals(activity.article.mode)){
                activity.mRightText.setBackgroundResource(R.mipmap.btn_list);
                activity.mRightText.setVisibility(View.VISIBLE);
            }else if("0".equals(activity.article.mode)){
                activity.mRightText.setVisibility(View.GONE);
            }else{
                activity.mRightText.setVisibility(View.GONE);
            }
            break;
        // open the url the page reported (UrlMetaHandler) in a new article page
        case 2:
            intent = new Intent(activity, ArticleDetailActivity.class);
            // activity.url is read when the message is handled, not when it was sent, so a later
            // change to the field wins.
            intent.putExtra("webUrl", activity.url);
            activity.startActivity(intent);
            break;
        // pass the request result to the web page
        case 3:
            // message.obj goes to the page unchanged, so whoever sends code 3 must put a value the
            // bridge can pass on.
            activity.webViewBridge.callHandler("ACTION_GOT_REQUEST", message.obj);
            break;
        // loading finished
        case 4:
            activity.mProgressBarFrameLayout.setVisibility(View.GONE);
            break;
        // loading started
        case 5:
            activity.mProgressBarFrameLayout.setVisibility(View.VISIBLE);
            break;
        default:
            break;
    }
    super.handleMessage(message);
  }
}
