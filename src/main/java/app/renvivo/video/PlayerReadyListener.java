/*
 * Loads one video as soon as the YouTube player reports ready, and hands that player to the
 * fragment so later list taps can switch videos.
 */
package app.renvivo.video;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerReadyListener extends AbstractYouTubePlayerListener {
    public final VideoPlayerFragment fragment;
    public final String videoId;

    public PlayerReadyListener(VideoPlayerFragment fragment, String videoId) {
        this.fragment = fragment;
        this.videoId = videoId;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Storing the player first lets the fragment's item listener call loadVideo; before this
        // point its null check means a tap changes only the texts.
        fragment.youTubePlayer = youTubePlayer;
        YouTubePlayer player = fragment.youTubePlayer;
        if (player != null) {
            player.loadVideo(videoId, 0.0f);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("youTubePlayerR");
            throw null;
        }
    }
}
