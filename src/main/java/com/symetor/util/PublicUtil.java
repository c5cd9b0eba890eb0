/*
 * Formats counts for display, switching to a ten-thousand unit once the value goes above 10000.
 */
package com.symetor.util;

import java.text.NumberFormat;

public class PublicUtil {
    /**
     * 如果大于1万，转化成万为单位
     *
     * @param num
     * @return
     */
    public static String getNumString(int num) {
        String numString;
        // The test is strictly greater, so 10000 prints as "10000", while 25000 becomes 2.5 and
        // prints "2.5万". Separators follow the default locale, and at most two decimals are kept.
        if (num > 10000) {
            NumberFormat numberInstance = NumberFormat.getNumberInstance();
            numberInstance.setMaximumFractionDigits(2);
            float f = (float) num / (float) 10000;
            numString = numberInstance.format(f) + "万";
        } else {
            numString = num + "";
        }
        return numString;
    }
}
