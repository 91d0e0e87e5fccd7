/*
 * Handles a click on RegisterPageForNepal by opening the privacy_link string resource as a URI
 * through a VIEW intent, so any app that handles that link can show it. The registration page is
 * not finished, so Back returns to it.
 */
package app.login.signup.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signup.RegisterPageForNepal;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyLinkClickListener implements View.OnClickListener {
    public final RegisterPageForNepal activity;

    public PrivacyLinkClickListener(RegisterPageForNepal activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View other) {
        Activity activity = this.activity;
        // Throws if the held activity is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.privacy_link))));
    }
}
