/*
 * Handles the result of requesting review info from the Play review manager. A successful request
 * stores the ReviewInfo on the activity. Whenever the activity then holds review info, the review
 * flow is launched with ReviewCompleteListener attached.
 */
package app.dashboard.expiry;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewInfo;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivity activity;
    public final ReviewManager reviewManager;

    public ReviewFlowListener(MainActivity activity, ReviewManager reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        MainActivity activity = this.activity;
        ReviewManager reviewManager = this.reviewManager;
        int requestCode = MainActivity.requestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(reviewManager, "$reviewManager");
        Intrinsics.checkNotNullParameter(task, "request");
        // A failed request leaves activity.reviewInfo as it was rather than clearing it.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Intrinsics.checkNotNullExpressionValue(reviewInfo, "request.result");
            activity.reviewInfo = reviewInfo;
        }
        // A failed request still launches the flow if an earlier success left reviewInfo on the
        // activity; with none stored, nothing happens.
        ReviewInfo reviewInfo2 = activity.reviewInfo;
        if (reviewInfo2 != null) {
            // Launches the in-app review flow
            Task<Void> reviewTask = reviewManager.launchReviewFlow(activity, reviewInfo2);
            Intrinsics.checkNotNullExpressionValue(reviewTask, "reviewManager.launchReviewFlow(this@MainActivity, reviewInfo)");
            reviewTask.addOnCompleteListener(ReviewCompleteListener.INSTANCE);
        }
    }
}
