/*
 * Shows the user's messages in a list backed by an adapter, while a presenter loads the data and
 * calls back through the view methods. onCreate binds the views, attaches the presenter, installs
 * the adapter and loads the messages. onResume and the message_update local broadcast both reload.
 * Marking messages read changes each item in memory and reports it to the presenter. An intent
 * with insert flag 1 and a message hands that message to the presenter, both at creation and when
 * a running instance is reused.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selbero.customer.R;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.presenter.PresenterMyMsgCenter;
import com.selbero.customer.views.MyMessageCenterView;
import com.selbero.customer.views.activity.ArticleDetailActivity;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.activity.mediation.MediationFlowActivity;
import com.selbero.customer.views.activity.mediation.MediationOrderDetailActivity;
import com.selbero.customer.views.activity.order.MyOrderDetailActivity;
import com.selbero.customer.views.adapter.UserMessageAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class MyMessageCenterActivity extends BaseActivity implements
		MyMessageCenterView {
	/**
	 * Set in onCreate, so every handler and callback relies on onCreate having run first.
	 */
	private PresenterMyMsgCenter presenter;
	ListView listView;

	TextView textView;
	TextView middleText;
	TextView rightButton;
	/**
	 * Holds the current list; getMessage(position) maps a row index back to its message.
	 */
	private UserMessageAdapter adapter;

	void openMessageDetail(int position) {
		MobclickAgent.onEvent(getViewContext(), "msg_center_detail");
		UserMessage message = adapter.getMessage(position);
		presenter.onMessageClick(message);
	}

	/**
	 * readFlag is set locally before the presenter is told, so the shown items change even before
	 * a reload. For example, with flags 0, 1 and 0, the presenter gets two calls. The broadcast is
	 * sent even when the list is empty.
	 */
	void onMarkAllReadClicked() {
		UserMessage message;
		if (adapter.getCount() > 0) {
			for (int i = 0; i < adapter.getCount(); i++) {
				message = adapter.getMessage(i);
				if (message.readFlag == 0) {
					message.readFlag = 1;
					presenter.setMessageRead(message);
				}
			}
		}
		// 广播通知更新消息的显示
		Intent intent = new Intent("com.selbero.customer.message_update");
		// This activity also listens for this action, so it reloads its own list through
		// onBroadcastReceived.
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
	}

	/**
	 * Unread notices are marked before finishing; onBackPressed does the same for the system back
	 * key.
	 */
	void onBackClicked() {
		MobclickAgent.onEvent(getViewContext(), "msg_center_back");
		markNoticesRead();
		this.finish();
	}

	@Override
	public void onViewRefresh() {
		this.refreshView();

	}

	@Override
	public Context getViewContext() {

		return this;
	}

	@Override
	protected void addReceiverActions() {
		// Registering the action here lets the broadcast from onMarkAllReadClicked reach
		// onBroadcastReceived.
		intentFilter.addAction("com.selbero.customer.message_update");
	}

	@Override
	public void refreshView() {
		super.refreshView();
	}

	@Override
	public void showDialogMessage(String msg) {

		super.showDialogMessage(msg);
	}

	/**
	 * Read from the intent extra, which defaults to 0. Only the value 1 passes an inserted message
	 * to the presenter.
	 */
	private int insertFlag = 0;

	@Override
	public void onBackPressed() {
		markNoticesRead();
		super.onBackPressed();
	}

	/**
	 * Uses the string as an order id and opens the mediation order detail screen. CLEAR_TOP brings
	 * an existing instance of that screen forward instead of stacking a new one.
	 */
	@Override
	public void showToast(String message) {
		Intent intent = new Intent(this, MediationOrderDetailActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("orderid", message);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_center);
		ButterKnife.inject(this);
		presenter = presenterFactory.getMyMsgCenterPresenter();
		presenter.attachView(this);
		middleText.setText(R.string.message_my_msg_center);
		rightButton.setText("全部已读");
		rightButton.setVisibility(View.VISIBLE);
		insertFlag = getIntent().getIntExtra(
				"intent_key_insert_to_messageactivity", 0);
		UserMessage insertMsg = (UserMessage) getIntent()
				.getSerializableExtra("intent_key_message_data");
		adapter = new UserMessageAdapter(this, presenter);
		listView.setAdapter(adapter);
		presenter.loadMessages();
		if (insertFlag == 1 && insertMsg != null) {
			presenter.handleInsertedMessage(insertMsg);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent is needed so that getIntent below returns the new extras rather than the
		// launch intent.
		setIntent(intent);
		insertFlag = getIntent().getIntExtra(
				"intent_key_insert_to_messageactivity", 0);
		UserMessage insertMsg = (UserMessage) getIntent()
				.getSerializableExtra("intent_key_message_data");
		if (insertFlag == 1 && insertMsg != null) {
			presenter.handleInsertedMessage(insertMsg);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so the first display calls loadMessages twice.
		presenter.loadMessages();
	}

	@Override
	protected void onBroadcastReceived(Context context, Intent intent) {
		super.onBroadcastReceived(context, intent);
		String action = intent.getAction();
		if ("com.selbero.customer.message_update".equals(action)) {
			presenter.loadMessages();
		}
	}

	private void markNoticesRead() {
		UserMessage message;
		if (adapter.getCount() > 0) {
			for (int i = 0; i < adapter.getCount(); i++) {
				message = adapter.getMessage(i);
				// Only unread notices with noticeType 1 are marked. For example, readFlag 0,
				// noticeType 1, buType 7 stays unread.
				if (message.readFlag == 0 && message.noticeType == 1
						&& message.buType != 7 && message.buType != 8) { // 不处理 buType 为 7 和 8 的消息
					message.readFlag = 1;
					presenter.setMessageRead(message);
				}
			}
		}
	}

	@Override
	public void showMessages(List<UserMessage> list) {
		// Replaces the adapter's data, and notifyDataSetChanged makes the list redraw.
		adapter.setMessages(list);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showMessageDetail(UserMessage message) {
		Intent i = new Intent(this, ArticleDetailActivity.class);
		i.putExtra("webUrl", message.actLink);
		startActivity(i);
	}

	@Override
	public void showErrorMessage(String orderId) {
		// The order id is wrapped in a Bundle under bundle_data, unlike showToast, which puts
		// orderid directly on the intent.
		Intent i = new Intent(this, MyOrderDetailActivity.class);
		Bundle b = new Bundle();
		b.putString("orderid", orderId);
		i.putExtra("bundle_data", b);
		startActivity(i);
	}

	@Override
	public void showPromptMessage(String message) {
		showDialogMessage(message);
	}

	@Override
	public void showEmptyState() {
		// Clears the order parameters, then looks for a catalog middle product to use as the
		// parent product.
		if (appData.getOrderParams() != null) {
			appData.getOrderParams().clear();
		}
		boolean isValidType = false;

		if (appData.getProductCatalog() != null
				&& appData.getProductCatalog().getMiddleProductList() != null) {
			// Stops at the first product whose productType is "1"; a null catalog or list leaves
			// isValidType false.
			for (int i = 0; i < appData.getProductCatalog()
					.getMiddleProductList().size(); i++) {
				if ("1".equals(appData.getProductCatalog()
						.getMiddleProductList().get(i).productType)) {
					isValidType = true;
					appData.getOrderParams().setParentProductId(
							appData.getProductCatalog()
									.getMiddleProductList().get(i).productId);
					break;
				}
			}
		}
		if (isValidType) {
			startActivity(new Intent(this, MediationFlowActivity.class));
		} else {
			// When no product matched, a short toast is shown and no screen is opened.
			showShortToast("当前暂不支持律师代你说服务");
		}
	}

	@Override
	public void showToast2(String msg) {
		// Shows the text directly as a short toast.
		showShortToast(msg);
	}
}
