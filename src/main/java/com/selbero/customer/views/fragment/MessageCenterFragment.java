/*
 * Lists the user's IM conversations and sends a tapped conversation to a matching screen.
 * onCreateView binds the views, then injects and attaches the presenter. onResume creates the
 * adapter once and asks the host activity's IM manager to refresh conversations; it then loads
 * them when the user is logged in and clears the list otherwise. updateConversations hands
 * conversation lists to the adapter. An item click takes an order id from the latest message, or
 * else from the target id. It then opens a group chat, a private chat for the matching object
 * name, or, for other private chats, a screen chosen by a tag in the sender id, mostly through the
 * presenter.
 */
package com.selbero.customer.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.selbero.customer.R;
import com.selbero.customer.chat.ShareFieldReader;
import com.selbero.customer.di.activity.FragmentInjector;
import com.selbero.customer.presenter.AccountPresenter;
import com.selbero.customer.views.AccountView;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.activity.contract.ContractListActivity;
import com.selbero.customer.views.activity.mediation.MediationMainActivity;
import com.selbero.customer.views.activity.mediation.MediationOrderDetailActivity;
import com.selbero.customer.views.activity.order.MyOrderDetailActivity;
import com.selbero.customer.views.activity.personalcenter.LoginActivity;
import com.selbero.customer.views.activity.service.ServiceChooseLawyerActivity;
import com.selbero.customer.views.activity.service.ServiceOrderDetailActivity;
import com.selbero.customer.views.activity.service.ServiceWriteInfoActivity;
import com.selbero.customer.views.adapter.MessageCenterAdapter;

import io.rong.imlib.model.Conversation;

import java.util.List;

public class MessageCenterFragment extends BaseFragment implements AccountView {

    @Bind(R.id.title_left_btn)
    TextView mLeftBtn;

    @Bind(R.id.title_middle_text)
    TextView mMiddleText;

    @Bind(R.id.title_right_btn)
    TextView mRightBtn;

    @Bind(R.id.no_login_container)
    LinearLayout noLoginContainer;

    @Bind(R.id.user_message_listView)
    ListView mListView;
    
    @Bind(R.id.empty_prompt)
    LinearLayout mEmptyPrompt;

    /**
     * Set by the injection call in initPresenters, which runs before attachView uses it.
     */
    public AccountPresenter presenter;

    /**
     * Created lazily on the first onResume; updateConversations returns early while it is null.
     */
    private MessageCenterAdapter adapter;

    private List<Conversation> conversations;

    /**
     * Injection has to come before attachView, because presenter is only assigned by the
     * injection.
     */
    private void initPresenters() {
        //注入依赖
        getComponent(FragmentInjector.class).injectMessageCenterFragment(this);
        presenter.attachView(this);
    }
    
