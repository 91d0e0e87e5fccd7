package com.ixnorix.merolagani;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.ixnorix.merolagani.acl.mvvm.model.MyDatabase;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.splash.SplashscreenActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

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

    static {
        GraphRedirect.install();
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
    public void stopBackend() throws InterruptedException {
        server.stop();
        // Calls still under way answer on this test's main looper, which Robolectric clears after
        // the test, and not on the next test's (OkHttp names its thread after the call it runs).
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end
                && Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http"))) {
            Thread.sleep(20);
        }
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

    /** Pulls to refresh the list around the view, the way a user's swipe does; returns its refresh layout. */
    protected static SwipeRefreshLayout pullToRefresh(View inside) {
        View view = inside;
        while (!(view instanceof SwipeRefreshLayout)) {
            view = (View) view.getParent();
        }
        SwipeRefreshLayout layout = (SwipeRefreshLayout) view;
        layout.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
        return layout;
    }

    /** Re-creates the activity as the system does after a rotation, and returns the new instance. */
    protected static <T extends Activity> T recreate(T activity) {
        ActivityController<T> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
        T created = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        return created;
    }

    /** Re-creates the activity from its saved state in a new host, as after the system ended the app in the background. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T restore(T activity) {
        ActivityController<T> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
        Bundle state = new Bundle();
        controller.pause().saveInstanceState(state).stop().destroy();
        T restored = Robolectric.buildActivity((Class<T>) activity.getClass(), activity.getIntent()).setup(state).get();
        ShadowLooper.idleMainLooper();
        return restored;
    }

    /** Starts the app and follows it to its main screen, with the dashboard's cache filled. */
    protected MainActivity openMain() {
        Activity next = follow(launch(null));
        waitFor("the services cache", () -> serviceCached("Portfolio"));
        return (MainActivity) next;
    }

    /** Signs the sample user in through the drawer header and the sign-in screen. */
    protected MainActivity signIn(MainActivity main) {
        View header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        click(header.findViewById(R.id.nav_header_button));
        Activity signin = follow(main);
        ((EditText) signin.findViewById(R.id.emailET)).setText("sita.sharma@example.com");
        ((EditText) signin.findViewById(R.id.passwordET)).setText("1234");
        click(signin.findViewById(R.id.btnlogin));
        Activity splash = follow(signin);
        Activity next = follow(splash);
        waitFor("the services cache", () -> serviceCached("Portfolio"));
        return (MainActivity) next;
    }

    /** Restarts the backend stand-in on a copy of its data, edited first (before the app starts). */
    protected void useData(Consumer<JsonObject> edit) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(data);
        Path file = Files.createTempFile("data", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        server = BackendServer.start(file, 0);
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + server.port() + "/");
    }

    /** Test code only: pays the sample user's service until a month from now. */
    protected void payService(String service) {
        server.subscriptions.computeIfAbsent(1001, id -> new HashMap<>()).put(service, LocalDate.now().plusMonths(1));
    }

    /** Taps a drawer item the way a user does: the navigation view's own item action. */
    protected static void openDrawerItem(MainActivity main, int itemId) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(android.view.Gravity.START);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        ShadowLooper.idleMainLooper();
    }

    protected static void click(View view) {
        if (!view.performClick()) {
            fail("nothing handles a click on " + view);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view showing the text, or the nearest clickable view around it. */
    protected static void clickText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            fail("no view shows \"" + text + "\"");
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    protected static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the activity shows the text. */
    protected static void waitForText(Activity activity, String text) {
        waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> findText(activity.getWindow().getDecorView(), text) != null);
    }

    /** Room forbids the main thread, so the cache is read from another one. */
    private static boolean serviceCached(String name) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> MyDatabase.getDatabase().dashboardDao().getServiceByPackageName(name) != null).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The text of every shown TextView (buttons too) under the activity's window. */
    protected static String screenText(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return String.join("\n", out);
    }

    protected static void collect(View view, List<String> out) {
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

    /** The first view of the type under the root, depth first. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
