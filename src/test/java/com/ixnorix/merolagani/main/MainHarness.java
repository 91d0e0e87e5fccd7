package com.ixnorix.merolagani.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.ixnorix.merolagani.AppHarness;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;



import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the main-screen tests share: the tiles, the content page, started activities. */
abstract class MainHarness extends AppHarness {

    /** Signs in through the drawer header and the sign-in screen with the given login (e-mail or mobile number). */
    protected MainActivity signInAs(MainActivity main, String login, String password) {
        click(((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.nav_header_button));
        Activity signin = follow(main);
        ((EditText) signin.findViewById(R.id.emailET)).setText(login);
        ((EditText) signin.findViewById(R.id.passwordET)).setText(password);
        click(signin.findViewById(R.id.btnlogin));
        return (MainActivity) follow(follow(signin));
    }

    /** Taps a dashboard tile, scrolling the grid to it first as a user would. */
    protected static void tile(MainActivity main, String label) {
        RecyclerView grid = main.findViewById(R.id.recyclerViewDashBoard);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            layout(main);
            View view = findText(grid, label);
            if (view != null) {
                while (!view.isClickable()) {
                    view = (View) view.getParent();
                }
                click(view);
                return;
            }
        }
        fail("no tile \"" + label + "\"");
    }

    /** The dashboard tiles' labels, in order. */
    protected static String tiles(MainActivity main) {
        RecyclerView grid = main.findViewById(R.id.recyclerViewDashBoard);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            layout(main);
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            out.append(out.length() == 0 ? "" : ", ").append(((android.widget.TextView) holder.itemView.findViewById(R.id.text_view)).getText());
        }
        return out.toString();
    }

    private static void layout(Activity activity) {
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The page shown in the main screen's content area. */
    protected static Fragment content(MainActivity main) {
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    /** Waits for the main screen's content area to show a page of the given class. */
    protected static Fragment waitForContent(MainActivity main, Class<? extends Fragment> type) {
        waitFor(type.getSimpleName() + " in the content area", () -> type.isInstance(content(main)));
        return content(main);
    }

    /** Waits for the app to start an activity (from any of its screens) and returns the intent. */
    protected static Intent waitForStart() {
        Intent[] next = new Intent[1];
        waitFor("an activity to be started", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** No activity was started since the last look. */
    protected static Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The page a host activity (FirstAnyViewActivity, SecondAnyViewActivity) shows. */
    protected static Fragment page(Activity host, int containerId) {
        ShadowLooper.idleMainLooper();
        return ((AppCompatActivity) host).getSupportFragmentManager().findFragmentById(containerId);
    }

    protected static CharSequence title(Activity activity) {
        return ((AppCompatActivity) activity).getSupportActionBar().getTitle();
    }
}
