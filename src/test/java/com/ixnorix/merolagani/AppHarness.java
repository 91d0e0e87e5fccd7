package com.ixnorix.merolagani;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnorix.merolagani.acl.mvvm.model.MyDatabase;
import com.ixnorix.merolagani.acl.mvvm.view.activities.splash.SplashscreenActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app the way a user does: from its launcher activity, against the backend stand-in on
 * 127.0.0.1 (a fresh one per test, so no test sees another's state).
 */
public abstract class AppHarness {
    static {
        // Retrofit picks its callback thread by the VM's name: on Android ("Dalvik") answers come on
        // the main thread, which the app's callbacks rely on. Robolectric runs on a plain JVM, so the
        // Android platform is chosen before Retrofit first loads, and the name is put back at once.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppHarness.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(Paths.get("stubs/backend/data.json"), 0);
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        // The database singleton outlives a Robolectric test; each test gets the app's fresh one.
        Field instance = MyDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads first). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Starts the launcher activity. */
    protected static SplashscreenActivity launch(Intent intent) {
        ActivityController<SplashscreenActivity> controller = intent == null
                ? Robolectric.buildActivity(SplashscreenActivity.class)
                : Robolectric.buildActivity(SplashscreenActivity.class, intent);
        return controller.setup().get();
    }

    /** Waits for the activity to start another one, then starts that one the way the system would. */
    protected static Activity follow(Activity from) {
        Intent[] next = new Intent[1];
        waitFor("an activity started by " + from.getClass().getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return start(next[0]);
    }

    @SuppressWarnings("unchecked")
    protected static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of every shown TextView (buttons too) under the activity's window. */
    protected static String screenText(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return String.join("\n", out);
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
