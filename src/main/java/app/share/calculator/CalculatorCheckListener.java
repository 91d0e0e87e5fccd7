/*
 * Swaps the calculator page shown inside ShareCalculatorFragment when the radio selection changes.
 * Each check of the purchasing or selling button creates a fresh page and passes it to
 * showFragment.
 */
package app.share.calculator;

import android.widget.RadioGroup;

import app.commission.calc.SellCalculatorFragment;
import app.report.amount.PurchaseCalculatorFragment;
import app.service.expiry.observer.MyBaseFragment;

import com.ixnorix.merolagani.R;

import kotlin.jvm.internal.Intrinsics;

public final class CalculatorCheckListener
        implements RadioGroup.OnCheckedChangeListener {
    public final ShareCalculatorFragment fragment;

    public CalculatorCheckListener(ShareCalculatorFragment this$0) {
        fragment = this$0;
    }



    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int id) {
        ShareCalculatorFragment this$0 = fragment;
        int defaultTab = ShareCalculatorFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MyBaseFragment page;
        // Any other checked id, including -1 when the group is cleared, keeps the current page;
        // because a new instance is made each time, earlier inputs are not kept.
        switch (id) {
            case R.id.btnPurchasingShare:
                page = new PurchaseCalculatorFragment();
                this$0.showFragment(page);
                break;
            case R.id.btnSellingShare:
                page = new SellCalculatorFragment();
                this$0.showFragment(page);
                break;
        }
    }
}
