/*
 * Turns payload text into Base64 ciphertext from the DESUtil cipher, and back again. The key is a
 * timestamp string followed by a fixed suffix. decryptUrl first takes the timestamp and param
 * values out of a query string and then decrypts the same way decryptParam does.
 */
package com.symetor.util;

import java.net.URLDecoder;

public final class SecurityUrlUtil {

    private static final String SEPERATOR = "&";

    public static String encrypt(long curTime, String data) throws Exception {
        String password = curTime + "999";
        byte[] bytes = DESUtil.encrypt(data.getBytes(), password);
        data = Base64.encode(bytes);
        return data;
    }

    public static String decryptUrl(String url) throws Exception {
        String timestamp = "";
        String param = "";
        // Pairs are split on & and then on =. A timestamp or param key with no = throws
        // ArrayIndexOutOfBoundsException, and a key that is absent leaves its empty default.
        String[] arr = url.split(SEPERATOR);
        for (String s : arr) {
            String[] cell = s.split("=");
            if (cell[0].equalsIgnoreCase("timestamp")) {
                timestamp = cell[1];
            } else if (cell[0].equalsIgnoreCase("param")) {
                param = cell[1];
            }
        }

        // param arrives URL-encoded, so it is decoded before Base64. Decryption only succeeds with
        // the same timestamp the sender passed to encrypt.
        param = URLDecoder.decode(param, "UTF-8");
        byte[] _bytes = Base64.decode(param);
        String password = timestamp + "999";
        byte[] bytes = DESUtil.decrypt(_bytes, password);

        // Uses the platform default charset, matching the data.getBytes() call in encrypt.
        return new String(bytes);
    }

    public static String decryptParam(String timestamp, String param) throws Exception {
        byte[] _bytes = Base64.decode(param);
        String password = timestamp + "999";
        byte[] bytes = DESUtil.decrypt(_bytes, password);
        return new String(bytes);
    }
}
