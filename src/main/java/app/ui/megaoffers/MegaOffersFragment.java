/*
 * Shows a list of service offers fetched from the server and turns a tap on one into a purchase
 * request. The view is inflated lazily into a DetailPanelBinding on the first getBinding() call,
 * which onCreateView makes. onViewCreated collects the device's IPv4 address, its Android ID and
 * the stored token and user ID, then enqueues the offers request; MegaOffersCallback writes the
 * reply into the view model's offers. onActivityCreated then observes offers with
 * MegaOffersObserver, which fills the list or shows the server's message. Because LiveData replays
 * its latest value to a new observer, a reply that arrives before observation starts is still
 * rendered.
 */
package app.ui.megaoffers;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.PairStringCallback;
import app.service.expiry.observer.MyBaseFragment;
import app.data.network.api.service.ApiService;
import app.ui.binding.CommonRecyclerBinding;
import app.ui.binding.DetailPanelBinding;

import kotlin.LazyKt;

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

public final class MegaOffersFragment extends MyBaseFragment implements PairStringCallback {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created on the first getValue() through ViewModelProvider and scoped to this fragment, so
     * the callback and the observer share one instance.
     */
    public final Lazy viewModel;
    /**
     * Holds the inflated view once; every getBinding() after the first returns the same binding.
     */
    public final Lazy binding;

    public MegaOffersFragment() {
        final class ViewModelInitializer extends Lambda<MegaOffersViewModel> implements Function0<MegaOffersViewModel> {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public MegaOffersViewModel invoke() {
                ViewModel viewModel = new ViewModelProvider(MegaOffersFragment.this).get(MegaOffersViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(MegaOffersViewModel::class.java)");
                return (MegaOffersViewModel) viewModel;
            }
        }
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
        final class BindingInitializer extends Lambda<DetailPanelBinding> implements Function0<DetailPanelBinding> {
            public BindingInitializer() {
                super(0);
            }

            @Override
            public DetailPanelBinding invoke() {
                // Inflated without a parent; the fragment manager attaches the returned root.
                View inflate = MegaOffersFragment.this.getLayoutInflater().inflate(R.layout.mega_offers_fragment, (ViewGroup) null, false);
                // missingId tracks the view looked up last, so the error names the one not found.
                // A missing errorMessage reports errorMessage, and a missing include reports
                // include.
                int missingId = R.id.errorMessage;
                TextView textView = (TextView) inflate.findViewById(R.id.errorMessage);
                if (textView != null) {
                    missingId = R.id.include;
                    View findViewById = inflate.findViewById(R.id.include);
                    if (findViewById != null) {
                        CommonRecyclerBinding bind = CommonRecyclerBinding.bind(findViewById);
                        // The layout's root must be a LinearLayoutCompat or this cast fails.
                        DetailPanelBinding detailPanelBinding = new DetailPanelBinding((LinearLayoutCompat) inflate, textView, bind);
                        Intrinsics.checkNotNullExpressionValue(detailPanelBinding, "inflate(layoutInflater)");
                        return detailPanelBinding;
                    }
                }
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.binding = LazyKt.lazy(new BindingInitializer());
    }

    /**
     * Both strings are checked to be non-null but are otherwise unused; every tap requests the
     * same "Mega Offer" purchase.
     */
    @Override
    public void accept(String item, String item1) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(item1, "item1");
        this.purchaseService("Mega Offer");
    }

    public final DetailPanelBinding getBinding() {
        return (DetailPanelBinding) this.binding.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The first call here triggers the lazy inflation.
        return getBinding().root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        MegaOffersViewModel megaOffersViewModel = (MegaOffersViewModel) this.viewModel.getValue();
        ApiService apiService = megaOffersViewModel.apiService;
        // First non-loopback IPv4 address of the device, or null.
        String hostAddress = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
            // The labeled break leaves both loops at the first match, so later interfaces are
            // never examined; loopback and IPv6 addresses are skipped.
            interfaces:
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                Intrinsics.checkNotNullExpressionValue(networkInterface, "en.nextElement()");
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                Intrinsics.checkNotNullExpressionValue(inetAddresses, "intf.inetAddresses");
                while (inetAddresses.hasMoreElements()) {
                    InetAddress nextAddress = inetAddresses.nextElement();
                    Intrinsics.checkNotNullExpressionValue(nextAddress, "enumIpAddr.nextElement()");
                    InetAddress inetAddress = nextAddress;
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        hostAddress = inetAddress.getHostAddress();
                        break interfaces;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        String ipAddress = hostAddress;
        // Read from the system's secure settings under the android_id key.
        String androidId = Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(MyApplication.context)");
        // A missing token is sent as an empty string, and a missing user ID as 0.
        String token = defaultSharedPreferences.getString("token", "");
        SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences2, "getDefaultSharedPreferences(MyApplication.context)");
        // Asynchronous: the callback updates offers later, so this returns before any data exists.
        apiService.getServiceOffers(ipAddress, androidId, token, defaultSharedPreferences2.getInt("userID", 0)).enqueue(new MegaOffersCallback(megaOffersViewModel));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getActionBar().setTitle("Mega Offers");
        getActionBar().setSubtitle("");
        ((MegaOffersViewModel) this.viewModel.getValue()).offers.observe(getViewLifecycleOwner(), new MegaOffersObserver(this));
    }
}
