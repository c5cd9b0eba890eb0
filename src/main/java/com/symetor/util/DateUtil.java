/*
 * Converts between millisecond times and formatted strings in the CHINA locale, and formats
 * durations as minutes and seconds. It also reads the current time from a server's Date response
 * header on a background thread and reports it through the NetTime callback.
 */
package com.symetor.util;

import com.symetor.net.NetFactory;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * 毫秒时间转成指定格式的字符串
     */
    public static String StringToDateFormat(long time, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }

    /**
     * 指定格式的字符串转成毫秒时间
     */
    public static long stringToLong(String time, String format) throws ParseException {
        // A null string raises ParseException at offset 0 rather than a NullPointerException, so
        // callers need to handle only one exception type.
        if (time == null) {
            throw new ParseException("null", 0);
        }
        return new SimpleDateFormat(format, Locale.CHINA).parse(time).getTime();
    }

    /**
     * 毫秒数转成 mm:ss
     */
    public static String formatTime(int ms) {
        // Example: 125000 ms is 125 s, printed as 02:05. Minutes do not wrap at 60, so 3725000 ms
        // gives 62:05.
        int seconds = ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public interface NetTime {
        void getNetTime(long time);

        void fail();
    }

    /**
     * 在子线程里取服务器应答头 Date 作为网络时间，回调也在子线程
     */
    public static void getNetTime(final NetTime netTime) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long time = 0;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(NetFactory.url("http://hn.12348.gov.cn/")).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.connect();
                    // getDate returns 0 when the response has no Date header, which leads to fail
                    // below.
                    time = conn.getDate();
                    conn.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both callbacks run on this worker thread, not on the main thread.
                if (time > 0) {
                    netTime.getNetTime(time);
                } else {
                    netTime.fail();
                }
            }
        }).start();
    }
}
