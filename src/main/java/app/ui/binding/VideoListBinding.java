/*
 * Holds a LinearLayoutCompat root with a RecyclerView, title and description TextViews, an
 * included LoadingBinding and a YouTubePlayerView from the android-youtube-player library, as
 * final fields set once in the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class VideoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LoadingBinding includedHeader;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final YouTubePlayerView videoPlayer;

  /**
   * The contentLayout argument is not stored; descriptionText precedes includedHeader and
   * titleText follows contentLayout, so the two TextViews are not adjacent in the argument list.
   */
  public VideoListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView descriptionText,
      @NonNull LoadingBinding includedHeader, @NonNull LinearLayoutCompat contentLayout,
      @NonNull TextView titleText, @NonNull YouTubePlayerView videoPlayer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.descriptionText = descriptionText;
    this.includedHeader = includedHeader;
    this.titleText = titleText;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
