/*
 * Sends or receives a five-string order message in two forms. The byte form uses encode() and the
 * byte[] constructor, and the Parcel form uses writeToParcel() and CREATOR. Both outgoing paths
 * start at values() and both incoming paths end in the private String[] constructor, with
 * MessageFields doing the conversion. KEYS, values() and that constructor share one index order,
 * so a new field goes in at the same position in all three.
 */
package com.selbero.customer.custommessage.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Opens the detail of the order orderId; buType ("101" to "104") picks the kind of order screen.
 * Fields are public and getMessage() is declared here because chat.ShareFieldReader reads them
 * with getDeclaredField/getDeclaredMethod. On the wire a JSON object keyed by the field names.
 */
@MessageTag(value = "GLUSER:MyServiceJumpOrderDetailMessage", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class MyServiceJumpOrderDetailMessage extends MessageContent {

    /**
     * Index i names the value at index i of values() and of the constructor's array. The Parcel
     * path uses only the array's length.
     */
    private static final String[] KEYS = {"message", "orderId", "lawyerName", "imageUrl", "buType"};

    public String message;
    public String orderId;
    public String lawyerName;
    public String imageUrl;
    public String buType;

    public MyServiceJumpOrderDetailMessage(byte[] data) {
        this(MessageFields.decode(data, KEYS));
    }

    public MyServiceJumpOrderDetailMessage(Parcel in) {
        this(MessageFields.read(in, KEYS.length));
    }

    /**
     * v[4] is buType. Reordering these lines without the same change in KEYS and values() still
     * compiles, because every field is a String, but it swaps values between fields.
     */
    private MyServiceJumpOrderDetailMessage(String[] v) {
        message = v[0];
        orderId = v[1];
        lawyerName = v[2];
        imageUrl = v[3];
        buType = v[4];
    }

    private String[] values() {
        return new String[]{message, orderId, lawyerName, imageUrl, buType};
    }

    public byte[] encode() {
        return MessageFields.encode(KEYS, values());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in values() order. The Parcel constructor reads the same count back and assigns
        // by the same indexes.
        MessageFields.write(dest, values());
    }

    public String getMessage() {
        return message;
    }

    public String getBuType() {
        return buType;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Both public constructors meet in the private one, so a Parcel-made copy and a byte-made copy
     * fill the fields the same way.
     */
    public static final Parcelable.Creator<MyServiceJumpOrderDetailMessage> CREATOR = new Parcelable.Creator<MyServiceJumpOrderDetailMessage>() {
        @Override
        public MyServiceJumpOrderDetailMessage createFromParcel(Parcel source) {
            return new MyServiceJumpOrderDetailMessage(source);
        }

        @Override
        public MyServiceJumpOrderDetailMessage[] newArray(int size) {
            return new MyServiceJumpOrderDetailMessage[size];
        }
    };
}
