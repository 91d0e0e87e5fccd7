/*
 * Holds a DrawerLayout root, a second DrawerLayout and a NavigationView, and getRoot returns the
 * root drawer.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

public final class DrawerNavBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootDrawer;

  @NonNull
  public final DrawerLayout contentDrawer;

  @NonNull
  public final NavigationView navigationView;

  /**
   * rootDrawer and drawer are separate arguments, and each is stored in its own field.
   */
  public DrawerNavBinding(@NonNull DrawerLayout rootDrawer, @NonNull DrawerLayout drawer,
      @NonNull NavigationView navigationView) {
    this.rootDrawer = rootDrawer;
    this.contentDrawer = drawer;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootDrawer;
  }
}
