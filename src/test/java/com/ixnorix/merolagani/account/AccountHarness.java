package com.ixnorix.merolagani.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.google.android.material.navigation.NavigationView;
import com.ixnorix.merolagani.AppHarness;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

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

    /**
     * Taps the Facebook button and hands the sign-in screen what Facebook's login screen returns for
     * the account with this access token, then follows the app to the main screen.
     */
    static MainActivity signInWithFacebook(Activity signin, String accessToken, String facebookId) throws Exception {
        click(signin.findViewById(R.id.facebook_login_button));
        Intent login = shadowOf(signin).getNextStartedActivity();
        Parcelable request = login.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken(accessToken, FacebookSdk.getApplicationId(), facebookId,
                Arrays.asList("public_profile", "email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        Method result = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        result.setAccessible(true);
        Intent data = new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) result.invoke(null, request, token));
        shadowOf(signin).receiveResult(login, Activity.RESULT_OK, data);
        return (MainActivity) follow(follow(signin));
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
