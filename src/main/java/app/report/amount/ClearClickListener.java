/*
 * Resets the purchase calculator when its reset control is clicked. It calls the fragment's
 * dismissLoader, empties the two input fields and the five result fields of the fragment's
 * binding, then hides calculatedData.
 */
package app.report.amount;

import android.view.View;

import app.ui.binding.AmountBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ClearClickListener
		implements View.OnClickListener {
	/**
	 * The fragment whose binding gets cleared; set once by the constructor.
	 */
	public final PurchaseCalculatorFragment fragment;

	public ClearClickListener(PurchaseCalculatorFragment this$0) {
		fragment = this$0;
	}



	@Override
	public final void onClick(View view) {
		// The binding is read from the fragment again before each field, so each access throws
		// UninitializedPropertyAccessException if onCreateView has not yet set it.
		PurchaseCalculatorFragment this$0 = fragment;
        int i = PurchaseCalculatorFragment.DEFAULT_TAB;
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.dismissLoader();
		AmountBinding binding = this$0.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			// Never reached, because the Kotlin helper above always throws; it only ends the
			// branch for the compiler.
			throw null;
		}
		binding.quantityET.setText("");
		AmountBinding binding1 = this$0.binding;
		if (binding1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding1.buyShareET.setText("");
		AmountBinding binding2 = this$0.binding;
		if (binding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding2.purTotalQunaity.setText("");
		AmountBinding binding3 = this$0.binding;
		if (binding3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding3.purBrokerCommission.setText("");
		AmountBinding binding4 = this$0.binding;
		if (binding4 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding4.purSeboCommision.setText("");
		AmountBinding binding5 = this$0.binding;
		if (binding5 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding5.purDpCharge.setText("");
		AmountBinding binding6 = this$0.binding;
		if (binding6 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding6.purTotalAmount.setText("");
		AmountBinding binding7 = this$0.binding;
		if (binding7 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// Leaves the table hidden, the same state onViewCreated sets when the view is first
		// created.
		binding7.calculatedData.setVisibility(View.GONE);
	}
}
