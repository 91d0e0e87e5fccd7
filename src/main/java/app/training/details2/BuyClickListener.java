/*
 * Handles clicks on the training info buy button. It passes the fragment's model to
 * showTrainingInfo, or throws Kotlin's uninitialized-property exception if model is null. The
 * field is read at click time, so whatever model holds then is what gets shown.
 */
package app.training.details2;

import android.view.View;

import com.ixnorix.merolagani.acl.mvvm.model.training_details.TrainingInfo;

import kotlin.jvm.internal.Intrinsics;

public final class BuyClickListener implements View.OnClickListener {

  public final TrainingInfoFragment fragment;

  public BuyClickListener(TrainingInfoFragment infoFragment) {

    this.fragment = infoFragment;
  }

  @Override
  public final void onClick(View view) {
    TrainingInfoFragment fragment = this.fragment;

    Intrinsics.checkNotNullParameter(fragment, "this$0");
    TrainingInfo trainingInfo = fragment.model;
    if (trainingInfo != null) {
      (fragment).showTrainingInfo(trainingInfo);
    } else
      Intrinsics.throwUninitializedPropertyAccessException("model");
  }
}
