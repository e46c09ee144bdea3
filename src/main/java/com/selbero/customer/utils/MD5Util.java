/*
 * Computes the MD5 digest of a stream by feeding it into a MessageDigest in 1024-byte chunks and
 * returns the 16-byte result.
 */
package com.selbero.customer.utils;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**计算MD5码**/
public class MD5Util {
	private final static String TAG = MD5Util.class.getSimpleName();

    public static MessageDigest getDigest(String algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm);
    }
    /**
     * Reads until read returns -1; if each read fills the buffer, a 2500-byte stream arrives as
     * 1024, 1024 and 452 bytes. The stream is left open for the caller, and the same digest
     * object, now updated, is returned.
     */
    public static MessageDigest updateDigest(MessageDigest digest, InputStream data) throws IOException {
        byte[] buffer = new byte[1024];
        int read = data.read(buffer, 0, 1024);

        while (read > -1) {
            digest.update(buffer, 0, read);
            read = data.read(buffer, 0, 1024);
        }

        return digest;
    }

    public static byte[] computeMd5(InputStream data)
            throws NoSuchAlgorithmException, IOException {
        MessageDigest messageDigest = getDigest("MD5");
        messageDigest = updateDigest(messageDigest, data);
        // digest() finishes the hash and resets the MessageDigest.
        return messageDigest.digest();
    }


}
