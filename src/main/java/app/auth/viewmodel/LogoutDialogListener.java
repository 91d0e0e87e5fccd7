/*
 * Graph API request callback, shared through INSTANCE, that ignores the response it receives and
 * logs the current user out through the LoginManager singleton.
 */
package app.auth.viewmodel;

import com.facebook.login.LoginManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity;

public final class LogoutDialogListener implements GraphRequest.Callback {
    public static final LogoutDialogListener INSTANCE = new LogoutDialogListener();

    @Override
    public final void onCompleted(GraphResponse response) {
        int defaultCode = SigninActivity.defaultCode;
        LoginManager.getInstance().logOut();
    }

}
