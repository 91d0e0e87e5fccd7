/*
 * Shows a company's announcements and lets the user reset the list or filter it by the spinner's
 * category. onCreateView builds the FilterDialogBinding. onActivityCreated, which runs after it,
 * wires the two buttons, requests fiscal years and loads the list with an empty second argument.
 * The AnnouncementViewModel is created lazily on first use and scoped to this fragment.
 * requestFiscalYear sends the request whose reply FiscalYearCallback writes into fiscalYearData,
 * and loadAnnouncements observes what searchAnnouncements returns. Both methods drop their
 * previous observer before adding one, so repeated reset and search clicks leave one observer of
 * each kind.
 */
package app.announcement.ui2;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.data.network.api.service.ApiService;
import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.FilterDialogBinding;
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

/**
 * Shows one company's announcements with a category spinner and reset and search buttons. The
 * company comes from the static symbol, which must be set before the fragment is created.
 */
public final class AnnouncementFragment extends MyBaseFragment {

    /**
     * Static, so every instance reads the same value, and it outlives the fragment. Each instance
     * copies it in onCreate.
     */
    public static String symbol;
    /**
     * Set only in onCreateView. onActivityCreated and SearchClickListener throw
     * UninitializedPropertyAccessException if it is still null, so neither may run before the view
     * exists.
     */
    public FilterDialogBinding binding;
    /**
     * Kotlin's lazy runs ViewModelInitializer on the first getValue and returns the same instance
     * afterwards, so every method here talks to one view model. The first call happens in
     * requestFiscalYear during onActivityCreated, when the fragment is attached.
     */
    public final Lazy<AnnouncementViewModel> viewModel14$delegate = LazyKt.lazy(new ViewModelInitializer(this));
    /**
     * Passes a chosen string on to forwardMessage together with "CompanyAnnouncement". A null item
     * throws NullPointerException from the parameter check before anything is forwarded.
     */
    public final StringCallback itemListener = new StringCallback() {
        @Override
        public void accept(String item) {
            Intrinsics.checkNotNullParameter(item, "item");
            AnnouncementFragment.this.forwardMessage("CompanyAnnouncement", item);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved state and the static symbol are handed to keepSymbol after super.onCreate.
        // companySymbol, which the rest of this class and both click listeners read, must hold a
        // value by onActivityCreated.
        keepSymbol(savedInstanceState, symbol);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        FilterDialogBinding filterDialogBinding = this.binding;
        if (filterDialogBinding != null) {
            // Listeners are set before the first load, so a click during the initial request
            // already reaches reset or search.
            filterDialogBinding.primaryButton.setOnClickListener(new ResetClickListener(this));
            FilterDialogBinding filterDialogBinding2 = this.binding;
            if (filterDialogBinding2 != null) {
                filterDialogBinding2.secondaryButton.setOnClickListener(new SearchClickListener(this));
                // Fiscal years are requested before the first listing, the same order
                // ResetClickListener uses. The empty second argument matches a reset, while search
                // passes the spinner's text.
                requestFiscalYear();
                String str = companySymbol;
                if (str != null) {
                    loadAnnouncements(str, "");
                } else {
                    // A null companySymbol throws UninitializedPropertyAccessException naming
                    // "symbol". By then the fiscal year request has already been enqueued.
                    Intrinsics.throwUninitializedPropertyAccessException("symbol");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the fragment manager, not inflate, attaches the returned root
        // to the container.
        View inflate = layoutInflater.inflate(R.layout.company_detail_announcement, viewGroup, false);
        // i always holds the ID of the view about to be looked up, so the exception at the end
        // names the first missing one. For example, if btnsearch is absent, the message is
        // "Missing required view with ID: " followed by that ID's resource name.
        int i = R.id.announceSpinner;
        Spinner spinner = (Spinner) inflate.findViewById(R.id.announceSpinner);
        if (spinner != null) {
            i = R.id.btnReset;
            Button button = (Button) inflate.findViewById(R.id.btnReset);
            if (button != null) {
                i = R.id.btnsearch;
                Button button2 = (Button) inflate.findViewById(R.id.btnsearch);
                if (button2 != null) {
                    i = R.id.include_loading;
                    // The loading include is wrapped in its own LoadingBinding before it goes into
                    // the outer binding.
                    View findViewById = inflate.findViewById(R.id.include_loading);
                    if (findViewById != null) {
                        LoadingBinding bind = LoadingBinding.bind(findViewById);
                        i = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
                        if (recyclerView != null) {
                            i = R.id.relativeLayout;
                            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.relativeLayout);
                            if (linearLayout != null) {
                                // The root is cast to FrameLayout, so the layout's top-level view
                                // must be one, or this throws ClassCastException.
                                FilterDialogBinding filterDialogBinding = new FilterDialogBinding((FrameLayout) inflate, spinner, button, button2, bind, recyclerView, linearLayout);
                                Intrinsics.checkNotNullExpressionValue(filterDialogBinding, "inflate(inflater, container, false)");
                                // Stored before returning so onActivityCreated, which runs later,
                                // finds it.
                                this.binding = filterDialogBinding;
                                return inflate;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the remembered ID into
        // its package:type/name form.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each call replaces the observer on what searchAnnouncements returns. It is removed when the
     * view lifecycle ends.
     */
    public final void loadAnnouncements(String str, String str2) {
        ((AnnouncementViewModel) this.viewModel14$delegate.getValue()).searchAnnouncementsLive.removeObservers(getViewLifecycleOwner());
        ((AnnouncementViewModel) this.viewModel14$delegate.getValue()).searchAnnouncements(str, str2).observe(getViewLifecycleOwner(), new SearchAnnouncementsObserver(this));
    }

    /**
     * Builds the fiscal year request from device and stored user data and re-attaches the
     * fiscalYearData observer. The reply arrives later through FiscalYearCallback.
     */
    public final void requestFiscalYear() {
        // The first call here creates the view model through ViewModelInitializer.
        AnnouncementViewModel viewModel14 = (AnnouncementViewModel) this.viewModel14$delegate.getValue();
        ApiService apiService = viewModel14.apiService;
        // First non-loopback IPv4 address of this device, or null if none is found
        String hostAddress = null;
        // A SocketException leaves hostAddress null and is only printed; the request is still
        // sent.
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
            // The label lets the inner loop end both loops at the first match.
            search:
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                Intrinsics.checkNotNullExpressionValue(networkInterface, "en.nextElement()");
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                Intrinsics.checkNotNullExpressionValue(inetAddresses, "intf.inetAddresses");
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    Intrinsics.checkNotNullExpressionValue(inetAddress, "enumIpAddr.nextElement()");
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        hostAddress = inetAddress.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // The arguments are the address found above, the ANDROID_ID from Settings.Secure, and the
        // token and user ID read through Outlines, with "" and 0 as their last arguments. enqueue
        // returns at once, and Retrofit runs FiscalYearCallback later, on Android's main thread,
        // which lets it call setValue.
        apiService.getFiscalYears(hostAddress, Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id"),
                Outlines.readString(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                        "token", "key", "token", ""),
                Outlines.readInt(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                        "userID", "key", "userID", 0)).enqueue(new FiscalYearCallback(viewModel14));
        // The observer of an earlier call, such as a reset click, is replaced.
        viewModel14.fiscalYearData.removeObservers(getViewLifecycleOwner());
        // Registering after enqueue still catches the reply, since LiveData delivers each later
        // value. A value left from an earlier call is also delivered to this new observer once the
        // view lifecycle is at least started.
        viewModel14.fiscalYearData.observe(getViewLifecycleOwner(), new FiscalYearObserver(this));
    }

    /**
     * Supplies the view model to lazy. super(0) gives the lambda an arity of zero, matching
     * Function0.
     */
    public static final class ViewModelInitializer extends Lambda<AnnouncementViewModel> implements Function0<AnnouncementViewModel> {
        final AnnouncementFragment fragment;

        public ViewModelInitializer(AnnouncementFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final AnnouncementViewModel invoke() {
            // ViewModelProvider(fragment) scopes the view model to this fragment's ViewModelStore.
            // get therefore returns the same instance for the fragment's lifetime, across
            // configuration changes.
            ViewModel viewModel = new ViewModelProvider(this.fragment).get(AnnouncementViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(AnnouncementsViewModel::class.java)");
            return (AnnouncementViewModel) viewModel;
        }
    }
}
