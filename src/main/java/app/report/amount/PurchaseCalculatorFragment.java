/*
 * Builds the purchase calculator screen. It inflates tab_calaculator_purchase, builds an
 * AmountBinding from the views it finds, hides the calculatedData table, and attaches
 * AmountClickListener and ClearClickListener to the calculate and reset buttons. The binding field
 * is the shared state that those listeners and CommissionObserver read, so onCreateView must set
 * it before any of them run; the fragment lifecycle calls onCreateView before onViewCreated and
 * onActivityCreated. A PurchaseShareViewModel is created lazily on first use.
 */
package app.report.amount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.LazyKt;
import app.portfolio.addshare.PurchaseShareViewModel;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.AmountBinding;

import com.ixnorix.merolagani.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseCalculatorFragment extends MyBaseFragment {
	public static final int DEFAULT_TAB = 0;
	/**
	 * Assigned only in onCreateView; each reader treats null like an uninitialized Kotlin lateinit
	 * property and throws.
	 */
	public AmountBinding binding;
	/**
	 * A Kotlin Lazy holding the fragment-scoped PurchaseShareViewModel; the model is only built
	 * when its value is first read.
	 */
	public final Lazy viewModel$delegate;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false; the returned view is attached to the container by the framework.
		View view = inflater.inflate(R.layout.tab_calaculator_purchase, container, false);
		// Binds every required view; the id of the first missing one is reported
		int id = R.id.btnCalculate;
		Button btnCalculate = (Button) view.findViewById(R.id.btnCalculate);
		if (btnCalculate != null) {
			id = R.id.btnReset;
			Button btnReset = (Button) view.findViewById(R.id.btnReset);
			if (btnReset != null) {
				id = R.id.buy_shareET;
				EditText buyShareET = (EditText) view.findViewById(R.id.buy_shareET);
				if (buyShareET != null) {
					id = R.id.buy_shareT1;
					TextView buyShareT1 = (TextView) view.findViewById(R.id.buy_shareT1);
					if (buyShareT1 != null) {
						id = R.id.calculatedData;
						TableLayout calculatedData = (TableLayout) view.findViewById(R.id.calculatedData);
						if (calculatedData != null) {
							id = R.id.purBrokerCommission;
							TextView purBrokerCommission = (TextView) view.findViewById(R.id.purBrokerCommission);
							if (purBrokerCommission != null) {
								id = R.id.purDpCharge;
								TextView purDpCharge = (TextView) view.findViewById(R.id.purDpCharge);
								if (purDpCharge != null) {
									id = R.id.purSeboCommision;
									TextView purSeboCommision = (TextView) view.findViewById(R.id.purSeboCommision);
									if (purSeboCommision != null) {
										id = R.id.purTotalAmount;
										TextView purTotalAmount = (TextView) view.findViewById(R.id.purTotalAmount);
										if (purTotalAmount != null) {
											id = R.id.purTotalQunaity;
											TextView purTotalQunaity = (TextView) view.findViewById(R.id.purTotalQunaity);
											if (purTotalQunaity != null) {
												id = R.id.purchase_share;
												TextView purchaseShare = (TextView) view.findViewById(R.id.purchase_share);
												if (purchaseShare != null) {
													id = R.id.quantityET;
													EditText quantityET = (EditText) view.findViewById(R.id.quantityET);
													if (quantityET != null) {
														id = R.id.quantityT1;
														TextView quantityT1 = (TextView) view.findViewById(R.id.quantityT1);
														if (quantityT1 != null) {
															// Assumes the layout root is a ScrollView; any other
															// root type makes this cast throw
															// ClassCastException.
															ScrollView rootView = (ScrollView) view;
															AmountBinding inflate = new AmountBinding(rootView, btnCalculate, btnReset,
																	buyShareET, buyShareT1, calculatedData, purBrokerCommission,
																	purDpCharge, purSeboCommision, purTotalAmount, purTotalQunaity,
																	purchaseShare, quantityET, quantityT1);
															Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
															binding = inflate;
															return rootView;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached when any lookup returns null; id then holds that view's resource id, so the
		// message carries its full resource name, e.g. one ending in btnReset if only that button
		// is absent.
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
		throw new NullPointerException(message);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		AmountBinding binding2 = this.binding;
		if (binding2 != null) {
			// The calculatedData table starts hidden on each fresh view, the same state
			// ClearClickListener leaves behind.
			binding2.calculatedData.setVisibility(View.GONE);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		AmountBinding amountBinding = binding;
		if (amountBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// The listeners are attached here, after onCreateView, and each holds this fragment so it
		// can reach binding at click time.
		amountBinding.btnCalculate.setOnClickListener(new AmountClickListener(this));
		AmountBinding amountBinding2 = binding;
		if (amountBinding2 != null) {
			amountBinding2.btnReset.setOnClickListener(new ClearClickListener(this));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}

	/**
	 * Only the lazy view model delegate is set up; construction touches neither the binding nor
	 * the view model.
	 */
	public PurchaseCalculatorFragment() {
		// Creates the view model scoped to this fragment on first use
		final class ViewModelInitializer extends Lambda implements Function0 {
			@Override
			public Object invoke() {
				// The provider is keyed on this fragment, so the model lives in this fragment's
				// ViewModelStore and is discarded along with it.
				ViewModel model = new ViewModelProvider(PurchaseCalculatorFragment.this).get(PurchaseShareViewModel.class);
				Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(AddShareViewModel::class.java)");
				return (PurchaseShareViewModel) model;
			}

			public ViewModelInitializer() {
				// Arity 0, matching Function0.
				super(0);
			}
		}
		viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
	}
}
