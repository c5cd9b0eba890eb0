/*
 * Wraps java.util.Base64. Encoding writes standard Base64 with no line breaks; decoding uses the
 * MIME decoder, which skips line breaks and other characters outside the alphabet.
 */
package com.symetor.util;

/**
 * 标准 Base64 编解码
 */
public class Base64 {

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String data) {
        return java.util.Base64.getMimeDecoder().decode(data);
    }
}
