/*
 * Lists the AGMs of one company and opens the details of a tapped one. onActivityCreated needs the
 * company symbol that onCreate copied from the static field. It gathers device data and the stored
 * token and user id, sends the request, and observes the view model's agmResponse, which
 * app.agm.view.AgmCallback fills when the reply arrives. The click listener stamps the symbol onto
 * the tapped item and forwards it as JSON under "agmDetails".
 */
package app.agm.view;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.AgmCallback;
import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.LinearListBinding;
import app.ui.binding.LoadingBinding;

import com.google.gson.Gson;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.agm.AGM;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class AgmFragment extends MyBaseFragment {

    public LinearListBinding binding;

    /**
     * lazy runs AgmViewModelInitializer once, on the first getValue in onActivityCreated, and
     * caches the result for this fragment instance.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new AgmViewModelInitializer());

    // Opens the details screen for the tapped AGM
    public final AgmCallback agmClickListener = new AgmCallback() {
        @Override
        public void accept(AGM item) {
            // companySymbol is the per-instance copy. A null here raises
            // UninitializedPropertyAccessException named "symbol", and the throw null after it is
            // never reached.
            String str = companySymbol;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("symbol");
                throw null;
            }
            // This changes the passed item itself, and AgmDetailsFragment later shows this symbol
            // as its title.
            item.setSymbol(str);
            String jsonList = new Gson().toJson(item);
            Intrinsics.checkNotNullExpressionValue(jsonList, "jsonList");
            AgmFragment.this.forwardMessage("agmDetails", jsonList);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keepSymbol(savedInstanceState, symbol);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AgmViewModel viewModel = (AgmViewModel) viewModel$delegate.getValue();
        String str = companySymbol;
        if (str != null) {
            // First non-loopback IPv4 address of the device, or null
            String ipAddress;
            // The labelled block lets the inner loop leave both loops at once. The break skips the
            // null assignment below, which runs only when no address matched or a SocketException
            // was caught.
            findAddress: {
                try {
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    while (networkInterfaces.hasMoreElements()) {
                        Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                        while (inetAddresses.hasMoreElements()) {
                            InetAddress address = inetAddresses.nextElement();
                            if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                                ipAddress = address.getHostAddress();
                                break findAddress;
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
                ipAddress = null;
            }
            // The imported AgmCallback is a different type, the one the click listener uses, so
            // the full name is needed here. Missing preferences send an empty token and user id 0.
            viewModel.apiService.getCompanyAgm(ipAddress, Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"), PreferenceManager.getDefaultSharedPreferences(MyApplication.application).getString("token", ""), PreferenceManager.getDefaultSharedPreferences(MyApplication.application).getInt("userID", 0), str, "", 0).enqueue(new app.agm.view.AgmCallback(viewModel));
            // LiveData hands its latest value to a newly active observer, so a reply stored before
            // this line is still shown. The view lifecycle owner drops the observer when the view
            // is destroyed.
            viewModel.agmResponse.observe(getViewLifecycleOwner(), new AgmResponseObserver(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("symbol");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View root = inflater.inflate(R.layout.fragment_agm, container, false);

        // i2 holds the id of the first view found missing, so the exception below names it. For
        // example, with the loading include present but no recycler view, i2 is switched to
        // recycler_view_agm.
        int i2 = R.id.include_loading;
        View findViewById = root.findViewById(i2);
        if (findViewById != null) {
            LoadingBinding bind = LoadingBinding.bind(findViewById);
            RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view_agm);
            if (recyclerView != null) {
                // The root of fragment_agm is cast to LinearLayout, so any other root type fails
                // with ClassCastException.
                LinearLayout layout = (LinearLayout) root;
                LinearListBinding linearListBinding = new LinearListBinding(layout, bind, recyclerView);
                Intrinsics.checkNotNullExpressionValue(linearListBinding, "inflate(inflater, container, false)");
                this.binding = linearListBinding;

                return layout;
            }
            i2 = R.id.recycler_view_agm;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i2)));
    }

    /**
     * Static, so every instance shares it and it is set from outside. Each instance copies it in
     * onCreate and keeps that copy across restores; onActivityCreated and item clicks throw while
     * the copy is null.
     */
    public static String symbol;

    /**
     * LazyKt.lazy invokes this Function0. ViewModelProvider(this) scopes the view model to this
     * fragment, so the same AgmViewModel is returned across configuration changes.
     */
    final class AgmViewModelInitializer extends Lambda<AgmViewModel> implements Function0<AgmViewModel> {
        AgmViewModelInitializer() {
            super(0);
        }

        @Override
        public AgmViewModel invoke() {
            ViewModel viewModel = new ViewModelProvider(AgmFragment.this).get(AgmViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel,
                    "ViewModelProvider(this).get(AgmViewModel::class.java)");
            return (AgmViewModel) viewModel;
        }
    }
}
