package com.symetor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.im.activity.ContactDetailActivity;
import com.symetor.im.activity.IMActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/** The contacts tab: the staff of my online consultations, each opening a chat. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @Test
    public void aContactOpensItsDetailWhoseButtonStartsAChat() {
        MainActivity main = TestApp.login("13800138012", "abc123");
        TestApp.tap(main.findViewById(R.id.phone));
        assertTrue(TestApp.texts(main).contains("公正诚信"));
        TestApp.click(main, "钱公证员");
        ContactDetailActivity detail = TestApp.open(TestApp.started());
        List<String> shown = TestApp.texts(detail);
        assertTrue(shown.toString(), shown.containsAll(List.of("名称:钱公证员", "个性签名:公正诚信", "职业:公证员", "所在单位:长沙市公证处")));

        TestApp.click(detail, "在线咨询");
        Intent chat = TestApp.started();
        assertEquals(IMActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("notary01", chat.getStringExtra("userId"));
        assertEquals("钱公证员", chat.getStringExtra("receiverName"));
        assertEquals("ZW", chat.getStringExtra("consultType"));
        // The consultId extra must name a row of the consults table whose userLoginId is u1012, so
        // the button both creates the consultation and ties it to a login.
        assertEquals("u1012", Backend.str(TestApp.backend().find("consults", "oid", chat.getStringExtra("consultId")), "userLoginId"));
        // The consult click started the chat screen and no other screen after it.
        assertEquals(null, TestApp.started());
    }
}
