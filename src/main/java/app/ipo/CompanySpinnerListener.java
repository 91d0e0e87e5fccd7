/*
 * Records which IPO company the user picked in a spinner whose first row stands for no company. It
 * writes that company's ID into the fragment's selectedCompanyId and logs the current value under
 * the tag "FragmentIPO".
 */
package app.ipo;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.ixnorix.merolagani.acl.mvvm.model.ipo_company.Data;
import com.ixnorix.merolagani.acl.mvvm.model.ipo_company.IpoCompanyResponse;

public final class CompanySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final IpoCompanyResponse $response;
    public final IpoFragment this$0;

    public CompanySpinnerListener(IpoFragment ipoFragment, IpoCompanyResponse ipoCompanyResponse) {
        this.this$0 = ipoFragment;
        this.$response = ipoCompanyResponse;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        IpoFragment fragment = this.this$0;
        IpoCompanyResponse response = this.$response;
        // Row i maps to data index i - 1, so row 3 reads get(2), the third company. Row 0 leaves
        // selectedCompanyId as it was instead of resetting it, and the log still prints that
        // value.
        if (i != 0) {
            fragment.selectedCompanyId = ((Data) response.getDataCollection().getData().get(i - 1)).getComapnyID();
        }
        String str = "FragmentIPO";
        StringBuilder sb = new StringBuilder();
        sb.append("onItemSelected: companyID: ");
        sb.append(fragment.selectedCompanyId);
        Log.d(str, sb.toString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
