package app.dashboard.expiry;

import android.content.Intent;

import c.i.a.d.a.i.r;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Caches the ReviewInfo from a successful request, then shows the review dialog whenever a
 * ReviewInfo is available.
 */
public final class ReviewFlowListener implements c.i.a.d.a.i.a {
    public final MainActivity activity;
    public final c.i.a.d.a.g.c_2 reviewManager;

    public ReviewFlowListener(MainActivity activity, c.i.a.d.a.g.c_2 reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void a(r task) {
        MainActivity activity = this.activity;
        c.i.a.d.a.g.c_2 reviewManager = this.reviewManager;
        int requestCode = MainActivity.requestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(reviewManager, "$reviewManager");
        Intrinsics.checkNotNullParameter(task, "request");
        // If the request failed, a ReviewInfo cached by an earlier call is still used, if one
        // exists.
        if (task.f()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.e();
            Intrinsics.checkNotNullExpressionValue(reviewInfo, "request.result");
            activity.reviewInfo = reviewInfo;
        }
        ReviewInfo reviewInfo2 = activity.reviewInfo;
        if (reviewInfo2 != null) {
            // Launches the in-app review flow
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo2.a());
            // Passes the activity's current system UI visibility flags on to the dialog activity.
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            c.i.a.d.a.i.n completionSource = new c.i.a.d.a.i.n<>();
            intent.putExtra("result_receiver", new c.i.a.d.a.g.b(reviewManager.b, completionSource));
            activity.startActivity(intent);
            r reviewTask = completionSource.a;
            Intrinsics.checkNotNullExpressionValue(reviewTask, "reviewManager.launchReviewFlow(this@MainActivity, reviewInfo)");
            // Completion goes to ReviewCompleteListener, which ignores the outcome.
            reviewTask.b.a(new c.i.a.d.a.i.g_2<>(c.i.a.d.a.i.e_2.a, ReviewCompleteListener.INSTANCE));
            reviewTask.d();
        }
    }
}
