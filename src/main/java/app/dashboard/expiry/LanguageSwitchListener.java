/*
 * Handles the language switch in the main activity's navigation menu. When checked, it retitles
 * the nav_nepali item "English" and stores "en" under languageType. When unchecked, it retitles
 * the item "Nepali" and stores "np". Each branch builds a PreferenceStore over the default shared
 * preferences and writes through it.
 */
package app.dashboard.expiry;

import android.content.SharedPreferences;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CompoundButton;

import androidx.preference.PreferenceManager;

import app.util.PreferenceStore;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public LanguageSwitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        MainActivity activity = this.activity;
        int requestCode = MainActivity.requestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Menu menu = activity.menu;
        // The activity's menu must exist before the switch is toggled; a null menu throws here.
        Intrinsics.checkNotNull(menu);
        // findItem returns null when nav_nepali is not in the menu, and the setTitle calls would
        // then throw.
        MenuItem language = menu.findItem(R.id.nav_nepali);
        if (isChecked) {
            language.setTitle("English");
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
            Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(MyApplication.context)");
            new PreferenceStore(defaultSharedPreferences, null, null, 6).putString("languageType", "en");
            // This return keeps the checked branch from falling through and overwriting the choice
            // with "np".
            return;
        }
        language.setTitle("Nepali");
        SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences2, "getDefaultSharedPreferences(MyApplication.context)");
        new PreferenceStore(defaultSharedPreferences2, null, null, 6).putString("languageType", "np");
    }
}
