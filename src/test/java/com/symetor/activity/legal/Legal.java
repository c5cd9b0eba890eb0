package com.symetor.activity.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.im.activity.IMActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** What the legal-area tests do as a user: the home menu, pickers, popups, results of other screens. */
final class Legal {

    static final String USER = "13800138081";

    private Legal() {
    }

    /** Logs in as the area's user, whose home menu holds 法律援助预申请 and 申办公证, and shows it. */
    static MainActivity home() {
        MainActivity main = TestApp.login(USER, "abc123");
        TestApp.tap(main.findViewById(R.id.personal));
        TestApp.tap(main.findViewById(R.id.home));
        return main;
    }

    /** Taps a home menu item and brings up the screen it starts. */
    static <T extends Activity> T menu(MainActivity main, String item) {
        TestApp.click(main, item);
        return TestApp.open(TestApp.started());
    }

    static List<String> dialogItems() {
        List<String> out = new ArrayList<>();
        for (CharSequence item : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()) {
            out.add(item.toString());
        }
        return out;
    }

    /** Picks an item of the list dialog on screen. */
    static void dialogPick(String item) {
        int at = dialogItems().indexOf(item);
        if (at < 0) {
            throw new AssertionError("no " + item + " in " + dialogItems());
        }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(at);
        TestApp.settle();
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Picks a row of the drop-down list or taps a text of the popup on screen. */
    static void popupPick(String text) {
        View content = popup().getContentView();
        if (content instanceof ListView) {
            ListView list = (ListView) content;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (text.equals(list.getAdapter().getItem(i))) {
                    list.performItemClick(null, i, i);
                    TestApp.settle();
                    return;
                }
            }
            throw new AssertionError("no " + text + " in the list");
        }
        TestApp.click(content, text);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Hands a result to the screen that started the last activity for a result, as Android would. */
    static void result(Activity a, Intent data) {
        Intent request = TestApp.started();
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, data);
        TestApp.settle();
    }

    /** Taps a row that opens the area picker, picks the names level by level and hands the choice back. */
    static void area(Activity a, int row, String... names) {
        TestApp.tap(a.findViewById(row));
        Intent request = TestApp.started();
        Activity picker = TestApp.open(request);
        for (String name : names) {
            TestApp.click(picker, name);
        }
        shadowOf(a).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestApp.settle();
    }

    /** Types a keyword in the search screen the title's search box opens. */
    static void search(Activity a, String keyword) {
        TestApp.tap(a.findViewById(R.id.title_search_edittext));
        Intent request = TestApp.started();
        Activity search = TestApp.open(request);
        type(search, R.id.search_edittext, keyword);
        TestApp.tap(search.findViewById(R.id.search_button));
        shadowOf(a).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        TestApp.settle();
    }

    /** The texts of one view in each row of a list, all rows laid out. */
    static List<String> column(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getWidth(), list.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View cell = list.getChildAt(i).findViewById(id);
            if (cell != null) {
                out.add(((TextView) cell).getText().toString());
            }
        }
        return out;
    }

    static <T> T last(List<T> rows) {
        return rows.get(rows.size() - 1);
    }

    static void assertShown(Activity screen, String... texts) {
        List<String> shown = TestApp.texts(screen);
        for (String text : texts) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
    }

    /** Taps a consult button: the stand-in opens a consult for the user with the staff on duty, and the chat starts. */
    static Intent consult(Activity screen, int button, String orgId) {
        List<JsonObject> consults = TestApp.backend().table("consults");
        int before = consults.size();
        TestApp.tap(screen.findViewById(button));
        Intent chat = TestApp.started();
        assertEquals(IMActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(before + 1, consults.size());
        assertEquals("u8001", Backend.str(consults.get(before), "userLoginId"));
        assertEquals(orgId, Backend.str(consults.get(before), "curDealOrgId"));
        assertEquals(Backend.str(consults.get(before), "oid"), chat.getStringExtra("consultId"));
        return chat;
    }
}
