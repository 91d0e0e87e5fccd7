/*
 * Shows feature news. The view model is created lazily and scoped to this fragment, onCreateView
 * inflates the layout into an OptionalListBinding, and onActivityCreated sends one feature-news
 * request and starts observing the result. The request carries the device's first non-loopback
 * IPv4 address, its Android ID, and the stored token, user ID and language type.
 * FeatureNewsCallback writes the answer into the view model's newsResponse, and
 * FeatureNewsObserver reacts to it.
 */
package app.news.feature.viewmodel;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;
import app.ui.binding.LoadingBinding;
import app.ui.binding.OptionalListBinding;
import app.ui.binding.RecyclerBinding;
import app.data.network.api.service.ApiService;
import app.callbacks.StringCallback;
import app.service.expiry.observer.MyBaseFragment;
import app.util.Outlines;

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

public final class FeatureNewsFragment extends MyBaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public OptionalListBinding binding;
    /**
     * This is resolved on the first getValue call. ViewModelProvider(this) returns the same
     * FeatureNewsViewModel for as long as this fragment's ViewModelStore lives.
     */
    public final Lazy viewModel;
    /**
     * A tapped item's string is passed to forwardMessage with the key newsDetails.
     */
    public final StringCallback detailsListener;

    public FeatureNewsFragment() {
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ViewModel model = new ViewModelProvider(FeatureNewsFragment.this).get(FeatureNewsViewModel.class);
                Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(FeatureNewsViewModel::class.java)");
                return (FeatureNewsViewModel) model;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
        this.detailsListener = new StringCallback() {
            @Override // app.callbacks.StringCallback
            public void accept(String item) {
                Intrinsics.checkNotNullParameter(item, "item");
                FeatureNewsFragment.this.forwardMessage("newsDetails", item);
            }
        };
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment lifecycle runs onCreateView before onActivityCreated, so
        // getViewLifecycleOwner below has a view to return.
        FeatureNewsViewModel featureNewsViewModel = (FeatureNewsViewModel) this.viewModel.getValue();
        ApiService apiService = featureNewsViewModel.apiService;
        // First non-loopback IPv4 address of the device, null if none is found
        String hostAddress = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
            search:
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                Intrinsics.checkNotNullExpressionValue(networkInterface, "en.nextElement()");
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                Intrinsics.checkNotNullExpressionValue(inetAddresses, "intf.inetAddresses");
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    Intrinsics.checkNotNullExpressionValue(address, "enumIpAddr.nextElement()");
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        hostAddress = address.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            // A SocketException is only logged, so the request below is still sent, with a null
            // host address.
            e.printStackTrace();
        }
        // The Android ID comes from Settings.Secure. Token, user ID and language type are read
        // through Outlines, with "", 0 and "en" as the last arguments. enqueue returns at once,
        // and FeatureNewsCallback runs later with the response or the failure.
        apiService.getFeatureNewsByLang(hostAddress, Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id"),
                Outlines.readString(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                        "token", "key", "token", ""),
                Outlines.readInt(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                        "userID", "key", "userID", 0),
                Outlines.readString(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                        "languageType", "key", "languageType", "en")).enqueue(new FeatureNewsCallback(featureNewsViewModel));
        // Registering after enqueue does not lose the answer, because LiveData keeps its latest
        // value and hands it to an observer when that observer becomes active. The view lifecycle
        // owner stops delivery once the view is destroyed.
        featureNewsViewModel.newsResponse.observe(getViewLifecycleOwner(), new FeatureNewsObserver(this));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // contenRv and include_loading may be absent and then are null in the binding. pBar and
        // recyclerView are cast without a check, and the root must be a LinearLayout or the cast
        // throws.
        View view = inflater.inflate(com.ixnorix.merolagani.R.layout.fragment_feature_news, container, false);
        View findViewById = view.findViewById(com.ixnorix.merolagani.R.id.contenRv);
        RecyclerBinding recyclerBinding = findViewById != null ? new RecyclerBinding((RecyclerView) findViewById) : null;
        LinearLayout linearLayout = (LinearLayout) view;
        View findViewById2 = view.findViewById(com.ixnorix.merolagani.R.id.include_loading);
        LoadingBinding bind = findViewById2 == null ? null : LoadingBinding.bind(findViewById2);
        ProgressBar progressBar = (ProgressBar) view.findViewById(com.ixnorix.merolagani.R.id.pBar);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(com.ixnorix.merolagani.R.id.recyclerView);
        // The root LinearLayout fills both the first and the third constructor slots.
        OptionalListBinding optionalListBinding = new OptionalListBinding(linearLayout, recyclerBinding, linearLayout, bind, progressBar, recyclerView);
        Intrinsics.checkNotNullExpressionValue(optionalListBinding, "inflate(inflater, container, false)");
        this.binding = optionalListBinding;
        return linearLayout;
    }
}
