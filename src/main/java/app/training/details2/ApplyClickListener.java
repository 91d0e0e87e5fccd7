/*
 * Handles clicks on the training tab's action button. It passes the tab fragment's trainingInfo to
 * showTrainingInfo, or throws Kotlin's uninitialized-property exception if trainingInfo is still
 * null. The field is read at click time, so it must be set before the user taps.
 */
package app.training.details2;

import android.view.View;

import com.ixnorix.merolagani.acl.mvvm.model.training_details.TrainingInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyClickListener implements View.OnClickListener {

  public final TrainingTabsFragment tabFragment;

  public ApplyClickListener(TrainingTabsFragment tabs) {

    this.tabFragment = tabs;
  }

  @Override
  public final void onClick(View view) {
    TrainingTabsFragment fragment = this.tabFragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    TrainingInfo trainingInfo = fragment.trainingInfo;
    if (trainingInfo != null) {
      fragment.showTrainingInfo(trainingInfo);
    } else
      Intrinsics.throwUninitializedPropertyAccessException("trainingInfo");
  }
}
