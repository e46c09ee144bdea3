/*
 * Registered under the "GLUSER:ConfirmRefundMessage" tag, which differs from the class name, so
 * the tag string is what identifies it. It carries the four notice strings, with orderId naming
 * the refunded order. encode() and the byte[] constructor cover bytes, and writeToParcel() and
 * CREATOR cover Parcels. values() and the private array constructor must keep KEYS' order.
 */
package com.selbero.customer.custommessage.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Tells the customer about a refund of the order orderId.
 * Fields are public and getMessage() is declared here because chat.ShareFieldReader reads them
 * with getDeclaredField/getDeclaredMethod. On the wire a JSON object keyed by the field names.
 */
@MessageTag(value = "GLUSER:ConfirmRefundMessage", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class RefundMessage extends MessageContent {

    private static final String[] KEYS = {"message", "orderId", "lawyerName", "imageUrl"};

    public String message;
    public String orderId;
    public String lawyerName;
    public String imageUrl;

    public RefundMessage(byte[] data) {
        this(MessageFields.decode(data, KEYS));
    }

    public RefundMessage(Parcel in) {
        this(MessageFields.read(in, KEYS.length));
    }

    /**
     * v[1] becomes orderId, the value getOrderId() returns.
     */
    private RefundMessage(String[] v) {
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
        // Writes the four values in values() order, matching the Parcel constructor's read of
        // KEYS.length values.
        MessageFields.write(dest, values());
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }

    public static final Parcelable.Creator<RefundMessage> CREATOR = new Parcelable.Creator<RefundMessage>() {
        @Override
        public RefundMessage createFromParcel(Parcel source) {
            return new RefundMessage(source);
        }

        @Override
        public RefundMessage[] newArray(int size) {
            return new RefundMessage[size];
        }
    };
}
