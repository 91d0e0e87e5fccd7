/*
 * Observer of a company-name response that fills the fragment's autocomplete field. For a response
 * whose status is "Success", it rebuilds validationOptions from the stock symbols. When an
 * existing purchase is being edited, it records that purchase's company id. It then installs an
 * adapter and a CompanyItemClickListener on the input. A null response, or any other status,
 * leaves the field unchanged.
 */
package app.portfolio.addshare;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import app.ui.binding.FormBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.company_name.CompanyNameResponse;
import com.ixnorix.merolagani.acl.mvvm.model.company_name.DataCollectionItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CompanyNameObserver implements Observer {
	public final AddShareFragment fragment;

	public CompanyNameObserver(AddShareFragment addShareFragment) {
		this.fragment = addShareFragment;
	}

	@Override
	public final void onChanged(Object value) {
		AddShareFragment addShareFragment = this.fragment;
		CompanyNameResponse companyNameResponse = (CompanyNameResponse) value;
		int defaultInt = AddShareFragment.DEFAULT_INT;
		Intrinsics.checkNotNullParameter(addShareFragment, "this$0");
		if (companyNameResponse != null && Intrinsics.areEqual(companyNameResponse.getStatus(), "Success")) {
			List<DataCollectionItem> dataCollection = companyNameResponse.getDataCollection();
			// The list is cleared even when the collection is null, which leaves the suggestions
			// empty.
			addShareFragment.validationOptions.clear();
			if (dataCollection != null) {
				for (DataCollectionItem dataCollectionItem : dataCollection) {
					// A null item or a null symbol is added as the text "null", because
					// String.valueOf turns a null object into that string.
					addShareFragment.validationOptions.add(String.valueOf(dataCollectionItem == null ? null : dataCollectionItem.getStockSymbol()));
					// An edited purchase keeps its company's id unless another company is picked.
					if (addShareFragment.isEditing() && dataCollectionItem != null && Intrinsics.areEqual(dataCollectionItem.getStockSymbol(), addShareFragment.getPurchaseShare().getStockSymbol())) {
						addShareFragment.brokerCommission = String.valueOf(dataCollectionItem.getCompanyID());
					}
				}
			}
			ArrayAdapter arrayAdapter = new ArrayAdapter(MyApplication.context, R.layout.custom_spinner_items, addShareFragment.validationOptions);
			FormBinding formBinding = addShareFragment.binding;
			if (formBinding != null) {
				// A threshold of 1 shows suggestions after one typed character.
				formBinding.autoCompleteInput.setThreshold(1);
				FormBinding formBinding2 = addShareFragment.binding;
				if (formBinding2 != null) {
					formBinding2.autoCompleteInput.setAdapter(arrayAdapter);
					FormBinding formBinding3 = addShareFragment.binding;
					if (formBinding3 != null) {
						// The listener receives the raw collection, which may be null, so it can
						// map a picked suggestion back to its item.
						formBinding3.autoCompleteInput.setOnItemClickListener(new CompanyItemClickListener(dataCollection, addShareFragment));
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
		}
	}
}
