/*
 * Persists app values in one private SharedPreferences file under caller-chosen keys. Strings and
 * booleans are stored directly. putObject Java-serializes a Serializable value and stores it as
 * Base64 text, which getObject decodes back; saveJson and readJson store Gson JSON text instead.
 * Each write uses commit, so it has finished when the method returns. A key must be read back with
 * the counterpart of the method that wrote it.
 */
package com.selbero.customer.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * App-wide key/value store over SharedPreferences: plain strings, booleans, Serializable objects
 * (Java-serialized, then Base64) and objects kept as Gson JSON. Callers use several names for the
 * same operation; each alias below goes to one of the canonical methods.
 */
public class AppSettings {

    private static final String PREFS_NAME = "com.selbero.customer.settings";
    private static final Gson gson = new Gson();
    private final SharedPreferences prefs;

    public AppSettings(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A missing key gives "" rather than null.
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * Stores a Serializable object; anything else (or null) removes the key.
     */
    public void putObject(String key, Object value) {
        // Null also fails this test, so putObject(key, null) clears the key.
        if (!(value instanceof Serializable)) {
            prefs.edit().remove(key).commit();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            // NO_WRAP here must match the flag used when decoding in getObject.
            prefs.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).commit();
        } catch (Exception e) {
            // Serialization can fail, for example when a field of value is not Serializable; the
            // earlier stored value for key is then left unchanged.
            LawyerLog.logDebug("AppSettings", "cannot store " + key + ": " + e);
        }
    }

    /**
     * Returns the object stored by putObject, or null when absent or undecodable.
     */
    public Object getObject(String key) {
        String text = prefs.getString(key, null);
        // Covers both a missing key and one cleared by putObject.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public void saveJson(String key, Object value) {
        // Removing instead of storing "null" makes readJson return null for this key.
        if (value == null) {
            prefs.edit().remove(key).commit();
        } else {
            prefs.edit().putString(key, gson.toJson(value)).commit();
        }
    }

    public <T> T readJson(String key, Class<T> cls) {
        String text = prefs.getString(key, null);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return gson.fromJson(text, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public String get(String key) {
        return getString(key);
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    /**
     * Overload resolution picks put(String, String) for a String-typed argument, so only other
     * static types reach putObject.
     */
    public void put(String key, Object value) {
        putObject(key, value);
    }

    public void save(String key, Object value) {
        putObject(key, value);
    }

    public void saveObject(String key, Object value) {
        putObject(key, value);
    }

    public Object readObject(String key) {
        return getObject(key);
    }

    public Object getAsObject(String key) {
        return getObject(key);
    }
}
