/*
 * Click listener that shows the company-details share-value display for the right-share figure.
 * The value goes in the third of three slots, the first two are null, and the label "Right Share"
 * has no percent sign.
 */
package app.companydetails.listeners;

import android.view.View;

import com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol.DataCollection;
import com.ixnorix.merolagani.acl.mvvm.view.activities.company_details.CompanyDetails;

import kotlin.jvm.internal.Intrinsics;

public final class RightShareClickListener implements View.OnClickListener {
    public final CompanyDetails activity;
    public final DataCollection dataCollection;

    public RightShareClickListener(CompanyDetails activity, DataCollection dataCollection) {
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
        activity.showShareValue(null, null, dataCollection.getRight(), "Right Share");
    }
}
