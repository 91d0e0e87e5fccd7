/*
 * Shows the details of one sold transaction. onCreateView requires every view in the layout and
 * builds a SoldDetailsBinding, throwing if any view is missing. onActivityCreated then sends one
 * request for userTransactionId through the ApiService of the fragment-scoped
 * SoldShareDetailsViewModel. SoldDetailsCallback posts the result into soldDetails, which
 * SoldDetailsObserver watches for as long as the view lives. userTransactionId has to be set
 * before onActivityCreated, since it is read there and sent unchanged.
 */
package app.sold.details;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.LazyKt;
import app.ui.binding.LoadingBinding;
import app.ui.binding.SoldDetailsBinding;
import app.data.network.api.service.ApiService;
import app.service.expiry.observer.MyBaseFragment;
import app.util.Outlines;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class SoldShareDetailsFragment extends MyBaseFragment {
    /**
     * Resolved on the first getValue, in onActivityCreated, by a ViewModelProvider scoped to this
     * fragment; later reads return the same instance.
     */
    public final Lazy viewModel;
    /**
     * Public, and nothing in this class assigns it, so it must be set from outside before the
     * request is sent.
     */
    public String userTransactionId;
    /**
     * Assigned in onCreateView only when every required view exists.
     */
    public SoldDetailsBinding binding;
    public static final int DEFAULT_ID = 0;

    @Override
    public void onActivityCreated(Bundle bundle2) {
        super.onActivityCreated(bundle2);
        SoldShareDetailsViewModel viewModel = (SoldShareDetailsViewModel) this.viewModel.getValue();
        String transactionId = this.userTransactionId;
        ApiService apiService = viewModel.apiService;
        // First non-loopback IPv4 address of this device, or null
        String hostAddress = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // Labeled so the first non-loopback IPv4 address ends both loops; every loopback or
            // IPv6 address found before it is skipped.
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
            // Failure leaves the address null; the request below still goes out.
            e.printStackTrace();
        }
        // Sends the device's android_id and values read through Outlines, with fallbacks of an
        // empty string and 0, together with the transaction id; the response arrives
        // asynchronously in SoldDetailsCallback.
        apiService.getSoldShareDetails(hostAddress,
                Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id"),
                Outlines.readString(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                        "token", "key", "token", ""),
                Outlines.readInt(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                        "userID", "key", "userID", 0),
                Outlines.readInt(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                        "userID", "key", "userID", 0), transactionId).enqueue(new SoldDetailsCallback(viewModel));
        // Observing after the enqueue loses nothing: the callback uses postValue, whose update
        // runs on the main thread after this method returns, and LiveData also gives a late
        // observer the latest value.
        viewModel.soldDetails.observe(this.getViewLifecycleOwner(), new SoldDetailsObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sold_share_details, container, false);
        // Unlike the sold list, this layout requires the loading include; i tracks the id being
        // checked so the exception can name the first missing view.
        int i = R.id.include_loading;
        View loading = view.findViewById(R.id.include_loading);
        if (loading != null) {
            LoadingBinding loadingBinding = LoadingBinding.bind(loading);
            i = R.id.itemLayout;
            LinearLayout itemLayout = view.findViewById(R.id.itemLayout);
            if (itemLayout != null) {
                i = R.id.sold_amount;
                TextView tvSoldAmount = view.findViewById(R.id.sold_amount);
                if (tvSoldAmount != null) {
                    i = R.id.sold_broker;
                    TextView tvSoldBroker = view.findViewById(R.id.sold_broker);
                    if (tvSoldBroker != null) {
                        i = R.id.sold_broker_comm;
                        TextView tvSoldBrokerComm = view.findViewById(R.id.sold_broker_comm);
                        if (tvSoldBrokerComm != null) {
                            i = R.id.sold_gain_tax;
                            TextView tvSoldGainTax = view.findViewById(R.id.sold_gain_tax);
                            if (tvSoldGainTax != null) {
                                i = R.id.sold_quantity;
                                TextView tvSoldQuantity = view.findViewById(R.id.sold_quantity);
                                if (tvSoldQuantity != null) {
                                    i = R.id.sold_rate;
                                    TextView tvSoldRate = view.findViewById(R.id.sold_rate);
                                    if (tvSoldRate != null) {
                                        i = R.id.sold_revenue;
                                        TextView tvSoldRevenue = view.findViewById(R.id.sold_revenue);
                                        if (tvSoldRevenue != null) {
                                            i = R.id.sold_sebo;
                                            TextView tvSoldSebo = view.findViewById(R.id.sold_sebo);
                                            if (tvSoldSebo != null) {
                                                i = R.id.sold_transaction_date;
                                                TextView tvSoldTransactionDate = view.findViewById(R.id.sold_transaction_date);
                                                if (tvSoldTransactionDate != null) {
                                                    i = R.id.sold_transaction_no;
                                                    TextView tvSoldTransactionNo = view.findViewById(R.id.sold_transaction_no);
                                                    if (tvSoldTransactionNo != null) {
                                                        // The root is cast to FrameLayout, so the layout's
                                                        // root must be one or this line throws
                                                        // ClassCastException.
                                                        SoldDetailsBinding binder = new SoldDetailsBinding((FrameLayout) view, loadingBinding, itemLayout, tvSoldAmount, tvSoldBroker, tvSoldBrokerComm, tvSoldGainTax, tvSoldQuantity, tvSoldRate, tvSoldRevenue, tvSoldSebo, tvSoldTransactionDate, tvSoldTransactionNo);
                                                        binding = binder;
                                                        return view;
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

        // Reached only when a lookup returned null.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public SoldShareDetailsFragment() {
        // Deferred because the fragment cannot provide a ViewModelStore before it is attached.
        viewModel = LazyKt.lazy(new Function0<SoldShareDetailsViewModel>() {
            @Override
            public SoldShareDetailsViewModel invoke() {
                ViewModel viewModel = (new ViewModelProvider(SoldShareDetailsFragment.this)).get(SoldShareDetailsViewModel.class);
                return (SoldShareDetailsViewModel) viewModel;
            }
        });
    }
}
