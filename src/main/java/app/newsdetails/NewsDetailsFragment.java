/*
 * Shows one news article by binding its view by hand and requesting the article from the API
 * service; the result comes back through NewsDetailsCallback into the view model's newsLiveData,
 * where NewsDetailsObserver picks it up. The article id lives in the static newsId, which all
 * instances share, and it must be set before onActivityCreated or any fetch, because every read of
 * it throws while it is null. onActivityCreated sets up the share link, starts the first fetch
 * and, when pendingLoad is set, asks for the notification count. newsClickListener swaps newsId
 * and fetches again.
 */
package app.newsdetails;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.data.network.api.service.ApiService;
import kotlin.LazyKt;
import app.portfolio.dialog.LoadingDialogManager;
import app.service.expiry.observer.BaseViewModel;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.LoadingBinding;
import app.ui.binding.ScrollDetailBinding2;

import com.facebook.share.model.ShareLinkContent;

import com.facebook.share.widget.ShareButton;
import com.facebook.share.widget.ShareDialog;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView;

import kotlin.jvm.internal.Intrinsics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Objects;

public final class NewsDetailsFragment extends MyBaseFragment {

    /**
     * Static flag read in onActivityCreated; when true, the notification count for newsId is also
     * requested.
     */
    public static boolean pendingLoad;
    /**
     * Static, so an id set through one instance is seen by every other; while it is null, each
     * read of it throws an uninitialized-property exception.
     */
    public static String newsId;
    public static final Companion Companion = new Companion(null);
    /**
     * Built on the first getValue by ViewModelInitializer, so the view model is fetched from
     * ViewModelProvider only when needed and then reused.
     */
    public final kotlin.Lazy viewModelLazy;
    /**
     * Set in onCreateView; onActivityCreated reads it and throws if it is still null.
     */
    public ScrollDetailBinding2 binding;
    /**
     * When true, fetchNewsDetails shows the loading dialog before it sends the request.
     */
    public boolean needsRefresh;
    /**
     * Handles a tap on another news item, given by its id.
     */
    public final StringCallback newsClickListener;

    public NewsDetailsFragment() {
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
        this.newsClickListener = new StringCallback() {
            @Override
            public void accept(String string) {
                Intrinsics.checkNotNullParameter(string, "item");
                NewsDetailsFragment.newsId = string;
                NewsDetailsFragment.this.fetchNewsDetails();
                // The flag is raised after the fetch, so the first tap loads without the loading
                // dialog and each later tap shows it.
                NewsDetailsFragment.this.needsRefresh = true;
            }
        };
    }

    /**
     * Has no members besides a constructor that ignores its marker argument.
     */
    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        String currentNewsId = newsId;
        // Failing here keeps a missing id out of the log, the share URL and the request.
        if (currentNewsId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newsId");
            throw null;
        }
        Log.d("NewsDetailsFragment", Intrinsics.stringPlus("showNotification: ", currentNewsId));
        getActionBar().setTitle("News Details");
        getActionBar().setSubtitle("");

        // Only attach link content when the Facebook share dialog can show it
        new ShareDialog(this);
        boolean canShare = ShareDialog.canShow(ShareLinkContent.class);
        // When the dialog can't show link content, the share button is left without content.
        if (canShare) {
            ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
            String shareNewsId = newsId;
            if (shareNewsId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newsId");
                throw null;
            }
            // The share URL is the article page with newsId appended as the query value; for
            // example, id 42 makes the URL end in newsID=42.
            builder.setContentUrl(Uri.parse(Intrinsics.stringPlus("https://www.news-site.example/NewsDetail.aspx?newsID=", shareNewsId)));
            ShareLinkContent content = builder.build();
            ScrollDetailBinding2 currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ShareButton shareButton = currentBinding.shareButton;
            shareButton.setShareContent(content);
        }

        // First non-loopback IPv4 address of this device
        String ip4Address = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // The labelled break leaves both loops at the first match, so later interfaces are not
            // scanned.
            search:
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    // Loopback and IPv6 addresses are skipped; if no other address exists,
                    // ip4Address stays null.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        ip4Address = address.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The address found here only decides whether to fetch; fetchNewsDetails looks the address
        // up again itself.
        if (ip4Address != null) {
            fetchNewsDetails();
        }

