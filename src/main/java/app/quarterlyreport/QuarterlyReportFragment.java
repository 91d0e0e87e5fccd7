/*
 * Displays a company's quarterly report in a list. onCreateView builds the binding, or throws
 * naming the first missing child view. onActivityCreated then sets up the RecyclerView, collects
 * an IPv4 address, the Android ID and a stored token and user id, and sends them with the company
 * symbol through getQuarterlyReport. The response travels via QuarterlyReportCallback into the
 * fragment-scoped view model's report LiveData, which QuarterlyReportObserver watches.
 */
package app.quarterlyreport;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.network.api.service.ApiService;
import app.callbacks.StringCallback;
import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.ListWithHeaderBinding;
import app.ui.binding.LoadingBinding;
import app.util.Outlines;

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

public final class QuarterlyReportFragment extends MyBaseFragment {
    /**
     * This field is static, so every instance shares it. Each instance copies it in onCreate and
     * keeps that copy across restores; onActivityCreated throws while the copy is null.
     */
    public static String symbol;

    /**
     * Assigned only in onCreateView; onActivityCreated reads it and throws if it is still null.
     */
    public ListWithHeaderBinding binding;

    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer());

    /**
     * Passes each string it receives to forwardMessage under the CompanyAnnouncement tag.
     */
    public final StringCallback announcementListener = new StringCallback() {
        @Override
        public void accept(String item) {
            Intrinsics.checkNotNullParameter(item, "item");
            String url = item;
            QuarterlyReportFragment.this.forwardMessage("CompanyAnnouncement", url);
        }
    };

    public QuarterlyReportFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keepSymbol(savedInstanceState, symbol);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ListWithHeaderBinding currentBinding = binding;
        if (currentBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached and only ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Outlines.setUpRecyclerView(currentBinding.itemList);
        QuarterlyReportViewModel viewModel = (QuarterlyReportViewModel) viewModelLazy.getValue();
        // The request's symbol comes from companySymbol, not the static symbol field, which this
        // local name hides.
        String symbol = companySymbol;
        if (symbol == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        ApiService apiService = viewModel.apiService;
        // First non-loopback IPv4 address of the device, or null
        String ip = null;
        // Interfaces and their addresses are scanned in enumeration order, and the labeled break
        // leaves both loops at the first match. If a SocketException is caught, the trace is
        // printed and ip stays null, as it does when nothing matches. The request is still sent
        // either way.
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(en, "getNetworkInterfaces()");
            outer:
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                Intrinsics.checkNotNullExpressionValue(intf, "en.nextElement()");
                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                Intrinsics.checkNotNullExpressionValue(enumIpAddr, "intf.inetAddresses");
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    Intrinsics.checkNotNullExpressionValue(inetAddress, "enumIpAddr.nextElement()");
                    InetAddress inetAddress1 = inetAddress;
                    if (!inetAddress1.isLoopbackAddress()) {
                        if (inetAddress1 instanceof Inet4Address) {
                            ip = inetAddress1.getHostAddress();
                            break outer;
                        }
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        String ip1 = ip;

        // Reads the ANDROID_ID secure setting through the application context; the annotation only
        // silences the hardware-identifier lint check.
        @SuppressLint("HardwareIds") final String androidId = Settings.Secure.getString(
                MyApplication.context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // The token and user id come from Outlines.readString and readInt and are passed unchanged
        // to the request.
        String token = Outlines.readString(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                "token", "key", "token", "");
        int user_id = Outlines.readInt(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                "userID", "key", "userID", 0);

        // Arguments go in the order ip, Android ID, token, user id and symbol, followed by an
        // empty string and 0. enqueue returns at once, and QuarterlyReportCallback later writes
        // the result into viewModel.report.
        apiService.getQuarterlyReport(ip1, androidId, token, user_id, symbol, "", 0).enqueue(new QuarterlyReportCallback(viewModel));

        // Delivery stops when the view is destroyed. If report already holds a value, the observer
        // receives it as soon as it becomes active.
        viewModel.report.observe(getViewLifecycleOwner(), new QuarterlyReportObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_quartely_report, container, false);
        // missingId names the view being looked up, so the exception reports the absent one:
        // include_loading first, then recycler_view_quarterly_report.
        int missingId = R.id.include_loading;
        View include_loading = root.findViewById(R.id.include_loading);
        if (include_loading != null) {
            LoadingBinding binding2 = LoadingBinding.bind(include_loading);

            RecyclerView recycler_view_quarterly_report = (RecyclerView) root.findViewById(R.id.recycler_view_quarterly_report);
            if (recycler_view_quarterly_report != null) {
                LinearLayout linearLayout = (LinearLayout) root;
                binding = new ListWithHeaderBinding(linearLayout, binding2, recycler_view_quarterly_report);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");

                return linearLayout;
            }
            missingId = R.id.recycler_view_quarterly_report;
        }
        // Reached only when a findViewById returned null; getResourceName turns the id into
        // readable text for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final class ViewModelInitializer extends Lambda implements Function0 {
        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // ViewModelProvider(this) scopes the view model to this fragment, so it survives
            // configuration changes and later lookups get the same instance.
            ViewModel it = new ViewModelProvider(QuarterlyReportFragment.this).get(QuarterlyReportViewModel.class);
            Intrinsics.checkNotNullExpressionValue(it, "ViewModelProvider(this).get(QuarterlyReportViewModel::class.java)");
            return (QuarterlyReportViewModel) it;
        }
    }
}
