/*
 * Shows the detailed rights list in a framed panel titled "Right Details". onCreateView inflates
 * the layout and builds FrameListPanelBinding, and onViewCreated sets the action bar title.
 * onActivityCreated runs after both; it finds the device's IPv4 address and calls getRightViewMore
 * with that address, the secure Android ID, the stored token and user ID, and the label "Right
 * Share". RightViewMoreCallback writes the reply into the lazily created view model's result,
 * which RightViewMoreObserver watches for the life of the view.
 */
package app.right.share.viewmore;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.data.network.api.service.ApiService;
import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.FrameListPanelBinding;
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

public final class RightViewMoreFragment extends MyBaseFragment {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Assigned in onCreateView only after every required view is found; it stays null if that
     * method throws.
     */
    public FrameListPanelBinding binding;
    /**
     * Passes a tapped item's string to openCompanyDetails; a null item is rejected with an
     * exception before the call.
     */
    public final StringCallback itemListener;
    /**
     * Holds a RightViewMoreViewModel created on the first getValue by a ViewModelProvider scoped
     * to this fragment, so the same instance is returned afterwards and survives configuration
     * changes.
     */
    public final Lazy viewModel;

    public RightViewMoreFragment() {
        final class ViewModelInitializer extends Lambda implements Function0 {

            @Override 
            public Object invoke() {
                RightViewMoreViewModel result = new ViewModelProvider(RightViewMoreFragment.this).get(RightViewMoreViewModel.class);
                Intrinsics.checkNotNullExpressionValue(result, "ViewModelProvider(this).get(RightViewMoreViewModel::class.java)");
                return result;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
        this.itemListener = new StringCallback() {
            @Override 
            public void accept(String item) {
                Intrinsics.checkNotNullParameter(item, "item");
                RightViewMoreFragment.this.openCompanyDetails(item);
            }
        };
    }

    @Override 
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        String hostAddress = null;
        // This first access runs the lazy initializer, making apiService and result available
        // below.
        RightViewMoreViewModel rightViewMoreViewModel = (RightViewMoreViewModel) this.viewModel.getValue();
        ApiService apiService = rightViewMoreViewModel.apiService;
        // first non-loopback IPv4 address of the device, null if there is none
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
            // The label lets the first non-loopback IPv4 match leave both loops; with no match,
            // hostAddress remains null and is sent as null.
            search:
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                Intrinsics.checkNotNullExpressionValue(inetAddresses, "intf.inetAddresses");
                while (inetAddresses.hasMoreElements()) {
                    InetAddress nextElement = inetAddresses.nextElement();
                    Intrinsics.checkNotNullExpressionValue(nextElement, "enumIpAddr.nextElement()");
                    InetAddress inetAddress = nextElement;
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        hostAddress = inetAddress.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            // A failure to list the interfaces is only printed, and the request still goes out
            // with a null address.
            e.printStackTrace();
        }
        // Asynchronous request; besides the device values it passes "Right Share", which matches
        // the label ShareClickListener forwards, and two empty strings. The reply reaches the view
        // model only through RightViewMoreCallback.
        apiService.getRightViewMore(hostAddress, Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"), app.util.Outlines.readString(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "token", "key", "token", ""), app.util.Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "userID", "key", "userID", 0), "Right Share", "", "").enqueue(new RightViewMoreCallback(rightViewMoreViewModel));
        // Registering after enqueue still delivers the reply, since LiveData gives an active
        // observer its latest value; the view lifecycle owner removes the observer when the view
        // is destroyed.
        rightViewMoreViewModel.result.observe(getViewLifecycleOwner(), new RightViewMoreObserver(this));
    }

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container; the returned root is attached by the fragment
        // manager.
        View inflate = inflater.inflate(com.ixnorix.merolagani.R.layout.activity_right_view_more, container, false);
        // id follows the lookup in progress so the exception names the first missing view; for
        // example, if relativeLayout1 is absent, id holds R.id.relativeLayout1 when the checks
        // stop and its resource name goes into the message.
        int id = R.id.include_loading;
        View includeLoading = inflate.findViewById(R.id.include_loading);
        if (includeLoading != null) {
            LoadingBinding loadingBinding = LoadingBinding.bind(includeLoading);
            id = R.id.linearlayout1;
            LinearLayout linearlayout1 = inflate.findViewById(R.id.linearlayout1);
            if (linearlayout1 != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.relativeLayout1;
                    RelativeLayout relativeLayout1 = inflate.findViewById(R.id.relativeLayout1);
                    if (relativeLayout1 != null) {
                        id = R.id.symbol;
                        TextView symbol = inflate.findViewById(R.id.symbol);
                        if (symbol != null) {
                            id = R.id.titletxt;
                            TextView textView = inflate.findViewById(R.id.titletxt);
                            if (textView != null) {
                                // The layout root must be a FrameLayout, otherwise this cast
                                // fails.
                                FrameLayout frameLayout = (FrameLayout) inflate;
                                FrameListPanelBinding viewBinding = new FrameListPanelBinding(frameLayout, loadingBinding, linearlayout1, recyclerView, relativeLayout1, symbol, textView);
                                Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(inflater, container, false)");
                                this.binding = viewBinding;
                                return frameLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override 
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs after onCreateView and before onActivityCreated; the subtitle is set to null so
        // only the title shows.
        getActionBar().setTitle("Right Details");
        getActionBar().setSubtitle(null);
    }
}
