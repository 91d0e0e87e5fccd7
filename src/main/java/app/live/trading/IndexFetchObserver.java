/*
 * Reacts to an index-list emission by requesting the live graph of the selected index and routing
 * the answer back to the fragment. The selected index ID, the device's IPv4 address, the Android
 * ID and the stored token and user ID go to ApiService.getLiveIndexGraph, and IndexGraphCallback
 * writes the result into the view model's indexGraphData. LiveIndexGraphObserver is re-registered
 * after the call is queued. That order works because enqueue returns at once and the callback runs
 * later on the main thread, so the new observer is attached before any value can arrive.
 */
package app.live.trading;

import android.provider.Settings;

import androidx.lifecycle.Observer;

import com.ixnorix.merolagani.acl.MyApplication;
import app.data.network.api.service.ApiService;
import app.util.Outlines;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class IndexFetchObserver implements Observer {
    public final TabLiveTradingFragment owner;

    @Override
    public final void onChanged(Object changed) {
        TabLiveTradingFragment owner = this.owner;
        List list = (List) changed;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Before any network work starts, a missing view model fails with a NullPointerException
        // and a null selected index ID fails with Kotlin's null-parameter exception.
        LiveTradingViewModel viewModel = (LiveTradingViewModel) owner.getLiveTradingViewModel();
        String indexId = owner.getSelectedIndexId();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(indexId, "indexId");
        ApiService apiService = viewModel.apiService;
        // First non-loopback IPv4 address of the device, or null if none is found.
        String hostAddress;
        l1: {
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
                // Interfaces are scanned in enumeration order, and the inner do-while skips
                // loopback and non-IPv4 addresses. When an interface runs out of addresses,
                // continue l2 moves to the next one. A match breaks out of l1, which jumps past
                // the null assignment below, so null is left only when the scan finishes or
                // throws.
                l2: while (networkInterfaces.hasMoreElements()) {
                    Object element = networkInterfaces.nextElement();
                    Intrinsics.checkNotNullExpressionValue(element, "en.nextElement()");
                    Enumeration<InetAddress> inetAddresses = ((NetworkInterface) element).getInetAddresses();
                    Intrinsics.checkNotNullExpressionValue(inetAddresses, "intf.inetAddresses");
                    InetAddress address;
                    do {
                        if (!inetAddresses.hasMoreElements()) {
                            continue l2;
                        }
                        Object inetAddress = inetAddresses.nextElement();
                        Intrinsics.checkNotNullExpressionValue(inetAddress, "enumIpAddr.nextElement()");
                        address = (InetAddress) inetAddress;
                    } while (address.isLoopbackAddress() || !(address instanceof Inet4Address));
                    hostAddress = address.getHostAddress();
                    break l1;
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
            hostAddress = null;
        }
        apiService.getLiveIndexGraph(indexId, hostAddress, Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"),
                Outlines.readString(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                "token", "key", "token", ""),
                Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                "userID", "key", "userID", 0)).enqueue(new IndexGraphCallback(viewModel));
        // On every change the observers of earlier changes are removed and a new one is added,
        // bound to the view lifecycle.
        viewModel.indexGraphData.removeObservers(owner.getViewLifecycleOwner());
        viewModel.indexGraphData.observe(owner.getViewLifecycleOwner(), new LiveIndexGraphObserver(owner));
    }

    public IndexFetchObserver(TabLiveTradingFragment owner) {
        this.owner = owner;
    }
}
