/*
 * Lists the user's notifications, sorted by MyMessageTimeComparator, and reloads them on every
 * resume and on the local "message_update" broadcast. UserMessagePresenter drives it: the activity
 * asks it to load, open, mark read or log a message, and it calls back through showUserMessages,
 * openOrderDetail, showMessageDetail, openLinkedPage and openOrder. Intent extras, both at
 * creation and on onNewIntent, can ask for an opened notification to be logged. Leaving with the
 * back button or the left title button marks type-1 notices as read, and the right button marks
 * every message read and then broadcasts the reload.
 */
package com.selbero.customer.views.activity.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.selbero.customer.R;
import com.selbero.customer.entity.UserMessage;
import com.selbero.customer.presenter.UserMessagePresenter;
import com.selbero.customer.views.MessageView;
import com.selbero.customer.views.activity.ArticleDetailActivity;
import com.selbero.customer.views.activity.BaseActivity;
import com.selbero.customer.views.activity.mediation.MediationMainActivity;
import com.selbero.customer.views.activity.mediation.MediationOrderDetailActivity;
import com.selbero.customer.views.activity.order.MyOrderDetailActivity;
import com.selbero.customer.views.adapter.UserMessageAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.List;

public class MyMessageNotificationActivity extends BaseActivity implements MessageView {

    @Bind(R.id.title_middle_text)
    TextView mMiddleText;

    @Bind(R.id.user_message_listView)
    ListView mListView;

    @Bind(R.id.user_message_prompt)
    TextView mTextView;

    @Bind(R.id.title_right_btn)
    TextView mRightBtn;

    /**
     * Holds the list on screen. markNoticesRead, rightBtnClick and onMsgListItemClick all read
     * messages from it by position.
     */
    private UserMessageAdapter adapter;
    private UserMessagePresenter presenter;

