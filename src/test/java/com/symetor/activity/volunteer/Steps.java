package com.symetor.activity.volunteer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.symetor.TestApp;
import com.symetor.activity.R;
import com.symetor.activity.pub.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** What a user does on this area's screens: menus, pickers, the search screen, photos from the album. */
final class Steps {

    private Steps() {
    }

    /** Opens a module from the home menu, or from 更多选择 when the home menu lacks it; returns the screen. */
    static <T extends Activity> T module(MainActivity main, String name) {
        if (TestApp.find(main.getWindow().getDecorView(), name) == null) {
            TestApp.click(main, "更多选择");
            Activity more = TestApp.open(TestApp.started());
            TestApp.click(more, name);
        } else {
            TestApp.click(main, name);
        }
        Intent next = TestApp.started();
        return next == null ? null : TestApp.open(next);
    }

    /** Taps a row of 个人中心 and returns the screen it opens. */
    static <T extends Activity> T personal(MainActivity main, int row) {
        TestApp.tap(main.findViewById(R.id.personal));
        TestApp.tap(main.findViewById(row));
        return TestApp.open(TestApp.started());
    }

    /** Types into a field (which takes the focus, as a tap on it does). */
    static void type(Activity a, int id, String text) {
        EditText field = a.findViewById(id);
        field.requestFocus();
        shadowOf(a).setCurrentFocus(field);
        field.setText(text);
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    static void result(Activity caller, Activity callee) {
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        TestApp.settle();
    }

    /** Walks the picker the caller just started (area, industry) by the texts given and returns its choice. */
    static void pick(Activity caller, String... texts) {
        Activity picker = TestApp.open(TestApp.started());
        for (String text : texts) {
            TestApp.click(picker, text);
        }
        result(caller, picker);
    }

    /** Types a keyword into the search screen the title search box opens. */
    static void search(Activity caller, String keyword) {
        TestApp.tap(caller.findViewById(R.id.title_search_edittext));
        Activity search = TestApp.open(TestApp.started());
        type(search, R.id.search_edittext, keyword);
        TestApp.tap(search.findViewById(R.id.search_button));
        result(caller, search);
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Chooses a text in the latest popup window. */
    static void choose(String text) {
        TestApp.click(popup().getContentView(), text);
    }

    /** Chooses an item of the latest list dialog. */
    static void item(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ShadowAlertDialog shadow = shadowOf(dialog);
        List<CharSequence> items = java.util.Arrays.asList(shadow.getItems());
        shadow.clickOnItem(items.indexOf(text));
        TestApp.settle();
    }

    /** Picks photos in the album the caller just opened (after 从手机相册选取图片), as new JPEG files. */
    static void photos(Activity caller, int count) {
        uploading(caller, count);
        TestApp.settle();
    }

    /** Picks photos as {@link #photos} does and returns their paths while their uploads are still unanswered. */
    static List<String> uploading(Activity caller, int count) {
        choose("从手机相册选取图片");
        Intent album = TestApp.started();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + System.nanoTime() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            paths.add(file.getPath());
        }
        shadowOf(caller).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("checked_path", paths));
        return paths;
    }

    /** Deletes a grid's first photo, picks new ones and deletes the first of them while the uploads are under way. */
    static void pickAgainDeletingOne(Activity a, int grid, int count) {
        deleteFirst(a, grid);
        TestApp.settle();
        addDeletingFirst(a, grid, count);
    }

    /** Adds photos to a grid and deletes the first of them while the uploads are under way; gives the paths picked. */
    static List<String> addDeletingFirst(Activity a, int grid, int count) {
        addTile(a, grid);
        List<String> paths = uploading(a, count);
        deleteFirst(a, grid);
        TestApp.settle();
        return paths;
    }

    /** The file names of photo paths. */
    static List<String> names(List<String> paths) {
        List<String> out = new ArrayList<>();
        for (String path : paths) {
            out.add(new File(path).getName());
        }
        return out;
    }

    /** The names the stand-in received the comma-separated uploaded file ids under. */
    static List<String> uploaded(String ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            out.add(Backend.str(TestApp.backend().find("files", "fileID", id), "fileName"));
        }
        return out;
    }

    /** Deletes the first photo of a grid at once, before anything else is answered. */
    static void deleteFirst(Activity a, int grid) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        RecyclerView list = a.findViewById(grid);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.material_upload_delete).performClick();
    }

    /** Taps the add tile of a photo grid, then picks photos in the album. */
    static void addPhotos(Activity caller, int grid, int count) {
        addTile(caller, grid);
        photos(caller, count);
    }

    /** Taps the add tile of a photo grid. */
    static void addTile(Activity caller, int grid) {
        RecyclerView list = caller.findViewById(grid);
        TestApp.tap(list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView);
    }

    /** The row of a list that shows a text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestApp.find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + TestApp.texts(list));
    }

    /** Asserts that texts appear in this order. */
    static void inOrder(List<String> shown, String... texts) {
        int last = -1;
        for (String text : texts) {
            int at = shown.indexOf(text);
            org.junit.Assert.assertTrue(text + " after " + last + " in " + shown, at > last);
            last = at;
        }
    }

    /** The device's location, granted to the app, as a user allows it. */
    static void locate(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager manager = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Chooses a row of the latest popup list. */
    static void listItem(String text) {
        ListView list = (ListView) popup().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(list.getAdapter().getItem(i))) {
                shadowOf(list).performItemClick(i);
                TestApp.settle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** Asserts that a screen shows each text. */
    static void shows(Activity a, String... texts) {
        List<String> shown = TestApp.texts(a);
        for (String text : texts) {
            org.junit.Assert.assertTrue(text + " not in " + shown, shown.contains(text));
        }
    }
}
