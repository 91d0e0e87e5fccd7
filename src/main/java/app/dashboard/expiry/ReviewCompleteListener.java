package app.dashboard.expiry;

import c.i.a.d.a.i.r;

import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * A shared, stateless instance; it null-checks the task and ignores it otherwise.
 */
public final class ReviewCompleteListener implements c.i.a.d.a.i.a {
    public static final ReviewCompleteListener INSTANCE = new ReviewCompleteListener();

    @Override
    public final void a(r task) {
        int requestCode = MainActivity.requestCode;
        Intrinsics.checkNotNullParameter(task, "it");
    }
}
