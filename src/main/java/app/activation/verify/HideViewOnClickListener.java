/*
 * Click handler that hides the activation screen's progress bar, reading the view binding from the
 * activity it was built with.
 */
package app.activation.verify;

import android.view.View;

import app.ui.binding.PinEntryBinding;

import com.ixnorix.merolagani.acl.mvvm.view.activities.login.activation.PhoneActivitionToken;

import kotlin.jvm.internal.Intrinsics;

public final class HideViewOnClickListener implements View.OnClickListener {

	public final PhoneActivitionToken activity;

	@Override
	public final void onClick(View view) {
		PhoneActivitionToken activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		PinEntryBinding binding = activity.binding;
		// If the activity's binding has not been assigned yet, an
		// UninitializedPropertyAccessException naming it is thrown and nothing is hidden.
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		} else {
			binding.progressBar.setVisibility(View.GONE);
		}
	}

	public HideViewOnClickListener(PhoneActivitionToken phoneActivitionToken) {
		activity = phoneActivitionToken;
	}
}
