/*
 * Connects the app to the Rong IM SDK. It initialises the SDK in the main or push process,
 * connects with the stored token, opens a conversation fragment from a rong: intent, turns
 * messages into notification text, and removes notice messages and conversations. It also keeps a
 * lawyer info map, loaded from the database at init and kept in step with the table whenever an
 * entry is saved. Connection results arrive on the small callback classes, which call back into
 * this manager to set listeners, register message types or open the conversation. connect must
 * receive a MainActivity, because its success callback casts the stored context to one.
 */
package com.selbero.customer.chat;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.selbero.customer.R;
import com.selbero.customer.api.ApiService;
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
import com.selbero.customer.custommessage.provider.AgreementProvider;
import com.selbero.customer.custommessage.provider.BeginServiceProvider;
import com.selbero.customer.custommessage.provider.ConfirmPayProvider;
import com.selbero.customer.custommessage.provider.EvaluationProvider;
import com.selbero.customer.custommessage.provider.JumpOrderDetailProvider;
import com.selbero.customer.custommessage.provider.NormalMessageProvider;
import com.selbero.customer.custommessage.provider.PackagePointProvider;
import com.selbero.customer.custommessage.provider.PayAgainProvider;
import com.selbero.customer.custommessage.provider.PayProvider;
import com.selbero.customer.custommessage.provider.PlaceOrderProvider;
import com.selbero.customer.custommessage.provider.RefundProvider;
import com.selbero.customer.database.DatabaseHelper;
import com.selbero.customer.entity.RongLawyerInfo;
import com.selbero.customer.util.AppSettings;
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
import java.util.List;
import java.util.Locale;

/**
 * setListeners registers this class as both the SDK's conversation behaviour listener and its push
 * message listener, and MainConnectCallback calls setListeners after each successful main connect.
 */
public class ConversationManager implements RongIM.ConversationBehaviorListener, RongIMClient.OnReceivePushMessageListener {

    private final AppSettings appSettings;
    private final ApiService userSession;

    private DatabaseHelper dbHelper;

    /**
     * Maps an order id, or the message target id when filled by cacheUserInfo, to lawyer info.
     * Entries are added at init from complete database rows and by saveLawyerInfo, and nothing in
     * this class removes them.
     */
    private HashMap<String, RongLawyerInfo> lawyerInfoCache = new HashMap<>();

    /**
     * Set through setRongToken. An empty value makes connect and connectAndOpen show a toast
     * instead of connecting, and MainConnectCallback empties it when the token is reported
     * incorrect.
     */
    public String rongToken;

    /**
     * Filled by MainConnectCallback with the id the SDK returns on connect, and null before that.
     */
    public String userId;

    /**
     * Replaced on each connect call; MainConnectCallback casts it to MainActivity.
     */
    Context context;

    public ConversationManager(Context context, AppSettings appSettings, ApiService userSession, DatabaseHelper dbHelper) {
        this.context = context;
        this.appSettings = appSettings;
        this.userSession = userSession;
        this.dbHelper = dbHelper;
    }

    /**
     * Asynchronous; the result goes to RemoveConversationCallback, which ignores it.
     * ConversationListCallback calls this when it finds a match.
     */
    void removeConversation2(Conversation.ConversationType conversationType, String targetId) {
        RongIM.getInstance().getRongIMClient().removeConversation(conversationType, targetId, new RemoveConversationCallback(this));
    }

    /**
     * Any existing row with the same id is removed before the write, so the table and the cache
     * entry both receive these values.
     */
    private void saveLawyerInfo(String orderId, String imageUrl, String lawyerName) {
        RongLawyerInfo info = new RongLawyerInfo();
        info.orderId = orderId;
        info.imageUrl = imageUrl;
        info.lawyerName = lawyerName;

        RongLawyerInfoStore.deleteLawyerInfo(dbHelper, info);
        RongLawyerInfoStore.saveLawyerInfo(dbHelper, info);
        // The cache key is whatever the caller passed as orderId, so entries saved by
        // cacheUserInfo are keyed by the message target id.
        lawyerInfoCache.put(info.orderId, info);
    }

    /**
     * Asynchronous; DeleteMessagesCallback ignores both success and failure.
     */
    private void deleteMessages2(int[] messageIds) {
        RongIM.getInstance().getRongIMClient().deleteMessages(messageIds, new DeleteMessagesCallback(this));
    }

