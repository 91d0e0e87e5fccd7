/*
 * Keeps two parallel lists in a HoldingFragment in step with the latest company-name response. On
 * each emission it empties both lists, then appends one stock symbol and one company ID per item,
 * so the same index in both lists refers to the same item.
 */
package app.company.details;

import androidx.lifecycle.Observer;

import com.ixnorix.merolagani.acl.mvvm.model.company_name.CompanyNameResponse;
import com.ixnorix.merolagani.acl.mvvm.model.company_name.DataCollectionItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompanyNameObserver implements Observer {

    public final HoldingFragment fragment;

    public CompanyNameObserver(final HoldingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The LiveData hands over a raw Object, so it is cast to CompanyNameResponse here. A
     * non-response value would throw ClassCastException.
     */
    @Override
    public final void onChanged(final Object o) {
        final HoldingFragment holdingFragment = this.fragment;
        final CompanyNameResponse companyNameResponse = (CompanyNameResponse) o;
        Intrinsics.checkNotNullParameter(holdingFragment, "this$0");
        // Both lists are cleared first so that each emission replaces the previous contents. A
        // null response or a null collection leaves both lists empty.
        holdingFragment.companyNames.clear();
        holdingFragment.companyIds.clear();
        if (companyNameResponse != null) {
            final List<DataCollectionItem> dataCollection = companyNameResponse.getDataCollection();
            if (dataCollection != null) {
                final Iterator<DataCollectionItem> iterator = dataCollection.iterator();
                while (iterator.hasNext()) {
                    final DataCollectionItem dataCollectionItem = iterator.next();
                    final ArrayList<String> companyNames = holdingFragment.companyNames;
                    String s;
                    if (dataCollectionItem == null) {
                        s = null;
                    }
                    else {
                        s = dataCollectionItem.getStockSymbol();
                    }
                    // String.valueOf turns a missing item or symbol into the text "null", so every
                    // item adds exactly one entry to each list. For example, items [{ABC, 42},
                    // null] give names ["ABC","null"] and ids ["42","null"].
                    companyNames.add(String.valueOf(s));
                    final ArrayList<String> companyIds = holdingFragment.companyIds;
                    Integer companyId;
                    if (dataCollectionItem == null) {
                        companyId = null;
                    }
                    else {
                        companyId = dataCollectionItem.getCompanyID();
                    }
                    companyIds.add(String.valueOf(companyId));
                }
            }
        }
    }
}
