/*
 * Tests the first launch and the tab guard on the home screen. StartMainActivity shows a popup
 * after a delay, and its confirm button is refused until the privacy box is ticked. The acceptance
 * is then kept, so a second StartMainActivity in the same test moves on to MainActivity on its
 * own. The popup text holds two clickable spans that start PrivacyPolicyActivity with a title, and
 * cancel finishes the screen. splash advances the main looper 1500 ms before the popup is read,
 * because the popup is not yet shown when setup() returns.
 */
package com.symetor.activity.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.pub.activity.LoginActivity;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.activity.pub.activity.PrivacyPolicyActivity;
import com.symetor.activity.pub.activity.StartMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        TestApp.backend();
        TestApp.grant();
    }

    /**
     * Idles the main looper for 1500 ms so delayed posts due within that time run. It then returns
     * the latest popup the application has shown, which is null if none was shown in that time.
     */
    private PopupWindow splash(StartMainActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void privacyNoticeMustBeTickedAndIsRemembered() {
        StartMainActivity start = Robolectric.buildActivity(StartMainActivity.class).setup().get();
        PopupWindow pop = splash(start);
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.tv_submit).performClick();
        assertEquals("请阅读平台协议并同意！", TestApp.toast());
        // A refused confirm must start no activity: started() returning null means no new intent
        // was issued.
        assertNull(TestApp.started());

        ((CheckBox) pop.getContentView().findViewById(R.id.cb_privacy)).setChecked(true);
        pop.getContentView().findViewById(R.id.tv_submit).performClick();
        // With the box ticked, confirming starts MainActivity and finishes the splash screen.
        assertEquals(MainActivity.class.getName(), TestApp.started().getComponent().getClassName());
        assertTrue(start.isFinishing());

        // This second launch gets no confirm tap, so reaching MainActivity after the same 1500 ms
        // proves the first acceptance was remembered. Robolectric resets application state between
        // tests, so this can only be checked inside one test.
        StartMainActivity again = Robolectric.buildActivity(StartMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(MainActivity.class.getName(), TestApp.started().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void cancelClosesAndLinksOpenTheAgreements() {
        StartMainActivity start = Robolectric.buildActivity(StartMainActivity.class).setup().get();
        PopupWindow pop = splash(start);
        TextView content = pop.getContentView().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The test expects the first span to cover 《用户协议》 and the second to cover 《隐私政策》, so it
        // reads each span's start and end in the text.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        // Calling onClick directly runs the span's action without a touch event. The started
        // intent's headTitle must be the link text without its brackets.
        links[0].onClick(content);
        Intent agreement = TestApp.started();
        assertEquals(PrivacyPolicyActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("headTitle"));
        links[1].onClick(content);
        assertEquals("隐私政策", TestApp.started().getStringExtra("headTitle"));

        pop.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void tabsNeedLoginExceptHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets pending main-thread work finish, so the home content, including 更多选择, is on screen
        // before it is read.
        TestApp.settle();
        assertTrue(TestApp.texts(main).contains("更多选择"));
        // Each of the three non-home tabs, tapped without a login, must start LoginActivity and
        // leave the home button checked.
        for (int tab : new int[]{R.id.message, R.id.phone, R.id.personal}) {
            main.findViewById(tab).performClick();
            assertEquals(LoginActivity.class.getName(), TestApp.started().getComponent().getClassName());
            assertTrue(((android.widget.RadioButton) main.findViewById(R.id.home)).isChecked());
        }
    }
}
