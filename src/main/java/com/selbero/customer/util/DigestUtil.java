package com.selbero.customer.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helpers for computing message digests (MD5) over input streams.
 */
public class DigestUtil {

    private final static String TAG = DigestUtil.class.getSimpleName();

    /**
     * Get a Digest instance which implements the specified digest algorithm.
     * 
     * @param algorithm digest algorithm name
     * @return Digest
     * @throws NoSuchAlgorithmException
     */
    public static MessageDigest getDigest(String algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm);
    }

    /**
     * Feeds the whole input stream into the given digest.
     * 
     * @param digest digest to update
     * @param inputStream input stream
     * @throws IOException
     */
    public static MessageDigest updateDigest(MessageDigest digest, InputStream inputStream) throws IOException {

        byte[] buffer = new byte[1024];
        int read = inputStream.read(buffer, 0, 1024);

        while (read > -1) {
            digest.update(buffer, 0, read);
            read = inputStream.read(buffer, 0, 1024);
        }

        return digest;
    }

    public static byte[] computeMd5(InputStream inputStream) throws NoSuchAlgorithmException, IOException {
        MessageDigest digest = getDigest("MD5");

        digest = updateDigest(digest, inputStream);

        return digest.digest();
    }

}
