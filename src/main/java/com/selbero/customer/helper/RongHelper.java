package com.selbero.customer.helper;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.selbero.customer.R;
import com.selbero.customer.custommessage.message.BeginServiceMessage;
import com.selbero.customer.custommessage.message.ConfirmPayMessage;
import com.selbero.customer.custommessage.message.EvaluationMessage;
import com.selbero.customer.custommessage.message.GLUserSystemMessage;
import com.selbero.customer.custommessage.message.MyServiceJumpOrderDetailMessage;
import com.selbero.customer.custommessage.message.MyServiceJumpPlaceOrderMessage;
import com.selbero.customer.custommessage.message.MyServicePackagePointMessage;
import com.selbero.customer.custommessage.message.NormalMessage;
import com.selbero.customer.custommessage.message.Other1Message;
import com.selbero.customer.custommessage.message.Other2Message;
import com.selbero.customer.custommessage.message.OtherMessage;
import com.selbero.customer.custommessage.message.PayAgainMessage;
import com.selbero.customer.custommessage.message.PayMessage;
import com.selbero.customer.custommessage.message.RefundMessage;
import com.selbero.customer.custommessage.message.SeeAgreementMessage;
import com.selbero.customer.custommessage.provider.BeginServiceProvider;
import com.selbero.customer.custommessage.provider.ConfirmPayProvider;
import com.selbero.customer.custommessage.provider.EvaluationProvider;
import com.selbero.customer.custommessage.provider.MyServiceJumpOrderDetailProvider;
import com.selbero.customer.custommessage.provider.MyServiceJumpPlaceOrderProvider;
import com.selbero.customer.custommessage.provider.MyservicePackagePointProvider;
import com.selbero.customer.custommessage.provider.NormalProvider;
import com.selbero.customer.custommessage.provider.PayAgainProvider;
import com.selbero.customer.custommessage.provider.PayProvider;
import com.selbero.customer.custommessage.provider.RefundProvider;
import com.selbero.customer.custommessage.provider.SeeAgreementProvider;
import com.selbero.customer.database.OrmLiteDBHelper;
import com.selbero.customer.entity.RongLawyerInfo;
import com.selbero.customer.network.ICustomerRequestApi;
import com.selbero.customer.utils.SharePreferenceUtil;
import com.selbero.customer.views.activity.MainActivity;
import com.selbero.customer.views.activity.MyRongPrivateConversationActivity;
import com.selbero.customer.views.activity.PhotoActivity;
import com.selbero.customer.views.activity.service.ServiceMainActivity;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.provider.CameraInputProvider;
import io.rong.imkit.widget.provider.ImageInputProvider;
import io.rong.imkit.widget.provider.InputProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.notification.PushNotificationMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Serves as both the conversation behaviour listener and the push-message listener once
 * registerListeners has run. One instance holds the token, the signed-in user id and the lawyer
 * cache for the whole app.
 */
public class RongHelper implements RongIM.ConversationBehaviorListener, RongIMClient.OnReceivePushMessageListener {
    private final SharePreferenceUtil sharePreferenceUtil;
    private final ICustomerRequestApi requestApi;
    /**
     * Must be set through setRongToken before connect or openConversation, which show a toast and
     * do nothing while it is empty. It is cleared when the server rejects the token.
     */
    public String rongToken;
    /**
     * Stays null until a connect succeeds, then holds the user id the SDK returned.
     */
    public String currentUserId;
    private OrmLiteDBHelper dbHelper;
    /**
     * Keyed by order id when filled from the database or saveLawyerInfoFromMessage, and by message
     * target id when filled by cacheLawyerInfo. Only initRongIM loads it, so it starts empty in
     * other processes.
     */
    private HashMap<String, RongLawyerInfo> lawyerInfoMap = new HashMap<>();
    /**
     * Replaced on every connect call. onConnected casts it to MainActivity, so connect must be
     * given a MainActivity.
     */
    Context context;
    public RongHelper(Context context, SharePreferenceUtil sharePreferenceUtil, ICustomerRequestApi requestApi, OrmLiteDBHelper dbHelper) {
        this.context = context;
        this.sharePreferenceUtil = sharePreferenceUtil;
        this.requestApi = requestApi;
        this.dbHelper = dbHelper;
    }

