/*
 * Reads and writes device contacts through the contacts ContentProvider. A phone lookup returns
 * the first matching display name, and addContact inserts one raw contact with a name row and one
 * row per number. deleteContact removes raw contacts by display name, then the data rows of the
 * first match.
 */
package com.selbero.customer.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.Data;

public class ContactsHelper {

    public static String getContactNameByPhone(Context context, String phoneNumber) {

        Uri phoneUri = Uri.parse("content://com.android.contacts/data/phones/filter/" + phoneNumber);
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(phoneUri, new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME },
                null, null, null);
        try {
            // Only the first match is read; no match gives null.
            if (cursor.moveToFirst()) {
                return cursor.getString(0);
            } else {
                return null;
            }
        } finally {
            cursor.close();
        }
    }

    public static void addContact(Context context, String displayName, String[] phoneNumbers) throws Exception {

        Uri uri = Uri.parse("content://com.android.contacts/raw_contacts");
        ContentResolver resolver = context.getApplicationContext().getContentResolver();
        ContentValues values = new ContentValues();
        // Inserting empty values creates a bare raw contact; its id is parsed from the returned
        // URI and ties the data rows below to it.
        Uri rawContactsUri = resolver.insert(uri, values);
        long rawContactId = ContentUris.parseId(rawContactsUri);

        Uri dataUri = Uri.parse("content://com.android.contacts/data");
        values.put(Data.RAW_CONTACT_ID, rawContactId);
        values.put(Data.MIMETYPE, CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        values.put(CommonDataKinds.StructuredName.DISPLAY_NAME, displayName);
        resolver.insert(dataUri, values);
        // values is reused, so it is cleared after each insert to keep the name columns out of the
        // phone rows.
        values.clear();

        // An empty array leaves a contact that has only a name.
        for (int i = 0; i < phoneNumbers.length; i++) {
            values.put(Data.RAW_CONTACT_ID, rawContactId);
            values.put(CommonDataKinds.Phone.NUMBER, phoneNumbers[i]);
            values.put(Data.MIMETYPE, CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            resolver.insert(dataUri, values);
            values.clear();
        }
    }

    public static void deleteContact(Context context, String displayName) throws Exception {

        Uri uri = Uri.parse("content://com.android.contacts/raw_contacts");
        ContentResolver resolver = context.getContentResolver();

        Cursor cursor = resolver.query(uri, new String[] { ContactsContract.Data._ID },
                ContactsContract.PhoneLookup.DISPLAY_NAME + "=?", new String[] { displayName }, null);
        try {
            if (cursor.moveToFirst())
            {
                int rawContactId = cursor.getInt(0);
                // The raw contact rows go first; the data rows of the first found id are then
                // removed by RAW_CONTACT_ID.
                resolver.delete(uri, ContactsContract.PhoneLookup.DISPLAY_NAME + "=?",
                        new String[] { displayName });

                uri = Uri.parse("content://com.android.contacts/data");
                resolver.delete(uri, Data.RAW_CONTACT_ID + "=?",
                        new String[] { rawContactId + "" });
            }
        } finally {
            cursor.close();
        }
    }
}
