/*
 * Shows today's share prices as a list that grows one page at a time. onActivityCreated asks for
 * page 1 through loadPrices, which sends the device's IPv4 address, Android ID, stored token and
 * user ID with the current page, and registers a SharePriceObserver on the view model's prices.
 * That observer appends each page to items and rebuilds the list, and the PriceScrollListener it
 * installs increments page and calls loadPrices again. The helper classes read and change binding,
 * page, noData and items directly.
 */
package app.shareprice.ui;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.Outlines;
import app.ui.binding.LoadingBinding;
import app.ui.binding.RefreshListBinding2;
import app.data.network.api.service.ApiService;
import app.callbacks.StringCallback;
import app.service.expiry.observer.MyBaseFragment;
import kotlin.LazyKt;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.todays_share_price.DataCollectionItem;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;

public final class SharePriceFragment extends MyBaseFragment {
    public static final SharePriceFragment Companion = null;
    /**
     * Set in onCreateView; getBinding throws until then.
     */
    public RefreshListBinding2 binding;
    /**
     * Set by SharePriceObserver when a Success response has no data collection;
     * PriceScrollListener then reports the last page.
     */
    public boolean noData;
    /**
     * 1-based number of the page to request next; only PriceScrollListener advances it.
     */
    public int page = 1;
    /**
     * Accumulates rows across all loaded pages and is never cleared here, so page 2's rows are
     * appended after page 1's.
     */
    public final ArrayList<DataCollectionItem> items = new ArrayList<>();
    /**
     * Created on first use in loadPrices and scoped to this fragment, so repeated loads share one
     * view model and its prices event.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new Function0<SharePriceViewModel>() {
        @Override
        public SharePriceViewModel invoke() {
            return new ViewModelProvider(SharePriceFragment.this).get(SharePriceViewModel.class);
        }
    });
    /**
     * Only checked for null in onActivityCreated; the title shown comes from a string resource.
     */
    public String title;
    /**
     * Passed to each SharePriceAdapter; a tapped item's string goes to openCompanyDetails.
     */
    public final StringCallback itemListener = new StringCallback() {
        @Override
        public void accept(String item) {
            SharePriceFragment.this.openCompanyDetails(item);
        }
    };

    // Fails like an unset lateinit property when the view has not been created yet
    public final RefreshListBinding2 getBinding() {
        RefreshListBinding2 binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // This call always throws, so the following throw null is never reached; it only gives the
        // method a terminating statement.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container; the root must be a SwipeRefreshLayout because it is cast
        // to one below.
        View view = inflater.inflate(R.layout.tab_share_price, viewGroup, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception names
        // that view, for example ltp if R.id.ltp is absent.
        int i = R.id.P_close;
        TextView closeView = (TextView) view.findViewById(R.id.P_close);
        if (closeView != null) {
            i = R.id.change;
            TextView changeView = (TextView) view.findViewById(R.id.change);
            if (changeView != null) {
                i = R.id.include_loading;
                View loadingView = view.findViewById(R.id.include_loading);
                if (loadingView != null) {
                    LoadingBinding loadingBinding = LoadingBinding.bind(loadingView);
                    i = R.id.linearLayout;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
                    if (linearLayout != null) {
                        i = R.id.linearlayout1;
                        LinearLayout linearLayout1 = (LinearLayout) view.findViewById(R.id.linearlayout1);
                        if (linearLayout1 != null) {
                            i = R.id.ltp;
                            TextView ltpView = (TextView) view.findViewById(R.id.ltp);
                            if (ltpView != null) {
                                i = R.id.qty;
                                TextView qtyView = (TextView) view.findViewById(R.id.qty);
                                if (qtyView != null) {
                                    i = R.id.recyclerView;
                                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                                    if (recyclerView != null) {
                                        i = R.id.symbol;
                                        TextView symbolView = (TextView) view.findViewById(R.id.symbol);
                                        if (symbolView != null) {
                                            // The root view serves both as the binding's root and
                                            // as its innerRefresh layout.
                                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view;
                                            RefreshListBinding2 inflate = new RefreshListBinding2(refreshLayout, closeView,
                                                    changeView, loadingBinding, linearLayout, linearLayout1, ltpView,
                                                    qtyView, recyclerView, symbolView, refreshLayout);
                                            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
                                            binding = inflate;
                                            return refreshLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required child views is absent from the inflated layout.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadPrices() {
        SharePriceViewModel viewModel = (SharePriceViewModel) viewModel$delegate.getValue();
        // Read now rather than captured earlier, so a value just incremented by
        // PriceScrollListener is used.
        int currentPage = page;
        ApiService apiService = viewModel.apiService;
        Integer pageNumber = currentPage;
        // First non-loopback IPv4 address of the device, or null
        String hostAddress;
        // Labeled block: break search keeps the found address, while running out of interfaces or
        // a SocketException falls through to the null assignment.
        search: {
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                interfaces: while (networkInterfaces.hasMoreElements()) {
                    NetworkInterface networkInterface = networkInterfaces.nextElement();
                    Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                    InetAddress address;
                    // Skips loopback and non-IPv4 addresses; when an interface has none left,
                    // continue interfaces moves to the next interface.
                    do {
                        if (!inetAddresses.hasMoreElements()) {
                            continue interfaces;
                        }
                        address = inetAddresses.nextElement();
                    } while (address.isLoopbackAddress() || !(address instanceof Inet4Address));
                    hostAddress = address.getHostAddress();
                    break search;
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
            hostAddress = null;
        }
        // Enqueued asynchronously, so the observer registered below is in place before any result
        // can be delivered on the main thread; token and userID are read from preferences with the
        // last argument as fallback.
        apiService.getTodaysSharePrice(hostAddress,
                Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id"),
                Outlines.readString(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)",
                        "preferences", "token", "key", "token", ""),
                Outlines.readInt(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)",
                        "preferences", "userID", "key", "userID", 0),
                pageNumber, "", "").enqueue(new PriceCallback(viewModel));
        // Results come through prices, which PriceCallback posts to. The observer is tied to the
        // view lifecycle, so it needs the fragment's view to exist. The previous page's observer
        // is removed first, so one observer handles each page.
        viewModel.prices.removeObservers(getViewLifecycleOwner());
        viewModel.prices.observe(getViewLifecycleOwner(), new SharePriceObserver(this));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The title text is the string resource, not the title field's value.
        if (this.title != null) {
            getActionBar().setTitle(getString(R.string.today_price));
        }
        // The view exists by now, so getViewLifecycleOwner is valid for the observer loadPrices
        // registers.
        loadPrices();
        getBinding().innerRefresh.setOnRefreshListener(new PriceRefreshListener(this));
    }
}
