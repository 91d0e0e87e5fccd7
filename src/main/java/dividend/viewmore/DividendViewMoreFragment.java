/*
 * Dividend detail screen: it inflates a layout into a FilterPanelBinding, requests the list for
 * the page name "cashdividend", and observes the result. Fragment lifecycle order runs
 * onCreateView, then onViewCreated to set the action bar title, then onActivityCreated to start
 * the request. The request goes through a fragment-scoped DividendViewMoreViewModel, whose
 * dividends LiveData DividendViewMoreCallback fills and DividendViewMoreObserver reads. Unlike the
 * summary screen, several views here are optional and may be null inside the binding.
 */
package dividend.viewmore;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.data.network.api.service.ApiService;
import app.util.Outlines;
import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.FilterPanelBinding;
import app.ui.binding.LoadingBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class DividendViewMoreFragment extends MyBaseFragment {
    public static final int defaultPosition;
    /**
     * Assigned in onCreateView; its loading, list and recycler entries may be null when the layout
     * lacks them.
     */
    public FilterPanelBinding binding;
    /**
     * Created on first getValue and scoped to this fragment, so the callback and the observer work
     * on the same dividends LiveData.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new Function0<DividendViewMoreViewModel>() {
        @Override
        public DividendViewMoreViewModel invoke() {
            return new ViewModelProvider(DividendViewMoreFragment.this).get(DividendViewMoreViewModel.class);
        }
    });
    /**
     * Opens company details for the tapped item string; a null string throws first.
     */
    public final StringCallback itemListener = new StringCallback() {
        @Override
        public void accept(String string) {
            Intrinsics.checkNotNullParameter(string, "item");
            DividendViewMoreFragment.this.openCompanyDetails(string);
        }
    };

    static {
        defaultPosition = 0;
    }

    public DividendViewMoreFragment() {
        super();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The lazy ViewModel is resolved here on first access.
        DividendViewMoreViewModel viewModel = (DividendViewMoreViewModel) viewModelLazy.getValue();
        ApiService apiService = viewModel.apiService;
        // First non-loopback IPv4 address of this device, or null
        String hostAddress = null;
        // A SocketException leaves hostAddress null, and the request below still goes out.
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // Takes the first non-loopback IPv4 address in enumeration order; IPv6 addresses never
            // match.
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
            e.printStackTrace();
        }
        // Sends the same address, android_id, token and userID as the summary request, plus
        // "cashdividend" and two empty strings as the last three arguments.
        apiService.getDividendViewMore(hostAddress, Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"),
                Outlines.readString(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                "token", "key", "token", ""),
                Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                "userID", "key", "userID", 0), "cashdividend", "", "").enqueue(new DividendViewMoreCallback(viewModel));
        // A value already held in dividends is delivered as soon as this observer becomes active.
        viewModel.dividends.observe(getViewLifecycleOwner(), new DividendViewMoreObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.activity_dividend_view_more, viewGroup, false);
        // resId tracks each required lookup so the exception can name the missing view.
        // include_loading, listDividendDetails and recyclerView are looked up without this check.
        int resId = R.id.bonusShare;
        TextView bonusShare = (TextView) inflate.findViewById(resId);
        if (bonusShare != null) {
            resId = R.id.dividend;
            TextView dividendText = (TextView) inflate.findViewById(resId);
            if (dividendText != null) {
                resId = R.id.fiscalyr;
                TextView fiscalYear = (TextView) inflate.findViewById(resId);
                if (fiscalYear != null) {
                    // The root must be a HorizontalScrollView. It is passed to the binding twice,
                    // as the root and again as a later constructor argument.
                    HorizontalScrollView root = (HorizontalScrollView) inflate;
                    View includeLoading = inflate.findViewById(R.id.include_loading);
                    // A missing include_loading leaves loadingBinding null instead of throwing.
                    LoadingBinding loadingBinding = includeLoading != null ? LoadingBinding.bind(includeLoading) : null;
                    resId = R.id.linearlayout1;
                    LinearLayout linearLayout = (LinearLayout) inflate.findViewById(resId);
                    if (linearLayout != null) {
                        // Either of these views may be absent; a null is stored in the binding as
                        // is.
                        ListView listDividendDetails = (ListView) inflate.findViewById(R.id.listDividendDetails);
                        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
                        resId = R.id.relativeLayout1;
                        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(resId);
                        if (relativeLayout != null) {
                            resId = R.id.symbol;
                            TextView symbol = (TextView) inflate.findViewById(resId);
                            if (symbol != null) {
                                resId = R.id.titletxt;
                                TextView title = (TextView) inflate.findViewById(resId);
                                if (title != null) {
                                    resId = R.id.totalDividend;
                                    TextView totalDividend = (TextView) inflate.findViewById(resId);
                                    if (totalDividend != null) {
                                        FilterPanelBinding filterPanelBinding = new FilterPanelBinding(root, bonusShare, dividendText, fiscalYear, root, loadingBinding, linearLayout, listDividendDetails, recyclerView, relativeLayout, symbol, title, totalDividend);
                                        Intrinsics.checkNotNullExpressionValue(filterPanelBinding, "inflate(inflater, container, false)");
                                        binding = filterPanelBinding;
                                        return root;
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        // Reached only when a required lookup returned null, with resId still naming that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(resId)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Runs after onCreateView and before onActivityCreated, so the title is in place before
        // the request starts.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getActionBar().setTitle("Dividend Details");
        getActionBar().setSubtitle(null);
    }
}
