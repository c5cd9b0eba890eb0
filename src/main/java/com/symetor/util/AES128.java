/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding and returns the ciphertext as Base64.
 * The key string's UTF-8 bytes are fitted to 16 bytes, and any failure yields an empty string.
 */
package com.symetor.util;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密（AES/ECB/PKCS5Padding，密钥为 UTF-8 字节补齐或截取到 16 位），结果为 Base64
 */
public class AES128 {

    public static String encrypt(String content, String key) {
        try {
            // Arrays.copyOf appends zero bytes to shorter keys and cuts longer ones at 16 bytes.
            byte[] keyBytes = Arrays.copyOf(key.getBytes("UTF-8"), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            return Base64.encode(cipher.doFinal(content.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
