/*
 * Shows the online stock training categories in a swipe-refreshable list. loadCategories sends the
 * request through the view model's ApiService with a CategoriesCallback, which writes the result
 * into the view model's categories LiveData, and re-attaches a ShareCategoriesObserver to that
 * LiveData for this view. The view model is created lazily and scoped to this fragment. Loads run
 * when the activity is created, on each swipe, and on resume when the shared isUnsubscribe
 * preference is true. Item clicks either start a purchase or forward the chosen category.
 */
package app.onlinetraining;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.network.api.service.ApiService;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.CommonRecyclerBinding;
import app.callbacks.TripleStringCallback;
import kotlin.LazyKt;
import app.util.PreferenceStore;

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

public final class OnlineStockTrainingFragment extends MyBaseFragment {
    public CommonRecyclerBinding binding;
    /**
     * Created on the first getValue, which first happens in loadCategories;
     * ViewModelProvider(this) scopes it to this fragment, so repeated calls return the same
     * instance while this fragment lives.
     */
    public final Lazy viewModel;
    public final TripleStringCallback itemClickListener;

    public OnlineStockTrainingFragment() {
        final class ViewModelInitializer extends Lambda implements Function0 {

            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                ViewModel model = new ViewModelProvider(OnlineStockTrainingFragment.this).get(OnlineStockTrainingViewModel.class);
                Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(OnlineStockTrainingViewModel::class.java)");
                return (OnlineStockTrainingViewModel) model;
            }
        }
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
        this.itemClickListener = new TripleStringCallback() {
            @Override
            public void accept(String flag, String categoryName, String categoryId) {
                Intrinsics.checkNotNullParameter(flag, "item");
                Intrinsics.checkNotNullParameter(categoryName, "item1");
                Intrinsics.checkNotNullParameter(categoryId, "item2");
                // parseBoolean is true only for "true" in any letter case, so any other flag text
                // falls through. Example: ("false", "Basics", "12") forwards Basics with id 12,
                // while ("false", "null", "12") does nothing because the name is the literal text
                // null.
                if (Boolean.parseBoolean(flag)) {
                    // A true flag starts the purchase flow for the service instead of opening the
                    // category.
                    OnlineStockTrainingFragment.this.purchaseService("Online Stock Training");
                } else if (!Intrinsics.areEqual(categoryName, "null")) {
                    MyBaseFragment baseFragment = OnlineStockTrainingFragment.this;
                    baseFragment.forwardMessage("Online Stock Training Category", categoryName, categoryId);
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        CommonRecyclerBinding inflated = CommonRecyclerBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        this.binding = inflated;
        if (inflated != null) {
            return inflated.root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getActionBar().setTitle("Online Stock Training");
        getActionBar().setSubtitle("");
        // The binding is set in onCreateView and must exist by now; each access throws if it is
        // missing.
        CommonRecyclerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.application));
        loadCategories();
        CommonRecyclerBinding binding2 = this.binding;
        if (binding2 != null) {
            // Each swipe repeats the full request and the observer replacement in loadCategories.
            binding2.swipeRefresh.setOnRefreshListener(new TrainingRefreshListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(MyApplication.context)");
        // The flag is set true by the subcategory screen's unsubscribe button and reset to false
        // when that screen's view is created, so returning here after unsubscribing reloads the
        // categories; this method leaves the flag unchanged.
        if (new PreferenceStore(defaultSharedPreferences, null, null, 6).getBoolean("isUnsubscribe", false)) {
            CommonRecyclerBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Hides the current list and shows the loading indicator before the reload starts.
            binding.recyclerView.setVisibility(View.GONE);
            CommonRecyclerBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.loadingState.loading.setVisibility(View.VISIBLE);
            loadCategories();
        }
        Log.d("OnlineStockTrainingFrag", "onResume: ");
    }
    /**
     * Requests the category list and observes the result. Each call sends the device's IPv4
     * address (or null), the Android ID, the stored token and the user ID. Each call also
     * replaces this view's observer on the view model's categories.
     */
    public final void loadCategories() {
        OnlineStockTrainingViewModel value = (OnlineStockTrainingViewModel) viewModel.getValue();
        ApiService apiService = value.apiService;
        // First non-loopback IPv4 address of the device, or null if there is none
        String hostAddress = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
            search:
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                Intrinsics.checkNotNullExpressionValue(inetAddresses, "intf.inetAddresses");
                while (inetAddresses.hasMoreElements()) {
                    InetAddress next = inetAddresses.nextElement();
                    if (!next.isLoopbackAddress() && (next instanceof Inet4Address)) {
                        hostAddress = next.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        String androidId = Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id");
        // Token and user ID come from stored preferences and fall back to the given defaults when
        // absent.
        String token = app.util.Outlines.readString(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "token", "key", "token", "");
        int userId = app.util.Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "userID", "key", "userID", 0);

        // The stored userID is read a second time for the last argument, so both user parameters
        // carry the same value.
        apiService.getOnlineShareCategories(hostAddress, androidId, token, userId,
                app.util.Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "userID", "key", "userID", 0))
                .enqueue(new CategoriesCallback(value));
        // Removing earlier observers first keeps repeated loads (swipe, resume) from stacking
        // observers on the same LiveData, which would handle each result several times.
        value.categories.removeObservers(getViewLifecycleOwner());
        // Tied to the view lifecycle, so the observer stops receiving updates when the view is
        // destroyed.
        value.categories.observe(getViewLifecycleOwner(), new ShareCategoriesObserver(this));
    }
}
