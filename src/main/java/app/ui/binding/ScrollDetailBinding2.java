/*
 * Holds a detail screen rooted in a ScrollView. Its fields are an inner ScrollView, a toolbar
 * binding, a RecyclerView, a tab strip layout, a share button, a web view, and title, date, time
 * and author texts. The constructor takes seventeen arguments and keeps eleven, and getRoot
 * returns the outer ScrollView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.share.widget.ShareButton;
import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView;

public final class ScrollDetailBinding2 implements ViewBinding {
  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LoadingBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the tabStrip argument.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ShareButton shareButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LollipopFixedWebView webView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView authorText;

  /**
   * The arguments content, tabShadow, heroImage, emptyText, ratingText and errorText are not kept.
   * tabShadow is typed only as View, so any view type can be passed there.
   */
  public ScrollDetailBinding2(@NonNull ScrollView rootScroll, @NonNull LinearLayout content,
      @NonNull ScrollView scrollView, @NonNull View tabShadow, @NonNull ImageView heroImage,
      @NonNull LoadingBinding toolbar, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout tabStrip,
      @NonNull ShareButton shareButton, @NonNull TextView titleText,
      @NonNull LollipopFixedWebView webView, @NonNull TextView emptyText,
      @NonNull TextView dateText, @NonNull TextView timeText, @NonNull TextView ratingText,
      @NonNull TextView authorText, @NonNull TextView errorText) {
    this.rootScroll = rootScroll;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.relativeLayout = tabStrip;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.webView = webView;
    this.dateText = dateText;
    this.timeText = timeText;
    this.authorText = authorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScroll;
  }
}
