/*
 * Carries seven strings, the four shared by the order notices plus three product fields, and moves
 * them through MessageFields. decode and encode handle the wire JSON, and the Parcel constructor
 * and writeToParcel handle Parcels. KEYS fixes one order for all four paths.
 */
package com.selbero.customer.custommessage.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A system notice; productName titles its conversation row, productId and parentProductId name the product.
 * Fields are public and getMessage() is declared here because chat.ShareFieldReader reads them
 * with getDeclaredField/getDeclaredMethod. On the wire a JSON object keyed by the field names.
 */
@MessageTag(value = "GLUSER:SystemMessage", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class GLUserSystemMessage extends MessageContent {

    /**
     * Seven keys; adding a field means extending KEYS, the private constructor and values()
     * together. The Parcel read count follows KEYS.length on its own.
     */
    private static final String[] KEYS = {"message", "orderId", "lawyerName", "imageUrl", "productName", "productId", "parentProductId"};

    public String message;
    public String orderId;
    public String lawyerName;
    public String imageUrl;
    public String productName;
    public String productId;
    public String parentProductId;

    public GLUserSystemMessage(byte[] data) {
        this(MessageFields.decode(data, KEYS));
    }

    public GLUserSystemMessage(Parcel in) {
        this(MessageFields.read(in, KEYS.length));
    }

    /**
     * Indices 4 to 6 hold the product fields; decoded JSON without them, for example a message
     * carrying only the first four keys, leaves them as "".
     */
    private GLUserSystemMessage(String[] v) {
        message = v[0];
        orderId = v[1];
        lawyerName = v[2];
        imageUrl = v[3];
        productName = v[4];
        productId = v[5];
        parentProductId = v[6];
    }

    private String[] values() {
        return new String[]{message, orderId, lawyerName, imageUrl, productName, productId, parentProductId};
    }

    /**
     * Writes all seven keys, with a null field written as "", so a reader never finds a key
     * missing.
     */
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
     * Parcelable factory delegating to the Parcel constructor, which reads seven strings in KEYS
     * order.
     */
    public static final Parcelable.Creator<GLUserSystemMessage> CREATOR = new Parcelable.Creator<GLUserSystemMessage>() {
        @Override
        public GLUserSystemMessage createFromParcel(Parcel source) {
            return new GLUserSystemMessage(source);
        }

        @Override
        public GLUserSystemMessage[] newArray(int size) {
            return new GLUserSystemMessage[size];
        }
    };
}
