/*
 * Runs the app's start as one Robolectric test with native graphics, so drawing produces real
 * pixels. It launches StartMainActivity, lets 1.5 s of main-looper time pass, checks the privacy
 * box in the latest popup and clicks submit, then builds MainActivity from the Intent returned by
 * TestApp.started(). Finally it prints the texts on screen and saves the decor view as a PNG.
 */
package com.symetor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.symetor.activity.R;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.activity.pub.activity.StartMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start (README): with the backend stand-in up, it launches StartMainActivity, agrees to
 * the privacy notice as a user would, goes on to MainActivity, prints the texts on screen and
 * writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + TestApp.backend().url());
        TestApp.grant();
        Robolectric.buildActivity(StartMainActivity.class).setup();
        // Advances the paused main looper so that delayed work posted at start-up runs before the
        // popup is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        PopupWindow privacy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((CheckBox) privacy.getContentView().findViewById(R.id.cb_privacy)).setChecked(true);
        privacy.getContentView().findViewById(R.id.tv_submit).performClick();
        Intent next = TestApp.started();
        // Robolectric does not launch the next activity by itself, so the test builds it from the
        // recorded Intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestApp.settle();
        System.out.println("On screen (" + main.getClass().getSimpleName() + "): " + TestApp.texts(main));
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if the target directory is missing,
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/start.png");
    }
}
