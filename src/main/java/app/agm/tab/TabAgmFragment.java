/*
 * Shows the AGM tab. It inflates a scrolling layout into a ScrollListBinding, requests the AGM tab
 * data once the activity is created, and hands results to a TabAgmObserver through the view
 * model's LiveData. The view model is created lazily and scoped to the fragment, so its response
 * outlives view recreation. The request carries the device's first non-loopback IPv4 address, the
 * Android ID, and the token and user ID read through Outlines. TabAgmCallback writes the reply
 * back into the view model. The action button forwards an "agmViewMore" message, and item clicks
 * open company details.
 */
package app.agm.tab;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.data.network.api.service.ApiService;
import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.LoadingBinding;
import app.ui.binding.ScrollListBinding;
import app.util.Outlines;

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

public final class TabAgmFragment
extends MyBaseFragment {
    public static final int DEFAULT_ID = 0;
    /**
     * Set only by onCreateView. Until then it is null, and the guard in onViewCreated turns that
     * into an uninitialized-property exception.
     */
    public ScrollListBinding binding;
    /**
     * Resolved on first getValue rather than at construction, because ViewModelProvider needs the
     * fragment attached. Later calls return the same scoped instance.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new Function0<TabAgmViewModel>(){

        public final TabAgmViewModel invoke() {
            ViewModel viewModel = new ViewModelProvider(TabAgmFragment.this).get(TabAgmViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(TabAgmViewModel::class.java)");
            return (TabAgmViewModel)viewModel;
        }
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ActionBar actionBar = this.getActionBar();
        String hostAddress = null;
        actionBar.setSubtitle(null);
        TabAgmViewModel tabAgmViewModel = (TabAgmViewModel)this.viewModel$delegate.getValue();
        ApiService merolaganiApiService = tabAgmViewModel.apiService;
        // first non-loopback IPv4 address of the device
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
            // Breaking to this label ends both loops at the first match. If no address qualifies,
            // or enumeration throws SocketException, hostAddress stays null and is sent as null.
            interfaces:
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                Intrinsics.checkNotNullExpressionValue(networkInterface, "en.nextElement()");
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                Intrinsics.checkNotNullExpressionValue(inetAddresses, "intf.inetAddresses");
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    Intrinsics.checkNotNullExpressionValue(inetAddress, "enumIpAddr.nextElement()");
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        hostAddress = inetAddress.getHostAddress();
                        break interfaces;
                    }
                }
            }
        }
        catch (SocketException socketException) {
            socketException.printStackTrace();
        }
        // The callback is enqueued before the observer is attached. This is harmless because
        // LiveData hands its latest value to an observer once it becomes active, so a reply
        // arriving early is not lost.
        merolaganiApiService.getAgmTab(hostAddress, Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id"),
                Outlines.readString(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                "token", "key", "token", ""),
                Outlines.readInt(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                "userID", "key", "userID", 0)).enqueue(new TabAgmCallback(tabAgmViewModel));
        // Tied to the view lifecycle, so delivery stops when the view is destroyed. A retained
        // response is delivered again to the next view's observer.
        tabAgmViewModel.response.observe(this.getViewLifecycleOwner(), new TabAgmObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_tab_agm, viewGroup, false);
        int n = R.id.bookCloseDate;
        TextView bookCloseDate = (TextView)view.findViewById(R.id.bookCloseDate);
        if (bookCloseDate != null) {
            n = R.id.btnViewMore;
            Button button = (Button)view.findViewById(R.id.btnViewMore);
            if (button != null) {
                n = R.id.change;
                TextView textView = (TextView)view.findViewById(R.id.change);
                if (textView != null) {
                    n = R.id.include_loading;
                    View view2 = view.findViewById(R.id.include_loading);
                    if (view2 != null) {
                        LoadingBinding loadingBinding = LoadingBinding.bind(view2);
                        n = R.id.linearlayout1;
                        LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.linearlayout1);
                        if (linearLayout != null) {
                            n = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
                            if (recyclerView != null) {
                                n = R.id.relativeLayout;
                                RelativeLayout relativeLayout = (RelativeLayout)view.findViewById(R.id.relativeLayout);
                                if (relativeLayout != null) {
                                    n = R.id.symbol;
                                    TextView symbol = (TextView)view.findViewById(R.id.symbol);
                                    if (symbol != null) {
                                        // The root must be a NestedScrollView, or this cast throws
                                        // ClassCastException.
                                        NestedScrollView nestedScrollView = (NestedScrollView)view;
                                        ScrollListBinding scrollListBinding = new ScrollListBinding(nestedScrollView, bookCloseDate, button, textView, loadingBinding, linearLayout, recyclerView, relativeLayout, symbol);
                                        Intrinsics.checkNotNullExpressionValue(scrollListBinding, "inflate(inflater, container, false)");
                                        this.binding = scrollListBinding;
                                        return nestedScrollView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String string2 = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(string2));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ScrollListBinding scrollListBinding = this.binding;
        if (scrollListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        scrollListBinding.actionButton.setOnClickListener(new ViewMoreClickListener(this));
    }

    /**
     * An instance field, so it exists from construction. It passes the clicked item string
     * straight to openCompanyDetails.
     */
    public final StringCallback itemClickListener = new StringCallback() {
        @Override
        public void accept(String item) {
            Intrinsics.checkNotNullParameter(item, "item");
            MyBaseFragment fragment = TabAgmFragment.this;
            fragment.openCompanyDetails(item);
        }
    };
}
