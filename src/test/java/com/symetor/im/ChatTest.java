/*
 * Tests for the app's chat: logging in to the chat server, chatting with a lawyer from his consult
 * button, rating the consult, and receiving a staff message in an open chat. Xmpp.reset runs
 * before and after every test so no connection carries over. Xmpp.serviceLogsIn returns the
 * connection the app logged in with. An Xmpp.Peer is a second chat client acting as staff: next()
 * returns the next message it received and say() sends one; each test closes it in finally.
 * Messages the app keeps are read back from its local message store through MessageDaoUtil.
 */
package com.symetor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.legalservice.activity.LawyerDetailActivity;
import com.symetor.activity.legalservice.activity.LegalServiceHomeActivity;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.activity.pub.activity.ServiceEvaluateActivity;
import com.symetor.dao.MessageDaoUtil;
import com.symetor.dao.MessageInfoDao;
import com.symetor.im.Bean.MessageInfo;
import com.symetor.im.activity.IMActivity;
import com.symetor.util.SharePreferencesUtil;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.Backend;

/** Chat with staff on the chat server, the staff side being the test's own client. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void setUp() throws Exception {
        Xmpp.reset();
    }

    @After
    public void tearDown() throws Exception {
        Xmpp.reset();
    }

    /** The chat user the stand-in created for the account (the chat server may have named it apart). */
    static String chatUser() {
        // Reads the chat username from the ofUsers row for this account's chat login id.
        return Backend.str(TestApp.backend().find("ofUsers", "imLoginId", "imu1012"), "username");
    }

    @Test
    public void loginAndStartLogInToChat() throws Exception {
        TestApp.login("13800138012", "abc123");
        XMPPTCPConnection chat = Xmpp.serviceLogsIn();
        // The connection's user is username@host/resource, with the host and resource the app
        // connects with.
        assertEquals(chatUser() + "@127.0.0.1/MOBLIC-A", chat.getUser());
        // The app also saves the chat username in shared preferences under openfire_name.
        assertEquals(chatUser(), SharePreferencesUtil.getData(RuntimeEnvironment.getApplication(), "openfire_name", ""));
        assertEquals("周八", Backend.str(TestApp.backend().find("ofUsers", "imLoginId", "imu1012"), "name"));
        // SmackConnection.IS_LOGIN is a static flag that should be set once the login succeeds.
        assertTrue(SmackConnection.IS_LOGIN);

        // After a reset, opening the main screen alone must log in to chat again, without a new
        // app login.
        Xmpp.reset();
        TestApp.main();
        assertEquals(chatUser() + "@127.0.0.1/MOBLIC-A", Xmpp.serviceLogsIn().getUser());
    }

    @Test
    public void chatWithALawyerFromHisConsultButton() throws Exception {
        MainActivity main = TestApp.login("13800138012", "abc123");
        Xmpp.serviceLogsIn();
        // The staff client is connected before the chat starts, so it receives the first message.
        Xmpp.Peer lawyer = new Xmpp.Peer("lawyer01");
        try {
            TestApp.click(main, "律师服务");
            LegalServiceHomeActivity lawyers = TestApp.open(TestApp.started());
            TestApp.tap(lawyers.findViewById(R.id.find_lawyer));
            TestApp.click(TestApp.open(TestApp.started()), "李明");
            LawyerDetailActivity detail = TestApp.open(TestApp.started());
            TestApp.click(detail, "在线咨询");
            Intent chat = TestApp.started();
            assertEquals(IMActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals("lawyer01", chat.getStringExtra("userId"));
            assertEquals("李明", chat.getStringExtra("receiverName"));
            String consultId = chat.getStringExtra("consultId");
            // Opening the chat creates a consult row whose staffId is the lawyer's chat id, and
            // its id is passed as the consultId extra.
            assertEquals("lawyer01", Backend.str(TestApp.backend().find("consults", "oid", consultId), "staffId"));

            IMActivity im = TestApp.open(chat);
            EditText input = im.findViewById(R.id.edit_text);
            input.setText("您好，");
            // The cursor goes to the end so the emoji is inserted after the greeting, not before
            // it.
            input.setSelection(input.length());
            TestApp.tap(im.findViewById(R.id.emotion_button));
            GridView emoji = im.findViewById(R.id.emotion_grid);
            shadowOf(emoji).performItemClick(0);
            input.append("合同纠纷怎么办？");
            TestApp.tap(im.findViewById(R.id.emotion_send));
            // Text, emoji and appended text are sent as one message body.
            assertEquals("您好，😀合同纠纷怎么办？", lawyer.next().getBody());

            File picture = new File(im.getCacheDir(), "photo.png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                // A small PNG is written to the cache directory so the photo picker can be
                // answered with its file URI.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            TestApp.tap(im.findViewById(R.id.emotion_add));
            TestApp.tap(im.findViewById(R.id.chat_function_photo));
            // Answers the picker the app started with RESULT_OK and the picture's URI.
            shadowOf(im).receiveResult(shadowOf(im).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(picture)));
            TestApp.settle();
            String body = lawyer.next().getBody();
            // A picture is sent as #img#, the backend's files URL and an id, then #img# again,
            // once the upload has finished.
            assertTrue(body, body.matches("#img#" + TestApp.backend().url() + "files/\\S+#img#"));

            // The title's right text reads 评价 until the consult is rated.
            assertEquals("评价", ((TextView) im.findViewById(R.id.title_right_text)).getText().toString());
            TestApp.tap(im.findViewById(R.id.title_right_text));
            Intent rate = TestApp.started();
            assertEquals(ServiceEvaluateActivity.class.getName(), rate.getComponent().getClassName());
            assertEquals(consultId, rate.getStringExtra("busiOid"));
            // The rating form is given the consult id as busiOid and the lawyer's firm as org.
            assertEquals("lawfirm01", rate.getStringExtra("org"));
            ServiceEvaluateActivity form = TestApp.open(rate);
            TestApp.click(form.findViewById(R.id.first_recycler_view), "满意");
            TestApp.tap(form.findViewById(R.id.service_evaluate_submit));
            assertEquals("评价成功！", TestApp.toast());

            List<MessageInfo> kept = MessageDaoUtil.newIntance(im).getMessageInfoDao().queryBuilder()
                    .where(MessageInfoDao.Properties.MsgId.eq("lawyer01")).build().list();
            // Both sent messages, the text and the picture, are kept under the lawyer's id.
            assertEquals(2, kept.size());
            IMActivity again = TestApp.open(chat);
            assertTrue(TestApp.texts(again).contains("您好，😀合同纠纷怎么办？"));
            // A reopened chat shows the kept text and reads 已评价 after the rating.
            assertEquals("已评价", ((TextView) again.findViewById(R.id.title_right_text)).getText().toString());
            MainActivity contacts = TestApp.main();
            TestApp.tap(contacts.findViewById(R.id.phone));
            // The phone tab of the main screen shows this text once the consult has been rated.
            assertTrue(TestApp.texts(contacts).contains("专业尽责"));

            // with the chat connection down, the user is told the message did not go
            SmackConnection.mConnection.disconnect();
            input.setText("还在吗？");
            TestApp.tap(im.findViewById(R.id.emotion_send));
            // The failed send ends in a toast rather than a message at the staff client.
            assertEquals("消息发送失败，请稍后重试！", TestApp.toast());
        } finally {
            lawyer.close();
        }
    }

    @Test
    public void aStaffMessageShowsInTheOpenChatAndIsKept() throws Exception {
        TestApp.login("13800138012", "abc123");
        Xmpp.serviceLogsIn();
        Xmpp.Peer notary = new Xmpp.Peer("notary01");
        try {
            // The result is dropped so that the next started() call returns the Intent the push
            // opens.
            TestApp.started();
            // An opened push of type 0 carrying a consult id, a sender name and a staff id opens
            // the chat with that staff member.
            PushTest.push(PushTest.OPENED, "{\"type\":\"0\",\"consultId\":\"c1012a\",\"consultType\":\"ZW\",\"fromUserName\":\"钱公证员\",\"userName\":\"notary01\"}");
            IMActivity im = TestApp.open(TestApp.started());
            // This consult is already rated, so the title reads 已评价 from the start.
            assertEquals("已评价", ((TextView) im.findViewById(R.id.title_right_text)).getText().toString());
            notary.say(chatUser(), "您的公证材料已收到。");
            // The message arrives on another thread, so the test waits until the open chat shows
            // it.
            Xmpp.await(() -> TestApp.texts(im).contains("您的公证材料已收到。"));
            MessageInfo kept = MessageDaoUtil.newIntance(im).getMessageInfoDao().queryBuilder()
                    .where(MessageInfoDao.Properties.MsgId.eq("notary01")).build().unique();
            assertEquals(Long.valueOf(1), kept.getType());
            assertEquals("钱公证员", kept.getSendUserName());
            assertEquals("c1012a", kept.getConsultId());
            // The kept message records type 1, the sender name and consult id from the push, and
            // the logged-in phone number as myName.
            assertEquals("13800138012", kept.getMyName());
        } finally {
            notary.close();
        }
    }
}
