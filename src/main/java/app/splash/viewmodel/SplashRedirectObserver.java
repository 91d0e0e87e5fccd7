/*
 * Observer for the splash result; it acts only when the response is non-null and its status equals
 * "Success" exactly. It saves the token to the default shared preferences, then starts
 * SigninActivity when destination is "login" and MainActivity for any other value.
 */
package app.splash.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;
import androidx.preference.PreferenceManager;

import app.util.PreferenceStore;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.splash.SplashResponse;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.splash.SplashscreenActivity;

import kotlin.jvm.internal.Intrinsics;

// Stores the token from a successful splash response and opens sign-in or the dashboard.
public final class SplashRedirectObserver implements Observer {
   public final String destination;
   public final SplashscreenActivity activity;

   public SplashRedirectObserver(String destination, SplashscreenActivity activity) {
      this.destination = destination;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      String destination = this.destination;
      Activity activity = this.activity;
      SplashResponse response = (SplashResponse) value;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // areEqual treats null safely and is case-sensitive, so a null status or "success" leaves
      // the splash screen showing with nothing else done.
      if(response != null && Intrinsics.areEqual(response.getStatus(), "Success")) {
         SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
         Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(MyApplication.context)");
         // String.valueOf turns a null token into the text "null", and that text is what gets
         // stored.
         new PreferenceStore(defaultSharedPreferences, null, null, 6).putString("token", String.valueOf(response.getToken()));
         // The token is written before the next activity starts, and finish() then takes the
         // splash screen off the back stack.
         activity.startActivity(Intrinsics.areEqual(destination, "login") ? new Intent(activity, SigninActivity.class)
                 : new Intent(activity, MainActivity.class));
         activity.finish();
      }
   }
}
