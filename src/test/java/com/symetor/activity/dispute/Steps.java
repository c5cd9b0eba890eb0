package com.symetor.activity.dispute;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.symetor.TestApp;
import com.symetor.activity.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

/** Steps a user takes on this area's screens. */
final class Steps {

    private Steps() {
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Picks an item of the list dialog the app shows (ShowChooseView.chooseMorType). */
    static void choose(String item) {
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Finds the item by its text in the latest alert dialog. settle lets the choice take
        // effect before the next step.
        dialog.clickOnItem(Arrays.asList(dialog.getItems()).indexOf(item));
        TestApp.settle();
    }

    static PopupWindow popup() {
        // The latest popup window the application showed. Helpers that read it must run after the
        // tap that opened it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps a view showing a text in the latest popup. */
    static void pop(String text) {
        TestApp.click(popup().getContentView(), text);
    }

    /** Picks a city and a county in the area popup (MypopwindView). */
    static void area(String city, String county) {
        // The city is clicked in the parent list before the county in the child list.
        TestApp.click(popup().getContentView().findViewById(R.id.popwindow_select_recyc_parent), city);
        TestApp.click(popup().getContentView().findViewById(R.id.popwindow_select_recyc_child), county);
    }

    /** Picks an item of the latest popup list (ShowChooseView.chooseActivityState). */
    static void popItem(String text) {
        android.widget.ListView list = (android.widget.ListView) popup().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Matches with equals, so the adapter's items must be the strings themselves. Every
            // matching row is clicked.
            if (text.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        TestApp.settle();
    }

    /** Goes through the screen the last tap started for a result and hands its answer back. */
    static Activity answer(Activity from, java.util.function.Consumer<Activity> steps) {
        // Takes the intent the last tap started and runs steps on the screen it opens. That
        // screen's result code and intent then go back to from.
        Intent ask = TestApp.started();
        Activity screen = TestApp.open(ask);
        steps.accept(screen);
        // The result is handed back with the same ask intent, as a reply to that request. settle
        // lets from act on it.
        shadowOf(from).receiveResult(ask, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        TestApp.settle();
        return screen;
    }

    /** ChooseAreaActivity, one name a level. */
    static void pickArea(Activity from, String... names) {
        answer(from, area -> {
            for (String name : names) {
                TestApp.click(area, name);
            }
        });
    }

    /** Types a keyword into the search screen the title bar opens. */
    static void search(Activity from, String keyword) {
        // Tapping the title search field starts the search screen. The keyword is typed and
        // searched there, and its result returns to from.
        TestApp.tap(from.findViewById(R.id.title_search_edittext));
        answer(from, screen -> {
            type(screen.getWindow().getDecorView(), R.id.search_edittext, keyword);
            TestApp.tap(screen.findViewById(R.id.search_button));
        });
    }

    static List<String> texts(Activity a, int id) {
        return TestApp.texts(a.findViewById(id));
    }
}
