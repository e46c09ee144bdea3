/*
 * Carries a seven-string promotion message in byte form (encode() and the byte[] constructor) and
 * Parcel form (writeToParcel() and CREATOR). The four fields shared with the plain notices come
 * first and keep indexes 0 to 3, with title, url and imageUri after them. Both outgoing paths
 * start at values() and both incoming paths end in the private array constructor. Those two and
 * KEYS must list the fields in one order.
 */
package com.selbero.customer.custommessage.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A promotion card: title, a picture at imageUri and a web page at url.
 * Fields are public and getMessage() is declared here because chat.ShareFieldReader reads them
 * with getDeclaredField/getDeclaredMethod. On the wire a JSON object keyed by the field names.
 */
@MessageTag(value = "GLUSER:MyServicePackagePointMessage", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class MyServicePackagePointMessage extends MessageContent {

    /**
     * imageUrl (index 3) and imageUri (index 6) are separate keys, and only imageUri has a getter
     * here.
     */
    private static final String[] KEYS = {"message", "orderId", "lawyerName", "imageUrl", "title", "url", "imageUri"};

    public String message;
    public String orderId;
    public String lawyerName;
    public String imageUrl;
    public String title;
    public String url;
    public String imageUri;

    public MyServicePackagePointMessage(byte[] data) {
        this(MessageFields.decode(data, KEYS));
    }

    public MyServicePackagePointMessage(Parcel in) {
        this(MessageFields.read(in, KEYS.length));
    }

    /**
     * v[6] goes to imageUri. Swapping it with v[3] would still compile, but the picture address
     * would land in imageUrl.
     */
    private MyServicePackagePointMessage(String[] v) {
        message = v[0];
        orderId = v[1];
        lawyerName = v[2];
        imageUrl = v[3];
        title = v[4];
        url = v[5];
        imageUri = v[6];
    }

    private String[] values() {
        return new String[]{message, orderId, lawyerName, imageUrl, title, url, imageUri};
    }

    public byte[] encode() {
        return MessageFields.encode(KEYS, values());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel holds the seven values in values() order with nothing written after them.
        MessageFields.write(dest, values());
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUri() {
        return imageUri;
    }

    public static final Parcelable.Creator<MyServicePackagePointMessage> CREATOR = new Parcelable.Creator<MyServicePackagePointMessage>() {
        @Override
        public MyServicePackagePointMessage createFromParcel(Parcel source) {
            return new MyServicePackagePointMessage(source);
        }

        @Override
        public MyServicePackagePointMessage[] newArray(int size) {
            return new MyServicePackagePointMessage[size];
        }
    };
}
