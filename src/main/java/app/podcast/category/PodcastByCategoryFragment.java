/*
 * Lists the podcasts of one category. onCreateView inflates the list layout and builds the
 * binding, throwing if the loading include or the recycler view is absent. onActivityCreated then
 * sets the action bar from title and obtains the fragment-scoped view model. It gathers the device
 * IPv4 address, Android ID, stored token and user ID, and enqueues the category request. The
 * request's callback fills podcastByCategoryLiveData, which PodcastByCategoryObserver watches.
 * title and category must be assigned before onActivityCreated runs, otherwise it throws before
 * any request is made.
 */
package app.podcast.category;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PairStringCallback;
import app.data.network.api.service.ApiService;
import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.ConstraintListBinding;
import app.ui.binding.LoadingBinding;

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

public final class PodcastByCategoryFragment extends MyBaseFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Builds PodcastByCategoryViewModel on the first getValue through ViewModelProvider(this), so
     * the instance is scoped to this fragment and survives configuration changes.
     */
    public final Lazy viewModelLazy;
    /**
     * Assigned in onCreateView; onActivityCreated throws if it is still null.
     */
    public ConstraintListBinding binding;
    /**
     * Category key passed as the last argument of getPodcastsByCategory; must be set before
     * onActivityCreated.
     */
    public String category;
    /**
     * Receives two strings from an item tap and hands them, with the key "podcast_play", to
     * forwardModel.
     */
    public final PairStringCallback itemListener;
    /**
     * Shown as the action bar title; a null value makes onActivityCreated throw.
     */
    public String title;

    public PodcastByCategoryFragment() {
        final class ViewModelInitializer extends Lambda implements Function0 {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                ViewModel viewModel = new ViewModelProvider(PodcastByCategoryFragment.this).get(PodcastByCategoryViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(PodcastListViewModel::class.java)");
                return (PodcastByCategoryViewModel) viewModel;
            }
        }
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
        this.itemListener = new PairStringCallback() {
            @Override
            public void accept(String item, String item1) {
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(item1, "item1");
                MyBaseFragment fragment = PodcastByCategoryFragment.this;
                int i = PodcastByCategoryFragment.DEFAULT_INDEX;
                fragment.forwardModel("podcast_play", item, item1);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.activity_podcast_list, container, false);
        // i holds the ID being checked so the exception can name the missing view: it starts at
        // the loading include and switches to the recycler view when that lookup fails.
        int i = R.id.include_loading;
        View loadingView = view.findViewById(R.id.include_loading);
        if (loadingView != null) {
            LoadingBinding loadingBinding = LoadingBinding.bind(loadingView);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_data);
            if (recyclerView != null) {
                ConstraintListBinding constraintListBinding = new ConstraintListBinding((ConstraintLayout) view, loadingBinding, recyclerView);
                Intrinsics.checkNotNullExpressionValue(constraintListBinding, "inflate(inflater, container, false)");
                this.binding = constraintListBinding;
                return view;
            }
            i = R.id.recycler_view_data;
        }
        // Reached only when a required child is absent; getResourceName turns the ID in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        String hostAddress = null;
        super.onActivityCreated(savedInstanceState);
        ConstraintListBinding constraintListBinding = this.binding;
        if (constraintListBinding != null) {
            // The layout manager is built with the application context, not the fragment's.
            constraintListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.context));
            ActionBar actionBar = getActionBar();
            String title = this.title;
            if (title != null) {
                actionBar.setTitle(title);
                getActionBar().setSubtitle("");
                // The first getValue here runs ViewModelInitializer; later calls return the same
                // instance.
                PodcastByCategoryViewModel podcastByCategoryViewModel = (PodcastByCategoryViewModel) this.viewModelLazy.getValue();
                String category = this.category;
                if (category != null) {
                    Objects.requireNonNull(podcastByCategoryViewModel);
                    Intrinsics.checkNotNullParameter(category, "category");
                    ApiService apiService = podcastByCategoryViewModel.apiService;
                    // First non-loopback IPv4 address of the device, or null
                    try {
                        Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                        Intrinsics.checkNotNullExpressionValue(en, "getNetworkInterfaces()");
                        loop0:
                        while (en.hasMoreElements()) {
                            NetworkInterface networkInterface = en.nextElement();
                            Intrinsics.checkNotNullExpressionValue(networkInterface, "en.nextElement()");
                            Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses();
                            Intrinsics.checkNotNullExpressionValue(enumIpAddr, "intf.inetAddresses");
                            while (enumIpAddr.hasMoreElements()) {
                                InetAddress inetAddress = enumIpAddr.nextElement();
                                Intrinsics.checkNotNullExpressionValue(inetAddress, "enumIpAddr.nextElement()");
                                // Loopback and IPv6 entries are skipped. The labeled break leaves
                                // both loops at the first match, so interface order decides which
                                // address is sent.
                                if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                                    hostAddress = inetAddress.getHostAddress();
                                    break loop0;
                                }
                            }
                        }
                    } catch (SocketException e) {
                        // On SocketException hostAddress stays null and the request is still sent
                        // with it.
                        e.printStackTrace();
                    }
                    String androidId = Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id");
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
                    // When nothing is stored, the request goes out with an empty token and user ID
                    // 0.
                    String token = preferences.getString("token", "");
                    int userID = preferences.getInt("userID", 0);
                    // The call is asynchronous; the result arrives later through
                    // PodcastByCategoryCallback, not as a return value here.
                    apiService
                            .getPodcastsByCategory(hostAddress, androidId, token, userID, category)
                            .enqueue(new PodcastByCategoryCallback(podcastByCategoryViewModel));
                    // Observing with the view lifecycle owner stops delivery once the view is
                    // destroyed. Because LiveData hands new observers its latest value, a result
                    // already held by the retained view model reaches a recreated view.
                    podcastByCategoryViewModel.podcastByCategoryLiveData.observe(getViewLifecycleOwner(), new PodcastByCategoryObserver(this));
                    return;
                }
                // Throws UninitializedPropertyAccessException; the following throw null is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("category");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
