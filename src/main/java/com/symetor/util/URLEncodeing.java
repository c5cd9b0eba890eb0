/*
 * Percent-encodes a string as UTF-8 with URLEncoder; null input, empty input and any encoding
 * exception all return an empty string.
 */
package com.symetor.util;

import java.net.URLEncoder;

/**
 * URL 编码（UTF-8）
 */
public class URLEncodeing {

    public static String toURLEncoded(String str) {
        if (str == null || str.isEmpty()) {
            return "";
        }
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
