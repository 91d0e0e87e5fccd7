/*
 * Shows the user's sold shares one page at a time and lets each row be opened or deleted.
 * onCreateView builds a SpinnerListBinding2 from the layout. onActivityCreated then sets up the
 * list, observes soldShares on the fragment-scoped SellPortfolioViewModel and requests the current
 * page; further requests follow when the page spinner changes. fetchSoldData hands the response to
 * SoldSharesCallback, which works on the view model, so results reach the screen only through the
 * soldShares observer. deleteListener sends row actions either to the details screen or to a
 * confirmation dialog.
 */
package app.sell.portfolio;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;
import app.ui.binding.LoadingBinding;
import app.ui.binding.SpinnerListBinding2;
import app.data.network.api.service.ApiService;
import app.ui.adapter.SoldSharesAdapter;
import app.service.expiry.observer.MyBaseFragment;
import app.util.Outlines;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;

public final class SoldFragment extends MyBaseFragment {
    public SoldSharesAdapter adapter;
    /**
     * Created on the first getValue by a ViewModelProvider scoped to this fragment, so every later
     * read returns the same SellPortfolioViewModel; the first read happens in onActivityCreated.
     */
    public final Lazy viewModel;
    /**
     * Set in onCreateView and read in onActivityCreated, so it is null until the view exists.
     */
    public SpinnerListBinding2 binding;
    public final ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * One-based page sent by fetchSoldData; it starts at 1 and only the spinner listener changes
     * it.
     */
    public int pageNumber = 1;
    /**
     * Built in the constructor; it handles a row action given its transaction id and row position.
     */
    public final SoldSharesAdapter.SoldShareClickListener deleteListener;
    public final static String TAG = SoldFragment.class.getSimpleName();

