/*
 * A dialog that shows one list of corporate actions for a company under a title, with a single
 * button that closes it. onCreate sets the style, onCreateView inflates the layout and builds the
 * binding from four required views, and onActivityCreated, which runs after it, fills the title,
 * wires the button and picks an adapter from whichever list was passed. The binding and adapter
 * fields are written in those callbacks and read later in the same order, so the null checks only
 * fail if that order is broken.
 */
package app.portfolio.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CompanyDetailsAdapter;
import app.ui.binding.ButtonListBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol.Bonu;
import com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol.Divident;
import com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol.Right;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CorporateActionDialog extends DialogFragment {
    public final String title;
    public final List<Bonu> bonuses;
    public final List<Divident> dividends;
    public List<Right> rights;
    public CompanyDetailsAdapter adapter;
    public ButtonListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, so the window has no system title bar and the
        // title text comes from the layout.
        this.setStyle(1, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_fiscal_year, null, false);
        // Binds the views by hand; a missing one fails with its resource name.
        int missingId = R.id.btn_ok;
        Button okButton = (Button) view.findViewById(R.id.btn_ok);
        if (okButton != null) {
            missingId = R.id.dialog_title_textView;
            TextView titleText = (TextView) view.findViewById(R.id.dialog_title_textView);
            if (titleText != null) {
                missingId = androidx.preference.ktx.R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(androidx.preference.ktx.R.id.recycler_view);
                if (recyclerView != null) {
                    missingId = R.id.syNoTextView;
                    TextView syNoText = (TextView) view.findViewById(R.id.syNoTextView);
                    if (syNoText != null) {
                        // The cast assumes the layout's root is a LinearLayout; any other root
                        // type throws ClassCastException before the binding is set.
                        LinearLayout root = (LinearLayout) view;
                        ButtonListBinding inflated = new ButtonListBinding(root, okButton, titleText, recyclerView, syNoText);
                        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
                        this.binding = inflated;
                        return root;
                    }
                }
            }
        }
        // missingId holds the id of the first lookup that returned null, so a missing recycler
        // view, for example, is reported by its own resource name rather than the title's.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back presses and taps outside do not close it, so the button's DismissClickListener and
        // the closing branch below are the only ways out.
        this.setCancelable(false);
        ButtonListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.messageText.setText(this.title);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.actionButton.setOnClickListener(new DismissClickListener(this));
        // Only one list is shown, chosen in the order dividends, bonuses, rights; if both
        // dividends and bonuses are given, the bonuses are ignored.
        if (this.dividends != null) {
            this.adapter = new CompanyDetailsAdapter(null, this.dividends, null);
        } else {
            if (this.bonuses != null) {
                this.adapter = new CompanyDetailsAdapter(this.bonuses, null, null);
            } else {
                // A copy that the system re-creates has none of the three lists, so it closes.
                if (this.rights != null) {
                    this.adapter = new CompanyDetailsAdapter(null, null, this.rights);
                } else {
                    dismissAllowingStateLoss();
                    return;
                }
            }
        }

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.itemList.setLayoutManager(new LinearLayoutManager(MyApplication.application));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Tells the RecyclerView that adapter changes do not change its own size, so it skips
        // re-measuring itself on them.
        binding.itemList.setHasFixedSize(true);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView itemList = binding.itemList;
        CompanyDetailsAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        itemList.setAdapter(adapter);
    }

    /**
     * No-argument form that the fragment framework can call when it re-creates the dialog; it
     * passes an empty title and no lists.
     */
    public CorporateActionDialog() {
        this("", null, null, null);
    }

    /**
     * The title must not be null or the check throws; each list may be null, but the dialog stays
     * open only if at least one is non-null.
     */
    public CorporateActionDialog(String title, List<Bonu> bonuses, List<Divident> dividends, List<Right> rights) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.bonuses = bonuses;
        this.dividends = dividends;
        this.rights = rights;
    }
}
