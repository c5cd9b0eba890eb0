/*
 * Sends push-service broadcasts to the running app and checks how the receiver handles each
 * payload type. Type 0 opens a chat and lets its service log in, type 1 forces a logout, type 2
 * lists the user's consultations and type 3 opens an exam reminder. Other push actions are only
 * logged. Each test logs in or opens the main screen and takes the intent that step started. It
 * then pushes one JSON extra through push() and inspects the next started intent. tearDown clears
 * chat state that statics would otherwise carry into later tests.
 */
package com.symetor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.law.activity.TestRemindNewActivity;
import com.symetor.activity.notarization.activity.LeaveMessageActivity;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.activity.pub.activity.ServiceEvaluateActivity;
import com.symetor.im.activity.IMActivity;
import com.symetor.im.activity.LeaveMessageListActivity;
import com.symetor.util.SharePreferencesUtil;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Push messages, as the push service broadcasts them to MyReceiver. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Xmpp.reset disconnects the app's static chat connection and clears the DAO session and
     * EventBus default instance, which Robolectric does not reset between tests.
     */
    @After
    public void tearDown() throws Exception {
        Xmpp.reset();
    }

    /**
     * Package-private so other tests here can push too; the JSON payload goes under the extra key
     * the receiver reads.
     */
    static void push(String action, String extra) {
        push(new Intent(action).putExtra("cn.jpush.android.EXTRA", extra));
    }

    private static void push(Intent intent) {
        // Every push carries the com.symetor.activity category and is followed by
        // TestApp.settle(), so the receiver's work is done before the test asserts.
        RuntimeEnvironment.getApplication().sendBroadcast(intent.addCategory("com.symetor.activity"));
        TestApp.settle();
    }

    /**
     * Action for a notification the user tapped; types 0, 2 and 3 are sent with it, while the
     * logout push uses NOTIFICATION_RECEIVED.
     */
    static final String OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    @Test
    public void aChatPushOpensTheChatAndLogsInToIt() {
        TestApp.login("13800138012", "abc123");
        // Takes the intent the login itself started, so the one checked after the push comes from
        // the receiver.
        TestApp.started();
        // The payload's consultId, fromUserName and userName are expected back as the consultId,
        // receiverName and userId extras of the chat intent.
        push(OPENED, "{\"type\":\"0\",\"consultId\":\"c1012a\",\"consultType\":\"ZW\",\"fromUserName\":\"钱公证员\",\"userName\":\"notary01\"}");
        Intent chat = TestApp.started();
        assertEquals(IMActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("notary01", chat.getStringExtra("userId"));
        assertEquals("钱公证员", chat.getStringExtra("receiverName"));
        assertEquals("c1012a", chat.getStringExtra("consultId"));
        TestApp.open(chat);
        assertEquals(ChatTest.chatUser() + "@127.0.0.1/MOBLIC-A", Xmpp.serviceLogsIn().getUser());
    }

    @Test
    public void aLogoutPushEndsTheLoginAndTheChat() {
        TestApp.login("13800138012", "abc123");
        // The chat login is made before the push so the test can check that the forced logout ends
        // it.
        XMPPTCPConnection chat = Xmpp.serviceLogsIn();
        TestApp.started();
        // A type 1 payload needs no other field and arrives as a received, not opened,
        // notification.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"type\":\"1\"}");
        assertEquals("您的账号正在另一台移动设备登录，已强制退出登录！", TestApp.toast());
        // The default is true, so this check fails unless the logout actually stored false for
        // isLogin.
        assertFalse((Boolean) SharePreferencesUtil.getData(RuntimeEnvironment.getApplication(), "isLogin", true));
        assertEquals("", SharePreferencesUtil.getData(RuntimeEnvironment.getApplication(), "token", ""));
        assertEquals(MainActivity.class.getName(), TestApp.started().getComponent().getClassName());
        // Field and connection are checked separately: a null static field alone would not show
        // the old connection was disconnected.
        assertNull(SmackConnection.mConnection);
        assertFalse(chat.isConnected());
    }

    @Test
    public void aConsultationPushListsMyConsultations() {
        TestApp.login("13800138012", "abc123");
        TestApp.started();
        push(OPENED, "{\"type\":\"2\"}");
        LeaveMessageListActivity list = TestApp.open(TestApp.started());
        RecyclerView rows = list.findViewById(R.id.recycview);
        // Scrolling to the last row and settling lets the RecyclerView bind rows further down, so
        // their texts can be read.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        TestApp.settle();
        List<String> shown = TestApp.texts(list);
        // left is the index of the row's first text; the slice left to left + 5 must be that row's
        // number, rate button, type, status and time, in that order.
        int left = shown.indexOf("业务号：ZX202612040004");
        assertEquals(List.of("业务号：ZX202612040004", "去评价", "咨询类型：留言咨询", "处理状态：已回复", "咨询时间2026-12-04 08:30"), shown.subList(left, left + 5));
        // The online consultation shows 已评价 in place of a rate button.
        assertTrue(shown.containsAll(List.of("业务号：ZX202612030003", "咨询类型：在线咨询", "已评价")));

        View row = TestApp.find(rows, "业务号：ZX202612040004");
        // Climbs from the matched text view to the RecyclerView's direct child, so the click below
        // hits this row's 去评价 and not another row's.
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        TestApp.click(row, "去评价");
        Intent rate = TestApp.started();
        assertEquals(ServiceEvaluateActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals("ZX202612040004", rate.getStringExtra("busiOid"));
        assertEquals("nota01", rate.getStringExtra("org"));
        // Tapping the row rather than its button opens the message screen, with consultation id
        // c1012b as data.
        TestApp.click(list, "业务号：ZX202612040004");
        Intent reply = TestApp.started();
        assertEquals(LeaveMessageActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals("c1012b", reply.getStringExtra("data"));
        // Tapping the online consultation's row starts nothing.
        TestApp.click(list, "业务号：ZX202612030003");
        assertNull(TestApp.started());
    }

    @Test
    public void anExamPushOpensTheExamReminder() {
        // For this account the type 3 push opens exam ex1, session se1; the second login below
        // gets no exam, so the same push only shows a toast.
        TestApp.login("13800138002", "abc123");
        TestApp.started();
        push(OPENED, "{\"type\":\"3\"}");
        Intent remind = TestApp.started();
        assertEquals(TestRemindNewActivity.class.getName(), remind.getComponent().getClassName());
        assertEquals("ex1", remind.getStringExtra("examId"));
        assertEquals("se1", remind.getStringExtra("sessionId"));
        assertEquals("国家工作人员学法考试", remind.getStringExtra("testTitle"));
        assertEquals(1, remind.getIntExtra("handTime", 0));

        TestApp.login("13800138011", "abc123");
        TestApp.started();
        push(OPENED, "{\"type\":\"3\"}");
        assertEquals("没有查询到考试！", TestApp.toast());
        assertNull(TestApp.started());
    }

    @Test
    public void otherPushesAreOnlyLogged() {
        // No login is made for these actions.
        TestApp.main();
        TestApp.started();
        push(new Intent("cn.jpush.android.intent.CONNECTION").putExtra("cn.jpush.android.CONNECTION_CHANGE", true));
        push(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "通知内容"));
        push(new Intent("cn.jpush.android.intent.REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "reg01"));
        // None of the three actions starts a screen; their only effect checked here is the exact
        // log lines under tag JIGUANG-Example.
        assertNull(TestApp.started());
        List<String> logged = ShadowLog.getLogsForTag("JIGUANG-Example").stream().map(l -> l.msg).collect(java.util.stream.Collectors.toList());
        assertTrue(logged.toString(), logged.containsAll(List.of("[MyReceiver]cn.jpush.android.intent.CONNECTION connected state change to true",
                "[MyReceiver] 接收到推送下来的自定义消息: 通知内容", "[MyReceiver] 接收Registration Id : reg01")));
    }
}
