package com.ixnorix.merolagani.account;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.android.material.navigation.NavigationView;
import com.ixnorix.merolagani.AppHarness;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.robolectric.shadows.ShadowToast;

/** The account screens' common steps, taken through the app's own views. */
abstract class AccountHarness extends AppHarness {

    /** The drawer header's button: the sign-in screen when logged out, the profile when logged in. */
    static void clickDrawerHeader(MainActivity main) {
        View header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        click(header.findViewById(R.id.nav_header_button));
    }

    static Activity openSignIn(MainActivity main) {
        clickDrawerHeader(main);
        return follow(main);
    }

    /** Signs in on the sign-in screen and follows the app through the splash to the main screen. */
    static MainActivity signInWith(Activity signin, String who, String pin) {
        type(signin, R.id.emailET, who);
        type(signin, R.id.passwordET, pin);
        click(signin.findViewById(R.id.btnlogin));
        Activity splash = follow(signin);
        return (MainActivity) follow(splash);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String error(View view) {
        CharSequence error = ((TextView) view).getError();
        return error == null ? null : error.toString();
    }

    static String error(Activity activity, int id) {
        return error(activity.findViewById(id));
    }

    static void waitForToast(String text) {
        waitFor("the toast \"" + text + "\"", () -> ShadowToast.showedToast(text));
    }

    static int storedUserId() {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getInt("userID", 0);
    }

    /** A code the stand-in did not send (its codes have four digits). */
    static String otherCode(String code) {
        return String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
    }
}
