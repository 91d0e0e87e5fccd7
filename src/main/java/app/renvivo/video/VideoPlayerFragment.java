/*
 * Shows a YouTube player with a title, a description and a video list for the category named by
 * the two static ids. onCreateView builds the binding that all other methods read.
 * onActivityCreated then gets the view model, sends the video request once per view model,
 * observes the resulting list, and wires full-screen switching and title copying. itemListener
 * takes one item's JSON and updates the texts; once PlayerReadyListener has stored a ready player,
 * it also loads the chosen video. The player view is released in onDestroy.
 */
package app.renvivo.video;

import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.data.network.api.service.ApiService;
import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.LoadingBinding;
import app.ui.binding.VideoListBinding;

import com.google.gson.Gson;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.video.OnlineRenviVoVideoLink;
import com.ixnorix.merolagani.acl.mvvm.model.video.OnlineRenviVoVideoResponse;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import retrofit2.Call;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Objects;

public final class VideoPlayerFragment extends MyBaseFragment {
    /**
     * Both ids are static, so every instance shares them, and they must be set before
     * onActivityCreated runs; a null there throws the uninitialized-property error.
     */
    public static String categoryId;
    public static String parentCategoryId;
    /**
     * Set in onCreateView; every other method reaches views through it, so none of them may run
     * before the view is created.
     */
    public VideoListBinding binding;
    /**
     * Null until the player reports ready, so each caller checks it before loading a video.
     */
    public YouTubePlayer youTubePlayer;
    public final Lazy viewModelDelegate;

    public VideoPlayerFragment() {
        final class PlayYoutubeViewModelInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // A provider scoped to this fragment returns the same view model when the
                // fragment's view is recreated, so the fetched list and the fetch-once check below
                // carry over.
                ViewModel model = new ViewModelProvider(VideoPlayerFragment.this).get(PlayYoutubeViewModel.class);
                Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(PlayYoutubeViewModel::class.java)");
                return (PlayYoutubeViewModel) model;
            }

