/*
 * Holds the four notice strings, of which orderId names the order to pay for again. The byte form
 * uses encode() and the byte[] constructor, and the Parcel form uses writeToParcel() and CREATOR.
 * Both outgoing paths start at values() and both incoming paths end in the private array
 * constructor. KEYS, values() and that constructor must list the fields in the same order.
 */
package com.selbero.customer.custommessage.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Asks the customer to pay again for the order orderId.
 * Fields are public and getMessage() is declared here because chat.ShareFieldReader reads them
 * with getDeclaredField/getDeclaredMethod. On the wire a JSON object keyed by the field names.
 */
@MessageTag(value = "GLUSER:PayAgainMessage", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class PayAgainMessage extends MessageContent {

    /**
     * Same key set and order as PayMessage, so the two differ in their tags, not in their layout.
     */
    private static final String[] KEYS = {"message", "orderId", "lawyerName", "imageUrl"};

    public String message;
    public String orderId;
    public String lawyerName;
    public String imageUrl;

    public PayAgainMessage(byte[] data) {
        this(MessageFields.decode(data, KEYS));
    }

    public PayAgainMessage(Parcel in) {
        this(MessageFields.read(in, KEYS.length));
    }

    /**
     * orderId comes from v[1]. Keep this index in step with KEYS and values().
     */
    private PayAgainMessage(String[] v) {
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
     * Returns whatever the decode or Parcel read put at index 1, and the value can be null.
     */
    public String getOrderId() {
        return orderId;
    }

    public static final Parcelable.Creator<PayAgainMessage> CREATOR = new Parcelable.Creator<PayAgainMessage>() {
        @Override
        public PayAgainMessage createFromParcel(Parcel source) {
            return new PayAgainMessage(source);
        }

        @Override
        public PayAgainMessage[] newArray(int size) {
            return new PayAgainMessage[size];
        }
    };
}
