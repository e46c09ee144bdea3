/*
 * Carries four strings between the chat SDK and the app. The byte[] constructor and encode convert
 * them to and from the wire JSON through MessageFields, while the Parcel constructor and
 * writeToParcel move them across a Parcel. Both paths rely on the same KEYS order.
 */
package com.selbero.customer.custommessage.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Tells the customer that the lawyer has started the service.
 * Fields are public and getMessage() is declared here because chat.ShareFieldReader reads them
 * with getDeclaredField/getDeclaredMethod. On the wire a JSON object keyed by the field names.
 */
@MessageTag(value = "GLUSER:BeginServiceMessage", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class BeginServiceMessage extends MessageContent {

    /**
     * The index order here must match the private constructor and values(). A key missing from
     * received JSON arrives as "", so no field is null after decoding.
     */
    private static final String[] KEYS = {"message", "orderId", "lawyerName", "imageUrl"};

    public String message;
    public String orderId;
    public String lawyerName;
    public String imageUrl;

    public BeginServiceMessage(byte[] data) {
        this(MessageFields.decode(data, KEYS));
    }

    /**
     * Reads exactly KEYS.length strings, in the order writeToParcel wrote them; a null read back
     * becomes "".
     */
    public BeginServiceMessage(Parcel in) {
        this(MessageFields.read(in, KEYS.length));
    }

    private BeginServiceMessage(String[] v) {
        message = v[0];
        orderId = v[1];
        lawyerName = v[2];
        imageUrl = v[3];
    }

    private String[] values() {
        return new String[]{message, orderId, lawyerName, imageUrl};
    }

    public byte[] encode() {
        return MessageFields.encode(KEYS, values());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MessageFields.write(dest, values());
    }

    public String getMessage() {
        return message;
    }

    /**
     * Required by Parcelable: createFromParcel rebuilds a message written by writeToParcel, and
     * newArray supplies typed arrays.
     */
    public static final Parcelable.Creator<BeginServiceMessage> CREATOR = new Parcelable.Creator<BeginServiceMessage>() {
        @Override
        public BeginServiceMessage createFromParcel(Parcel source) {
            return new BeginServiceMessage(source);
        }

        @Override
        public BeginServiceMessage[] newArray(int size) {
            return new BeginServiceMessage[size];
        }
    };
}