    @Override
    public void onActivityCreated(Bundle bundle2) {
        super.onActivityCreated(bundle2);
        getActionBar().setTitle("Sold Share");
        getActionBar().setSubtitle("");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.context));
        ((SellPortfolioViewModel) viewModel.getValue()).soldShares.observe(getViewLifecycleOwner(), new SoldSharesObserver(this));
        // Loads page 1 right away, without waiting for a spinner selection.
        fetchSoldData();
        Spinner spinner = binding.spinner;
        // onCreateView does not require the spinner, so paging is only set up when the layout has
        // one.
        if (spinner != null) {
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Spinner positions are zero-based, page numbers start at 1
                    int i = position + 1;
                    // Skips a refetch when the page has not changed; for example, selecting
                    // position 0 maps to page 1, which equals the initial pageNumber, so the
                    // request made above is not repeated.
                    if (SoldFragment.this.pageNumber != i) {
                        SoldFragment.this.pageNumber = i;
                        fetchSoldData();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * Requests the page held in pageNumber asynchronously; the result goes through
     * SoldSharesCallback to the view model rather than being returned here.
     */
    public final void fetchSoldData() {
        SellPortfolioViewModel viewModel = (SellPortfolioViewModel) this.viewModel.getValue();
        int page = pageNumber;
        ApiService apiService = viewModel.apiService;
        // First non-loopback IPv4 address of this device, or null
        String hostAddress = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // The label lets the inner break leave both loops at the first match, so later
            // interfaces and addresses are never scanned, while loopback and IPv6 addresses before
            // it are skipped.
            search:
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        hostAddress = address.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            // On failure the address stays null and the request below is still sent.
            e.printStackTrace();
        }
        // Sends the address, the device's Settings.Secure android_id, values read through Outlines
        // with fallbacks of an empty string and 0, two empty strings and the page number; the
        // reply arrives later in SoldSharesCallback.
        apiService.getSoldSharesList(hostAddress,
                Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id"),
                Outlines.readString(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                        "token", "key", "token", ""),
                Outlines.readInt(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                        "userID", "key", "userID", 0),
                Outlines.readInt(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                        "userID", "key", "userID", 0), "", "", page).enqueue(new SoldSharesCallback(viewModel));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds the returned root view to
        // the parent itself.
        View view = inflater.inflate(R.layout.tab_sold, parent, false);
        View loading = view.findViewById(R.id.include_loading);
        // The loading include is optional here and stays null when absent, unlike the views
        // checked below.
        LoadingBinding loadingBinding = null;
        if (loading != null) {
            loadingBinding = LoadingBinding.bind(loading);
        }
        // Not checked either, so itemLayout may be null inside the binding.
        LinearLayout itemLayout = (LinearLayout) view.findViewById(R.id.itemLayout);
        // i always holds the id of the view about to be checked, so when a lookup fails the
        // exception below names that first missing view.
        int i = R.id.linearlayout;
        LinearLayout spinnerLinearLayout = (LinearLayout) view.findViewById(R.id.linearlayout);
        if (spinnerLinearLayout != null) {
            i = R.id.moreView;
            TextView moreView = (TextView) view.findViewById(R.id.moreView);
            if (moreView != null) {
                // The page spinner is looked up without a null check, which is why
                // onActivityCreated tests it before use.
                Spinner nsSpinner = (Spinner) view.findViewById(R.id.pageNumber_spinner);
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                if (recyclerView != null) {
                    i = R.id.sold_delete;
                    TextView tvDelete = (TextView) view.findViewById(R.id.sold_delete);
                    if (tvDelete != null) {
                        i = R.id.sold_info;
                        TextView soldInfo = (TextView) view.findViewById(R.id.sold_info);
                        if (soldInfo != null) {
                            i = R.id.sold_purchase_type;
                            TextView soldPurchaseType = (TextView) view.findViewById(R.id.sold_purchase_type);
                            if (soldPurchaseType != null) {
                                i = R.id.sold_qty;
                                TextView soldQty = (TextView) view.findViewById(R.id.sold_qty);
                                if (soldQty != null) {
                                    i = R.id.sold_rate;
                                    TextView soldRate = (TextView) view.findViewById(R.id.sold_rate);
                                    if (soldRate != null) {
                                        i = R.id.sold_symbol;
                                        TextView soldSymbol = (TextView) view.findViewById(R.id.sold_symbol);
                                        if (soldSymbol != null) {
                                            i = R.id.sold_transact_date;
                                            TextView soldTransactDate = (TextView) view.findViewById(R.id.sold_transact_date);
                                            if (soldTransactDate != null) {
                                                i = R.id.sold_transact_no;
                                                TextView soldTransactNo = (TextView) view.findViewById(R.id.sold_transact_no);
                                                if (soldTransactNo != null) {
                                                    SpinnerListBinding2 spinnerListBinding = new SpinnerListBinding2(view, loadingBinding, itemLayout, spinnerLinearLayout, moreView, nsSpinner, recyclerView, tvDelete, soldInfo, soldPurchaseType, soldQty, soldRate, soldSymbol, soldTransactDate, soldTransactNo);
                                                    binding = (spinnerListBinding);
                                                    return view;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required view is missing; getResourceName turns the id into its
        // resource name for the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public SoldFragment() {
        super();
       // The view model is resolved lazily because the fragment has no ViewModelStore while it is
       // being constructed.
       this.viewModel = LazyKt.lazy ( new Function0<SellPortfolioViewModel>() {
            @Override
            public SellPortfolioViewModel invoke() {
                ViewModel viewModel = new ViewModelProvider(SoldFragment.this).get(SellPortfolioViewModel.class);
                return (SellPortfolioViewModel) viewModel;
            }
        } );
       // Any position other than -1 counts as a row to delete, but only after the user confirms;
       // the yes button hands the id and position to DeleteShareListener, and the no button has no
       // listener, so it only closes the dialog.
       this.deleteListener = new SoldSharesAdapter.SoldShareClickListener() {
            @Override
            public void onSoldShareAction(String userTransactionId, int position) {
                // Position -1 opens the details screen instead of deleting
                if (position == -1) {
                    // Forwards the id under the "SoldShareDetails" key instead of deleting
                    // anything.
                    SoldFragment.this.forwardMessage("SoldShareDetails", userTransactionId);
                } else {
                    (new AlertDialog.Builder(getHostActivity()))
                            .setTitle("Confirmation")
                            .setMessage("Do you really want to delete your data?")
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setPositiveButton(android.R.string.yes, new DeleteShareListener(SoldFragment.this, userTransactionId, position)).setNegativeButton(android.R.string.no, null)
                            .show();
                }
            }
        };
    }
}
