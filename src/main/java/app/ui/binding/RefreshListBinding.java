/*
 * Holds a screen rooted in a SwipeRefreshLayout with three buttons, an empty-state binding, a
 * toolbar binding, a header and three RecyclerViews, one of them inside an inner
 * SwipeRefreshLayout. The constructor takes twenty-seven arguments and keeps eleven of them by
 * position. getRoot returns the outer refresh layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootRefresh;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final RelativeListBinding emptyState;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LoadingBinding toolbar;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final SwipeRefreshLayout innerRefresh;

  @NonNull
  public final RecyclerView thirdList;

  /**
   * Go by each argument's type, not its name. refreshLayout is the RecyclerView stored as
   * secondList, and bannerText is the SwipeRefreshLayout stored as innerRefresh. recyclerView3 is
   * the LoadingBinding stored as toolbar, and emptyText is the RecyclerView stored as thirdList.
   */
  public RefreshListBinding(@NonNull SwipeRefreshLayout rootRefresh,
      @NonNull Button categoryToggle, @NonNull Button favoriteToggle,
      @NonNull Button searchButton, @NonNull Button refreshButton,
      @NonNull TextView contentText, @NonNull RelativeLayout errorState,
      @NonNull RelativeListBinding errorStateBinding, @NonNull TextView errorIcon,
      @NonNull TextView errorTitle, @NonNull TextView errorMessage,
      @NonNull RecyclerView recyclerView1, @NonNull TextView recyclerView2,
      @NonNull LoadingBinding recyclerView3, @NonNull RelativeLayout headerLayout,
      @NonNull LinearLayout bottomHeader, @NonNull LinearLayout mainPane,
      @NonNull RecyclerView refreshLayout, @NonNull TextView leftSlideMenu,
      @NonNull TextView rightSlideMenu, @NonNull TextView bannerLayout,
      @NonNull SwipeRefreshLayout bannerText, @NonNull TextView errorTitle1,
      @NonNull TextView errorMessage1, @NonNull TextView shareButton,
      @NonNull TextView actionButton, @NonNull RecyclerView emptyText) {
    this.rootRefresh = rootRefresh;
    this.firstButton = categoryToggle;
    this.secondButton = favoriteToggle;
    // thirdButton skips searchButton and takes refreshButton, the fourth button argument.
    this.thirdButton = refreshButton;
    // The nested binding is kept, but the errorState RelativeLayout passed just before it is not.
    this.emptyState = errorStateBinding;
    this.listView = recyclerView1;
    this.toolbar = recyclerView3;
    this.headerLayout = headerLayout;
    this.secondList = refreshLayout;
    this.innerRefresh = bannerText;
    this.thirdList = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootRefresh;
  }
}
