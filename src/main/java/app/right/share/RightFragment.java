/*
 * Shows the list of rights fetched from the server inside a scrolling layout that has a button.
 * onCreateView inflates the layout and builds the binding. The fragment lifecycle then runs
 * onActivityCreated, which finds the device's IPv4 address. It sends that address with the secure
 * Android ID, the stored token and the stored user ID to getRights, and RightShareCallback writes
 * the reply into the view model's result LiveData. RightObserver receives each value of result,
 * and the button hands control to ShareClickListener. One lazily created view model serves both
 * the request and the observer.
 */
package app.right.share;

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
import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.LoadingBinding;
import app.ui.binding.ScrollRecyclerBinding;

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

public final class RightFragment extends MyBaseFragment {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Set only in onCreateView; onActivityCreated reads it afterwards and throws if it is still
     * null.
     */
    public ScrollRecyclerBinding binding;
    /**
     * Passes a tapped item's string to openCompanyDetails; the null check throws before the call
     * if the item is null.
     */
    public final StringCallback itemListener;
    /**
     * Holds a RightViewModel built on the first getValue through a ViewModelProvider scoped to
     * this fragment, so later calls return the same instance and it is kept across configuration
     * changes.
     */
    public final Lazy viewModel;

    public RightFragment() {
        final class ViewModelInitializer extends Lambda implements Function0 {

            @Override 
            public Object invoke() {
                RightViewModel result = new ViewModelProvider(RightFragment.this).get(RightViewModel.class);
                Intrinsics.checkNotNullExpressionValue(result, "ViewModelProvider(this).get(RightViewModel::class.java)");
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
                RightFragment.this.openCompanyDetails(item);
            }
        };
    }

    @Override 
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        String hostAddress = null;
        // This first access runs the lazy initializer, so the view model exists before its
        // apiService and result are used.
        RightViewModel rightViewModel = (RightViewModel) this.viewModel.getValue();
        ApiService apiService = rightViewModel.apiService;
        // first non-loopback IPv4 address of the device, null if there is none
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
            // The label lets the first match end both loops at once; if no interface has such an
            // address, hostAddress stays null and getRights receives that null.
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
            // A SocketException from listing the interfaces is only printed; the request below
            // still goes out, with hostAddress left null.
            e.printStackTrace();
        }
        // Sends the request asynchronously, with the Android ID taken from Settings.Secure and the
        // token and user ID read from preferences through Outlines; the reply reaches the view
        // model only through RightShareCallback.
        apiService.getRights(hostAddress, Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"), app.util.Outlines.readString(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "token", "key", "token", ""), app.util.Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "userID", "key", "userID", 0)).enqueue(new RightShareCallback(rightViewModel));
        // Observing after enqueue still delivers the reply, because LiveData hands its latest
        // value to an observer once it becomes active; tying the observer to the view lifecycle
        // removes it when the view is destroyed.
        rightViewModel.result.observe(getViewLifecycleOwner(), new RightObserver(this));
        ScrollRecyclerBinding localBinding = this.binding;
        // onCreateView runs before this method, so binding is normally set; the null branch throws
        // an exception naming the property.
        if (localBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            localBinding.actionButton.setOnClickListener(new ShareClickListener(this));
        }
    }

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container; the fragment manager attaches the returned
        // root.
        View inflate = inflater.inflate(R.layout.fragment_tab_right, container, false);
        // id tracks the view being looked up, so the exception at the end names the first missing
        // one; for example, if recyclerView is absent, the checks stop with id equal to
        // R.id.recyclerView and its resource name is reported.
        int id = R.id.btnRightdMore;
        Button btnRightdMore = inflate.findViewById(R.id.btnRightdMore);
        if (btnRightdMore != null) {
            id = R.id.include_loading;
            View includeLoading = inflate.findViewById(R.id.include_loading);
            if (includeLoading != null) {
                LoadingBinding loadingBinding = LoadingBinding.bind(includeLoading);
                id = R.id.linearlayout1;
                LinearLayout linearlayout1 = inflate.findViewById(R.id.linearlayout1);
                if (linearlayout1 != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.relativeLayout;
                        RelativeLayout relativeLayout = inflate.findViewById(R.id.relativeLayout);
                        if (relativeLayout != null) {
                            id = R.id.symbol;
                            TextView textView = inflate.findViewById(R.id.symbol);
                            if (textView != null) {
                                // The layout root must be a NestedScrollView; any other root type
                                // fails this cast.
                                NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                ScrollRecyclerBinding viewBinding = new ScrollRecyclerBinding(nestedScrollView, btnRightdMore, loadingBinding, linearlayout1, recyclerView, relativeLayout, textView);
                                Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(inflater, container, false)");
                                this.binding = viewBinding;
                                return nestedScrollView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
