/*
 * Runs when a dialog button it is set on is pressed: it shows a loading dialog, sends a delete
 * request for userTransactionId through the SellPortfolioViewModel's ApiService, and registers a
 * DeleteSoldObserver for the row's position on the view model's sellShare. SellShareCallback posts
 * the reply there, and the observer dismisses the loading dialog and removes the row.
 */
package app.sell.portfolio;

import android.content.DialogInterface;
import android.provider.Settings;

import androidx.fragment.app.FragmentManager;

import app.data.network.api.service.ApiService;
import app.portfolio.dialog.LoadingDialogManager;
import app.util.Outlines;

import com.ixnorix.merolagani.acl.MyApplication;

import kotlin.jvm.internal.Intrinsics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Objects;

public final class DeleteShareListener implements DialogInterface.OnClickListener {
    public final SoldFragment fragment;
    public final String userTransactionId;
    /**
     * Captured when the dialog is built; it must still be the row's index when the reply arrives,
     * since the observer removes by index.
     */
    public final int position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A null fragment or transaction id throws here, before the loading dialog is shown or any
        // request is sent.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(userTransactionId, "$userTransactionId");
        String str = SoldFragment.TAG;
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        // Shown before the request so it covers the wait; DeleteSoldObserver dismisses it when a
        // value reaches sellShare.
        LoadingDialogManager.showDialog(childFragmentManager);
        // Uses the fragment's own lazily created view model, so the reply lands in the same
        // sellShare that is observed below.
        final SellPortfolioViewModel viewModel = (SellPortfolioViewModel) fragment.viewModel.getValue();
        Objects.requireNonNull(viewModel);
        ApiService apiService = viewModel.apiService;
        // First non-loopback IPv4 address of the device, or null if there is none
        String hostAddress = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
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
            // A failure to list interfaces only prints the trace; the delete is still sent with a
            // null address.
            e.printStackTrace();
        }
        // Same argument order as the other requests: address, ANDROID_ID, values read under the
        // token and userID keys with the userID one passed twice, then the transaction id.
        apiService.deleteSoldShares(hostAddress, Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"), Outlines.readString(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "token", "key", "token", ""), Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "userID", "key", "userID", 0), Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "userID", "key", "userID", 0), userTransactionId).enqueue(new SellShareCallback(viewModel));
        // Bound to the view lifecycle, so the observer is dropped when the fragment's view is
        // destroyed. The observer of an earlier delete goes first, so the reply reaches this row's.
        viewModel.sellShare.removeObservers(fragment.getViewLifecycleOwner());
        // The new observer keeps this click's position, so the reply updates the row the delete
        // was started from.
        viewModel.sellShare.observe(fragment.getViewLifecycleOwner(), new DeleteSoldObserver(fragment, position));
    }

    public DeleteShareListener(SoldFragment fragment, String userTransactionId, int position) {
        this.fragment = fragment;
        this.userTransactionId = userTransactionId;
        this.position = position;
    }
}
