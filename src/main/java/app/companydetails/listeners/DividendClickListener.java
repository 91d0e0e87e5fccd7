/*
 * Click listener that shows the company-details share-value display for the dividend figure. The
 * dividend goes in the second of three value slots, the first and third are null, and the label is
 * "% Dividend".
 */
package app.companydetails.listeners;

import android.view.View;

import com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol.DataCollection;
import com.ixnorix.merolagani.acl.mvvm.view.activities.company_details.CompanyDetails;

import kotlin.jvm.internal.Intrinsics;

public final class DividendClickListener implements View.OnClickListener {
    public final CompanyDetails activity;
    public final DataCollection dataCollection;

    public DividendClickListener(CompanyDetails activity, DataCollection dataCollection) {
        this.activity = activity;
        this.dataCollection = dataCollection;
    }

    @Override
    public final void onClick(View view) {
        CompanyDetails activity = this.activity;
        DataCollection dataCollection = this.dataCollection;
        int requestCode = CompanyDetails.requestCode;
        // These checks throw a NullPointerException if the listener was built with a null activity
        // or data collection, so the click fails here rather than inside showShareValue.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dataCollection, "$dataCollection");
        activity.showShareValue(null, dataCollection.getDivident(), null, "% Dividend");
    }
}
