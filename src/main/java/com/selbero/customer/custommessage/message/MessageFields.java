package com.selbero.customer.custommessage.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Shared plumbing of the custom message types: each one keeps its data as String fields listed in a
 * fixed key order, and this class moves those values between the wire JSON and a Parcel.
 * A missing, null or unreadable value comes back as "", never null, unless the caller names its key
 * as nullable (MyServiceJumpPlaceOrderMessage's name, whose readers show a default label for null).
 */
final class MessageFields {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private MessageFields() {
    }

    /** Reads the keys from a UTF-8 JSON object; bad or null data gives all "". */
    static String[] decode(byte[] data, String[] keys) {
        return decode(data, keys, new String[0]);
    }

    /**
     * Like {@link #decode(byte[], String[])}, except that a key named in nullableKeys stays null
     * when the JSON lacks it (or holds null there), for readers that test the value against null.
     */
    static String[] decode(byte[] data, String[] keys, String... nullableKeys) {
        String[] values = new String[keys.length];
        JSONObject json = null;
        if (data != null) {
            try {
                json = new JSONObject(new String(data, UTF_8));
            } catch (JSONException e) {
                json = null;
            }
        }
        for (int i = 0; i < keys.length; i++) {
            values[i] = json == null || json.isNull(keys[i]) ? "" : json.optString(keys[i], "");
            if ((json == null || json.isNull(keys[i])) && Arrays.asList(nullableKeys).contains(keys[i])) {
                values[i] = null;
            }
        }
        return values;
    }

    /**
     * Writes every key with its value (null written as "") as a UTF-8 JSON object; a key named in
     * nullableKeys is left out when its value is null, so decode gives null back.
     */
    static byte[] encode(String[] keys, String[] values, String... nullableKeys) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keys.length; i++) {
                if (values[i] == null && Arrays.asList(nullableKeys).contains(keys[i])) {
                    continue;
                }
                json.put(keys[i], orEmpty(values[i]));
            }
        } catch (JSONException e) {
            // Only thrown for a null key, and the keys are constants.
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(UTF_8);
    }

    static void write(Parcel dest, String[] values) {
        for (String value : values) {
            dest.writeString(orEmpty(value));
        }
    }

    static String[] read(Parcel in, int count) {
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = orEmpty(in.readString());
        }
        return values;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
