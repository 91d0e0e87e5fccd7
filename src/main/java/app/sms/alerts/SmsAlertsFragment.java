/*
 * Loads and shows the user's SMS alert subscription. onCreateView inflates the layout into a
 * ScrollFormBinding. onActivityCreated then resolves the view model lazily and gathers the
 * device's IPv4 address, its Android ID, and the stored token and user ID. It sends one
 * getSmsAlertsDetail request, whose SmsAlertCallback writes into alertResult, and observes that
 * LiveData for the view's lifetime. The action button either unsubscribes or purchases, depending
 * on its current label.
 */
package app.sms.alerts;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.network.api.service.ApiService;
import app.service.expiry.observer.MyBaseFragment;
import kotlin.LazyKt;
import app.ui.binding.LoadingBinding;
import app.ui.binding.ScrollFormBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class SmsAlertsFragment extends MyBaseFragment implements View.OnClickListener {
    /**
     * Holds a SmsAlertsViewModel that ViewModelInitializer creates on the first getValue, so the
     * ViewModelProvider lookup runs in onActivityCreated, not in the constructor.
     */
    public final Lazy viewModel;
    /**
     * Set in onCreateView and null before then, so onActivityCreated and onClick depend on the
     * view having been created first.
     */
    public ScrollFormBinding binding;

    public SmsAlertsFragment() {
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActionBar().setTitle("SMS Alerts");
        getActionBar().setSubtitle("");

        binding.actionButton.setOnClickListener(this);

        SmsAlertsViewModel smsAlertsViewModel = (SmsAlertsViewModel) this.viewModel.getValue();

        ApiService apiService = smsAlertsViewModel.apiService;

        // Stays null if no address qualifies or the interface listing throws, and the request is
        // then sent with a null address.
        String ipAddress = null;

        try {

            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();

            // Take the first non-loopback IPv4 address of any interface
            interfaces:
            while (en.hasMoreElements()) {

                NetworkInterface intf = en.nextElement();

                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();

                while (enumIpAddr.hasMoreElements()) {

                    InetAddress inetAddress = enumIpAddr.nextElement();

                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {

                        ipAddress = inetAddress.getHostAddress();

                        // The labelled break leaves both loops at the first match, so later
                        // interfaces are never inspected.
                        break interfaces;
                    }
                }
            }
        } catch (SocketException ex) {
            // The error is only logged, and the request below still goes out with ipAddress left
            // null.
            ex.printStackTrace();
        }

        String deviceId = Settings.Secure.getString(MyApplication.context.getContentResolver(), Settings.Secure.ANDROID_ID);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);

        // If the preferences are missing, the token falls back to an empty string and the user ID
        // to 0, and the request is sent with those values.
        String token = preferences.getString("token", "");

        int userId = preferences.getInt("userID", 0);

        // The call is enqueued asynchronously, and its outcome arrives later in alertResult
        // through SmsAlertCallback.
        apiService.getSmsAlertsDetail(ipAddress, deviceId, token, userId, userId)
                .enqueue(new SmsAlertCallback(smsAlertsViewModel));

        // Bound to the view's lifecycle owner, so SmsAlertObserver stops receiving updates once
        // the view is destroyed.
        smsAlertsViewModel.alertResult.observe(getViewLifecycleOwner(), new SmsAlertObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        final View inflate = inflater.inflate(R.layout.fragment_s_m_s_alert, container, false);
        // id always holds the view currently being looked up, so when a findViewById returns null
        // the exception below names that resource. For example, a layout lacking fsa_txtExpires
        // fails with that ID's resource name.
        int id = R.id.fsa_btnRenew;
        final Button button = inflate.findViewById(R.id.fsa_btnRenew);
        if (button != null) {
            id = R.id.fsa_contentView;
            final TextView textView = inflate.findViewById(R.id.fsa_contentView);
            if (textView != null) {
                id = R.id.fsa_txtExpires;
                final TextView textView2 = inflate.findViewById(R.id.fsa_txtExpires);
                if (textView2 != null) {
                    id = R.id.include_loading;
                    final View viewById = inflate.findViewById(R.id.include_loading);
                    if (viewById != null) {
                        // The included loading layout gets its own binding, which is nested into
                        // the outer one.
                        final LoadingBinding bind = LoadingBinding.bind(viewById);
                        id = R.id.itemLayout;
                        final ConstraintLayout constraintLayout = inflate.findViewById(R.id.itemLayout);
                        if (constraintLayout != null) {
                            id = R.id.relativeLayout3;
                            final RelativeLayout relativeLayout = inflate.findViewById(R.id.relativeLayout3);
                            if (relativeLayout != null) {
                                // The root is cast to ScrollView, so the layout's root element
                                // must be one.
                                final ScrollFormBinding binding = new ScrollFormBinding((ScrollView) inflate, button, textView, textView2, bind, constraintLayout, relativeLayout);
                                Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
                                this.binding = binding;
                                return inflate;
                            }
                        }
                    }
                }
            }
        }
        Resources resources = inflate.getResources();

        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(id)));
    }


    @Override
    public void onClick(@Nullable View view) {

        // Boxed so that a null view yields null and the click is ignored.
        Integer viewId = view != null ? view.getId() : null;

        int renewButtonId = R.id.fsa_btnRenew;

        if (viewId != null && viewId == renewButtonId) {

            CharSequence part = binding.actionButton.getText();
            Intrinsics.checkNotNullExpressionValue(part, "binding.fsaBtnRenew.text");

            // Case-sensitive substring match on the current label. "Unsubscribe" or "Unsubscribe
            // now" goes to unsubscribeNcellApi, and anything else, such as "Renew", goes to
            // purchaseService.
            if (StringsKt.contains(part, "Unsubscribe", false)) {

                this.unsubscribeNcellApi("SMS Alerts");

            } else {
                purchaseService("SMS Alerts");
            }

        }

    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Zero-argument Kotlin function used as the lazy initializer. It fetches the
     * SmsAlertsViewModel scoped to this fragment, so the same instance is returned across
     * configuration changes.
     */
    final class ViewModelInitializer extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            ViewModel model = new ViewModelProvider(SmsAlertsFragment.this).get(SmsAlertsViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(SmsAlertsViewModel::class.java)");
            return (SmsAlertsViewModel) model;
        }

        public ViewModelInitializer() {
            super(0);
        }
    }
}
