/*
 * Builds the market summary screen from the tab_market_summary layout and fills it from two
 * network requests whose results arrive through the shared view model. onCreateView looks up each
 * required child view and keeps them in a ListScreenBinding, failing fast with the name of the
 * first missing one. onActivityCreated, which runs after onCreateView, calls loadData and then
 * connects the swipe-to-refresh gesture so each pull calls loadData again. Each loadData enqueues
 * the summary and the indices requests, whose callbacks write into the view model's LiveData. The
 * fragment then observes those LiveData values with its view lifecycle.
 */
package app.ui.marketsummary;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.util.Outlines;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.LoadingBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class MarketSummaryFragment extends MyBaseFragment {
    /**
     * Assigned only in onCreateView; onActivityCreated depends on it being set first.
     */
    public ListScreenBinding binding;
    /**
     * Holds a kotlin Lazy built in the constructor, so every viewModel.getValue() returns the same
     * MarketSummaryViewModel instance.
     */
    public final Lazy viewModel;
    public static final MarketSummaryFragment Companion = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.tab_market_summary, group, false);
        // i always holds the ID of the view being looked up, so when a lookup returns null the
        // exception below can name that exact view.
        int i = R.id.floatedMarket;
        TextView textView = (TextView) inflate.findViewById(R.id.floatedMarket);
        if (textView != null) {
            i = R.id.include_loading;
            View findViewById = inflate.findViewById(R.id.include_loading);
            if (findViewById != null) {
                LoadingBinding bind = LoadingBinding.bind(findViewById);
                i = R.id.market_summary;
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.market_summary);
                if (linearLayout != null) {
                    i = R.id.nestedScrollView;
                    NestedScrollView nestedScrollView = (NestedScrollView) inflate.findViewById(R.id.nestedScrollView);
                    if (nestedScrollView != null) {
                        i = R.id.relativeLayout;
                        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.relativeLayout);
                        if (relativeLayout != null) {
                            i = R.id.scriptsTraded;
                            TextView textView2 = (TextView) inflate.findViewById(R.id.scriptsTraded);
                            if (textView2 != null) {
                                // The title view is looked up through the androidx.work R class
                                // rather than the app's own R.
                                i = androidx.work.R.id.title;
                                TextView textView3 = (TextView) inflate.findViewById(androidx.work.R.id.title);
                                if (textView3 != null) {
                                    i = R.id.titleindices;
                                    TextView textView4 = (TextView) inflate.findViewById(R.id.titleindices);
                                    if (textView4 != null) {
                                        i = R.id.tms_RecyclerView;
                                        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.tms_RecyclerView);
                                        if (recyclerView != null) {
                                            // The inflated root is itself the SwipeRefreshLayout,
                                            // and it is passed to the binding twice, first as the
                                            // root and again in a later slot.
                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                                            i = R.id.totalMarket;
                                            TextView textView5 = (TextView) inflate.findViewById(R.id.totalMarket);
                                            if (textView5 != null) {
                                                i = R.id.tradedShares;
                                                TextView textView6 = (TextView) inflate.findViewById(R.id.tradedShares);
                                                if (textView6 != null) {
                                                    i = R.id.transactions;
                                                    TextView textView7 = (TextView) inflate.findViewById(R.id.transactions);
                                                    if (textView7 != null) {
                                                        i = R.id.turnover;
                                                        TextView textView8 = (TextView) inflate.findViewById(R.id.turnover);
                                                        if (textView8 != null) {
                                                            ListScreenBinding listScreenBinding = new ListScreenBinding(swipeRefreshLayout, textView, bind, linearLayout, nestedScrollView, relativeLayout, textView2, textView3, textView4, recyclerView, swipeRefreshLayout, textView5, textView6, textView7, textView8);
                                                            Intrinsics.checkNotNullExpressionValue(listScreenBinding, "inflate(inflater, container, false)");
                                                            this.binding = listScreenBinding;
                                                            // The root view is returned to the fragment
                                                            // framework, while the binding stays in the field
                                                            // for later use by onActivityCreated.
                                                            return swipeRefreshLayout;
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
            }
        }
        // Reached only when one of the lookups above returned null. For example, if scriptsTraded
        // is missing, i equals R.id.scriptsTraded and the message ends with that view's full
        // resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sends the summary request, then the indices request, without waiting for the first one to
     * finish. Each request carries the device's IPv4 address, the ANDROID_ID secure setting and
     * the token and userID values read through Outlines. Each result reaches the screen through
     * the matching LiveData observer.
     */
    public final void loadData() {
        MarketSummaryViewModel marketSummaryViewModel = (MarketSummaryViewModel) viewModel.getValue();
        // First non-loopback IPv4 address of the device, or null if none is found
        String hostAddress = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // The label lets the inner break leave both loops at the first match. Loopback and
            // IPv6 addresses are skipped, so an interface holding only those is passed over.
            search:
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        hostAddress = address.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // enqueue returns at once, and SummaryCallback later stores the body, or null, in the view
        // model's summary LiveData.
        marketSummaryViewModel.apiService.getMarketSummary(hostAddress, Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"), Outlines.readString(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "token", "key", "token", ""), Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "userID", "key", "userID", 0)).enqueue(new SummaryCallback(marketSummaryViewModel));
        // Observing with the view lifecycle owner ties delivery to the fragment's view. Any value
        // stored in summary is also passed to the new observer.
        marketSummaryViewModel.summary.observe(getViewLifecycleOwner(), new MarketSummaryObserver(this));
        // The Lazy returns its cached value here, so this is the same view model instance as
        // above.
        MarketSummaryViewModel marketSummaryViewModel2 = (MarketSummaryViewModel) viewModel.getValue();
        // The address search is repeated in the same way for the second request.
        String hostAddress2 = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            search:
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        hostAddress2 = address.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // This request follows the same pattern as the summary one, with IndicesCallback writing
        // into the indices LiveData.
        marketSummaryViewModel2.apiService.getIndicesSubIndices(hostAddress2, Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"), Outlines.readString(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "token", "key", "token", ""), Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "userID", "key", "userID", 0)).enqueue(new IndicesCallback(marketSummaryViewModel2));
        marketSummaryViewModel2.indices.observe(getViewLifecycleOwner(), new SubIndicesObserver(this));
    }

    /**
     * The view model is created through LazyKt.lazy only when viewModel.getValue() is first
     * called, not at construction.
     */
    public MarketSummaryFragment() {
        // A zero-argument Function0 that the Lazy calls at most once to obtain the view model.
        final class ModelProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The provider is scoped to this fragment, so the view model outlives
                // configuration changes of the fragment and is shared by the callbacks that
                // loadData creates.
                ViewModel viewModel = new ViewModelProvider(MarketSummaryFragment.this).get(MarketSummaryViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(MarketSummaryViewModel::class.java)");
                return (MarketSummaryViewModel) viewModel;
            }

            public ModelProvider() {
                super(0);
            }
        }
        // LazyKt.lazy uses the synchronized mode by default, so only one thread can run
        // ModelProvider.invoke.
        viewModel = LazyKt.lazy(new ModelProvider());
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The first load runs here, once the view exists, because the observers in loadData need
        // getViewLifecycleOwner.
        loadData();
        ListScreenBinding listScreenBinding = this.binding;
        if (listScreenBinding != null) {
            listScreenBinding.refreshLayout.setOnRefreshListener(new SummaryRefreshListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
