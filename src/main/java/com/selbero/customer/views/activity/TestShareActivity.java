/*
 * Test screen that starts social sharing through a Handler. Each click handler only posts a
 * numeric message code. handleMessage runs later on that handler, maps the code to a share target,
 * sets up that platform's helper, and shares a fixed link, title, text and image. onCreate binds
 * the views and then sets up the title bar. The back key and the left title button both close the
 * screen through finishThis.
 */
package com.selbero.customer.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbero.customer.R;
import com.selbero.customer.chat.QqShareHelper;
import com.selbero.customer.chat.WeChatShare;
import com.selbero.customer.chat.WeiboShareHelper;

public class TestShareActivity extends BaseActivity{
	@Bind(R.id.title_middle_text) TextView mMiddleText;
	@Bind(R.id.title_right_btn) TextView mRightBtn;
	@Override
	public void onBackPressed() {
		finishThis();
	}
	@OnClick(R.id.title_left_btn)
	void finishThis(){
		finish();
	}
	@OnClick(R.id.share_weixin)
	void clickWeiXinShare(){
		// The codes posted by these handlers must match the case labels in handleMessage; a code
		// with no case falls to default and does nothing.
		handler.sendEmptyMessage(1);
	}
	@OnClick(R.id.share_weixin1)
	void clickWeixin1Share(){
		handler.sendEmptyMessage(2);
	}
	@OnClick(R.id.share_qq)
	void clickQQShare(){
		handler.sendEmptyMessage(3);
	}
	@OnClick(R.id.share_QQzone)
	void clickQzoneShare(){
		handler.sendEmptyMessage(4);
	}
	@OnClick(R.id.share_weibo)
	void clickWeiboShare(){
		handler.sendEmptyMessage(5);
	}
	@OnClick(R.id.pay_WX)
	void clickPAyWX(){
		handler.sendEmptyMessage(5);
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		// Each case registers or initialises its helper right before sharing, so a share works
		// even if no other case has run first. Cases 1 and 2 differ only in their last argument.
		switch (msg.what) {
		case 1:
			WeChatShare.registerWeChat(this);
			WeChatShare.shareToWeChat(this, "http://www.baidu.com", "我是title", "我是Content", "http://img3.cache.netease.com/photo/0005/2013-03-07/8PBKS8G400BV0005.jpg", 0);
			break;
		case 2:
			WeChatShare.registerWeChat(this);
			WeChatShare.shareToWeChat(this, "http://www.baidu.com", "我是title", "我是Content", "http://img3.cache.netease.com/photo/0005/2013-03-07/8PBKS8G400BV0005.jpg", 1);
			break;
		case 3:
			QqShareHelper.initTencent(this);
			QqShareHelper.shareToQq(this, "http://www.baidu.com", "我是title", "我是Content", "http://img3.cache.netease.com/photo/0005/2013-03-07/8PBKS8G400BV0005.jpg");
			break;
		case 4:
			QqShareHelper.initTencent(this);
			QqShareHelper.shareToQzone(this, "http://www.baidu.com", "我是title", "我是Content", "http://img3.cache.netease.com/photo/0005/2013-03-07/8PBKS8G400BV0005.jpg");
			break;
		case 5:
			WeiboShareHelper.getInstance().initApi(this);
			WeiboShareHelper.getInstance().shareToWeibo(this, "http://www.baidu.com", "我是title", "我是Content", "http://img1.imgtn.bdimg.com/it/u=340687543,266396640&fm=21&gp=0.jpg");
			break;

		default:
			break;
		}
		
		// Every message is passed on to the base class after the share call, including codes with
		// no case here.
		return super.handleMessage(msg);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_share_activity);
		// Binding has to follow setContentView, or mMiddleText and mRightBtn would still be null
		// on the next two lines.
		ButterKnife.bind(this);
		mMiddleText.setText("分享测试");
		mRightBtn.setVisibility(View.GONE);
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}
}
