package app.auth.viewmodel;

import c.f.o0.t;
import c.f.v;
import c.f.z;

import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity;

/**
 * It holds no state, so one shared INSTANCE serves all callers. The response argument is never
 * read.
 */
public final class LogoutDialogListener implements v.c_2 {
    public static final LogoutDialogListener INSTANCE = new LogoutDialogListener();

    @Override
    public final void a(z response) {
        int defaultCode = SigninActivity.defaultCode;
        t.b().d();
    }

}
