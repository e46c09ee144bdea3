/*
 * Uses the same four-field layout as the other plain notices, registered under the
 * "GLUser:JumpNtf" tag with exactly that casing. encode() and the byte[] constructor handle the
 * byte form, and writeToParcel() and CREATOR handle the Parcel form. Every path passes through
 * values() or the private array constructor, whose index order must match KEYS.
 */
package com.selbero.customer.custommessage.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Jump notice; the app deletes it on arrival.
 * Fields are public and getMessage() is declared here because chat.ShareFieldReader reads them
 * with getDeclaredField/getDeclaredMethod. On the wire a JSON object keyed by the field names.
 */
@MessageTag(value = "GLUser:JumpNtf", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class Other1Message extends MessageContent {

    private static final String[] KEYS = {"message", "orderId", "lawyerName", "imageUrl"};

    public String message;
    public String orderId;
    public String lawyerName;
    public String imageUrl;

    public Other1Message(byte[] data) {
        this(MessageFields.decode(data, KEYS));
    }

    public Other1Message(Parcel in) {
        this(MessageFields.read(in, KEYS.length));
    }

    /**
     * v needs at least four entries in KEYS order: v[0] is message through v[3] imageUrl.
     */
    private Other1Message(String[] v) {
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
        // The Parcel constructor assigns values back in the order they are written here.
        MessageFields.write(dest, values());
    }

    public String getMessage() {
        return message;
    }

    public static final Parcelable.Creator<Other1Message> CREATOR = new Parcelable.Creator<Other1Message>() {
        @Override
        public Other1Message createFromParcel(Parcel source) {
            return new Other1Message(source);
        }

        @Override
        public Other1Message[] newArray(int size) {
            return new Other1Message[size];
        }
    };
}
