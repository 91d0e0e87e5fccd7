/*
 * Click handler for the details screen's action button. It takes the fragment's current
 * DataCollection and asks the host activity, cast to MyBaseActivity, to subscribe to it with false
 * and an empty string.
 */
package app.details;

import android.view.View;

import com.ixnorix.merolagani.acl.mvvm.model.service_training.DataCollection;
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsClickListener implements View.OnClickListener {

    public final DetailsFragment fragment;

    public DetailsClickListener(DetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }

    @Override
    public final void onClick(View v) {
        DetailsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        DataCollection model = fragment.model;
        // An unset model throws here, before the host activity is touched.
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }

        Intrinsics.checkNotNullParameter(model, "model");
        ((MyBaseActivity) fragment.getHostActivity()).subscribeService(model, false, "");

    }
}
