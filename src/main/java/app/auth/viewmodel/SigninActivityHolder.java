/*
 * Holds one SigninActivity in a final field, set once by the constructor.
 */
package app.auth.viewmodel;


import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity;

public final class SigninActivityHolder {
    public final SigninActivity activity;

    public SigninActivityHolder(SigninActivity signinActivity) {
        this.activity = signinActivity;
    }
}
