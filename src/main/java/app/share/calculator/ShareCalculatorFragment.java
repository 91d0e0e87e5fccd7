/*
 * Hosts the share calculator. It inflates fragment_calculator, builds a RadioGroupBinding, and
 * swaps the purchase and selling pages in the fragment_switch_calculator container through
 * showFragment. onActivityCreated sets the action bar title, checks the first radio and shows the
 * purchase page. Only after that does it hand radio changes to CalculatorCheckListener, which
 * calls back into showFragment.
 */
package app.share.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.report.amount.PurchaseCalculatorFragment;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.RadioGroupBinding;

import com.ixnorix.merolagani.R;

import kotlin.jvm.internal.Intrinsics;

public final class ShareCalculatorFragment extends MyBaseFragment {
    public static final int DEFAULT_TAB = 0;
    /**
     * Set in onCreateView and read in onActivityCreated; null there throws
     * UninitializedPropertyAccessException.
     */
    public RadioGroupBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_calculator, container, false);
        // Binds every required view; the id of the first missing one is reported
        int id = R.id.btnPurchasingShare;
        RadioButton btnPurchasingShare = (RadioButton) view.findViewById(R.id.btnPurchasingShare);
        if (btnPurchasingShare != null) {
            id = R.id.btnSellingShare;
            RadioButton btnSellingShare = (RadioButton) view.findViewById(R.id.btnSellingShare);
            if (btnSellingShare != null) {
                id = R.id.fragment_switch_calculator;
                FrameLayout fragmentSwitchCalculator = (FrameLayout) view.findViewById(R.id.fragment_switch_calculator);
                if (fragmentSwitchCalculator != null) {
                    id = R.id.radioGroup;
                    RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
                    if (radioGroup != null) {
                        id = R.id.scroll;
                        LinearLayout scroll = (LinearLayout) view.findViewById(R.id.scroll);
                        if (scroll != null) {
                            // Assumes the layout root is a RelativeLayout; any other root type
                            // throws ClassCastException here.
                            RelativeLayout rootView = (RelativeLayout) view;
                            RadioGroupBinding inflate = new RadioGroupBinding(rootView, btnPurchasingShare,
                                    btnSellingShare, fragmentSwitchCalculator, radioGroup, scroll);
                            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
                            this.binding = inflate;
                            return rootView;
                        }
                    }
                }
            }
        }
        // Thrown as a NullPointerException carrying the full resource name, so inflation fails at
        // once instead of later on a null view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActionBar().setTitle("Share Calculator");
        getActionBar().setSubtitle("");
        RadioGroupBinding it = this.binding;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The first radio is checked before the listener exists, so this initial check never
        // reaches CalculatorCheckListener; the purchase page is shown directly on the next line.
        it.firstRadio.setChecked(true);
        showFragment(new PurchaseCalculatorFragment());
        RadioGroupBinding it2 = this.binding;
        if (it2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // From here on, each checked change replaces the page through showFragment.
        it2.optionGroup.setOnCheckedChangeListener(new CalculatorCheckListener(this));
    }

    /**
     * replace removes any fragment already in fragment_switch_calculator, so one page shows at a
     * time. commit schedules the transaction rather than running it at once, and the child manager
     * ties the pages to this fragment's lifecycle.
     */
    public final void showFragment(Fragment fragment) {
        getChildFragmentManager().
                beginTransaction().
                replace(R.id.fragment_switch_calculator, fragment)
                .commit();
    }

    public ShareCalculatorFragment() {
    }
}
