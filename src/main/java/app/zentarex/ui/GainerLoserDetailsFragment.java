/*
 * Shows a detail list of gainer or loser rows. onCreateView inflates the layout and builds a
 * HorizontalTabsBinding by looking up each required child view, and it throws if any view is
 * absent. onActivityCreated then fills the subtitle from fragmentName and the title from the first
 * item's date-time, and it attaches a GainerViewMoreAdapter over items. fragmentName and items
 * must be set on the instance before onActivityCreated runs, and the binding from onCreateView
 * must exist by then.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.service.expiry.observer.MyBaseFragment;
import app.ui.adapter.GainerViewMoreAdapter;
import app.ui.binding.HorizontalTabsBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.gainer_loser.DataCollection;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class GainerLoserDetailsFragment extends MyBaseFragment {
    /**
     * Assigned in onCreateView; every later read checks it and throws
     * UninitializedPropertyAccessException when it is unset.
     */
    public HorizontalTabsBinding binding;
    /**
     * Shown as the subtitle; it must be non-null before onActivityCreated, or that method throws.
     */
    public String fragmentName;
    /**
     * Rows for the list; it starts empty and must hold at least one item by onActivityCreated,
     * since that method reads the first item's date-time.
     */
    public ArrayList<DataCollection> items = new ArrayList<>();

    // Binds the layout's views one by one and reports the first one that is missing.
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.fragment_gainer_loser_details, viewGroup, false);
        // id holds the ID of the view being checked for the first three lookups, and on failure it
        // becomes the reported ID.
        int id = R.id.fgld_RecyclerView;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.fgld_RecyclerView);
        // Starts as turnover: if only the last lookup fails, no else branch assigns it, so this
        // value is reported.
        int missingId = R.id.turnover;
        if (recyclerView != null) {
            id = R.id.gainer_time;
            TextView gainerTime = (TextView) view.findViewById(R.id.gainer_time);
            if (gainerTime != null) {
                id = R.id.high;
                TextView high = (TextView) view.findViewById(R.id.high);
                if (high != null) {
                    // The layout root itself is the HorizontalScrollView; the cast throws
                    // ClassCastException if the root is any other type.
                    HorizontalScrollView scrollView = (HorizontalScrollView) view;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linearlayout1);
                    if (linearLayout != null) {
                        TextView low = (TextView) view.findViewById(R.id.low);
                        if (low != null) {
                            TextView ltp = (TextView) view.findViewById(R.id.ltp);
                            if (ltp != null) {
                                TextView open = (TextView) view.findViewById(R.id.open);
                                if (open != null) {
                                    TextView percentageChange = (TextView) view.findViewById(R.id.percentageChange);
                                    if (percentageChange != null) {
                                        TextView qty = (TextView) view.findViewById(R.id.qty);
                                        if (qty != null) {
                                            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout1);
                                            if (relativeLayout != null) {
                                                TextView symbol = (TextView) view.findViewById(R.id.symbol);
                                                if (symbol != null) {
                                                    TextView titleGainer = (TextView) view.findViewById(R.id.title_gainer);
                                                    if (titleGainer != null) {
                                                        TextView turnover = (TextView) view.findViewById(R.id.turnover);
                                                        if (turnover != null) {
                                                            // The root scroll view is passed twice, once as the
                                                            // binding root and once as a named child.
                                                            HorizontalTabsBinding bind = new HorizontalTabsBinding(scrollView,
                                                                    recyclerView, gainerTime, high, scrollView, linearLayout,
                                                                    low, ltp, open, percentageChange, qty, relativeLayout,
                                                                    symbol, titleGainer, turnover);
                                                            Intrinsics.checkNotNullExpressionValue(bind, "inflate(inflater, container, false)");
                                                            this.binding = bind;
                                                            return scrollView;
                                                        }
                                                    } else {
                                                        missingId = R.id.title_gainer;
                                                    }
                                                } else {
                                                    missingId = R.id.symbol;
                                                }
                                            } else {
                                                missingId = R.id.relativeLayout1;
                                            }
                                        } else {
                                            missingId = R.id.qty;
                                        }
                                    } else {
                                        missingId = R.id.percentageChange;
                                    }
                                } else {
                                    missingId = R.id.open;
                                }
                            } else {
                                missingId = R.id.ltp;
                            }
                        } else {
                            missingId = R.id.low;
                        }
                    } else {
                        missingId = R.id.linearlayout1;
                    }
                } else {
                    // Failures among the first three lookups reuse id, which already holds the
                    // failing view's ID.
                    missingId = id;
                }
            } else {
                missingId = id;
            }
        } else {
            missingId = id;
        }
        // For example, if the symbol view is absent, missingId is R.id.symbol and the message ends
        // with its full name in package:id/entry form.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // super is called first, since the framework checks that lifecycle overrides reach the
        // base implementation.
        super.onActivityCreated(bundle);
        HorizontalTabsBinding horizontalTabsBinding = this.binding;
        if (horizontalTabsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView subtitleText = horizontalTabsBinding.subtitleText;
        String name = this.fragmentName;
        if (name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentName");
            throw null;
        }
        subtitleText.setText(name);
        horizontalTabsBinding = this.binding;
        if (horizontalTabsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the first item's timestamp is used as the heading; an empty list throws
        // IndexOutOfBoundsException here.
        horizontalTabsBinding.titleText.setText(this.items.get(0).getDateTime());
        horizontalTabsBinding = this.binding;
        if (horizontalTabsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = horizontalTabsBinding.recyclerView;
        // The layout manager is built with the application context and lays rows out vertically by
        // default.
        recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.application));
        // The adapter is built over the list the field refers to now; assigning a new list to
        // items later does not reach this adapter.
        recyclerView.setAdapter(new GainerViewMoreAdapter(this.items));
    }
}