        if (pendingLoad) {
            // The view model is held as a BaseViewModel here because fetchNotificationCount is
            // called through that type.
            BaseViewModel value = (NewsDetailsViewModel) viewModelLazy.getValue();
            String pendingNewsId = newsId;
            if (pendingNewsId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newsId");
                throw null;
            }
            value.fetchNotificationCount(pendingNewsId);
        }
    }

    /**
     * Builds the request from newsId, the device's IPv4 address, the Android ID and three stored
     * preferences, and enqueues it with a NewsDetailsCallback bound to the view model. It then
     * registers a NewsDetailsObserver on newsLiveData. It must run while the fragment's view
     * exists, because the observer needs getViewLifecycleOwner, which throws when there is no
     * view.
     */
    public final void fetchNewsDetails() {
        if (needsRefresh) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            LoadingDialogManager.showDialog(childFragmentManager);
        }
        NewsDetailsViewModel vm = (NewsDetailsViewModel) viewModelLazy.getValue();
        String requestNewsId = newsId;
        if (requestNewsId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newsId");
            throw null;
        }
        // Throws NullPointerException if the lazy provider returned null.
        Objects.requireNonNull(vm);
        Intrinsics.checkNotNullParameter(requestNewsId, "newsId");
        ApiService merolaganiApiService = vm.apiService;

        // First non-loopback IPv4 address of this device
        String ip4Address = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            search:
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        ip4Address = address.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }

        // All three values come from the same default preference store; when a value is missing,
        // the token falls back to empty, the user id to 0 and the language to "en".
        SharedPreferences tokenPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        String tokenKey = "token";
        String token = tokenPreferences.getString(tokenKey, "");
        SharedPreferences userPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        String userIdKey = "userID";
        SharedPreferences languagePreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        String languageKey = "languageType";
        // Arguments are passed in this order: IPv4 address, Android ID, token, user id, news id,
        // language. Retrofit's enqueue runs the call asynchronously and reports the result to the
        // callback.
        merolaganiApiService.getNewsDetailByLang(ip4Address, Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"), token, userPreferences.getInt(userIdKey, 0), requestNewsId, languagePreferences.getString(languageKey, "en")).enqueue(new NewsDetailsCallback(vm));
        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed.
        vm.newsLiveData.observe(getViewLifecycleOwner(), new NewsDetailsObserver(this));
    }

    /**
     * Inflates the layout and checks each required child in turn; the binding is built only if
     * every one is present.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_news_details, container, false);
        // Stays as the reported id if the first lookup, fb_linerlayout, returns null.
        int missingViewId = R.id.fb_linerlayout;
        LinearLayout fbLayout = view.findViewById(R.id.fb_linerlayout);
        if (fbLayout != null) {
            // The layout root is the ScrollView, which is passed to the binding both as the root
            // and as the scroll view.
            ScrollView scrollView = (ScrollView) view;
            // candidateId moves to each id just before that id is looked up, so a failed lookup
            // leaves it naming the missing view; for example, if imagenews is null, candidateId is
            // imagenews on exit.
            int candidateId = R.id.horzline;
            View horizontalLine = view.findViewById(R.id.horzline);
            if (horizontalLine != null) {
                candidateId = R.id.imagenews;
                ImageView newsImage = view.findViewById(R.id.imagenews);
                if (newsImage != null) {
                    candidateId = R.id.include_loading;
                    View loadingView = view.findViewById(R.id.include_loading);
                    if (loadingView != null) {
                        LoadingBinding loadingBinding = LoadingBinding.bind(loadingView);
                        candidateId = R.id.recyclerview;
                        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
                        if (recyclerView != null) {
                            candidateId = R.id.relativeLayout1;
                            RelativeLayout relativeLayout = view.findViewById(R.id.relativeLayout1);
                            if (relativeLayout != null) {
                                candidateId = R.id.share_button_facebook;
                                ShareButton shareButton = view.findViewById(R.id.share_button_facebook);
                                if (shareButton != null) {
                                    candidateId = R.id.textDate;
                                    TextView dateText = view.findViewById(R.id.textDate);
                                    if (dateText != null) {
                                        candidateId = R.id.textDesc;
                                        LollipopFixedWebView descWebView = view.findViewById(R.id.textDesc);
                                        if (descWebView != null) {
                                            candidateId = R.id.textOverview;
                                            TextView overviewText = view.findViewById(R.id.textOverview);
                                            if (overviewText != null) {
                                                candidateId = R.id.textRelatedTitle;
                                                TextView relatedTitleText = view.findViewById(R.id.textRelatedTitle);
                                                if (relatedTitleText != null) {
                                                    candidateId = R.id.textSource;
                                                    TextView sourceText = view.findViewById(R.id.textSource);
                                                    if (sourceText != null) {
                                                        candidateId = R.id.textTimeNew;
                                                        TextView timeText = view.findViewById(R.id.textTimeNew);
                                                        if (timeText != null) {
                                                            candidateId = R.id.textTitle;
                                                            TextView titleText = view.findViewById(R.id.textTitle);
                                                            if (titleText != null) {
                                                                candidateId = R.id.txtLine;
                                                                TextView lineText = view.findViewById(R.id.txtLine);
                                                                if (lineText != null) {
                                                                    ScrollDetailBinding2 newBinding = new ScrollDetailBinding2(scrollView, fbLayout, scrollView, horizontalLine, newsImage, loadingBinding, recyclerView, relativeLayout, shareButton, dateText, descWebView, overviewText, relatedTitleText, sourceText, timeText, titleText, lineText);
                                                                    // newBinding was just constructed, so this check
                                                                    // cannot fail.
                                                                    Intrinsics.checkNotNullExpressionValue(newBinding, "inflate(inflater, container, false)");
                                                                    binding = newBinding;
                                                                    return scrollView;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup after fb_linerlayout returned null.
            missingViewId = candidateId;
        }
        // getResourceName gives the full resource name, so the exception names the view that was
        // absent.
        String missingId = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Supplies the view model for viewModelLazy, scoped to this fragment so that it survives
     * configuration changes while the fragment lives.
     */
    private final class ViewModelInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            Fragment fragment = NewsDetailsFragment.this;
            return new ViewModelProvider(fragment).get(NewsDetailsViewModel.class);
        }
    }
}
