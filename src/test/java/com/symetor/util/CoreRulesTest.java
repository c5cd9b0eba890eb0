/*
 * Checks utility rules the app's requests depend on. Parameters encrypted with a timestamp decrypt
 * with that same timestamp, whether passed alone or inside a URL query. Stored preferences return
 * values of their default's type, can be removed, and a list round-trips under a file and key.
 * Date strings convert both ways, and the server's network time must match the local clock within
 * five seconds.
 */
package com.symetor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.symetor.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/** The rules the jobs rest on: the request encryption, stored preferences and dates. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void encryptedParamsOpenWithTheTimestampKey() throws Exception {
        long now = System.currentTimeMillis();
        // The same timestamp keys both directions; decryptParam takes it as a string, hence now +
        // "".
        String sealed = SecurityUrlUtil.encrypt(now, "im-登录-42");
        assertEquals("im-登录-42", SecurityUrlUtil.decryptParam(now + "", sealed));
        // In the URL form the sealed text is URL-encoded as a query value, and the key is read
        // from the timestamp= parameter.
        assertEquals("im-登录-42", SecurityUrlUtil.decryptUrl("timestamp=" + now + "&param=" + URLEncoder.encode(sealed, "UTF-8")));
    }

    @Test
    public void preferencesKeepTheTypeOfTheirDefault() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(false, SharePreferencesUtil.getData(context, "isLogin", false));
        assertEquals("", SharePreferencesUtil.getData(context, "token", ""));
        SharePreferencesUtil.saveData(context, "isLogin", true);
        SharePreferencesUtil.saveData(context, "token", "t-1");
        SharePreferencesUtil.saveData(context, "count", 3);
        assertEquals(true, SharePreferencesUtil.getData(context, "isLogin", false));
        assertEquals("t-1", SharePreferencesUtil.getData(context, "token", ""));
        assertEquals(3, SharePreferencesUtil.getData(context, "count", 0));
        // After romoreData the key is gone, so getData falls back to its default again.
        SharePreferencesUtil.romoreData(context, "token");
        assertEquals("", SharePreferencesUtil.getData(context, "token", ""));

        ArrayList<String> ids = new ArrayList<>(java.util.List.of("3", "5"));
        SharePreferencesUtil.saveObject(context, "enter_exam_file", "enter_exam_value", ids);
        assertEquals(ids, SharePreferencesUtil.getObject(context, "enter_exam_file", "enter_exam_value"));
    }

    @Test
    public void datesRoundTripAndNetworkTimeComesFromTheServer() throws Exception {
        long when = DateUtil.stringToLong("2026-12-31 23:59:58", "yyyy-MM-dd HH:mm:ss");
        assertEquals("2026/12/31", DateUtil.StringToDateFormat(when, "yyyy/MM/dd"));
        assertEquals("23:59", DateUtil.StringToDateFormat(when, "HH:mm"));
        // 125999 ms is 125.999 seconds, which is 2 minutes and 5 seconds, so 02:05 shows the
        // fraction is dropped, not rounded up.
        assertEquals("02:05", DateUtil.formatTime(125_999));

        TestApp.backend();
        AtomicLong server = new AtomicLong();
        // getNetTime answers through a callback, so a latch waits at most 10 seconds. fail also
        // counts down, leaving server at 0, so the clock check below fails instead of the test
        // hanging.
        CountDownLatch done = new CountDownLatch(1);
        DateUtil.getNetTime(new DateUtil.NetTime() {
            @Override
            public void getNetTime(long time) {
                server.set(time);
                done.countDown();
            }

            @Override
            public void fail() {
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(Math.abs(server.get() - System.currentTimeMillis()) < 5_000);
    }
}
