/*
 * Holds a CoordinatorLayout root together with an ImageView, a ViewPager and a TabLayout as final
 * fields set once in the constructor; getRoot returns the CoordinatorLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Eight views are passed; the app bar, the collapsing toolbar layout, the inner
   * CoordinatorLayout and the Toolbar are not stored and cannot be reached through this binding's
   * fields.
   */
  public TabbedPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView image, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ViewPager viewPager, @NonNull Toolbar toolbar, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.image = image;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
