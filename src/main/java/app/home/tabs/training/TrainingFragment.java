/*
 * Shows the list of trainings and opens a detail screen for a tapped item. onCreateView builds the
 * swipe list binding, and onActivityCreated sets the title, colors and refresh listener before
 * calling loadTrainings, which TrainingRefreshListener also calls on each pull. loadTrainings
 * collects the same device and user identifiers as the services tab and sends the request through
 * the view model's ApiService. TrainingInfoCallback then fills trainingInfo, which a
 * TrainingInfoObserver bound to the view lifecycle receives. The view model is created lazily on
 * the first load.
 */
package app.home.tabs.training;

import android.content.Intent;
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
import app.callbacks.StringCallback;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.LoadingBinding;
import app.ui.binding.SwipeListBinding;
import kotlin.LazyKt;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.training_info.TrainingInfoResponse;
import com.ixnorix.merolagani.acl.mvvm.view.activities.training_details.TrainingDetailsActivity;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class TrainingFragment extends MyBaseFragment {
    /**
     * User id sent when no "userID" preference is stored.
     */
    public static final int DEFAULT_INDEX = 0;

    public SwipeListBinding binding;
    /**
     * Resolved on the first getValue call in loadTrainings, after the fragment is attached; the
     * provider cannot reach this fragment's ViewModelStore from the constructor.
     */
    public final Lazy viewModel;
    public final StringCallback itemClickListener;

    public TrainingFragment() {
        this.viewModel = LazyKt.lazy(new Function0<TrainingViewModel>() {

            @Override
            public final TrainingViewModel invoke() {
                ViewModel viewModel = new ViewModelProvider(TrainingFragment.this).get(TrainingViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(TrainingViewModel::class.java)");
                return (TrainingViewModel) viewModel;
            }
        });
        this.itemClickListener = new StringCallback() {
            @Override
            public void accept(String item){
                Intrinsics.checkNotNullParameter(item, "item");
                Intent newIntent = new Intent(MyApplication.context, TrainingDetailsActivity.class);
                // The tapped item string travels as the "passValue" extra. The intent is built on
                // the application context but started from this fragment, which must still be
                // attached.
                newIntent.putExtra("passValue".toString(), (String)item);
                startActivity(newIntent);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_tranning, container, false);
        // missingId follows the lookup in progress, so a missing include_loading or
        // training_recyclerView is named in the exception below.
        int missingId = R.id.include_loading;
        View loadingView = view.findViewById(R.id.include_loading);
        if (loadingView != null) {
            LoadingBinding loadingBinding = LoadingBinding.bind(loadingView);
            // The root is cast before the list lookup, so a layout whose root is not a
            // SwipeRefreshLayout fails here with ClassCastException even when the list exists.
            SwipeRefreshLayout root = (SwipeRefreshLayout) view;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.training_recyclerView);
            if (recyclerView != null) {
                SwipeListBinding inflate = new SwipeListBinding(root, loadingBinding, root, recyclerView);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");

                this.binding = inflate;
                return root;
            }
            missingId = R.id.training_recyclerView;
        }
        // A view the binding needs is missing from the layout
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActionBar().setTitle("Trainings");
        getActionBar().setSubtitle("");
        SwipeListBinding swipeListBinding = this.binding;
        if (swipeListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Sets the colors the refresh spinner cycles through while refreshing.
        swipeListBinding.refreshLayout.setColorSchemeColors(-16776961, -256, -16776961);
        SwipeListBinding swipeListBinding2 = this.binding;
        if (swipeListBinding2 != null) {
            // Unlike in the services tab, the listener is attached before the first load, and
            // loadTrainings never touches binding.
            swipeListBinding2.refreshLayout.setOnRefreshListener(new TrainingRefreshListener(this));
            loadTrainings();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void loadTrainings() {
        // The first access here creates the view model through the lazy initializer.
        TrainingViewModel trainingViewModel = (TrainingViewModel) viewModel.getValue();
        ApiService apiService = trainingViewModel.apiService;

        // First non-loopback IPv4 address of the device
        String ipAddress = null;
        // Both loops stop at the first non-loopback IPv4 address. If there is none, or enumeration
        // throws SocketException, a null ipAddress is sent.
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

        ApiService apiService2 = apiService;
        String ipAddressVal = ipAddress;

        String androidId = Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id");

        SharedPreferences sharedPreferences = PreferenceManager.
                getDefaultSharedPreferences(MyApplication.context);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(MyApplication.context)");
        // Missing values fall back to an empty token and a user id of 0.
        String token = sharedPreferences.getString("token", "");

        SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getDefaultSharedPreferences(MyApplication.context)");

        int userId = sharedPreferences2.getInt("userID", DEFAULT_INDEX);
        Call<TrainingInfoResponse> apiCall = apiService2.getTrainingInfo(ipAddressVal, androidId, token, userId);
        // The request is asynchronous; TrainingInfoCallback sets trainingInfo after this method
        // has returned.
        apiCall.enqueue(new TrainingInfoCallback(trainingViewModel));

        // Removing this owner's observers before adding one keeps a single TrainingInfoObserver
        // after repeated refreshes. If trainingInfo already holds a value, LiveData hands it to
        // the new observer while the view is active, before the new response arrives.
        trainingViewModel.trainingInfo.removeObservers(getViewLifecycleOwner());
        trainingViewModel.trainingInfo.observe(getViewLifecycleOwner(), new TrainingInfoObserver(this));
    }
}
