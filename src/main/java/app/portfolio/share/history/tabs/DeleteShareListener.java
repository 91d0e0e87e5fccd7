/*
 * Runs when the user confirms deleting a purchase record. It shows a loading dialog and finds the
 * device's first non-loopback IPv4 address. It then sends deletePurchaseShare with that address,
 * the Android ID, the stored token, the stored user ID twice and the record's transaction ID. The
 * reply goes through SellSharesCallback into the view model's sellShares event.
 * SellResponseObserver, registered here, dismisses the dialog and removes the row when the status
 * is success.
 */
package app.portfolio.share.history.tabs;

import android.content.DialogInterface;
import android.provider.Settings;

import androidx.fragment.app.FragmentManager;

import app.portfolio.dialog.LoadingDialogManager;
import app.data.network.api.service.ApiService;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.purhase_shares.PurchaseShare;
import app.util.Outlines;

import kotlin.jvm.internal.Intrinsics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Objects;

public final class DeleteShareListener implements DialogInterface.OnClickListener {
    public final PurchaseHistoryFragment owner;
    public final PurchaseShare model;

    public DeleteShareListener(PurchaseHistoryFragment purchaseHistoryFragment, PurchaseShare purchaseShare) {
        this.owner = purchaseHistoryFragment;
        this.model = purchaseShare;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        PurchaseHistoryFragment purchaseHistoryFragment = this.owner;
        PurchaseShare purchaseShare = this.model;
        Intrinsics.checkNotNullParameter(purchaseHistoryFragment, "this$0");
        Intrinsics.checkNotNullParameter(purchaseShare, "$model");
        String userTransactionId = purchaseShare.getUserTransactionId();
        int i2 = PurchaseHistoryFragment.DEFAULT_TAB;
        FragmentManager childFragmentManager = purchaseHistoryFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // This dialog is closed only in SellResponseObserver, which runs when sellShares emits.
        LoadingDialogManager.showDialog(childFragmentManager);
        // viewModel is a lazy property, so the first access anywhere creates the fragment-scoped
        // ShareViewModel and later accesses reuse it.
        ShareViewModel value = (ShareViewModel) purchaseHistoryFragment.viewModel.getValue();
        Objects.requireNonNull(value);
        Intrinsics.checkNotNullParameter(userTransactionId, "userTransactionID");
        ApiService apiService = value.apiService;
        // first non-loopback IPv4 address of this device, or null
        String str = null;
        // If enumerating interfaces throws SocketException, the trace is printed and str stays
        // null. That null is then passed as the address argument.
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
            loop0:
            while (true) {
                if (!networkInterfaces.hasMoreElements()) {
                    break;
                }
                NetworkInterface nextElement = networkInterfaces.nextElement();
                Intrinsics.checkNotNullExpressionValue(nextElement, "en.nextElement()");
                Enumeration<InetAddress> inetAddresses = nextElement.getInetAddresses();
                Intrinsics.checkNotNullExpressionValue(inetAddresses, "intf.inetAddresses");
                while (true) {
                    if (!inetAddresses.hasMoreElements()) {
                        break;
                    }
                    InetAddress nextElement2 = inetAddresses.nextElement();
                    Intrinsics.checkNotNullExpressionValue(nextElement2, "enumIpAddr.nextElement()");
                    InetAddress inetAddress = nextElement2;
                    // Loopback and IPv6 addresses are skipped. The labelled break leaves both
                    // loops at the first match, so interface order decides which address is sent.
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        str = inetAddress.getHostAddress();
                        break loop0;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // The same userID preference key is read twice and passed in two argument positions. The
        // token and user ID come from preferences at click time, not from the fragment.
        apiService.deletePurchaseShare(str, Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"), Outlines.readString(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "token", "key", "token", ""), Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "userID", "key", "userID", 0), Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "userID", "key", "userID", 0), userTransactionId).enqueue(new SellSharesCallback(value));
        // Registering after enqueue still catches the reply: postValue hands the value to the main
        // thread, and this click handler already runs there. The observer is tied to the view
        // lifecycle, so it is removed when the view is destroyed.
        value.sellShares.observe(purchaseHistoryFragment.getViewLifecycleOwner(), new SellResponseObserver(purchaseHistoryFragment));
    }
}