    /**
     * Scans the running processes for the current pid and returns that process's name, or null
     * when none matches. Callers compare the result with the package name, so a null result means
     * no init or connect happens.
     */
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                processName = info.processName;
                break;
            }
        }
        return processName;
    }

    final void openConversation(Activity activity, android.support.v4.app.FragmentManager fragmentManager) {
        Intent intent = activity.getIntent();
        String targetId = intent.getData().getQueryParameter("targetId");
        Conversation.ConversationType conversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.ROOT));
        String path = "";

        // Only these two activity types get a named first path segment.
        if (activity instanceof ServiceMainActivity) {
            path = "conversation1";
        } else if (activity instanceof MyRongPrivateConversationActivity) {
            path = "conversation2";
        }

        ((ConversationFragment) fragmentManager.findFragmentById(R.id.conversation)).setUri(Uri.parse("rong://" + activity.getApplicationInfo().packageName).buildUpon()
                .appendPath(path)
                .appendPath(conversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId).build());
    }

    /**
     * Connects only from the main process, and on success OpenConversationCallback calls
     * openConversation. An empty token only shows a toast.
     */
    private void connectAndOpen(final Activity activity, final android.support.v4.app.FragmentManager fragmentManager) {
        if (TextUtils.isEmpty(rongToken)) {
            Toast.makeText(activity, "rongToken is null", Toast.LENGTH_SHORT).show();
        } else if (activity.getApplicationInfo().packageName.equals(getProcessName(activity.getApplicationContext()))) {
            RongIM.connect(rongToken, new OpenConversationCallback(this, activity, fragmentManager));
        }
    }

    final void setListeners() {
        // Set ConversationBehaviorListener
        RongIM.setConversationBehaviorListener(this);
        // Set OnReceivePushMessageListener
        RongIM.setOnReceivePushMessageListener(this);
    }

    /**
     * Rows missing an order id, lawyer name or image URL are deleted from the table instead of
     * cached, so the cache holds only complete entries from disk.
     */
    private void loadLawyerInfos() {
        List<RongLawyerInfo> list = RongLawyerInfoStore.queryLawyerInfos(dbHelper);
        for (RongLawyerInfo info : list) {
            if (!TextUtils.isEmpty(info.orderId) && !TextUtils.isEmpty(info.lawyerName) && !TextUtils.isEmpty(info.imageUrl)) {
                lawyerInfoCache.put(info.orderId, info);
            } else {
                RongLawyerInfoStore.deleteLawyerInfo(dbHelper, info);
            }
        }
    }


    public String getRongToken() {
        return rongToken;
    }

    /**
     * Entry point for chat activities; it ignores intents that have no data or whose scheme is not
     * rong. A push=true query parameter always reconnects first. Otherwise it reconnects only when
     * the SDK client is not yet available, and opens the conversation directly when it is.
     */
    public void startChat(final Activity activity, final android.support.v4.app.FragmentManager fragmentManager) {
        if (activity == null || fragmentManager == null) {
            Toast.makeText(activity, "启动聊天页面出错", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = activity.getIntent();
            if (intent == null || intent.getData() == null || !intent.getData().getScheme().equals("rong")) {
                return;
            }
            //push
            if (intent.getData().getQueryParameter("push") != null
                    && intent.getData().getQueryParameter("push").equals("true")) {
                connectAndOpen(activity, fragmentManager);
            } else {
                if (RongIM.getInstance() == null
                        || RongIM.getInstance().getRongIMClient() == null) {
                    connectAndOpen(activity, fragmentManager);
                } else {
                    openConversation(activity, fragmentManager);
                }
            }
        }
    }

    public void initRongIM(Application application) {
        // Runs in the app's main process and in the io.rong.push process; any other process skips
        // both init and the cache load.
        if (application.getApplicationInfo().packageName.equals(getProcessName(application.getApplicationContext()))
                || "io.rong.push".equals(getProcessName(application.getApplicationContext()))) {
            RongIM.init(application.getApplicationContext(), "YOUR_RONG_APP_KEY");
            // The cache is filled only in the processes that initialise the SDK.
            loadLawyerInfos();
        }
    }

    //连接融云
    public void connect(Context context) {
        // The stored context is later cast to MainActivity by MainConnectCallback, so it must be
        // one.
        this.context = context;
        if (TextUtils.isEmpty(rongToken)) {
            Toast.makeText(context, "rongToken is null", Toast.LENGTH_SHORT).show();
        } else if (context.getApplicationInfo().packageName.equals(getProcessName(context.getApplicationContext()))) {
            RongIM.connect(rongToken, new MainConnectCallback(this));

        }
    }

    public void setRongToken(String rongToken) {
        this.rongToken = rongToken;
    }

    /**
     * Returns {title, content, targetId}, plus a fourth element with the url for
     * MyServicePackagePointMessage only. The first matching instanceof branch sets the text. An
     * unmatched type keeps the default title and an empty content, which the fallback below
     * replaces with the default message text. Example: an ImageMessage yields a three-element
     * array holding the default title, the image label and the target id.
     */
    public String[] getNotificationContent(Message message) {
        int type = 0;
        MessageContent messageContent = message.getContent();
        String content = "";
        String notiTitle = "您有一条新的消息";
        String photoUri = "";
        if (messageContent instanceof TextMessage) {//文本消息
            TextMessage textMessage = (TextMessage) messageContent;
            content = textMessage.getContent();
        } else if (messageContent instanceof ImageMessage) {//图片消息
            content = "图片消息";
        } else if (messageContent instanceof BeginServiceMessage) {
            content = ((BeginServiceMessage) messageContent).getMessage();
            notiTitle = "口袋律师";
        } else if (messageContent instanceof ConfirmPayMessage) {
            content = ((ConfirmPayMessage) messageContent).getMessage();
            notiTitle = "您有一条交易消息";
        } else if (messageContent instanceof EvaluationMessage) {
            content = ((EvaluationMessage) messageContent).getMessage();
            notiTitle = "您有一条协议消息";
        } else if (messageContent instanceof MyServiceJumpOrderDetailMessage) {
            content = ((MyServiceJumpOrderDetailMessage) messageContent).getMessage();
            notiTitle = "您有一条系统消息";
        } else if (messageContent instanceof NormalMessage) {
            content = ((NormalMessage) messageContent).getMessage();
        } else if (messageContent instanceof PayAgainMessage) {
            content = ((PayAgainMessage) messageContent).getMessage();
            notiTitle = "您有一条支付消息";
        } else if (messageContent instanceof PayMessage) {
            content = ((PayMessage) messageContent).getMessage();
            notiTitle = "您有一条支付消息";
        } else if (messageContent instanceof RefundMessage) {
            content = ((RefundMessage) messageContent).getMessage();
            notiTitle = "您有一条退款消息";
        } else if (messageContent instanceof SeeAgreementMessage) {
            content = ((SeeAgreementMessage) messageContent).getMessage();
            notiTitle = "口袋律师";
        } else if (messageContent instanceof MyServicePackagePointMessage) {
            content = ((MyServicePackagePointMessage) messageContent).getMessage();
            notiTitle = ((MyServicePackagePointMessage) messageContent).getTitle();
            photoUri = ((MyServicePackagePointMessage) messageContent).getUrl();
            type = 2;
        }

        // title, content, targetId and, for package point messages, the url
        String[] info = new String[type == 2 ? 4 : 3];
        // Null or empty content from a custom message also falls back to the default text.
        if (!TextUtils.isEmpty(content)) {
            info[1] = content;
        } else {
            info[1] = "您有一条新的消息";
        }
        info[0] = notiTitle;
        info[2] = message.getTargetId();
        if (type == 2) {
            info[3] = photoUri;
        }
        return info;
    }

    /**
     * Reads the in-memory cache only; unknown keys return null and the database is not queried.
     */
    public RongLawyerInfo getLawyerInfo(String orderId) {
        return lawyerInfoCache.get(orderId);
    }

    public String getUserId() {
        return userId;
    }

    /**
     * 如果是自定义的GLUSER业务消息，返回true
     */
    public boolean isGLUserMessage(Message message) {
        // Matches the object name exactly against eight names; any other name, including
        // GLUSER:SystemMessage, gives false.
        if (message == null) return false;
        return ("GLUSER:BeginServiceMessage".equals(message.getObjectName())
                || "GLUSER:SeeProtocolMessage".equals(message.getObjectName())
                || "GLUSER:PayMessage".equals(message.getObjectName())
                || "GLUSER:ConfirmTransactionMessage".equals(message.getObjectName())
                || "GLUSER:EvaluationMessage".equals(message.getObjectName())
                || "GLUSER:NormalMessage".equals(message.getObjectName())
                || "GLUSER:ConfirmRefundMessage".equals(message.getObjectName())
                || "GLUSER:PayAgainMessage".equals(message.getObjectName()));
    }


    @Override
    public boolean onMessageClick(Context context, View view, Message message) {

        // An image message opens PhotoActivity with its local URI when present, otherwise its
        // remote URI, and adds the thumbnail when one is set. Every path through this method
        // returns false.
        if (message.getContent() instanceof ImageMessage) {
            ImageMessage imageMessage = (ImageMessage) message.getContent();
            Intent intent = new Intent(context, PhotoActivity.class);

            intent.putExtra("photo", imageMessage.getLocalUri() == null ? imageMessage.getRemoteUri() : imageMessage.getLocalUri());

            if (imageMessage.getThumUri() != null) {
                intent.putExtra("thumbnail", imageMessage.getThumUri());
            }

            context.startActivity(intent);
            return false;
        }

        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        return false;
    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }


    /**
     * Registers 15 content classes and 11 display templates with the SDK; MainConnectCallback
     * calls this after each successful connect.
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
        RongIM.registerMessageTemplate(new JumpOrderDetailProvider());
        RongIM.registerMessageTemplate(new PlaceOrderProvider());
        RongIM.registerMessageTemplate(new NormalMessageProvider());
        RongIM.registerMessageTemplate(new PayProvider());
        RongIM.registerMessageTemplate(new AgreementProvider());
        RongIM.registerMessageTemplate(new PayAgainProvider());
        RongIM.registerMessageTemplate(new RefundProvider());
        RongIM.registerMessageTemplate(new PackagePointProvider());
    }

    @Override
    public boolean onReceivePushMessage(PushNotificationMessage pushNotificationMessage) {
        // Returns true for every push message.
        return true;
    }

    /**
     * Caches the sender's portrait and name under the message target id. It does so only when all
     * three are non-empty and no entry exists yet, so a later change of name or portrait is not
     * recorded here.
     */
    public void cacheUserInfo(Message message) {
        MessageContent messageContent = message.getContent();
        UserInfo userInfo = messageContent.getUserInfo();
        if (userInfo != null && userInfo.getPortraitUri() != null && !TextUtils.isEmpty(userInfo.getPortraitUri().toString()) && !TextUtils.isEmpty(userInfo.getName()) && !TextUtils.isEmpty(message.getTargetId())) {
            if (lawyerInfoCache.get(message.getTargetId()) == null) {
                saveLawyerInfo(message.getTargetId(), userInfo.getPortraitUri().toString(), userInfo.getName());
            }
        }
    }

    //重置聊天界面底部功能按钮
    public void resetInputProviders() {
        // The same two-provider array, image picker then camera, is installed for both private and
        // group conversations.
        InputProvider.ExtendProvider[] providers = {
                new ImageInputProvider(RongContext.getInstance()),
                new CameraInputProvider(RongContext.getInstance())};
        RongIM.getInstance();
        RongIM.resetInputExtensionProvider(Conversation.ConversationType.PRIVATE, providers);
        RongIM.getInstance();
        RongIM.resetInputExtensionProvider(Conversation.ConversationType.GROUP, providers);
    }

    /**
     * For a non-system message, removes the private conversation whose target id is
     * the message's target id with "_4003" appended, if it is in the conversation list.
     */
    public void ensureConversation(final Message message) {
        if (!message.getObjectName().equals("GLUSER:SystemMessage")) {
            String targetId = message.getTargetId();
            // Example: target id 1001 gives 1001_4003.
            final String noticeTargetId = targetId + "_4003";

            if (RongIM.getInstance() != null
                    && RongIM.getInstance().getRongIMClient() != null) {

                Conversation.ConversationType[] types = new Conversation.ConversationType[1];
                types[0] = Conversation.ConversationType.PRIVATE;

                // Asynchronous; ConversationListCallback scans the returned list and removes the
                // match, if there is one.
                RongIM.getInstance().getRongIMClient().getConversationList(new ConversationListCallback(this, noticeTargetId), types);
            }
        }
    }

    //关注时，删除关注系统消息
    public void removeFollowNotice(Message message) {
        // The match is exact and case-sensitive; this name uses GLUser, while isGLUserMessage
        // checks for GLUSER.
        if (message.getObjectName().equals("GLUser:FollowNtf")) {
            int[] messageIds = new int[1];
            messageIds[0] = message.getMessageId();
            deleteMessages2(messageIds);
        }
    }

    /**
     * Uses the same readiness test that startChat uses to choose between connecting and opening
     * directly.
     */
    public boolean isRongNotReady() {
        return RongIM.getInstance() == null
                || RongIM.getInstance().getRongIMClient() == null;
    }

    //删除跳转系统消息
    public void removeJumpNotice(Message message) {
        // Deletes only this one message, through the same asynchronous path as removeFollowNotice.
        if (message.getObjectName().equals("GLUser:JumpNtf")) {
            int[] messageIds = new int[1];
            messageIds[0] = message.getMessageId();
            deleteMessages2(messageIds);
        }
    }

    /**
     * Unlike cacheUserInfo, this replaces any existing entry for the order id, both in the table
     * and in the cache. The three fields are read through ShareFieldReader, and nothing is saved
     * unless all of them are non-empty.
     */
    public void cacheLawyerInfo(Message message) {
        MessageContent messageContent = message.getContent();

        String orderId = ShareFieldReader.getOrderId(messageContent);
        String imageUrl = ShareFieldReader.getImageUrl(messageContent);
        String lawyerName = ShareFieldReader.getLawyerName(messageContent);
        if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(lawyerName)) {
            saveLawyerInfo(orderId, imageUrl, lawyerName);
        }
    }
}
