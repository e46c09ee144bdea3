package com.selbero.customer.custommessage.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * CMS notice shown in the message center under the assistant's name.
 * Fields are public and getMessage() is declared here because chat.ShareFieldReader reads them
 * with getDeclaredField/getDeclaredMethod. On the wire a JSON object keyed by the field names.
 */
@MessageTag(value = "GLUser:CMSNtf", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class Other2Message extends MessageContent {

    private static final String[] KEYS = {"message", "orderId", "lawyerName", "imageUrl"};

    public String message;
    public String orderId;
    public String lawyerName;
    public String imageUrl;

    public Other2Message(byte[] data) {
        this(MessageFields.decode(data, KEYS));
    }

    public Other2Message(Parcel in) {
        this(MessageFields.read(in, KEYS.length));
    }

    private Other2Message(String[] v) {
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

    public static final Parcelable.Creator<Other2Message> CREATOR = new Parcelable.Creator<Other2Message>() {
        @Override
        public Other2Message createFromParcel(Parcel source) {
            return new Other2Message(source);
        }

        @Override
        public Other2Message[] newArray(int size) {
            return new Other2Message[size];
        }
    };
}
