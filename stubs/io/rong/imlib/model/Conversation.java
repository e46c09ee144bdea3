// Stand-in for the RongCloud IM SDK's Conversation: a snapshot of one conversation of the in-memory store.
package io.rong.imlib.model;

/**
 * What RongIMClient.getConversationList hands out: type, target, latest message and unread count,
 * taken at the time of the call.
 */
public class Conversation {

    /** Conversation kinds; getName() is the lower-case path segment used in "rong://" URIs. */
    public enum ConversationType {
        PRIVATE("private"),
        GROUP("group");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private final ConversationType conversationType;
    private final String targetId;
    private final Message latest;
    private final int unreadMessageCount;

    public Conversation(ConversationType conversationType, String targetId, Message latest, int unreadMessageCount) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.latest = latest;
        this.unreadMessageCount = unreadMessageCount;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /** Body of the newest message, or null for an empty conversation. */
    public MessageContent getLatestMessage() {
        return latest == null ? null : latest.getContent();
    }

    /** Object name of the newest message ("RC:TxtMsg", "GLUSER:PayMessage", ...). */
    public String getObjectName() {
        return latest == null ? null : latest.getObjectName();
    }

    public String getSenderUserId() {
        return latest == null ? null : latest.getSenderUserId();
    }

    /** The stand-in keeps no drafts. */
    public String getDraft() {
        return null;
    }

    public long getReceivedTime() {
        return latest == null ? 0 : latest.getReceivedTime();
    }

    public long getSentTime() {
        return latest == null ? 0 : latest.getSentTime();
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }
}
