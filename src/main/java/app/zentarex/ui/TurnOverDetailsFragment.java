/*
 * Shows a list of turnover records under a title in a horizontally scrolling table. onCreateView
 * inflates fragment_turn_over_details and gathers its views into a ScrollTableBinding2, throwing
 * with the resource name of the first missing view. Whoever creates the fragment must fill
 * fragmentName and turnOvers before onActivityCreated runs. That method writes the title, shows
 * the first record's date, and hands the list to a TurnoverAdapter in a vertical
 * LinearLayoutManager.
 */
package app.zentarex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.TurnoverAdapter;
import app.ui.binding.ScrollTableBinding2;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.by_symbol_turn_over.DataCollection;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TurnOverDetailsFragment extends Fragment {
    /**
     * Null until onCreateView sets it; onActivityCreated throws
     * UninitializedPropertyAccessException on each read while it is null.
     */
    public ScrollTableBinding2 binding;

    /**
     * Public and empty at first; onActivityCreated reads index 0, so it must hold at least one
     * record by then, or get throws IndexOutOfBoundsException.
     */
    public ArrayList<DataCollection> turnOvers = new ArrayList<>();

    /**
     * Title text; must be assigned before onActivityCreated, which throws
     * UninitializedPropertyAccessException while it is null.
     */
    public String fragmentName;

    /**
     * Each lookup is a nested null check, and id names the view being checked so the final throw
     * can report it. Some IDs are set before their lookup, others only in an else branch after it
     * fails; for example, a missing low falls to the else that sets id to R.id.low.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_turn_over_details, container, false);
        int id = R.id.att_recyclerView;
        RecyclerView attRecyclerView = (RecyclerView) inflate.findViewById(R.id.att_recyclerView);
        if (attRecyclerView != null) {
            id = R.id.high;
            TextView high = (TextView) inflate.findViewById(R.id.high);
            if (high != null) {
                // The inflated root must itself be a HorizontalScrollView, or this cast throws
                // ClassCastException; it is passed twice to the binding constructor.
                HorizontalScrollView rvTurnover = (HorizontalScrollView) inflate;
                id = R.id.linearlayout1;
                LinearLayout linearlayout1 = (LinearLayout) inflate.findViewById(R.id.linearlayout1);
                if (linearlayout1 != null) {
                    TextView low = (TextView) inflate.findViewById(R.id.low);
                    if (low != null) {
                        TextView ltp = (TextView) inflate.findViewById(R.id.ltp);
                        if (ltp != null) {
                            TextView open = (TextView) inflate.findViewById(R.id.open);
                            if (open != null) {
                                TextView percentageChange = (TextView) inflate.findViewById(R.id.percentageChange);
                                if (percentageChange != null) {
                                    TextView qty = (TextView) inflate.findViewById(R.id.qty);
                                    if (qty != null) {
                                        id = R.id.relativeLayout1;
                                        RelativeLayout synopsis = (RelativeLayout) inflate.findViewById(R.id.relativeLayout1);
                                        if (synopsis != null) {
                                            id = R.id.symbol;
                                            // Local names here do not match the IDs they hold:
                                            // balance is R.id.symbol, txToken is
                                            // R.id.title_top_turnovers and txTransactionId is
                                            // R.id.topturnover_time.
                                            TextView balance = (TextView) inflate.findViewById(R.id.symbol);
                                            if (balance != null) {
                                                TextView txToken = (TextView) inflate.findViewById(R.id.title_top_turnovers);
                                                if (txToken != null) {
                                                    TextView txTransactionId = (TextView) inflate.findViewById(R.id.topturnover_time);
                                                    if (txTransactionId != null) {
                                                        id = R.id.turnover;
                                                        TextView turnover = (TextView) inflate.findViewById(R.id.turnover);
                                                        if (turnover != null) {
                                                            ScrollTableBinding2 scrollTableBinding2 = new ScrollTableBinding2(
                                                                    rvTurnover,
                                                                    attRecyclerView, high, rvTurnover, linearlayout1,
                                                                    low, ltp, open, percentageChange,
                                                                    qty, synopsis, balance, txToken,
                                                                    txTransactionId, turnover);
                                                            Intrinsics.checkNotNullExpressionValue(scrollTableBinding2, "inflate(inflater, container, false)");
                                                            this.binding = scrollTableBinding2;
                                                            return rvTurnover;
                                                        }
                                                    } else {
                                                        id = R.id.topturnover_time;
                                                    }
                                                } else {
                                                    id = R.id.title_top_turnovers;
                                                }
                                            }
                                        }
                                    } else {
                                        id = R.id.qty;
                                    }
                                } else {
                                    id = R.id.percentageChange;
                                }
                            } else {
                                id = R.id.open;
                            }
                        } else {
                            id = R.id.ltp;
                        }
                    } else {
                        id = R.id.low;
                    }
                }
            }
        }
        // Every failed check ends here; for turnover the ID was set before its lookup, so a
        // missing turnover view is reported as R.id.turnover.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Needs binding from onCreateView plus both fields filled by the creator; the checks run in
     * the order binding, fragmentName, binding again, so a null fragmentName is reported before
     * the list is touched.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ScrollTableBinding2 binding = this.binding;
        if (binding != null) {
            TextView textView = binding.titleText;
            String str = this.fragmentName;
            if (str != null) {
                textView.setText(str);
                ScrollTableBinding2 binding2 = this.binding;
                if (binding2 != null) {
                    // Only the first record's date is shown; with an empty turnOvers this get
                    // throws IndexOutOfBoundsException before the adapter is set.
                    binding2.valueText.setText(this.turnOvers.get(0).getDate());

                    ScrollTableBinding2 binding3 = this.binding;
                    if (binding3 != null) {
                        RecyclerView recyclerView = binding3.recyclerView;
                        // The layout manager uses the application context, and its default
                        // orientation gives a vertical list; it is set before the adapter.
                        recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.application));
                        recyclerView.setAdapter(new TurnoverAdapter(this.turnOvers));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("fragmentName");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