    private void startLoginActivity(){
    	Intent intent = new Intent(getActivity(),LoginActivity.class);
		startActivity(intent);
    }
    @Override
	protected void onInitData() {
		// Adds this action to intentFilter, which is inherited from BaseFragment.
		intentFilter.addAction("com.selbero.customer.getrongmessage");
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_message_center, container, false);
        // Binding has to run before the setText and setVisibility calls below, which use the bound
        // fields.
        ButterKnife.bind(this, view);
        initPresenters();
        mMiddleText.setText("消息");
        mRightBtn.setText("全部已读");
        // Both title buttons start hidden; setRightButtonVisible shows the right one later when it
        // gets a non-zero size.
        mRightBtn.setVisibility(View.GONE);
        mLeftBtn.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the bound view fields stay null until onCreateView binds again.
        ButterKnife.unbind(this);
    }
    
    
    @OnClick(R.id.login_btn_id)
    void onClickLogin(){
    	if(!loginHelper.isLoggedIn()){
    		startLoginActivity();
    	}
    }
    
    @OnItemClick(R.id.user_message_listView)
    void onMsgListItemClick(int position) {
        // The adapter maps the row position to its Conversation.
        Conversation conversation = adapter.getConversation(position);
        String conversationId = conversation.getTargetId();
        String messageContentOrderId = ShareFieldReader.getOrderId(conversation.getLatestMessage());
        String orderId = null;
        // An order id in the latest message's content wins; when it is empty, the conversation
        // target id is used instead.
        if(TextUtils.isEmpty(messageContentOrderId)){
        	orderId=conversation.getTargetId();
        }else{
        	orderId = messageContentOrderId;
        }
        
        if(Conversation.ConversationType.GROUP == conversation.getConversationType()){
        	((MainActivity) getActivity()).getImManager().clearUnread(conversation);
        	// start Conversation GroupType
        	Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
    				.appendPath("conversation1").appendPath(Conversation.ConversationType.GROUP.getName().toLowerCase())
    				.appendQueryParameter("targetId", conversation.getTargetId())
    				.appendQueryParameter("title", "聊天").build();
    		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    		intent.putExtra("orderId",orderId);
    		startActivity(intent);
        }else if ( Conversation.ConversationType.PRIVATE == conversation.getConversationType()
        		&& conversation.getObjectName().equals("GLUser:CMSNtf") ) {
        	//start Conversation PrivateType
        	Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
    				.appendPath("conversation2").appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase())
    				.appendQueryParameter("targetId", conversationId).build();
    		// This private branch, for the matching object name, leaves the unread count as it is
    		// and sends no orderId extra.
    		startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }else if(Conversation.ConversationType.PRIVATE == conversation.getConversationType() 
        && !conversation.getObjectName().equals("GLUser:CMSNtf")){
        	((MainActivity) getActivity()).getImManager().clearUnread(conversation);
			// The remaining private chats pick a screen from the part of the sender user id after
			// '_'.
			String senderUserId = conversation.getSenderUserId();
			if (!TextUtils.isEmpty(senderUserId)) {
				// Only an id with exactly one underscore yields a tag. "u_1001" gives two parts
				// and tag 1001, while "a_b_1001" gives three parts and an empty tag, so nothing
				// opens.
				String[] parts = senderUserId.split("_");
				final String methodTag;
				if (parts.length == 2)
					methodTag = parts[1];
				else
					methodTag = "";
				String parentProductId;
				if (!TextUtils.isEmpty(methodTag)) {
					// Tags are compared as strings; an unmatched tag falls through and opens
					// nothing.
					switch (methodTag) {
					case "1001":
						presenter.openOrderDetail(orderId);
						break;
					case "2002":
						presenter.openContractList();
						break;
					case "3001":
						presenter.openMediationOrderDetail(orderId);
						break;
						
					case "3002":
						// Tags 3002 and 4002 read product ids from the latest message instead of
						// using orderId.
						parentProductId = ShareFieldReader.getParentProductId(conversation.getLatestMessage());
						presenter.openMediationForm(parentProductId);
						break;
					case "4001":
						presenter.openChooseLawyer(orderId);
						break;
					case "4002":
						parentProductId = ShareFieldReader.getParentProductId(conversation.getLatestMessage());
						String productId = ShareFieldReader.getProductId(conversation.getLatestMessage());
						openServiceWriteInfo(parentProductId, productId);
						break;
						
					case "4003":
						presenter.openServiceOrderDetail(orderId);
						break;
					}
				}
			}
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page start logged here pairs with the page end in onPause under the same page name.
        com.umeng.analytics.MobclickAgent.onPageStart("消息页面");
        if (adapter == null) {
            // The cast requires the host activity to be MainActivity; any other host throws
            // ClassCastException here and at the other casts.
            adapter = new MessageCenterAdapter(getContext(),((MainActivity)getActivity()).infoProvider);
            mListView.setAdapter(adapter);
            // While the adapter holds no items, the list shows mEmptyPrompt in its place.
            mListView.setEmptyView(mEmptyPrompt);
        }
        ((MainActivity)getActivity()).getImManager().refreshConversations();
        if (loginHelper.isLoggedIn()) {
            ((MainActivity)getActivity()).getImManager().loadConversations();
        }else{
        	adapter.clearConversations();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("消息页面");
    }
    
    /**
     * Time of the last accepted right-button press in milliseconds; it starts at 0, so the first
     * press always passes.
     */
    private long lastClickTime;
    @OnClick(R.id.title_right_btn)
    void rightBtnClick() {
        // Presses within 1000 ms of the last accepted one are ignored. With lastClickTime 5000, a
        // press at 5800 is dropped and one at 6200 refreshes.
        if (System.currentTimeMillis() - lastClickTime > 1 * 1000) {
            lastClickTime = System.currentTimeMillis();
            ((MainActivity)getActivity()).getImManager().refreshConversations();
        }
    }

    /**
     * Only a size of exactly zero hides the button; any other value, negative included, shows it.
     */
    public void setRightButtonVisible(int size) {
        if (size == 0) {
            mRightBtn.setVisibility(View.GONE);
        } else {
            mRightBtn.setVisibility(View.VISIBLE);
        }
    }

    public void updateConversations(List<Conversation> conversations) {
        // Null lists are ignored, as are lists that arrive before onResume has created the
        // adapter. Neither is kept for later.
        if (conversations == null || adapter == null)
            return;
        this.conversations = conversations;
        adapter.setConversations(conversations);
    }

    @Override
    public void showMessage(String msg) {
        // showMessage shows a toast, while showLoading shows the loading dialog.
        showToast(msg);
    }

    @Override
    public void hideLoading() {
        // hideLoading and dismissLoading both end in BaseFragment's dismissLoading.
        dismissLoading();
    }

    @Override
    public void openContractList() {
        Intent intent = new Intent(getActivity(), ContractListActivity.class);
        startActivity(intent);
    }

    @Override
    public void openMediationForm(String parentProductId) {
        Intent intent = new Intent(getActivity(), MediationMainActivity.class);
        intent.putExtra("parentProductId", parentProductId);
        startActivity(intent);

    }

    @Override
    public void openMediationOrderDetail(String orderId) {
        Intent intent = new Intent(getActivity(), MediationOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }



    @Override
    public void openOrderDetail(Bundle bundle) {
        // 友盟统计行为（订单列表之跳转到订单详情）
        com.umeng.analytics.MobclickAgent.onEvent(getContext(), "订单列表之跳转到订单详情");
        Intent intent = new Intent(getActivity(), MyOrderDetailActivity.class);
        intent.putExtra("bundle_data", bundle);
        startActivity(intent);
    }

    public void openServiceWriteInfo(String parentProductId, String productId) {
        Intent intent = new Intent(getActivity(), ServiceWriteInfoActivity.class);
        // Only productId goes into the intent, under the activity's EXTRA_PRODUCT_ID key.
        intent.putExtra(ServiceWriteInfoActivity.EXTRA_PRODUCT_ID, productId);
        startActivity(intent);
    }

    @Override
    public void openChooseLawyer(String orderId) {
        Intent intent = new Intent(getActivity(), ServiceChooseLawyerActivity.class);
        intent.putExtra("isNeedRequestLawyer", true);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    @Override
    public void openServiceOrderDetail(String orderId) {
        Intent intent = new Intent(getActivity(), ServiceOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so it is null while the fragment is not attached.
        return getActivity();
    }

	@Override
	public void showLoading(String message) {
		super.showLoading(message);
	}

	@Override
	public void dismissLoading() {
		super.dismissLoading();
	}


}
