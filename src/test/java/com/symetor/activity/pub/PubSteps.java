/*
 * Shared steps for the tests in this package: log in and switch the bottom tab, assert which
 * screen the app started next and bring it up from a parcelled copy of its intent, pick entries in
 * the latest list dialog or popup, replay a finished screen's result, tap a list row, and poll
 * until a condition holds. Each step reads Robolectric's record of the latest intent, dialog or
 * popup, so it must run right after the action that produced it, before another one replaces it.
 */
package com.symetor.activity.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Parcel;
import android.widget.PopupWindow;

import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.pub.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** Steps the personal-centre tests share: logging in to a tab, following a started screen, pickers, results. */
final class PubSteps {

    /**
     * Only static steps live here, so the class is never instantiated.
     */
    private PubSteps() {
    }

    /** Logs in and shows a bottom tab (R.id.home, message, phone or personal). */
    static MainActivity tab(String phone, int tab) {
        MainActivity main = TestApp.login(phone, "abc123");
        // For the home tab it taps personal first, so the following home tap switches tabs instead
        // of tapping the tab already shown. Any other tab is tapped directly.
        TestApp.tap(main.findViewById(tab == R.id.home ? R.id.personal : tab));
        if (tab == R.id.home) {
            // back on the home tab, which then loads the account's own menu
            TestApp.tap(main.findViewById(R.id.home));
        }
        return main;
    }

    /** The intent the app started next, which must name the given screen. */
    static Intent started(Class<? extends Activity> screen) {
        Intent intent = TestApp.started();
        // Fails with a clear message instead of a NullPointerException when no intent was
        // recorded.
        assertNotNull("nothing started", intent);
        // Compares fully qualified class names, so a different screen, even a subclass, fails.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen the app started next, which must be the given one, brought up. */
    static <T extends Activity> T next(Class<T> screen) {
        return open(started(screen));
    }

    /** Brings up a screen from a copy of its intent, as Android does: the extras are parcelled, not shared. */
    static <T extends Activity> T open(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            // Writing and then reading the parcel gives the opened screen fresh extras.
            // setDataPosition(0) rewinds the parcel before it is read.
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return TestApp.open(Intent.CREATOR.createFromParcel(parcel));
        } finally {
            // Recycled in finally, so the parcel goes back to the pool even when opening the
            // screen throws.
            parcel.recycle();
        }
    }

    /** Picks an entry of the list dialog on screen (ShowChooseView.chooseMorType). */
    static void choose(String item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        // indexOf calls equals on the given String, so only items that are Strings with the same
        // text match.
        int at = Arrays.asList(items).indexOf(item);
        if (at < 0) {
            // The error lists every item the dialog held, so a mistyped label is easy to spot.
            throw new AssertionError("no \"" + item + "\" in " + Arrays.toString(items));
        }
        shadowOf(dialog).clickOnItem(at);
        TestApp.settle();
    }

    /** Taps an entry of the two-choice popup on screen (ShowChooseView.chooseTwoType/chooseCamera). */
    static void popup(String item) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestApp.click(popup.getContentView(), item);
    }

    /** Hands the result a screen finished with back to the screen that started it for a result. */
    static void back(Activity caller, Intent request, Activity callee) {
        // Replays the callee's result code and data to the caller's onActivityResult. request must
        // be the intent the caller started, so the request is matched to it.
        shadowOf(caller).receiveResult(request, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        TestApp.settle();
    }

    /** Taps row `position` of a list, scrolling it into view first. */
    static void row(android.support.v7.widget.RecyclerView list, int position) {
        // Scrolling and settling binds the row first, otherwise findViewHolderForAdapterPosition
        // returns null and the tap throws.
        list.scrollToPosition(position);
        TestApp.settle();
        TestApp.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Lets the app answer until a chain of requests has come to an end (a busy machine may pause between them). */
    static void until(java.util.function.BooleanSupplier done) {
        // At most twenty settle rounds. It returns quietly when the limit is reached, so callers
        // must assert the condition themselves.
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            TestApp.settle();
        }
    }

    static String text(Activity a, int id) {
        // Casts to TextView, so the id must name a TextView or a subclass.
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }
}
