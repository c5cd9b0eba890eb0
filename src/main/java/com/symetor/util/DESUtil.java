/*
 * Encrypts and decrypts bytes with DES in ECB mode with PKCS5 padding, and builds the key from the
 * password's UTF-8 bytes. Both directions go through doFinal and differ only in the cipher mode.
 */
package com.symetor.util;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES 加解密（DES/ECB/PKCS5Padding，密钥取前 8 个字节）
 */
public class DESUtil {

    private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";

    public static byte[] encrypt(byte[] data, String password) throws Exception {
        return doFinal(Cipher.ENCRYPT_MODE, data, password);
    }

    public static byte[] decrypt(byte[] data, String password) throws Exception {
        return doFinal(Cipher.DECRYPT_MODE, data, password);
    }

    private static byte[] doFinal(int mode, byte[] data, String password) throws Exception {
        // DESKeySpec reads only the first 8 bytes, so passwords that share those bytes give the
        // same key. A password shorter than 8 bytes throws InvalidKeyException.
        SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(password.getBytes("UTF-8")));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key, new SecureRandom());
        return cipher.doFinal(data);
    }
}
