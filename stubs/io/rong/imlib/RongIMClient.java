// Stand-in for the RongCloud IM SDK's RongIMClient: an in-memory message store, no network.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.notification.PushNotificationMessage;

/**
 * The conversation and message store. One store serves the whole process: conversations are keyed
 * by (type, targetId), each holds its messages in arrival order and an unread count, and message
 * ids count up from 1. A client instance exists only while connected (RongIM.getRongIMClient()),
 * but the store outlives disconnects, like the real SDK's local database. Every callback runs
 * synchronously on the calling thread.
 *
 * <p>Incoming messages enter through {@link #receiveMessage}, which the stand-in server or a test
 * calls.
 */
public class RongIMClient {

    /** Outcome callback: exactly one of onSuccess / onError is called, before the call returns. */
    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    /** Connect outcome: onSuccess(userId), onTokenIncorrect() for a rejected token, or onError. */
    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public enum ErrorCode {
        UNKNOWN
    }

    /** Told about every received message; left is the number still queued (always 0 here). */
    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface OnReceivePushMessageListener {
        boolean onReceivePushMessage(PushNotificationMessage pushNotificationMessage);
    }

    private static final class Entry {
        final Conversation.ConversationType type;
        final String targetId;
        final List<Message> messages = new ArrayList<>();
        final Set<Integer> unreadIds = new HashSet<>();
        long lastActivity;

        Entry(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }

        Conversation snapshot() {
            Message latest = messages.isEmpty() ? null : messages.get(messages.size() - 1);
            return new Conversation(type, targetId, latest, unreadIds.size());
        }
    }

    private static final Object LOCK = new Object();
    private static final Map<String, Entry> STORE = new LinkedHashMap<>();
    private static int nextMessageId = 1;
    private static long lastTime;
    private static OnReceiveMessageListener appListener;
    private static final List<OnReceiveMessageListener> VIEW_LISTENERS = new CopyOnWriteArrayList<>();

    private final String currentUserId;

    /** Made by RongIM.connect. */
    public RongIMClient(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    // ---- store access -------------------------------------------------------------------------

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.name() + "/" + targetId;
    }

    /** Strictly increasing timestamps, so "newest first" is well defined even within one millisecond. */
    private static long now() {
        long t = System.currentTimeMillis();
        if (t <= lastTime) {
            t = lastTime + 1;
        }
        lastTime = t;
        return t;
    }

    private static Message store(Conversation.ConversationType type, String targetId, String senderUserId,
                                 MessageContent content, boolean outgoing) {
        if (type == null || targetId == null || content == null) {
            throw new IllegalArgumentException("type, targetId and content are required");
        }
        synchronized (LOCK) {
            String k = key(type, targetId);
            Entry entry = STORE.get(k);
            if (entry == null) {
                entry = new Entry(type, targetId);
                STORE.put(k, entry);
            }
            Message message = Message.obtain(targetId, type, content);
            long time = now();
            message.setMessageId(nextMessageId++);
            message.setSenderUserId(senderUserId);
            message.setSentTime(time);
            message.setReceivedTime(time);
            message.setOutgoing(outgoing);
            entry.messages.add(message);
            entry.lastActivity = time;
            if (!outgoing) {
                entry.unreadIds.add(message.getMessageId());
            }
            return message;
        }
    }

