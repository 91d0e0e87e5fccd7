/*
 * Shared completion listener for the in-app review flow. It only checks that the task is non-null
 * and ignores success or failure.
 */
package app.dashboard.expiry;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewCompleteListener implements OnCompleteListener<Void> {
    /**
     * One stateless instance serves every review launch.
     */
    public static final ReviewCompleteListener INSTANCE = new ReviewCompleteListener();

    @Override
    public final void onComplete(Task<Void> task) {
        int requestCode = MainActivity.requestCode;
        Intrinsics.checkNotNullParameter(task, "it");
    }
}
