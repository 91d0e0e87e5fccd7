/*
 * Lists the user's active services and reloads them on pull-to-refresh. onCreateView inflates the
 * shared recycler layout, and onActivityCreated sets the title and list layout and calls
 * loadServices. Each later swipe calls loadServices again through ServicesRefreshListener.
 * loadServices sends getUsersActiveServices with device and login details, lets
 * ServicesInfoCallback put the result into the view model's services LiveData, and attaches one
 * ServicesInfoObserver to that data. itemClickListener decides what a tapped service row does.
 */
package app.services;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.DataCallback;
import app.data.network.api.service.ApiService;
import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.CommonRecyclerBinding;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.services_info.Data;
import com.ixnorix.merolagani.acl.mvvm.model.services_info.ServicesInfoResponse;
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import retrofit2.Call;

public final class ServicesInfoFragment extends MyBaseFragment {

    /**
     * Set in onCreateView; its recyclerView and swipeRefresh can only be used after that.
     */
    public CommonRecyclerBinding binding;
    /**
     * Lazily holds the ServicesInfoViewModel. The first getValue, in loadServices, asks a
     * ViewModelProvider scoped to this fragment, and later calls return the same instance.
     */
    public final Lazy viewModel43;

    /**
     * Row action: recurring services are unsubscribed, and the others go to the host activity's
     * buyServices.
     */
    public final DataCallback itemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        CommonRecyclerBinding binding = CommonRecyclerBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        this.binding = binding;
        return binding.root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.getActionBar().setTitle((CharSequence) "Services Info");
        this.getActionBar().setSubtitle((CharSequence) "");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.application));
        // loadServices must run after the view exists, because it observes with the view lifecycle
        // owner.
        this.loadServices();
        binding.swipeRefresh.setOnRefreshListener(new ServicesRefreshListener(this));
    }

    public final void loadServices() {
        // The first call creates the view model through the lazy initializer.
        ServicesInfoViewModel viewModel = (ServicesInfoViewModel) this.viewModel43.getValue();

        // First non-loopback IPv4 address of any network interface, or null if there is none
        String myip = null;
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(en, "getNetworkInterfaces()");
            interfaces:
            while (en.hasMoreElements()) {
                Object enumIpAddr1 = en.nextElement();
                Intrinsics.checkNotNullExpressionValue(enumIpAddr1, "en.nextElement()");
                NetworkInterface intf = (NetworkInterface) enumIpAddr1;

                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                Intrinsics.checkNotNullExpressionValue(enumIpAddr, "intf.inetAddresses");
                while (enumIpAddr.hasMoreElements()) {
                    Object o = enumIpAddr.nextElement();
                    Intrinsics.checkNotNullExpressionValue(o, "enumIpAddr.nextElement()");
                    InetAddress inetAddress = (InetAddress) o;
                    // Loopback and IPv6 addresses are skipped, and the labeled break ends both
                    // loops at the first match; a device with no other IPv4 address sends null.
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        String ip = inetAddress.getHostAddress();
                        myip = ip;
                        break interfaces;
                    }
                }
            }
        } catch (SocketException ex) {
            // On failure myip stays null and the request is still sent.
            ex.printStackTrace();
        }

        ApiService apiService = viewModel.apiService;
        // The token defaults to an empty string and userID to 0 when not stored; the stored userID
        // is read for both of the last two arguments.
        Call<ServicesInfoResponse> apiCall = apiService.getUsersActiveServices
                (
                        myip,
                        Settings.Secure.getString(MyApplication.application.getContentResolver(), Settings.Secure.ANDROID_ID),
                        PreferenceManager.getDefaultSharedPreferences(MyApplication.application)
                                .getString("token", ""),
                        PreferenceManager.getDefaultSharedPreferences(MyApplication.application)
                                .getInt("userID", 0),
                        PreferenceManager.getDefaultSharedPreferences(MyApplication.application)
                                .getInt("userID", 0)
                );

        // The reply is delivered later through the callback, so attaching the observer afterwards
        // loses nothing. LiveData also hands a newly active observer its latest value, so a
        // refreshed screen first shows the previous result.
        apiCall.enqueue(new ServicesInfoCallback(viewModel));

        LiveData<ServicesInfoResponse> liveData = viewModel.services;

        // The observer is tied to the view lifecycle, so it stops receiving when the view is
        // destroyed. Earlier observers from the same owner are removed first, so only one stays.
        liveData.removeObservers(this.getViewLifecycleOwner());
        liveData.observe(this.getViewLifecycleOwner(), new ServicesInfoObserver(this));
    }

    public ServicesInfoFragment() {
        // Zero-argument function object used as the lazy initializer; super(0) declares its arity.
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // A ViewModelProvider scoped to this fragment returns the stored instance if one
                // exists, so the data survives configuration changes.
                ViewModel model = new ViewModelProvider(ServicesInfoFragment.this).get(ServicesInfoViewModel.class);
                Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(ServicesInfoViewModel::class.java)");
                return (ServicesInfoViewModel) model;
            }

            ViewModelInitializer() {
                super(0);
            }
        }

        this.viewModel43 = LazyKt.lazy(new ViewModelInitializer());
        this.itemClickListener = new DataCallback() {

            @Override
            public void accept(Data item) {
                // Recurring items are cancelled by package name through unsubscribeNcellApi
                // instead of being bought.
                if (item.isRecurriing()) {
                    ServicesInfoFragment fragment = ServicesInfoFragment.this;
                    String packageName = item.getPackageName();

                    fragment.unsubscribeNcellApi(packageName);
                } else {
                    ServicesInfoFragment fragment;
                    String packageName;
                    String servicePeriodID;
                    boolean isPaid;
                    // The package code is compared as text: 0 yields isPaid false, and any other
                    // code, such as 12, yields true. Both branches pass the same name and code
                    // string.
                    if (Intrinsics.areEqual(String.valueOf(item.getPackageCode()), "0")) {
                        fragment = ServicesInfoFragment.this;
                        packageName = item.getPackageName();
                        servicePeriodID = String.valueOf(item.getPackageCode());
                        isPaid = false;
                    } else {
                        fragment = ServicesInfoFragment.this;
                        packageName = item.getPackageName();
                        servicePeriodID = String.valueOf(item.getPackageCode());
                        isPaid = true;
                    }

                    Intrinsics.checkNotNullParameter(packageName, "packageName");
                    Intrinsics.checkNotNullParameter(servicePeriodID, "servicePeriodID");

                    // The host activity must be a MyBaseActivity, or the cast throws
                    // ClassCastException.
                    MyBaseActivity hostActivity = (MyBaseActivity) fragment.getHostActivity();

                    hostActivity.buyServices(packageName, isPaid, servicePeriodID);

                }
            }
        };
    }

}
