/*
 * Loads company stock symbols from a response into the sell form's symbol auto-complete field. The
 * symbols go into the fragment's shared selectedItems list, which also backs the adapter. That
 * list is cleared first, so repeated responses replace rather than append. A
 * CompanyItemClickListener receiving the raw data collection and the fragment handles picks.
 */
package app.portfolio.sell;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import app.ui.binding.FragmentSellBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.company_name.CompanyNameResponse;
import com.ixnorix.merolagani.acl.mvvm.model.company_name.DataCollectionItem;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Acts only on a non-null response whose status is "Success"; other responses leave selectedItems
 * and the field unchanged.
 */
public final class CompanyNameObserver implements Observer {
    public final SellShareFragment fragment;

    public CompanyNameObserver(SellShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SellShareFragment fragment = this.fragment;
        CompanyNameResponse companyNameResponse = (CompanyNameResponse)obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (companyNameResponse != null) {
            if (Intrinsics.areEqual(companyNameResponse.getStatus(), "Success")) {
                List<DataCollectionItem> dataCollection = companyNameResponse.getDataCollection();
                fragment.selectedItems.clear();

                if (dataCollection != null) {
                    Iterator<DataCollectionItem> it = dataCollection.iterator();
                    while (it.hasNext()) {
                        DataCollectionItem dataCollectionItem = it.next();
                        List<String> list = fragment.selectedItems;
                        // A null item is still added, as the text "null" produced by
                        // String.valueOf, so list positions stay aligned with the data collection;
                        // a null collection leaves the list empty.
                        list.add(String.valueOf(dataCollectionItem == null ? null : dataCollectionItem.getStockSymbol()));
                    }
                }

                ArrayAdapter arrayAdapter = new ArrayAdapter<>(MyApplication.context, R.layout.custom_spinner_items, fragment.selectedItems);
                FragmentSellBinding appBinding = fragment.binding;
                if (appBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A threshold of 1 makes suggestions appear after the first typed character.
                appBinding.autoTextViewCompanySymbol.setThreshold(1);
                FragmentSellBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.autoTextViewCompanySymbol.setAdapter(arrayAdapter);
                FragmentSellBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The listener gets the collection itself, which may be null when the response had
                // none.
                binding2.autoTextViewCompanySymbol.setOnItemClickListener(new CompanyItemClickListener(dataCollection, fragment));
                return;
            }

        }

    }
}