    /**
     * Value 1, together with a "intent_key_message_data" extra, asks for that message's opening to
     * be logged. It is read both at creation and on onNewIntent.
     */
    private int insertFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message_center);
        ButterKnife.bind(this);
        presenter = activityComponent.getUserMessagePresenter();
        presenter.attachView(this);
        mMiddleText.setText(R.string.text_message);
        mRightBtn.setText("全部已读");
        mRightBtn.setVisibility(View.VISIBLE);
        // getIntExtra returns 0 when the extra is absent, so logging happens only when the sender
        // set the flag to 1.
        insertFlag = getIntent().getIntExtra("intent_key_insert_to_messageactivity", 0);
        UserMessage userMessage = (UserMessage) getIntent().getSerializableExtra("intent_key_message_data");
        // Logging the opened notification needs both the flag and a non-null message. Either one
        // alone is ignored.
        if (insertFlag == 1 && userMessage != null) {
            presenter.logNotificationOpened(userMessage);
        }
        // The adapter gets the presenter as well as the context.
        adapter = new UserMessageAdapter(this, presenter);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initViews() {
        // onBroadcastReceived and rightBtnClick use this same action string, so keep all three in sync.
        intentFilter.addAction("com.selbero.customer.message_update");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the list is
        // always loaded when the screen appears.
        presenter.loadUserMessages();

    }

    @Override
    protected void onBroadcastReceived(Context context, Intent intent) {
        super.onBroadcastReceived(context, intent);
        // The constant is compared first, so a null action simply fails the check.
        if ("com.selbero.customer.message_update".equals(intent.getAction())) {
            presenter.loadUserMessages();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the getIntent calls below read the new intent. Without it they would
        // read the one that started the activity.
        setIntent(intent);
        insertFlag = getIntent().getIntExtra("intent_key_insert_to_messageactivity", 0);
        UserMessage userMessage = (UserMessage) getIntent().getSerializableExtra("intent_key_message_data");
        if (insertFlag == 1 && userMessage != null) {
            presenter.logNotificationOpened(userMessage);
        }
    }

    @Override
    public void showUserMessages(List<UserMessage> userMessages) {
        // Sorts, in place, the list the presenter passed in, and only then hands it to the
        // adapter.
        Collections.sort(userMessages, new MyMessageTimeComparator(this));
        adapter.setMessages(userMessages);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openOrderDetail(String orderId) {
        // MyOrderDetailActivity gets orderId nested in a Bundle under "bundle_data".
        // openOrder, by contrast, puts orderId directly on the intent.
        Intent intent = new Intent(this, MyOrderDetailActivity.class);
        // The target screen reads orderId from the nested Bundle stored under "bundle_data".
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        intent.putExtra("bundle_data", bundle);
        startActivity(intent);
    }

    @Override
    public void showMessageDetail(UserMessage message) {
        Intent intent = new Intent(this, ArticleDetailActivity.class);
        // The message's actLink is passed to the detail screen as "webUrl".
        intent.putExtra("webUrl", message.actLink);
        startActivity(intent);
    }

    @Override
    public void openLinkedPage() {
        // Look up the mediation product (type "1") among the special products and use it as parent product
        boolean flag = false;
        // Any earlier mediation order form is cleared before a new parent product is chosen.
        if(sessionManager.getMediationOrderForm() != null){
            sessionManager.getMediationOrderForm().clear();
        }

        if (sessionManager.getIndexCards()!=null&&sessionManager.getIndexCards().getSpecialProductList()!=null){
            for (int i = 0; i < sessionManager.getIndexCards().getSpecialProductList().size(); i++) {
                if("1"
                        .equals(sessionManager.getIndexCards().getSpecialProductList().get(i).productType)){
                    // Only the first product of type "1" is used because of the break. If none is
                    // found, flag stays false and the toast below is shown.
                    flag = true;
                    sessionManager.getMediationOrderForm().setParentProductId(sessionManager.getIndexCards().getSpecialProductList().get(i).productId);
                    break;
                }
            }
        }
        if(flag){
            startActivity(new Intent(MyMessageNotificationActivity.this,
                    MediationMainActivity.class));
        }else {
            showToastShort("当前暂不支持律师代你说服务");
        }
    }

    @Override
    public void openOrder(String orderId) {
        Intent intent = new Intent(this, MediationOrderDetailActivity.class);
        // CLEAR_TOP means that if this detail screen is already in the task, the activities above
        // it are closed and it receives the new intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    @Override
    public void showLoading(String errorMsg) {
        showLoadingDialog(errorMsg);
    }

    @Override
    public void showMessage(String errorMsg) {
        showToastShort(errorMsg);
    }


    @OnItemClick(R.id.user_message_listView)
    void onMsgListItemClick(int position) {
        MobclickAgent.onEvent(getContext(), "通知中心之跳转详情");
        // position comes from the list click and indexes the adapter's current, sorted list.
        UserMessage item = adapter.getMessage(position);

        presenter.openUserMessage(item);
    }

    // Marks unread notices as read, except business types 7 and 8
    private void markNoticesRead() {
        // A message is marked only if it is unread, has noticeType 1 and has a buType other than 7
        // and 8. For example, unread with noticeType 1 and buType 3 is marked, but buType 7, or
        // noticeType 2, is left unread.
        if (adapter.getCount() > 0) {
            for (int i = 0; i < adapter.getCount(); i++) {
                UserMessage item = adapter.getMessage(i);
                if (item.readFlag == 0 && item.noticeType==1 && item.buType!=7 && item.buType!=8) {
                    // readFlag is set locally as well as through the presenter, so the list item
                    // shows as read without a reload.
                    item.readFlag = 1;
                    presenter.markRead(item);
                }
            }
        }
    }

    @OnClick(R.id.title_left_btn)
    void finishThis() {
        MobclickAgent.onEvent(getContext(), "通知中心之返回");
        // Marks the notices before finish, while the adapter still holds the list.
        markNoticesRead();
        finish();
    }

    @OnClick(R.id.title_right_btn)
    void rightBtnClick() {
        // Unlike markNoticesRead, this marks every unread message, whatever its noticeType or
        // buType.
        if (adapter.getCount() > 0) {
            for (int i = 0; i < adapter.getCount(); i++) {
                UserMessage item = adapter.getMessage(i);
                if (item.readFlag == 0) {
                    item.readFlag = 1;
                    presenter.markRead(item);
                }
            }
        }
        // This activity's own onBroadcastReceived handles this action and reloads the list.
        Intent intent = new Intent("com.selbero.customer.message_update");
        // The broadcast is local to the app process, and this activity's filter from initViews
        // picks it up to reload.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void showLoadingDialog(String msg) {
        // Only delegates to BaseActivity. showLoading reaches the dialog through this method.
        super.showLoadingDialog(msg);
    }


    @Override
    public void hideLoading() {
        // Presenter callback that closes the dialog opened by showLoading.
        dismissLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // Marks the notices first, then lets the default back handling close the screen.
        markNoticesRead();
        super.onBackPressed();
    }
}
