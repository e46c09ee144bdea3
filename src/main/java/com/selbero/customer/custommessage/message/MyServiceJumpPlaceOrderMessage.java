package com.selbero.customer.custommessage.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Sends the customer to place an order: buType picks the product kind, name is its label, productId and
 * parentProductId the product. Passed as the Parcelable extra "placeOrderMessage".
 * Fields are public and getMessage() is declared here because chat.ShareFieldReader reads them
 * with getDeclaredField/getDeclaredMethod. On the wire a JSON object keyed by the field names.
 */
@MessageTag(value = "GLUSER:MyServiceJumpPlaceOrderMessage", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class MyServiceJumpPlaceOrderMessage extends MessageContent {

    private static final String[] KEYS = {"message", "orderId", "lawyerName", "imageUrl", "buType", "name", "productId", "parentProductId"};

    public String message;
    public String orderId;
    public String lawyerName;
    public String imageUrl;
    public String buType;
    public String name;
    public String productId;
    public String parentProductId;

    public MyServiceJumpPlaceOrderMessage(byte[] data) {
        // A missing name stays null: the providers then show the default label of the buType.
        this(MessageFields.decode(data, KEYS, "name"));
    }

    public MyServiceJumpPlaceOrderMessage(Parcel in) {
        this(MessageFields.read(in, KEYS.length));
        // The flag written after the fields keeps a null name null across the Parcel.
        if (in.readInt() == 1) {
            name = null;
        }
    }

    private MyServiceJumpPlaceOrderMessage(String[] v) {
        message = v[0];
        orderId = v[1];
        lawyerName = v[2];
        imageUrl = v[3];
        buType = v[4];
        name = v[5];
        productId = v[6];
        parentProductId = v[7];
    }

    private String[] values() {
        return new String[]{message, orderId, lawyerName, imageUrl, buType, name, productId, parentProductId};
    }

    public byte[] encode() {
        return MessageFields.encode(KEYS, values(), "name");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MessageFields.write(dest, values());
        dest.writeInt(name == null ? 1 : 0);
    }

    public String getMessage() {
        return message;
    }

    public String getBuType() {
        return buType;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    public String getParentProductId() {
        return parentProductId;
    }

    public static final Parcelable.Creator<MyServiceJumpPlaceOrderMessage> CREATOR = new Parcelable.Creator<MyServiceJumpPlaceOrderMessage>() {
        @Override
        public MyServiceJumpPlaceOrderMessage createFromParcel(Parcel source) {
            return new MyServiceJumpPlaceOrderMessage(source);
        }

        @Override
        public MyServiceJumpPlaceOrderMessage[] newArray(int size) {
            return new MyServiceJumpPlaceOrderMessage[size];
        }
    };
}