            public PlayYoutubeViewModelInit() {
                super(0);
            }
        }
        // The lambda runs on the first getValue call only, when the fragment can already be used
        // as a ViewModelStoreOwner.
        viewModelDelegate = LazyKt.lazy(new PlayYoutubeViewModelInit());
    }

    /**
     * Each item is the JSON of one OnlineRenviVoVideoLink. A tap refills the two texts and
     * switches the video when a player exists.
     */
    public final StringCallback itemListener = new StringCallback() {
        @Override
        public void accept(String item) {
            Intrinsics.checkNotNullParameter(item, "item");
            VideoPlayerFragment fragment = VideoPlayerFragment.this;
            String parentCategoryId = VideoPlayerFragment.parentCategoryId;
            Objects.requireNonNull(fragment);
            // The JSON field names must match OnlineRenviVoVideoLink; otherwise its fields
            // stay unset.
            OnlineRenviVoVideoLink videoItem = (OnlineRenviVoVideoLink) new Gson().fromJson(item, new VideoLinkType().getType());
            Intrinsics.checkNotNullExpressionValue(videoItem, "Gson().fromJson(item, type)");
            String VideoId = (String) CollectionsKt.last(StringsKt.split(videoItem.getStockVideoLink(), new String[]{"/"}, false, 0));
            fragment.binding.descriptionText.setText(videoItem.getStockVideoDescription());
            fragment.binding.titleText.setText(videoItem.getStockVideoTitle());
            YouTubePlayer youTubePlayer = fragment.youTubePlayer;
            if (youTubePlayer != null) {
                youTubePlayer.loadVideo(VideoId, 0.0f);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.activity_video_player, container, false);
        // Each view is looked up in turn; the first one missing is reported by its resource name
        int missingId = R.id.crv_recyclerView;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.crv_recyclerView);
        if (recyclerView != null) {
            missingId = R.id.description;
            TextView description = (TextView) view.findViewById(R.id.description);
            if (description != null) {
                missingId = R.id.include_loading;
                View includeLoading = view.findViewById(R.id.include_loading);
                if (includeLoading != null) {
                    LoadingBinding loadingBinding = LoadingBinding.bind(includeLoading);
                    missingId = R.id.itemLayout;
                    LinearLayoutCompat itemLayout = (LinearLayoutCompat) view.findViewById(R.id.itemLayout);
                    if (itemLayout != null) {
                        missingId = androidx.work.R.id.title;
                        TextView title = (TextView) view.findViewById(androidx.work.R.id.title);
                        if (title != null) {
                            missingId = R.id.youtube_player_view;
                            YouTubePlayerView playerView = (YouTubePlayerView) view.findViewById(R.id.youtube_player_view);
                            if (playerView != null) {
                                // The inflated layout's root must itself be a LinearLayoutCompat,
                                // or this cast fails.
                                LinearLayoutCompat root = (LinearLayoutCompat) view;
                                VideoListBinding inflate = new VideoListBinding(root, recyclerView, description, loadingBinding, itemLayout, title, playerView);
                                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
                                binding = inflate;
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // For example, if the description view is absent, missingId already holds R.id.description
        // when its lookup fails, so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The player view observes the view lifecycle, so it receives that lifecycle's events
        // while the view exists.
        getViewLifecycleOwner().getLifecycle().addObserver(binding.videoPlayer);
        // May be null; CopyTextClickListener then skips the copy.
        final ClipboardManager clipboard = ContextCompat.getSystemService(MyApplication.application, ClipboardManager.class);
        PlayYoutubeViewModel viewModel = (PlayYoutubeViewModel) viewModelDelegate.getValue();
        String rootCatId = parentCategoryId;
        // Both static ids must be set before a request is built; a missing one throws here and no
        // request goes out.
        if (rootCatId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentCategoryId");
            throw null;
        }
        String catId = categoryId;
        if (catId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryId");
            throw null;
        }
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(rootCatId, "parentCategoryId");
        Intrinsics.checkNotNullParameter(catId, "categoryId");
        // This check sends the request only once per view model: when the view is recreated, the
        // existing live data is reused and no new fetch is made.
        if (viewModel.videoList == null) {
            MutableLiveData<OnlineRenviVoVideoResponse> mutableLiveData = new MutableLiveData<>();
            Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
            viewModel.videoList = mutableLiveData;
            // First non-loopback IPv4 address of the device, or null if there is none
            String systemID;
            query1:
            {
                try {
                    for (Enumeration en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                        NetworkInterface intf = (NetworkInterface) en.nextElement();
                        Enumeration enumIpAddr = intf.getInetAddresses();
                        while (enumIpAddr.hasMoreElements()) {
                            InetAddress inetAddress =
                                    (InetAddress) enumIpAddr.nextElement();
                            if (!inetAddress.isLoopbackAddress()) {
                                if (inetAddress instanceof Inet4Address) {
                                    systemID = inetAddress.getHostAddress();
                                    break query1;
                                }
                            }
                        }
                    }
                } catch (SocketException ex) {
                    ex.printStackTrace();
                }
                systemID = null;
            }
            ApiService service = viewModel.apiService;
            // The device's secure ANDROID_ID, read by its setting key.
            String id = Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id");
            SharedPreferences preferences = PreferenceManager.
                    getDefaultSharedPreferences(MyApplication.application);
            Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(MyApplication.context)");
            // An empty token is sent when none is stored.
            String token = preferences.getString("token", "");
            SharedPreferences userPreferences = PreferenceManager.
                    getDefaultSharedPreferences(MyApplication.application);
            Intrinsics.checkNotNullExpressionValue(userPreferences, "getDefaultSharedPreferences(MyApplication.context)");
            int userId = userPreferences.getInt("userID", 0);
            SharedPreferences preferences2 = PreferenceManager.
                    getDefaultSharedPreferences(MyApplication.application);
            Intrinsics.checkNotNullExpressionValue(preferences2, "getDefaultSharedPreferences(MyApplication.context)");
            // Both user-id reads use the same key and default 0, so one stored value fills two
            // request parameters.
            int userId1 = preferences2.getInt("userID", 0);
            Call<OnlineRenviVoVideoResponse> call = service.getOnlineRenviVoVideo(systemID, id, token, userId1, userId, rootCatId, catId);
            // The reply arrives later through VideoResponseCallback, which sets videoList; the
            // observer registered next sees it whenever it lands.
            call.enqueue(new VideoResponseCallback(viewModel));
        }

        ((PlayYoutubeViewModel) viewModelDelegate.getValue()).getVideoList().observe(getViewLifecycleOwner(), new ShareVideoObserver(this));
        YouTubePlayerView youTubePlayerView = binding.videoPlayer;
        // Exiting full screen passes true and entering passes false; setFullscreen describes what
        // each value does.
        YouTubePlayerFullScreenListener fullScreenListener = new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerExitFullScreen() {
                setFullscreen(VideoPlayerFragment.this, true);
            }

            @Override
            public void onYouTubePlayerEnterFullScreen() {
                setFullscreen(VideoPlayerFragment.this, false);
            }
        };

        Objects.requireNonNull(youTubePlayerView);
        Intrinsics.checkNotNullParameter(fullScreenListener, "fullScreenListener");
        youTubePlayerView.addFullScreenListener(fullScreenListener);

        // A tap copies the title; the clipboard passed in here may be null.
        binding.titleText.setOnClickListener(new CopyTextClickListener(this,clipboard));
    }

    /**
     * true restores the portrait layout, showing the texts, the list and the action bar, and
     * clears the full-screen window flag. false hides all of these, sets that flag and forces
     * landscape so the player fills the screen. Both paths need a created binding and a host
     * activity.
     */
    public static final void setFullscreen(VideoPlayerFragment fragment, boolean fullscreen) {
        if (fullscreen) {
            fragment.binding.descriptionText.setVisibility(View.VISIBLE);
            fragment.binding.titleText.setVisibility(View.VISIBLE);
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
            fragment.getActionBar().show();
            fragment.getHostActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            fragment.getHostActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            fragment.getActionBar().hide();
            fragment.getHostActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            fragment.binding.descriptionText.setVisibility(View.GONE);
            fragment.binding.titleText.setVisibility(View.GONE);
            fragment.binding.recyclerView.setVisibility(View.GONE);
            fragment.getHostActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player view is released only when the fragment itself is destroyed, using the
        // binding from the last created view.
        binding.videoPlayer.release();
    }
}
