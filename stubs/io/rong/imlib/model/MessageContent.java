// Stand-in for the RongCloud IM SDK's MessageContent: base of every message body (in-memory, no network).
package io.rong.imlib.model;

import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * Base class of message bodies. Subclasses are Parcelable (they implement writeToParcel and a
 * CREATOR) and name their type with {@link MessageTag}.
 */
public abstract class MessageContent implements Parcelable {

    private UserInfo userInfo;

    /** The sender's details attached to the message, or null. */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The object name from the class's {@link MessageTag}, or the class name when it has none. */
    public static String objectNameOf(MessageContent content) {
        if (content == null) {
            return null;
        }
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag != null ? tag.value() : content.getClass().getName();
    }
}
