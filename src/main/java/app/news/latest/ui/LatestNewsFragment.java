/*
 * Shows a paged list of latest news for one news type. onCreateView binds the layout into a
 * ListLoadingBinding, and onViewCreated sets up a vertical list, an endless-scroll listener, an
 * empty adapter and a retry button. onActivityCreated then starts observing the view model and
 * requests page 1. Every request goes through loadNews, which sends the current page and newsType;
 * LatestNewsCallback stores the result in latestNews and LatestNewsObserver handles it. Scrolling
 * to the end raises page by one and calls loadNews again, and newsType must be assigned before the
 * first call.
 */
package app.news.latest.ui;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;
import app.ui.binding.ButtonPairBinding;
import app.ui.binding.ListLoadingBinding;
import app.ui.binding.LoadingBinding;
import app.data.network.api.service.ApiService;
import app.ui.adapter.LatestNewsAdapter;
import app.callbacks.StringCallback;
import app.service.expiry.observer.MyBaseFragment;
import app.util.EndlessScrollListener;
import app.util.Outlines;

import com.ixnorix.merolagani.acl.MyApplication;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Objects;

public final class LatestNewsFragment extends MyBaseFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * This is set in onCreateView. Each later read checks it and throws
     * UninitializedPropertyAccessException if it is still null, so it depends on onCreateView
     * having run.
     */
    public ListLoadingBinding binding;
    /**
     * This is given to the adapter. A tapped item's string is forwarded to forwardMessage with the
     * key newsDetails.
     */
    public final StringCallback detailsListener;
    public LatestNewsAdapter latestNewsAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * loadMore sets this to true, and the scroll listener's isLastPage reports it. The listener's
     * isLoading always reports false, so this flag is the only state the listener consults.
     */
    public boolean isLoadingMore;
    /**
     * This is sent with every request. loadNews throws UninitializedPropertyAccessException if it
     * is still null.
     */
    public String newsType;
    /**
     * This is the one-based page number sent with each request. onActivityCreated resets it to 1,
     * and loadMore adds one before each further request, so after two scroll loads it is 3.
     */
    public int page = 1;
    /**
     * This is resolved on the first getValue call, through ViewModelProvider scoped to this
     * fragment.
     */
    public final Lazy viewModel;

    public LatestNewsFragment() {
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ViewModel model = new ViewModelProvider(LatestNewsFragment.this).get(LatestNewsViewModel.class);
                Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(LatestNewsViewModel::class.java)");
                return (LatestNewsViewModel) model;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
        this.detailsListener = new StringCallback() {
            @Override // app.callbacks.StringCallback
            public void accept(String item) {
                Intrinsics.checkNotNullParameter(item, "item");
                LatestNewsFragment.this.forwardMessage("newsDetails", item);
            }
        };
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((LatestNewsViewModel) this.viewModel.getValue()).latestNews.observe(getViewLifecycleOwner(), new LatestNewsObserver(this));
        // The observer is attached before the first request, and page goes back to 1. That way a
        // view that is created again starts from the first page instead of the page reached
        // earlier.
        this.page = 1;
        loadNews();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // This is vertical and not reversed. The same instance goes to the RecyclerView and to
        // EndlessScrollListener, so both work from the same item positions.
        this.layoutManager = new LinearLayoutManager(MyApplication.context, LinearLayoutManager.VERTICAL, false);
        ListLoadingBinding listLoadingBinding = this.binding;
        // Each lateinit property is checked as it is read. A null binding, layoutManager or
        // adapter throws UninitializedPropertyAccessException naming it, and the rest of the setup
        // is skipped.
        if (listLoadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = listLoadingBinding.recyclerView;
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager != null) {
            recyclerView.setLayoutManager(linearLayoutManager);
            ListLoadingBinding listLoadingBinding2 = this.binding;
            if (listLoadingBinding2 != null) {
                RecyclerView recyclerView2 = listLoadingBinding2.recyclerView;
                LinearLayoutManager linearLayoutManager2 = this.layoutManager;
                if (linearLayoutManager2 != null) {
                    // The anonymous listener ties paging to this fragment's state. It reads
                    // isLoadingMore and, through loadMore, changes isLoadingMore and page.
                    recyclerView2.addOnScrollListener(new EndlessScrollListener(linearLayoutManager2) {
                        @Override // app.util.EndlessScrollListener
                        public boolean isLoading() {
                            return false;
                        }

                        @Override // app.util.EndlessScrollListener
                        public boolean isLastPage() {
                            return LatestNewsFragment.this.isLoadingMore;
                        }

                        @Override // app.util.EndlessScrollListener
                        public void loadMore() {
                            LatestNewsFragment latestNewsFragment = LatestNewsFragment.this;
                            // The order matters: the flag is set and page advanced before loadNews
                            // reads page, so the request asks for the next page. For example, the
                            // first scroll load requests page 2.
                            latestNewsFragment.isLoadingMore = true;
                            latestNewsFragment.page++;
                            latestNewsFragment.loadNews();
                        }
                    });
                    // The adapter starts with an empty list and uses detailsListener for item
                    // taps.
                    this.latestNewsAdapter = new LatestNewsAdapter(new ArrayList<>(0), this.detailsListener);
                    ListLoadingBinding listLoadingBinding3 = this.binding;
                    if (listLoadingBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView3 = listLoadingBinding3.recyclerView;
                    LatestNewsAdapter latestNewsAdapter2 = this.latestNewsAdapter;
                    if (latestNewsAdapter2 != null) {
                        recyclerView3.setAdapter(latestNewsAdapter2);
                        ListLoadingBinding listLoadingBinding4 = this.binding;
                        if (listLoadingBinding4 != null) {
                            // The empty-state confirm button calls loadNews with page and newsType
                            // as they stand, without resetting page to 1.
                            listLoadingBinding4.emptyState.confirmButton.setOnClickListener(new LatestNewsRetryListener(this));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("latestNewsAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
    }

    /**
     * Requests page this.page of newsType; the LatestNewsObserver added in onActivityCreated gets
     * the result.
     */
    public final void loadNews() {
        LatestNewsViewModel latestNewsViewModel = (LatestNewsViewModel) this.viewModel.getValue();
        // page and newsType are read once here, so a change made after this point does not alter
        // the request being built.
        int i = this.page;
        String str = this.newsType;
        if (str != null) {
            Objects.requireNonNull(latestNewsViewModel);
            Intrinsics.checkNotNullParameter(str, "newsType");
            ApiService apiService = latestNewsViewModel.apiService;
            // First non-loopback IPv4 address of the device, null if none is found
            String hostAddress = null;
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
                // This is the same search as in FeatureNewsFragment: the labeled break leaves both
                // loops at the first non-loopback IPv4 address. A SocketException is only logged
                // and keeps hostAddress null.
                search:
                while (networkInterfaces.hasMoreElements()) {
                    NetworkInterface networkInterface = networkInterfaces.nextElement();
                    Intrinsics.checkNotNullExpressionValue(networkInterface, "en.nextElement()");
                    Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                    Intrinsics.checkNotNullExpressionValue(inetAddresses, "intf.inetAddresses");
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress address = inetAddresses.nextElement();
                        Intrinsics.checkNotNullExpressionValue(address, "enumIpAddr.nextElement()");
                        if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                            hostAddress = address.getHostAddress();
                            break search;
                        }
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
            // The arguments go in this order: host address, Android ID, token, user ID and
            // language type (read through Outlines with "", 0 and "en" as last arguments), then
            // news type and page. enqueue returns at once, and LatestNewsCallback runs later.
            apiService.getLatestNewsByLang(hostAddress, Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id"),
                    Outlines.readString(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                            "token", "key", "token", ""),
                    Outlines.readInt(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                            "userID", "key", "userID", 0),
                    Outlines.readString(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                            "languageType", "key", "languageType", "en"), str, i).enqueue(new LatestNewsCallback(latestNewsViewModel));
            return;
        }
        // This is reached only when newsType is null, which throws before any request is made.
        Intrinsics.throwUninitializedPropertyAccessException("newsType");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.ixnorix.merolagani.R.layout.fragment_latest_news, container, false);
        // i and i2 hold the ID of the view currently being looked up, so a failed lookup can name
        // the first missing view. i covers views found from the root, and i2 covers views inside
        // error_layout.
        int i = com.ixnorix.merolagani.R.id.details_news_frameLayout;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(com.ixnorix.merolagani.R.id.details_news_frameLayout);
        int i2 = com.ixnorix.merolagani.R.id.error_layout;
        // Leaving this block by break or by falling through means a required view was missing.
        // Only the path where every lookup succeeds returns.
        missingView:
        {
            if (frameLayout != null) {
                View findViewById = view.findViewById(com.ixnorix.merolagani.R.id.error_layout);
                if (findViewById != null) {
                    Button button = (Button) findViewById.findViewById(com.ixnorix.merolagani.R.id.error_btn_retry);
                    if (button != null) {
                        // findViewById on a view checks that view first, so this can return the
                        // included error_layout view itself when it carries that ID.
                        LinearLayout linearLayout = (LinearLayout) findViewById.findViewById(com.ixnorix.merolagani.R.id.error_layout);
                        if (linearLayout != null) {
                            i2 = com.ixnorix.merolagani.R.id.error_txt_cause;
                            TextView textView = (TextView) findViewById.findViewById(com.ixnorix.merolagani.R.id.error_txt_cause);
                            if (textView != null) {
                                ButtonPairBinding buttonPairBinding = new ButtonPairBinding(findViewById, button, linearLayout, textView);
                                i = com.ixnorix.merolagani.R.id.fragment_switch;
                                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(com.ixnorix.merolagani.R.id.fragment_switch);
                                if (linearLayout2 != null) {
                                    i = com.ixnorix.merolagani.R.id.include_loading;
                                    View findViewById3 = view.findViewById(com.ixnorix.merolagani.R.id.include_loading);
                                    if (findViewById3 != null) {
                                        LoadingBinding bind = LoadingBinding.bind(findViewById3);
                                        ProgressBar progressBar = (ProgressBar) view.findViewById(com.ixnorix.merolagani.R.id.main_progress);
                                        if (progressBar != null) {
                                            ProgressBar progressBar2 = (ProgressBar) view.findViewById(com.ixnorix.merolagani.R.id.pBar);
                                            if (progressBar2 != null) {
                                                RecyclerView recyclerView = (RecyclerView) view.findViewById(com.ixnorix.merolagani.R.id.recyclerView);
                                                if (recyclerView != null) {
                                                    FrameLayout frameLayout2 = (FrameLayout) view;
                                                    ListLoadingBinding listLoadingBinding = new ListLoadingBinding(frameLayout2, frameLayout, buttonPairBinding, linearLayout2, bind, progressBar, progressBar2, recyclerView);
                                                    Intrinsics.checkNotNullExpressionValue(listLoadingBinding, "inflate(inflater, container, false)");
                                                    this.binding = listLoadingBinding;
                                                    return frameLayout2;
                                                }
                                                // For example, when recyclerView is missing, i
                                                // becomes its ID and the exception below names
                                                // recyclerView. A missing pBar or main_progress is
                                                // reported the same way.
                                                i = com.ixnorix.merolagani.R.id.recyclerView;
                                            } else {
                                                i = com.ixnorix.merolagani.R.id.pBar;
                                            }
                                        } else {
                                            i = com.ixnorix.merolagani.R.id.main_progress;
                                        }
                                    }
                                }
                                // This is reached after a missing fragment_switch or
                                // include_loading, with i already holding that ID, or after a
                                // failed progress-bar or list lookup.
                                break missingView;
                            }
                        }
                    } else {
                        i2 = com.ixnorix.merolagani.R.id.error_btn_retry;
                    }
                    // This covers a missing retry button, inner LinearLayout or cause text, named
                    // through the included view's resources. For example, a missing
                    // error_txt_cause is reported because i2 was set to its ID just before the
                    // lookup.
                    throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(i2)));
                }
                // The included error_layout itself is missing from the root.
                i = com.ixnorix.merolagani.R.id.error_layout;
            }
        }
        // This is also reached when details_news_frameLayout is missing, because i was initialized
        // to its ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
