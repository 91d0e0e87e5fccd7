/*
 * Shows the full list of AGM announcements. It inflates a horizontally scrolling layout into a
 * HorizontalFilterBinding and sets the action bar title, then requests the announcement summary
 * with the literal "agm" argument. AnnouncementCallback stores the reply in
 * AgmViewMoreViewModel.response. AnnouncementObserver, tied to the view lifecycle, then reveals
 * the content and fills the list. The request carries the device's first non-loopback IPv4
 * address, the Android ID, and the token and user ID read through Outlines. Tapping a list item
 * passes its string to openCompanyDetails.
 */
package app.agm.viewmore;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.data.network.api.service.ApiService;
import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.HorizontalFilterBinding;
import app.ui.binding.LoadingBinding;
import app.ui.binding.LoadingRecyclerBinding;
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

public final class AgmViewMoreFragment
extends MyBaseFragment {
    public static final int DEFAULT_ID = 0;
    /**
     * Assigned only in onCreateView. Its recycler view, loading and list-wrapper fields may be
     * null, because onCreateView treats those views as optional.
     */
    public HorizontalFilterBinding binding;
    /**
     * Resolved on first getValue, once the fragment is attached. The same scoped instance is
     * returned afterwards and survives configuration changes.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new Function0<AgmViewMoreViewModel>(){

        public final AgmViewMoreViewModel invoke() {
            ViewModel viewModel = new ViewModelProvider(AgmViewMoreFragment.this).get(AgmViewMoreViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(AgmViewMoreViewModel::class.java)");
            return (AgmViewMoreViewModel)viewModel;
        }
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AgmViewMoreViewModel agmViewMoreViewModel = (AgmViewMoreViewModel)this.viewModel$delegate.getValue();
        ApiService merolaganiApiService = agmViewMoreViewModel.apiService;
        String hostAddress = null;
        // first non-loopback IPv4 address of the device
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
            // Breaking to this label ends both loops at the first match. With no qualifying
            // address, or after a SocketException, hostAddress remains null and goes into the
            // request as null.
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
        // The trailing arguments are the literal "agm" and two further fixed values. The reply
        // reaches AnnouncementCallback.
        merolaganiApiService.getAnnouncementSummary(hostAddress, Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id"),
                Outlines.readString(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                "token", "key", "token", ""),
                Outlines.readInt(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                "userID", "key", "userID", 0), "agm", "", "").enqueue(new AnnouncementCallback(agmViewMoreViewModel));
        // Registering after enqueue is fine, because LiveData gives its latest value to an
        // observer when it becomes active. The view lifecycle owner removes the observer when the
        // view is destroyed.
        agmViewMoreViewModel.response.observe(this.getViewLifecycleOwner(), new AnnouncementObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.activity_agm_view_more, viewGroup, false);
        int n = R.id.agmDate;
        TextView agmDate = (TextView)view.findViewById(R.id.agmDate);
        if (agmDate != null) {
            // Optional: the result is neither checked nor recorded in n. A missing recycler view
            // leaves a null field, which AnnouncementObserver skips.
            RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.agvm_recyclerView);
            n = R.id.blank;
            TextView blank = (TextView)view.findViewById(R.id.blank);
            if (blank != null) {
                n = R.id.bookCloseDate;
                TextView bookCloseDate = (TextView)view.findViewById(R.id.bookCloseDate);
                if (bookCloseDate != null) {
                    n = R.id.fiscalYear;
                    TextView fiscalYear = (TextView)view.findViewById(R.id.fiscalYear);
                    if (fiscalYear != null) {
                        // The root itself is the HorizontalScrollView and is passed to the binding
                        // twice. Any other root type fails this cast.
                        HorizontalScrollView horizontalScrollView = (HorizontalScrollView)view;
                        View loadingView = view.findViewById(R.id.include_loading);
                        // Optional here too, but AnnouncementObserver dereferences it through
                        // checkNotNull. The observer therefore needs include_loading to be
                        // present.
                        LoadingBinding loadingBinding = loadingView != null ? LoadingBinding.bind(loadingView) : null;
                        n = R.id.linearlayout1;
                        LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.linearlayout1);
                        if (linearLayout != null) {
                            View listView = view.findViewById(R.id.listAgmDetails);
                            // Null when listAgmDetails is absent.
                            LoadingRecyclerBinding loadingRecyclerBinding = listView != null ? LoadingRecyclerBinding.bind(listView) : null;
                            n = R.id.relativeLayout1;
                            RelativeLayout relativeLayout = (RelativeLayout)view.findViewById(R.id.relativeLayout1);
                            if (relativeLayout != null) {
                                n = R.id.symbol;
                                TextView symbol = (TextView)view.findViewById(R.id.symbol);
                                if (symbol != null) {
                                    n = R.id.titletxt;
                                    TextView titleText = (TextView)view.findViewById(R.id.titletxt);
                                    if (titleText != null) {
                                        HorizontalFilterBinding horizontalFilterBinding = new HorizontalFilterBinding(horizontalScrollView, agmDate, recyclerView, blank, bookCloseDate, fiscalYear, horizontalScrollView, loadingBinding, linearLayout, loadingRecyclerBinding, relativeLayout, symbol, titleText);
                                        Intrinsics.checkNotNullExpressionValue(horizontalFilterBinding, "inflate(inflater, container, false)");
                                        this.binding = horizontalFilterBinding;
                                        return horizontalScrollView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null. n still holds that view's ID.
        String string2 = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(string2));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.getActionBar().setTitle("AGM Details");
        this.getActionBar().setSubtitle(null);
    }

    /**
     * An instance field, so it exists from construction. AnnouncementObserver passes it to each
     * AnnouncementSummaryAdapter it builds, and a click hands the item string to
     * openCompanyDetails.
     */
    public final StringCallback itemClickListener = new StringCallback() {
        @Override
        public void accept(String item) {
            Intrinsics.checkNotNullParameter(item, "item");
            MyBaseFragment fragment = AgmViewMoreFragment.this;
            fragment.openCompanyDetails(item);
        }
    };
}
