/*
 * Shows the list of services. onCreateView builds the refreshable list binding, and
 * onActivityCreated sets the action bar title, loads the data and hooks pull-to-refresh to
 * ServiceRefreshListener, which calls loadServices again. loadServices gathers device and user
 * identifiers and sends the request through the view model's ApiService. ServiceInfoCallback then
 * pushes the result into the view model's serviceInfo LiveData, which a ServiceTrainingObserver
 * bound to the view lifecycle receives. Two click handlers are kept as fields: one forwards an
 * item string, and the other parses it as JSON and either forwards a fixed message or asks the
 * host activity to subscribe.
 */
package app.home.tabs.service;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.network.api.service.ApiService;
import app.callbacks.StringAction;
import app.callbacks.StringCallback;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.LoadingBinding;
import app.ui.binding.RefreshListWithHeaderBinding;
import kotlin.LazyKt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.service_training.DataCollection;
import com.ixnorix.merolagani.acl.mvvm.model.service_training.ServiceInfoResponse;
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class ServiceFragment extends MyBaseFragment {
    /**
     * User id sent with the request when no "userID" preference is stored.
     */
    public static final int DEFAULT_INDEX = 0;

    public RefreshListWithHeaderBinding binding;
    /**
     * Holds a ServiceViewModel created on the first getValue call, which happens in loadServices
     * after the fragment is attached; building the provider in the constructor, before attachment,
     * would throw.
     */
    public final Lazy viewModel;
    public final StringCallback itemClickListener;
    public final StringAction serviceClickListener;

    public ServiceFragment() {
        this.viewModel = LazyKt.lazy(new Function0<ServiceViewModel>() {

            @Override
            public final ServiceViewModel invoke() {
                // ViewModelProvider keyed to this fragment returns the instance already held in
                // its ViewModelStore, creating one only on the first request.
                ViewModel viewModel = new ViewModelProvider(ServiceFragment.this).get(ServiceViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(ServiceViewModel::class.java)");
                return (ServiceViewModel) viewModel;
            }
        });
        this.itemClickListener = new StringCallback() {
            @Override
            public void accept(String item) {
                Intrinsics.checkNotNullParameter(item, "item");
                // The item string reaches forwardMessage unparsed, unlike in serviceClickListener,
                // which decodes it as JSON.
                ServiceFragment.this.forwardMessage("serviceDetails", item);
            }
        };
        this.serviceClickListener = new StringAction() {
            @Override
            public void accept(String item) {
                Intrinsics.checkNotNullParameter(item, "item");
                // The item must be JSON for a DataCollection; malformed text makes Gson throw, and
                // a null result fails the check below with an exception.
                Object model = new Gson().fromJson(item, new TypeToken<DataCollection>() {}.getType());
                Intrinsics.checkNotNullExpressionValue(model, "Gson().fromJson(item, type)");

                DataCollection dataCollection = (DataCollection) model;
                // areEqual also accepts a null service type id, which simply falls through to the
                // subscribe branch.
                if (Intrinsics.areEqual(dataCollection.getServiceTypeId(), "14")) {
                    ServiceFragment.this.forwardMessage("Mega Offers");
                } else {
                    // Any other type goes to the host activity's subscribeService; the host must
                    // be a MyBaseActivity, or the cast throws ClassCastException.
                    Intrinsics.checkNotNullParameter(dataCollection, "model");
                    ((MyBaseActivity) ServiceFragment.this.getHostActivity()).subscribeService(dataCollection, false, "");
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_service, container, false);
        // missingId tracks the lookup in progress, so the exception names the first absent view: a
        // missing loading include reports include_loading, and a missing list reports
        // service_and_training_recyclerView.
        int missingId = R.id.include_loading;
        View loadingView = view.findViewById(R.id.include_loading);
        if (loadingView != null) {
            LoadingBinding loadingBinding = LoadingBinding.bind(loadingView);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.service_and_training_recyclerView);
            if (recyclerView != null) {
                // The layout root must be a SwipeRefreshLayout, or this cast throws; it is passed
                // to the binding twice, as its root and as one of its views.
                SwipeRefreshLayout root = (SwipeRefreshLayout) view;
                RefreshListWithHeaderBinding inflate = new RefreshListWithHeaderBinding(root, loadingBinding, recyclerView, root);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");

                this.binding = inflate;
                return root;
            }
            missingId = R.id.service_and_training_recyclerView;
        }
        // A view the binding needs is missing from the layout
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActionBar().setTitle("Services");
        getActionBar().setSubtitle("");
        // loadServices reads binding, so it can only run after onCreateView. The refresh listener
        // is attached afterwards and runs the same method on each pull.
        loadServices();
        RefreshListWithHeaderBinding refreshListWithHeaderBinding = this.binding;
        if (refreshListWithHeaderBinding != null) {
            refreshListWithHeaderBinding.innerRefresh.setOnRefreshListener(new ServiceRefreshListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    public final void loadServices() {
        RefreshListWithHeaderBinding refreshListWithHeaderBinding = this.binding;
        if (refreshListWithHeaderBinding != null) {
            // The pull-to-refresh spinner is stopped as soon as a load starts, not when the
            // response arrives.
            refreshListWithHeaderBinding.innerRefresh.setRefreshing(false);

            ServiceViewModel serviceViewModel = (ServiceViewModel) viewModel.getValue();
            ApiService apiService = serviceViewModel.apiService;

            // First non-loopback IPv4 address of the device
            String ipAddress = null;
            // The labeled break leaves both loops at the first match. For example, a loopback
            // interface followed by an interface with an IPv6 and an IPv4 address yields that IPv4
            // address. If nothing matches or enumeration throws SocketException, ipAddress stays
            // null and is sent as null.
            try {
                interfaces:
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en
                        .hasMoreElements(); ) {
                    NetworkInterface intf = en.nextElement();
                    Intrinsics.checkNotNullExpressionValue(intf, "en.nextElement()");
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr
                            .hasMoreElements(); ) {
                        Object nextElement = enumIpAddr.nextElement();
                        Intrinsics.checkNotNullExpressionValue(nextElement, "enumIpAddr.nextElement()");
                        InetAddress inetAddress = ((InetAddress) nextElement);
                        if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                            ipAddress = inetAddress.getHostAddress();
                            break interfaces;
                        }
                    }
                }
            } catch (SocketException ex) {
                ex.printStackTrace();
            }

            String ipAddressVal = ipAddress;

            // Read through the application context held in MyApplication, as are the two
            // preference reads below.
            String androidId = Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id");

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(MyApplication.context)");
            // An absent token is sent as an empty string, and an absent user id as DEFAULT_INDEX,
            // which is 0.
            String token = sharedPreferences.getString("token", "");

            SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getDefaultSharedPreferences(MyApplication.context)");

            int userId = sharedPreferences2.getInt("userID", DEFAULT_INDEX);
            Call<ServiceInfoResponse> servicesApiCall = apiService.getServiceInfo(ipAddressVal, androidId, token, userId);
            // The call runs asynchronously: this method returns before any response, and
            // ServiceInfoCallback sets serviceInfo later.
            servicesApiCall.enqueue(new ServiceInfoCallback(serviceViewModel));

            // The observer is registered only while serviceInfo has none, so repeated refreshes do
            // not stack observers. Each new response then reaches the single
            // ServiceTrainingObserver tied to the view lifecycle.
            if (!serviceViewModel.serviceInfo.hasObservers()) {
                serviceViewModel.serviceInfo.observe(getViewLifecycleOwner(), new ServiceTrainingObserver(this));
            }
        } else {
            // Reached only if onCreateView never set binding; the call throws, so the throw null
            // line never runs.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
