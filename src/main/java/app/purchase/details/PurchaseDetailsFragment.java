/*
 * Shows one purchase record: the view is built from the purchase_share_details layout, then, once
 * the activity exists, a details request for purchaseId goes out through the view model's
 * ApiService and the view model's purchaseDetails is observed. PurchaseDetailsCallback posts the
 * reply, or null on failure, into that live data, and PurchaseDetailsObserver receives it together
 * with this fragment. purchaseId must be set before onActivityCreated runs, and binding is filled
 * in onCreateView, which the framework calls first.
 */
package app.purchase.details;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.network.api.service.ApiService;
import kotlin.LazyKt;
import app.util.Outlines;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.LoadingBinding;
import app.ui.binding.PurchaseDetailsBinding;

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
import java.util.Objects;

public final class PurchaseDetailsFragment extends MyBaseFragment {
    /**
     * Set only in onCreateView; holds the root layout, the included loading layout's binding and
     * every required child view.
     */
    public PurchaseDetailsBinding binding;
    /**
     * Created on the first getValue call rather than at construction, because the fragment's
     * ViewModelStore can't be reached before the fragment is attached; later calls return the same
     * instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    /**
     * Must be assigned from outside before onActivityCreated; if it is still null there, an
     * exception is thrown and no request is sent.
     */
    public String purchaseId;


    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The view model is scoped to this fragment and outlives configuration changes, so a
        // recreated fragment gets the same instance and its last posted details.
        PurchaseDetailsViewModel viewModel = (PurchaseDetailsViewModel) viewModelLazy.getValue();
        String str = purchaseId;
        // Reading purchaseId before it is set throws UninitializedPropertyAccessException naming
        // purchaseID; the throw null after it is never reached.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("purchaseID");
            throw null;
        }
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
                        // The labelled break leaves both loops at the first match, so with two
                        // usable addresses the one on the interface listed first is sent.
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            // A failure to list interfaces only prints the trace; hostAddress stays null and the
            // request below is still sent.
            e.printStackTrace();
        }
        // Arguments in order: the device address, the Settings.Secure ANDROID_ID, values read
        // through Outlines under the token and userID keys, the userID one read twice and passed
        // in two places, then the purchase id. The call is enqueued, so it runs in the background
        // and PurchaseDetailsCallback gets the reply later.
        apiService.getPurchaseShareDetails(hostAddress, Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"), Outlines.readString(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "token", "key", "token", ""), Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "userID", "key", "userID", 0), Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "userID", "key", "userID", 0), str).enqueue(new PurchaseDetailsCallback(viewModel));
        // Observing after enqueueing still catches a fast reply, because live data hands its
        // latest value to an observer once it becomes active. The view lifecycle owner drops this
        // observer when the view is destroyed, and each onActivityCreated run sends a new request
        // and adds a new observer.
        viewModel.purchaseDetails.observe(getViewLifecycleOwner(), new PurchaseDetailsObserver(this));
    }


    @Override
    public View onCreateView(
            LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // view itself.
        View inflate = layoutInflater.inflate(R.layout.purchase_share_details, viewGroup, false);
        // i2 always holds the id being looked up, so the exception at the end names the first view
        // the layout lacks. For example, if purchase_cost is absent, the chain stops at that check
        // with i2 = R.id.purchase_cost.
        int i2 = R.id.include_loading;
        View findViewById = inflate.findViewById(R.id.include_loading);
        if (findViewById != null) {
            LoadingBinding bind = LoadingBinding.bind(findViewById);
            i2 = R.id.itemLayout;
            CardView cardView = inflate.findViewById(R.id.itemLayout);
            if (cardView != null) {
                i2 = R.id.purchase_amount;
                TextView textView = (TextView) inflate.findViewById(R.id.purchase_amount);
                if (textView != null) {
                    i2 = R.id.purchase_broker;
                    TextView textView2 = (TextView) inflate.findViewById(R.id.purchase_broker);
                    if (textView2 != null) {
                        i2 = R.id.purchase_broker_comm;
                        TextView textView3 = (TextView) inflate.findViewById(R.id.purchase_broker_comm);
                        if (textView3 != null) {
                            i2 = R.id.purchase_cost;
                            TextView textView4 = (TextView) inflate.findViewById(R.id.purchase_cost);
                            if (textView4 != null) {
                                i2 = R.id.purchase_name_trans;
                                TextView textView5 = (TextView) inflate.findViewById(R.id.purchase_name_trans);
                                if (textView5 != null) {
                                    i2 = R.id.purchase_portfolio;
                                    TextView textView6 = (TextView) inflate.findViewById(R.id.purchase_portfolio);
                                    if (textView6 != null) {
                                        i2 = R.id.purchase_quantity;
                                        TextView textView7 = (TextView) inflate.findViewById(R.id.purchase_quantity);
                                        if (textView7 != null) {
                                            i2 = R.id.purchase_rate;
                                            TextView textView8 = (TextView) inflate.findViewById(R.id.purchase_rate);
                                            if (textView8 != null) {
                                                i2 = R.id.purchase_rem_qty;
                                                TextView textView9 = (TextView) inflate.findViewById(R.id.purchase_rem_qty);
                                                if (textView9 != null) {
                                                    i2 = R.id.purchase_sebo;
                                                    TextView textView10 = (TextView) inflate.findViewById(R.id.purchase_sebo);
                                                    if (textView10 != null) {
                                                        i2 = R.id.purchase_share_type;
                                                        TextView textView11 = (TextView) inflate.findViewById(R.id.purchase_share_type);
                                                        if (textView11 != null) {
                                                            i2 = R.id.purchase_shareholder;
                                                            TextView textView12 = (TextView) inflate.findViewById(R.id.purchase_shareholder);
                                                            if (textView12 != null) {
                                                                i2 = R.id.purchase_transaction_date;
                                                                TextView textView13 = (TextView) inflate.findViewById(R.id.purchase_transaction_date);
                                                                if (textView13 != null) {
                                                                    i2 = R.id.purchase_transaction_no;
                                                                    TextView textView14 = (TextView) inflate.findViewById(R.id.purchase_transaction_no);
                                                                    if (textView14 != null) {
                                                                        // The layout's root must be a LinearLayout; any
                                                                        // other root type fails this cast with
                                                                        // ClassCastException.
                                                                        LinearLayout linearLayout = (LinearLayout) inflate;

                                                                        // Arguments go in the order of
                                                                        // PurchaseDetailsBinding's constructor: the root,
                                                                        // the loading binding, the card, then the fourteen
                                                                        // text views.
                                                                        PurchaseDetailsBinding purchaseDetailsBinding = new PurchaseDetailsBinding(linearLayout, bind, cardView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14);
                                                                        // Always passes, since a newly constructed object is
                                                                        // never null.
                                                                        Intrinsics.checkNotNullExpressionValue(purchaseDetailsBinding, "inflate(inflater, container, false)");
                                                                        this.binding = purchaseDetailsBinding;
                                                                        return linearLayout;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some findViewById returned null; getResourceName turns i2 into a name
        // of the form package:id/entry for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }


    /**
     * Initializer for viewModelLazy; the Lazy runs invoke only on the first getValue and caches
     * the result for every later call.
     */
    private final class ViewModelInitializer extends Lambda implements Function0 {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            PurchaseDetailsFragment purchaseDetailsFragment = PurchaseDetailsFragment.this;
            // ViewModelProvider(this) uses this fragment's ViewModelStore, so the view model lives
            // as long as the fragment, not the activity.
            ViewModel viewModel = new ViewModelProvider(purchaseDetailsFragment).get(PurchaseDetailsViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(PurchaseDetailsViewModel::class.java)");
            return (PurchaseDetailsViewModel) viewModel;
        }
    }

    public static final int defaultCode = 0;
}
