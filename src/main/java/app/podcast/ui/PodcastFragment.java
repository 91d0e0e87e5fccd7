/*
 * Shows the podcast section as a two-column grid with a subscribe or unsubscribe button.
 * onCreateView inflates the card layout and builds a binding of five required child views,
 * throwing for the first one missing. onActivityCreated sets the action bar and gets the
 * fragment-scoped view model. It then collects the device IPv4 address, Android ID, token and user
 * ID, and enqueues the podcast request. The request's callback fills podcastLiveData, which
 * PodcastResponseObserver watches, and PodcastRenewClickListener is attached to the button.
 */
package app.podcast.ui;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PairStringCallback;
import app.data.network.api.service.ApiService;
import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.CardListBinding2;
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

public final class PodcastFragment extends MyBaseFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Resolves PodcastViewModel through ViewModelProvider(this) on first getValue, scoped to this
     * fragment.
     */
    public final Lazy viewModelLazy;
    /**
     * Set in onCreateView; read by onActivityCreated and by PodcastRenewClickListener at click
     * time.
     */
    public CardListBinding2 binding;
    /**
     * Receives two strings from an item tap and hands them, with the key "podcast_list", to
     * forwardMessage.
     */
    public final PairStringCallback itemListener;

    public PodcastFragment() {
        final class ViewModelInitializer extends Lambda implements Function0 {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                ViewModel viewModel = new ViewModelProvider(PodcastFragment.this).get(PodcastViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(PodcastViewModel::class.java)");
                return (PodcastViewModel) viewModel;
            }
        }
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
        this.itemListener = new PairStringCallback() {
            @Override
            public void accept(String item, String item1) {
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(item1, "item1");
                MyBaseFragment fragment = PodcastFragment.this;
                int i = PodcastFragment.DEFAULT_INDEX;
                fragment.forwardMessage("podcast_list", item, item1);
            }
        };
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActionBar().setTitle("Podcast");
        getActionBar().setSubtitle("");
        CardListBinding2 cardListBinding = this.binding;
        // Throws when onCreateView has not stored a binding yet.
        if (cardListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Span count 2 lays the items out in two columns.
        cardListBinding.itemList.setLayoutManager(new GridLayoutManager(MyApplication.context, 2));
        PodcastViewModel podcastViewModel = (PodcastViewModel) this.viewModelLazy.getValue();
        ApiService apiService = podcastViewModel.apiService;
        // First non-loopback IPv4 address of the device, or null
        String hostAddress = null;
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
                    // Only non-loopback IPv4 addresses qualify. The labeled break exits both loops
                    // on the first one, so interface order decides the result.
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        hostAddress = inetAddress.getHostAddress();
                        break loop0;
                    }
                }
            }
        } catch (SocketException e) {
            // hostAddress stays null on SocketException, and the request below is still sent.
            e.printStackTrace();
        }
        String androidId = Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
        String token = preferences.getString("token", "");
        // Both userID and userID2 read the same key with default 0, so the request carries one
        // number in two argument positions.
        int userID = preferences.getInt("userID", 0);
        int userID2 = preferences.getInt("userID", 0);
        // Asynchronous; PodcastCallback later writes the result to podcastLiveData.
        apiService
                .getPodcast(hostAddress, androidId, token, userID, userID2, "")
                .enqueue(new PodcastCallback(podcastViewModel));
        // Tied to the view lifecycle, so delivery stops when the view is destroyed. A result
        // already in the retained view model is redelivered to a new view.
        podcastViewModel.podcastLiveData.observe(getViewLifecycleOwner(), new PodcastResponseObserver(this));
        CardListBinding2 cardListBinding2 = this.binding;
        if (cardListBinding2 != null) {
            // The listener reads the button label on each click to choose between unsubscribe and
            // purchase.
            cardListBinding2.actionButton.setOnClickListener(new PodcastRenewClickListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.podcast_fragment, container, false);
        // i records the ID under test so the exception names the first missing view. For example,
        // if itemLayout is absent, i is R.id.itemLayout when the throw runs.
        int i = R.id.expire_text_view;
        TextView textView = (TextView) view.findViewById(R.id.expire_text_view);
        if (textView != null) {
            i = R.id.include_loading;
            View loadingView = view.findViewById(R.id.include_loading);
            if (loadingView != null) {
                LoadingBinding loadingBinding = LoadingBinding.bind(loadingView);
                i = R.id.itemLayout;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.itemLayout);
                if (linearLayout != null) {
                    i = R.id.recycler_view_data;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_data);
                    if (recyclerView != null) {
                        i = R.id.renew_btn;
                        Button button = (Button) view.findViewById(R.id.renew_btn);
                        if (button != null) {
                            // The layout root is cast to CardView, so the layout's top element
                            // must be a CardView.
                            CardListBinding2 cardListBinding = new CardListBinding2((CardView) view, textView, loadingBinding, linearLayout, recyclerView, button);
                            Intrinsics.checkNotNullExpressionValue(cardListBinding, "inflate(inflater, container, false)");
                            this.binding = cardListBinding;
                            return view;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
