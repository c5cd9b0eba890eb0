/*
 * Provides the test harness shared by the app's tests. backend() starts one backend for the whole
 * run, points the "app.server" property at it and routes RxJava's io scheduler to a pool the
 * harness can watch. settle() runs the main looper until the HTTP client, that pool and the
 * backend's served count are all quiet, and every helper that acts on a screen calls it
 * afterwards. For each Robolectric application it also turns off Glide network loads and resets
 * LocalBroadcastManager and ButterKnife's click flag, all static state that would otherwise carry
 * from one test to the next. main, login and open build activities, while find, click and texts
 * read the view tree by visible text.
 */
package com.symetor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.symetor.activity.R;
import com.symetor.activity.pub.activity.LoginActivity;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.base.BaseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The app's test host: the backend stand-in, waiting for the app's requests, and what is on screen. */
public final class TestApp {

    /**
     * Shared by all tests in the JVM; started lazily and never stopped.
     */
    private static Backend backend;
    /**
     * Cached pool whose active count and queue settle reads.
     */
    private static ThreadPoolExecutor io;
    /**
     * The application the per-test setup last ran for. Robolectric creates a new application for
     * each test, so comparing against it reruns that setup once per test.
     */
    private static Application imagesOff;

    private TestApp() {
    }

    /** The backend stand-in, started once; the app's server setting points at it. */
    public static synchronized Backend backend() {
        // The method is synchronized, so concurrent callers still start only one backend.
        if (backend == null) {
            try {
                backend = Backend.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Set before any activity is built, so the app reads the backend's url.
            System.setProperty("app.server", backend.url());
            io = (ThreadPoolExecutor) Executors.newCachedThreadPool();
        }
        // the app's background work (Schedulers.io()) runs on a pool the tests can see
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
        // Done once per application object.
        if (imagesOff != RuntimeEnvironment.getApplication()) {
            imagesOff = RuntimeEnvironment.getApplication();
            noImageDownloads();
            noEarlierReceivers();
        }
        return backend;
    }

    /** Image loads fail at once instead of going to the image hosts the code names. */
    private static void noImageDownloads() {
        Glide.get(RuntimeEnvironment.getApplication()).register(GlideUrl.class, InputStream.class,
                new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
                        // The loader returns no fetcher for any url, replacing the default network
                        // loader for GlideUrl.
                        return (url, width, height) -> null;
                    }

                    @Override
                    public void teardown() {
                    }
                });
    }

    /**
     * LocalBroadcastManager is one static instance; the receivers of an earlier test's screens, which
     * are never destroyed, would still hear this test's broadcasts.
     */
    private static void noEarlierReceivers() {
        try {
            // Uses reflection on the support library's private field; if that field is renamed,
            // the error surfaces as IllegalStateException on a test's first backend() call.
            java.lang.reflect.Field instance = android.support.v4.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            // Clearing the static instance makes the next getInstance build a fresh manager that
            // has no receivers.
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Grants what the app asks for at start, as a user would. */
    public static void grant() {
        Application app = RuntimeEnvironment.getApplication();
        // main() calls this before MainActivity is built.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Runs the main looper until the app's requests are answered and nothing is left to run. */
    public static void settle() {
        // Gives up after 15 seconds without failing, and the test then sees whatever state was
        // reached.
        long end = System.currentTimeMillis() + 15_000;
        int last = -2;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 4) {
            shadowOf(Looper.getMainLooper()).idle();
            // -1 means busy: an HTTP call is running, or the io pool has active or queued work.
            // Otherwise the value is the backend's served-request count.
            int served = calling() || io.getActiveCount() > 0 || !io.getQueue().isEmpty() ? -1 : backend().served();
            // quiet counts consecutive polls with the same non-negative count. Because last starts
            // at -2, the first poll never counts, so the loop ends after five equal readings,
            // about 125 ms with no new requests.
            quiet = served == last && served >= 0 ? quiet + 1 : 0;
            last = served;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // One last idle runs callbacks posted during the final poll's sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the app's HTTP client still has a call under way. */
    private static boolean calling() {
        try {
            // Reads NetFactory's static httpClient, so only calls made through that client are
            // seen.
            java.lang.reflect.Field client = com.symetor.net.NetFactory.class.getDeclaredField("httpClient");
            client.setAccessible(true);
            return ((okhttp3.OkHttpClient) client.get(null)).dispatcher().runningCallsCount() > 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * ButterKnife's click debouncing is one static flag that a posted runnable sets again; a test that
     * ends right after a click leaves it down for the next test, whose looper never runs that runnable.
     */
    private static void clicksEnabled() {
        try {
            // Sets the static flag back to enabled directly.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts MainActivity as the launcher would after the privacy notice (device key, version check, home tab). */
    public static MainActivity main() {
        backend();
        grant();
        clicksEnabled();
        // These static region fields are reset because other tests change them.
        BaseActivity.city = "湖南省";
        BaseActivity.country = "";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** Logs in through the app's own login screen, after the device key exchange of MainActivity. */
    public static MainActivity login(String phone, String password) {
        // main() runs first, so the device key exchange has stored imei_key before the credentials
        // are encrypted.
        MainActivity main = main();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password_et)).setText(password);
        // Returns the main activity, not the login screen; tap settles, so the login reply has
        // been handled by then.
        tap(login.findViewById(R.id.login));
        return main;
    }

    /** Brings up the activity an intent names, as Android would. */
    public static <T extends Activity> T open(Intent intent) {
        try {
            // The cast is unchecked, so a wrong T fails only where the result is used. The intent
            // must name a component, so the null that started() gives when nothing was started
            // fails here.
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next activity the app started, or null. */
    public static Intent started() {
        // Robolectric hands out each started intent once, so a second call returns the next one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Scrolls a list to its end, as a user's fling would, and lets the next page come. */
    public static void scrollToEnd(RecyclerView list) {
        // This is the last adapter position, so an empty adapter gives -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        // The idle state is reported only after the first settle, once the scroll has run.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        settle();
    }

    /** Taps a view and lets the app answer. */
    public static void tap(View view) {
        view.performClick();
        settle();
    }

    /** Taps the view showing a text (or its nearest clickable parent), as a user would. */
    public static void click(View root, String text) {
        // The error below lists every visible text, to show what was on screen instead.
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + texts(root));
        }
        // Climbs from the text view to the nearest ancestor with a click listener. If there is
        // none, the topmost view reached is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** The visible view showing a text, or null. */
    public static View find(View v, String text) {
        // Skips INVISIBLE and GONE subtrees.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match exactly.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            // Searches depth-first in child order, so the first match wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown in a view tree, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Collects in pre-order and leaves out empty texts.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
