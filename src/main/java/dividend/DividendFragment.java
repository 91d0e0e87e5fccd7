/*
 * Cash dividend summary screen. onCreateView inflates the layout and wraps its views in a
 * ScrollOptionsBinding. onActivityCreated then starts the dividends request, observes the result
 * and wires the action button. The request callback and the observer share one fragment-scoped
 * DividendViewModel, so whatever DividendCallback writes to dividends reaches DividendObserver.
 * onCreateView must have run first, because onActivityCreated dereferences binding.
 */
package dividend;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.data.network.api.service.ApiService;
import app.util.Outlines;
import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.LoadingBinding;
import app.ui.binding.ScrollOptionsBinding;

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

public final class DividendFragment extends MyBaseFragment {
    public static final int defaultPosition;
    /**
     * Null until onCreateView assigns it; onActivityCreated reads binding.actionButton from it.
     */
    public ScrollOptionsBinding binding;
    /**
     * Resolved on first getValue. ViewModelProvider returns the same instance for this fragment
     * across configuration changes, so a recreated fragment reuses the existing dividends
     * LiveData.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new Function0<DividendViewModel>() {
        @Override
        public DividendViewModel invoke() {
            return new ViewModelProvider(DividendFragment.this).get(DividendViewModel.class);
        }
    });
    /**
     * Passes the tapped item string unchanged to openCompanyDetails; a null string throws before
     * anything opens.
     */
    public final StringCallback itemListener = new StringCallback() {
        @Override
        public void accept(String string) {
            Intrinsics.checkNotNullParameter(string, "item");
            DividendFragment.this.openCompanyDetails(string);
        }
    };

    static {
        defaultPosition = 0;
    }

    public DividendFragment() {
        super();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Clears any subtitle on the action bar so none is shown for this screen.
        getActionBar().setSubtitle(null);
        DividendViewModel viewModel = (DividendViewModel) viewModelLazy.getValue();
        ApiService apiService = viewModel.apiService;
        // First non-loopback IPv4 address of this device, or null
        String hostAddress = null;
        // If getNetworkInterfaces throws SocketException, the search stops, hostAddress stays
        // null, and the request is still sent with a null address.
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // The labeled break leaves both loops at the first match, so interface enumeration
            // order decides the result. For example, a loopback address is skipped, an IPv6
            // address on the next interface is skipped, and the first IPv4 address after them is
            // taken.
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
        // The arguments are the host address (possibly null), the secure android_id, then the
        // token and userID values read through Outlines. enqueue returns at once, and
        // DividendCallback later fills viewModel.dividends.
        apiService.getDividends(hostAddress, Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"),
                Outlines.readString(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                "token", "key", "token", ""),
                Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                "userID", "key", "userID", 0)).enqueue(new DividendCallback(viewModel));
        // Tying the observer to the view lifecycle stops delivery once the view is destroyed. A
        // value already held in dividends, for example after rotation, is delivered as soon as the
        // observer becomes active.
        viewModel.dividends.observe(getViewLifecycleOwner(), new DividendObserver(this));
        // Tapping the action button calls forwardMessage with "cashdividend" through
        // DividendClickListener.
        binding.actionButton.setOnClickListener(new DividendClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_tab_dividend, viewGroup, false);
        // Required views are checked one by one, and resId always names the view being checked. On
        // the first missing view the loop of checks exits and the exception below reports that ID.
        int resId = R.id.bonus;
        TextView bonus = (TextView) inflate.findViewById(resId);
        if (bonus != null) {
            resId = R.id.btndividendMore;
            Button dividendMoreButton = (Button) inflate.findViewById(resId);
            if (dividendMoreButton != null) {
                resId = R.id.cash;
                TextView cash = (TextView) inflate.findViewById(resId);
                if (cash != null) {
                    resId = R.id.include_loading;
                    View includeLoading = inflate.findViewById(resId);
                    if (includeLoading != null) {
                        // The included loading layout gets its own nested LoadingBinding built
                        // from the include's root view.
                        LoadingBinding loadingBinding = LoadingBinding.bind(includeLoading);
                        resId = R.id.linearlayout1;
                        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(resId);
                        if (linearLayout != null) {
                            resId = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(resId);
                            if (recyclerView != null) {
                                resId = R.id.relativeLayout;
                                RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(resId);
                                if (relativeLayout != null) {
                                    resId = R.id.symbol;
                                    TextView symbol = (TextView) inflate.findViewById(resId);
                                    if (symbol != null) {
                                        resId = R.id.total;
                                        TextView total = (TextView) inflate.findViewById(resId);
                                        if (total != null) {
                                            // The inflated layout's root must be a
                                            // NestedScrollView, or this cast throws
                                            // ClassCastException.
                                            NestedScrollView root = (NestedScrollView) inflate;
                                            ScrollOptionsBinding scrollOptionsBinding = new ScrollOptionsBinding(root, bonus, dividendMoreButton, cash, loadingBinding, linearLayout, recyclerView, relativeLayout, symbol, total);
                                            Intrinsics.checkNotNullExpressionValue(scrollOptionsBinding, "inflate(inflater, container, false)");
                                            binding = scrollOptionsBinding;
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. resId still holds that view's ID, so if
        // R.id.cash were absent the message would end with its resource name, "id/cash".
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(resId)));
    }
}