    /**
     * Fire-and-forget: both callbacks are empty, so a failed removal goes unnoticed and the caller
     * gets no result.
     */
    private void removeConversation2(Conversation.ConversationType type, String targetId) {
        RongIM.getInstance().getRongIMClient().removeConversation(type, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean bool) {
			}

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
			}
        });
    }

    /**
     * Any existing row with the same id is removed before createIfNotExists, so the table and the
     * map entry for orderId both receive the new values.
     */
    private void saveLawyerInfo(String orderId, String lawyerImageUrl, String lawyerName) {
        RongLawyerInfo info = new RongLawyerInfo();
        info.orderId = orderId;
        info.imageUrl = lawyerImageUrl;
        info.lawyerName = lawyerName;
        RongLawyerInfoHelper.deleteLawyerInfo(dbHelper, info);
        RongLawyerInfoHelper.insertLawyerInfo(dbHelper, info);
        // put replaces any cached entry for the same order id, so the newest name and portrait
        // win.
        lawyerInfoMap.put(info.orderId, info);
    }

    /**
     * Fire-and-forget delete of local messages by id; errors are dropped.
     */
    private void deleteMessages2(int[] messageIds) {
        RongIM.getInstance().getRongIMClient().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean bool) {
			}

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Finds this process by matching its pid against the running process list. It returns null
     * when no entry matches, and callers then treat the process as neither the main nor the push
     * process.
     */
    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    final void setConversationUri(Activity activity, FragmentManager supportFragmentManager) {
        Intent intent = activity.getIntent();
        String targetId = intent.getData().getQueryParameter("targetId");
        Conversation.ConversationType conversationType = Conversation.ConversationType.valueOf(intent.getData()
                .getLastPathSegment().toUpperCase(Locale.US));

        // The path segment depends only on the activity class; any other activity gets the empty
        // value.
        String activityName = "";
        if (activity instanceof ServiceMainActivity) {
            activityName = "conversation1";
        } else if (activity instanceof MyRongPrivateConversationActivity) {
            activityName = "conversation2";
        }
        ConversationFragment fragment = (ConversationFragment) supportFragmentManager.findFragmentById(R.id.conversation);
        Uri uri = Uri.parse("rong://" + activity.getApplicationInfo().packageName).buildUpon()
                .appendPath(activityName)
                .appendPath(conversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId).build();
        fragment.setUri(uri);
    }

    /**
     * Connects only in the main app process, and sets the fragment URI after a successful connect.
     * Token and error failures do nothing here.
     */
    private void connectRongIM(final Activity activity, final FragmentManager supportFragmentManager) {
        if (TextUtils.isEmpty(rongToken)) {
            Toast.makeText(activity, "rongToken is null", Toast.LENGTH_SHORT).show();
        } else if (activity.getApplicationInfo().packageName.equals(getCurrentProcessName(activity.getApplicationContext()))) {
            RongIM.connect(rongToken, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                }

                @Override
                public void onSuccess(String s) {
                    openConversationAfterConnect(s);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }

                public void openConversationAfterConnect(String s) {
                    setConversationUri(activity, supportFragmentManager);
                }
            });
        }
    }

    /**
     * Called from onConnected, so click and push callbacks reach this object only after a
     * successful connect.
     */
    final void registerListeners() {
        RongIM.setConversationBehaviorListener(this);
        RongIM.setOnReceivePushMessageListener(this);
    }

    /**
     * Caches only rows whose order id, name and image URL are all non-empty. Incomplete rows are
     * deleted from the table instead, so the map and the table agree after startup.
     */
    private void loadLawyerInfoCache() {
        List<RongLawyerInfo> rongLawyerInfos = RongLawyerInfoHelper.queryAllLawyerInfos(dbHelper);
        for (RongLawyerInfo info : rongLawyerInfos) {
            if (!TextUtils.isEmpty(info.orderId) && !TextUtils.isEmpty(info.lawyerName) && !TextUtils.isEmpty(info.imageUrl)) {
                lawyerInfoMap.put(info.orderId, info);
            } else {
                RongLawyerInfoHelper.deleteLawyerInfo(dbHelper, info);
            }
        }
    }

    public String getRongToken() {
        return rongToken;
    }

    /**
     * Acts only on intents whose data scheme is "rong". push=true always forces a fresh connect.
     * Otherwise an existing client lets the URI be set at once, and without one a connect runs
     * first.
     */
    public void openConversation(Activity activity, FragmentManager supportFragmentManager) {
        if (activity != null && supportFragmentManager != null) {
            Intent intent = activity.getIntent();
            if (intent != null && intent.getData() != null && intent.getData().getScheme().equals("rong")) {
                if (intent.getData().getQueryParameter("push") != null
                        && intent.getData().getQueryParameter("push").equals("true")) {
                    connectRongIM(activity, supportFragmentManager);
                } else if (RongIM.getInstance() != null && RongIM.getInstance().getRongIMClient() != null) {
                    setConversationUri(activity, supportFragmentManager);
                } else {
                    connectRongIM(activity, supportFragmentManager);
                }
            }
        } else {
            Toast.makeText(activity, "启动聊天页面出错", Toast.LENGTH_SHORT).show();
        }
    }

    // Only initialise in the main app process or in the Rong push process
    public void initRongIM(Application application) {
        if (application.getApplicationInfo().packageName.equals(getCurrentProcessName(application.getApplicationContext()))
                || "io.rong.push".equals(getCurrentProcessName(application.getApplicationContext()))) {
            RongIM.init(application.getApplicationContext(), "YOUR_RONG_APP_KEY");
            // The cache is filled only inside the same process check as the SDK init.
            loadLawyerInfoCache();
        }
    }

    /**
     * Keeps the given context for onConnected. The connect itself runs only in the main app
     * process, matching the check in connectRongIM.
     */
    public void connect(final Context context) {
        this.context = context;
        if (TextUtils.isEmpty(rongToken)) {
            Toast.makeText(context, "rongToken is null", Toast.LENGTH_SHORT).show();
        } else if (context.getApplicationInfo().packageName.equals(getCurrentProcessName(context.getApplicationContext()))) {
            RongIM.connect(rongToken, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    // Clearing the token makes the next connect or openConversation show the
                    // empty-token toast rather than retry the rejected token.
                    rongToken = "";
                }

                @Override
                public void onSuccess(String s) {
                    onConnected(s);
                }

                public void onConnected(String s) {
                    // Listeners are registered first, so MainActivity's onRongConnected below
                    // already runs with click and push handling in place.
                    registerListeners();
                    currentUserId = s;
                    ((MainActivity)RongHelper.this.context).rongConnected = true;
                    ((MainActivity)RongHelper.this.context).onRongConnected();
                    if (RongIM.getInstance() != null) {
                        // Each outgoing message carries this placeholder user info, because
                        // message-attached user info is switched on right after.
                        RongIM.getInstance().setCurrentUserInfo(new UserInfo(currentUserId, "用户", null));
                        RongIM.getInstance().setMessageAttachedUserInfo(true);
                    }
                    // Input extensions and custom message types are set up only after a successful
                    // connect, never at init.
                    initInputProviders();
                    registerMessageTypes();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            });
        }
    }

    public void setRongToken(String rongToken) {
        this.rongToken = rongToken;
    }

    /**
     * Builds the notification fields in the order title, content, target id. A TextMessage "hi"
     * yields {default title, "hi", targetId}. A MyServicePackagePointMessage also sets type to
     * "webpage" and adds its URL as a fourth element. Any type not listed, and any empty content,
     * falls back to the default text.
     */
    public String[] buildNotificationInfo(Message message) {
        MessageContent messageContent = message.getContent();
        String type = "";
        String title = "您有一条新的消息";
        String content = "";
        String url = "";
        if (messageContent instanceof TextMessage) {
            content = ((TextMessage)messageContent).getContent();
        } else if (messageContent instanceof ImageMessage) {
            content = "图片消息";
        } else if (messageContent instanceof BeginServiceMessage) {
            content = ((BeginServiceMessage)messageContent).getMessage();
            title = "掌上法务";
        } else if (messageContent instanceof ConfirmPayMessage) {
            content = ((ConfirmPayMessage)messageContent).getMessage();
            title = "您有一条交易消息";
        } else if (messageContent instanceof EvaluationMessage) {
            content = ((EvaluationMessage)messageContent).getMessage();
            title = "您有一条协议消息";
        } else if (messageContent instanceof MyServiceJumpOrderDetailMessage) {
            content = ((MyServiceJumpOrderDetailMessage)messageContent).getMessage();
            title = "您有一条系统消息";
        } else if (messageContent instanceof NormalMessage) {
            content = ((NormalMessage)messageContent).getMessage();
        } else if (messageContent instanceof PayAgainMessage) {
            content = ((PayAgainMessage)messageContent).getMessage();
            title = "您有一条支付消息";
        } else if (messageContent instanceof PayMessage) {
            content = ((PayMessage)messageContent).getMessage();
            title = "您有一条支付消息";
        } else if (messageContent instanceof RefundMessage) {
            content = ((RefundMessage)messageContent).getMessage();
            title = "您有一条退款消息";
        } else if (messageContent instanceof SeeAgreementMessage) {
            content = ((SeeAgreementMessage)messageContent).getMessage();
            title = "掌上法务";
        } else if (messageContent instanceof MyServicePackagePointMessage) {
            content = ((MyServicePackagePointMessage)messageContent).getMessage();
            title = ((MyServicePackagePointMessage)messageContent).getTitle();
            url = ((MyServicePackagePointMessage)messageContent).getUrl();
            type = "webpage";
        }
        if (TextUtils.isEmpty(content)) {
            content = "您有一条新的消息";
        }
        // Callers can tell a web-page notification by the array length: 4 for web pages, 3
        // otherwise.
        return type.equals("webpage")?
                new String[]{title, content, message.getTargetId(), url}
                :new String[]{title, content, message.getTargetId()};
    }

    /**
     * Returns null for an order id that was never cached or was dropped as incomplete.
     */
    public RongLawyerInfo getLawyerInfo(String orderId) {
        return lawyerInfoMap.get(orderId);
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /**
     * True only for a non-null message whose object name is one of these eight GLUSER names; exact
     * case matters because equals is used.
     */
    public boolean isCustomerMessage(Message message) {
        return null != message &&
                ("GLUSER:BeginServiceMessage".equals(message.getObjectName())
                | "GLUSER:SeeProtocolMessage".equals(message.getObjectName())
                | "GLUSER:PayMessage".equals(message.getObjectName())
                | "GLUSER:ConfirmTransactionMessage".equals(message.getObjectName())
                | "GLUSER:EvaluationMessage".equals(message.getObjectName())
                | "GLUSER:NormalMessage".equals(message.getObjectName())
                | "GLUSER:ConfirmRefundMessage".equals(message.getObjectName())
                | "GLUSER:PayAgainMessage".equals(message.getObjectName()));
    }

    /**
     * Fifteen content types are registered but only eleven templates. OtherMessage, Other1Message,
     * Other2Message and GLUserSystemMessage get no template here.
     */
    public void registerMessageTypes() {
        RongIM.registerMessageType(BeginServiceMessage.class);
        RongIM.registerMessageType(ConfirmPayMessage.class);
        RongIM.registerMessageType(EvaluationMessage.class);
        RongIM.registerMessageType(MyServiceJumpOrderDetailMessage.class);
        RongIM.registerMessageType(MyServiceJumpPlaceOrderMessage.class);
        RongIM.registerMessageType(NormalMessage.class);
        RongIM.registerMessageType(PayMessage.class);
        RongIM.registerMessageType(SeeAgreementMessage.class);
        RongIM.registerMessageType(PayAgainMessage.class);
        RongIM.registerMessageType(RefundMessage.class);
        RongIM.registerMessageType(OtherMessage.class);
        RongIM.registerMessageType(Other1Message.class);
        RongIM.registerMessageType(Other2Message.class);
        RongIM.registerMessageType(MyServicePackagePointMessage.class);
        RongIM.registerMessageType(GLUserSystemMessage.class);
        RongIM.registerMessageTemplate(new BeginServiceProvider());
        RongIM.registerMessageTemplate(new ConfirmPayProvider());
        RongIM.registerMessageTemplate(new EvaluationProvider());
        RongIM.registerMessageTemplate(new MyServiceJumpOrderDetailProvider());
        RongIM.registerMessageTemplate(new MyServiceJumpPlaceOrderProvider());
        RongIM.registerMessageTemplate(new NormalProvider());
        RongIM.registerMessageTemplate(new PayProvider());
        RongIM.registerMessageTemplate(new SeeAgreementProvider());
        RongIM.registerMessageTemplate(new PayAgainProvider());
        RongIM.registerMessageTemplate(new RefundProvider());
        RongIM.registerMessageTemplate(new MyservicePackagePointProvider());
    }

    /**
     * Uses the sender's user info attached to the message and stores it under the message target
     * id. It saves only when the portrait, name and target id are all non-empty and nothing is
     * cached yet for that id, so the first complete entry seen is kept.
     */
    public void cacheLawyerInfo(Message message) {
        UserInfo userInfo = message.getContent().getUserInfo();
        if (userInfo != null
            && userInfo.getPortraitUri() != null
            && !TextUtils.isEmpty(userInfo.getPortraitUri().toString())
                && !TextUtils.isEmpty(userInfo.getName())
                && !TextUtils.isEmpty(message.getTargetId())
                && lawyerInfoMap.get(message.getTargetId()) == null) {
            saveLawyerInfo(message.getTargetId(), userInfo.getPortraitUri().toString(), userInfo.getName());
        }
    }

    /**
     * The same two providers, image picking and camera, replace the default extensions in both
     * private and group chats.
     */
    public void initInputProviders() {
        InputProvider.ExtendProvider[] providers = {
                new ImageInputProvider(RongContext.getInstance()),
                new CameraInputProvider(RongContext.getInstance())
        };
        RongIM.getInstance().resetInputExtensionProvider(Conversation.ConversationType.PRIVATE, providers);
        RongIM.getInstance().resetInputExtensionProvider(Conversation.ConversationType.GROUP,providers);
    }

    /**
     * For any message other than GLUSER:SystemMessage, builds a target id from the message's own,
     * e.g. "123" becomes "123_4003". It then lists private conversations and removes the first one
     * whose target id equals that value. The lookup is asynchronous, and errors are ignored.
     */
    public void checkPrivateConversation(Message message) {
        if (!message.getObjectName().equals("GLUSER:SystemMessage")) {
            final String lawyerId = message.getTargetId() + "_4003";
            if (RongIM.getInstance() != null && RongIM.getInstance().getRongIMClient() != null) {
                Conversation.ConversationType[] types = new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE};
                RongIM.getInstance().getRongIMClient().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
                    @Override
                    public void onSuccess(List<Conversation> conversationList) {
                        private_Conversations(conversationList);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }

                    public void private_Conversations(List<Conversation> conversationList) {
                        if (conversationList != null) {
                            Iterator iterator = conversationList.iterator();

                            Conversation conversation;
                            // Walks the list until a target id matches and stops at the first
                            // match; an exhausted iterator returns without removing anything.
                            do {
                                if(!iterator.hasNext()) {
                                    return;
                                }
                                conversation = (Conversation)iterator.next();
                            } while(!conversation.getTargetId().equals(lawyerId));
                            removeConversation2(Conversation.ConversationType.PRIVATE, lawyerId);
                        }
                    }
                }, types);
            }
        }
    }

    /**
     * Deletes the stored message only when its object name is exactly "GLUser:FollowNtf"; the
     * comparison is case-sensitive.
     */
    public void deleteFollowNotification(Message message) {
        if (message.getObjectName().equals("GLUser:FollowNtf")) {
            int[] ids = new int[]{message.getMessageId()};
            deleteMessages2(ids);
        }

    }

    /**
     * True whenever the SDK instance and its client object exist; it makes no connection-state
     * query.
     */
    public boolean isRongConnected() {
        return RongIM.getInstance() != null && RongIM.getInstance().getRongIMClient() != null;
    }

    /**
     * Same deletion as deleteFollowNotification, but for the "GLUser:JumpNtf" object name.
     */
    public void deleteJumpNotification(Message message) {
        if (message.getObjectName().equals("GLUser:JumpNtf")) {
            int[] ids = new int[]{message.getMessageId()};
            deleteMessages2(ids);
        }
    }

    /**
     * Pulls the order id, portrait URL and name through CustomerMessageHelper. It saves only when
     * all three are non-empty, and then replaces any earlier row and map entry for that order.
     */
    public void saveLawyerInfoFromMessage(Message message) {
        MessageContent messageContent = message.getContent();
        String orderId = CustomerMessageHelper.getOrderId(messageContent);
        String lawyerImageUrl = CustomerMessageHelper.getLawyerImageUrl(messageContent);
        String lawyerName = CustomerMessageHelper.getLawyerName(messageContent);

        if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(lawyerImageUrl) && !TextUtils.isEmpty(lawyerName)) {
            saveLawyerInfo(orderId, lawyerImageUrl, lawyerName);
        }
    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        // Returning false leaves portrait clicks to the SDK's own handling.
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        return false;
    }

    /**
     * Image messages open PhotoActivity, preferring the local file URI over the remote one. The
     * thumbnail extra is added only when one exists. False is still returned for every message
     * type.
     */
    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        if (message.getContent() instanceof ImageMessage) {
            ImageMessage imageMessage = (ImageMessage)message.getContent();
            Intent intent = new Intent(context, PhotoActivity.class);
            intent.putExtra("photo", imageMessage.getLocalUri() == null ? imageMessage.getRemoteUri() : imageMessage.getLocalUri());
            if (imageMessage.getThumUri() != null) {
                intent.putExtra("thumbnail", imageMessage.getThumUri());
            }

            context.startActivity(intent);
        }
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String link) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    /**
     * Returns true for every push message without reading it.
     */
    @Override
    public boolean onReceivePushMessage(PushNotificationMessage notificationMessage) {
        return true;
    }
}
