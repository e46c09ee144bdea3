/*
 * Decrypts Base64 AES ciphertext in CBC mode with PKCS5 padding, using the key string's bytes as
 * the key and the fixed 16-byte IV from createIvParams, and returns the plaintext decoded as
 * UTF-8.
 */
package com.selbero.customer.util;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {

	public static String decrypt(String data, String keyString) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// The key string must yield 16, 24 or 32 bytes, or init throws.
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec((keyString).getBytes(), "AES"),
				createIvParams());
		return new String(cipher.doFinal(org.apache.commons.codec.binary.Base64.decodeBase64(data)), "UTF-8");
	}

	private static AlgorithmParameterSpec createIvParams() {
		final byte[] ivTest = { 0x0a, 0x01, 0x0b, 0x05, 0x0c, 0x04, 0x0f, 0x07, 0x0d, 0x09, 0x17,
				0x03, 0x02, 0x0e, 0x08, 0x0c };
		return new IvParameterSpec(ivTest);
	}
}
