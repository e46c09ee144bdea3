// Stand-in for the RongCloud IM SDK's RongIM: in-memory, no network.
package io.rong.imkit;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.InputProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * Entry point of the IM kit. getInstance() is never null; getRongIMClient() is null until connect
 * succeeds and again after disconnect/logout. connect rejects an empty token or one starting with
 * "invalid" (onTokenIncorrect); any other token connects, and the user id is the part of the token
 * before the first ':' (the whole token when it has none). All callbacks run synchronously.
 * The message store itself lives in {@link RongIMClient}.
 */
public class RongIM {

    /** Taps in a conversation screen go here first; returning true stops the provider's own handling. */
    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    private static final RongIM INSTANCE = new RongIM();

    static UserInfo currentUserInfo;
    private static RongIMClient client;
    private static boolean messageAttachedUserInfo;
    private static ConversationBehaviorListener conversationBehaviorListener;
    private static RongIMClient.OnReceivePushMessageListener onReceivePushMessageListener;
    private static final List<Class<? extends MessageContent>> MESSAGE_TYPES = new ArrayList<>();
    private static final Map<Class<? extends MessageContent>, IContainerItemProvider.MessageProvider<?>> TEMPLATES =
            new LinkedHashMap<>();
    private static final Map<Conversation.ConversationType, InputProvider.ExtendProvider[]> INPUT_PROVIDERS =
            new EnumMap<>(Conversation.ConversationType.class);

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Makes RongContext.getInstance() non-null. */
    public static void init(Context context, String appKey) {
        RongContext.init(context, appKey);
    }

    public static RongIM connect(String token, RongIMClient.ConnectCallback callback) {
        if (token == null || token.isEmpty() || token.startsWith("invalid")) {
            client = null;
            if (callback != null) {
                callback.onTokenIncorrect();
            }
            return INSTANCE;
        }
        int colon = token.indexOf(':');
        String userId = colon > 0 ? token.substring(0, colon) : token;
        client = new RongIMClient(userId);
        if (callback != null) {
            callback.onSuccess(userId);
        }
        return INSTANCE;
    }

    /** The connected client, or null when not connected. */
    public RongIMClient getRongIMClient() {
        return client;
    }

    public void disconnect() {
        client = null;
    }

    public void logout() {
        client = null;
        currentUserInfo = null;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
    }

    /** When true, messages sent through the conversation screen carry the current user's info. */
    public void setMessageAttachedUserInfo(boolean attached) {
        messageAttachedUserInfo = attached;
    }

    public static boolean isMessageAttachedUserInfo() {
        return messageAttachedUserInfo;
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        conversationBehaviorListener = listener;
    }

    public static ConversationBehaviorListener getConversationBehaviorListener() {
        return conversationBehaviorListener;
    }

    public static void setOnReceivePushMessageListener(RongIMClient.OnReceivePushMessageListener listener) {
        onReceivePushMessageListener = listener;
    }

    /** The app-level listener told about each received message (replaces the previous one). */
    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        synchronized (MESSAGE_TYPES) {
            if (!MESSAGE_TYPES.contains(type)) {
                MESSAGE_TYPES.add(type);
            }
        }
    }

    public static List<Class<? extends MessageContent>> getRegisteredMessageTypes() {
        synchronized (MESSAGE_TYPES) {
            return Collections.unmodifiableList(new ArrayList<>(MESSAGE_TYPES));
        }
    }

    /** Registers a row provider for the message type named by its ProviderTag (replacing an earlier one). */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(provider.getClass().getName() + " has no @ProviderTag");
        }
        synchronized (TEMPLATES) {
            TEMPLATES.put(tag.messageContent(), provider);
        }
    }

    /** The provider registered for this content's class (or a superclass), or null. */
    public static IContainerItemProvider.MessageProvider<?> getMessageTemplate(Class<?> contentClass) {
        synchronized (TEMPLATES) {
            for (Class<?> c = contentClass; c != null; c = c.getSuperclass()) {
                IContainerItemProvider.MessageProvider<?> provider = TEMPLATES.get(c);
                if (provider != null) {
                    return provider;
                }
            }
        }
        return null;
    }

    /** Static in the stand-in; calling it through getInstance() works as well. */
    public static void resetInputExtensionProvider(Conversation.ConversationType type,
                                                   InputProvider.ExtendProvider[] providers) {
        synchronized (INPUT_PROVIDERS) {
            INPUT_PROVIDERS.put(type, providers == null ? null : providers.clone());
        }
    }

    public static InputProvider.ExtendProvider[] getInputExtensionProviders(Conversation.ConversationType type) {
        synchronized (INPUT_PROVIDERS) {
            return INPUT_PROVIDERS.get(type);
        }
    }

    /** Forgets everything: connection, context, user, listeners, registrations and the message store. */
    public static void resetForTests() {
        client = null;
        currentUserInfo = null;
        messageAttachedUserInfo = false;
        conversationBehaviorListener = null;
        onReceivePushMessageListener = null;
        synchronized (MESSAGE_TYPES) {
            MESSAGE_TYPES.clear();
        }
        synchronized (TEMPLATES) {
            TEMPLATES.clear();
        }
        synchronized (INPUT_PROVIDERS) {
            INPUT_PROVIDERS.clear();
        }
        RongContext.reset();
        RongIMClient.reset();
    }
}