    /**
     * Stores an incoming message from senderUserId in conversation (type, targetId), counts it
     * unread and tells the listener set with RongIM.setOnReceiveMessageListener, then any open
     * conversation screens. Works whether or not a client is connected. Returns the stored message.
     */
    public static Message receiveMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                         MessageContent content) {
        Message message = store(type, targetId, senderUserId, content, false);
        OnReceiveMessageListener listener = appListener;
        if (listener != null) {
            listener.onReceived(message, 0);
        }
        for (OnReceiveMessageListener viewListener : VIEW_LISTENERS) {
            viewListener.onReceived(message, 0);
        }
        return message;
    }

    /** Sets the single app-level receive listener (null removes it). RongIM.setOnReceiveMessageListener calls this. */
    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        appListener = listener;
    }

    /** Adds a listener beside the app-level one; the stand-in's conversation screen uses this. */
    public static void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        VIEW_LISTENERS.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        VIEW_LISTENERS.remove(listener);
    }

    /** Empties the store and drops all listeners (RongIM.resetForTests calls this). */
    public static void reset() {
        synchronized (LOCK) {
            STORE.clear();
            nextMessageId = 1;
            lastTime = 0;
        }
        appListener = null;
        VIEW_LISTENERS.clear();
    }

    // ---- client API ---------------------------------------------------------------------------

    /** Stores an outgoing message from the connected user; callback gets the stored message. */
    public Message sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                               ResultCallback<Message> callback) {
        Message message = store(type, targetId, currentUserId, content, true);
        if (callback != null) {
            callback.onSuccess(message);
        }
        return message;
    }

    /** Up to count messages of the conversation, newest first (an empty list for an unknown conversation). */
    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count,
                                  ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        synchronized (LOCK) {
            Entry entry = STORE.get(key(type, targetId));
            if (entry != null) {
                for (int i = entry.messages.size() - 1; i >= 0 && result.size() < count; i--) {
                    result.add(entry.messages.get(i));
                }
            }
        }
        callback.onSuccess(result);
    }

    /** Conversations of the given types (all types when none are given) that hold messages, newest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback,
                                    Conversation.ConversationType... types) {
        List<Entry> entries = new ArrayList<>();
        List<Conversation> result = new ArrayList<>();
        synchronized (LOCK) {
            for (Entry entry : STORE.values()) {
                if (!entry.messages.isEmpty() && matches(entry.type, types)) {
                    entries.add(entry);
                }
            }
            entries.sort((a, b) -> Long.compare(b.lastActivity, a.lastActivity));
            for (Entry entry : entries) {
                result.add(entry.snapshot());
            }
        }
        callback.onSuccess(result);
    }

    private static boolean matches(Conversation.ConversationType type, Conversation.ConversationType[] types) {
        if (types == null || types.length == 0) {
            return true;
        }
        for (Conversation.ConversationType t : types) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }

    /** Removes the conversation and its messages; onSuccess(true) if it existed, false otherwise. */
    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (LOCK) {
            removed = STORE.remove(key(type, targetId)) != null;
        }
        if (callback != null) {
            callback.onSuccess(removed);
        }
    }

    /** Deletes the messages with these ids from whatever conversation holds them; onSuccess(true). */
    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        synchronized (LOCK) {
            for (Entry entry : STORE.values()) {
                Iterator<Message> it = entry.messages.iterator();
                while (it.hasNext()) {
                    Message message = it.next();
                    for (int id : messageIds) {
                        if (message.getMessageId() == id) {
                            entry.unreadIds.remove(id);
                            it.remove();
                            break;
                        }
                    }
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    /** Sets the conversation's unread count to 0; true if the conversation exists. */
    public boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        synchronized (LOCK) {
            Entry entry = STORE.get(key(type, targetId));
            if (entry == null) {
                return false;
            }
            entry.unreadIds.clear();
            return true;
        }
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          ResultCallback<Boolean> callback) {
        boolean cleared = clearMessagesUnreadStatus(type, targetId);
        if (callback != null) {
            callback.onSuccess(cleared);
        }
    }

    /** Sum of unread counts over the conversations of these types. */
    public void getUnreadCount(Conversation.ConversationType[] types, ResultCallback<Integer> callback) {
        int total = 0;
        synchronized (LOCK) {
            for (Entry entry : STORE.values()) {
                if (matches(entry.type, types)) {
                    total += entry.unreadIds.size();
                }
            }
        }
        callback.onSuccess(total);
    }
}
