/*
 * Binds a CoordinatorLayout root and a material BottomNavigationView, and returns the coordinator
 * from getRoot. The constructor also takes a FrameLayout between them. Callers reach the root and
 * navigationBar through the two fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainScreenBinding
implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final BottomNavigationView navigationBar;

    public MainScreenBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull BottomNavigationView bottomNavigationView, @NonNull FrameLayout frameLayout) {
        this.root = coordinatorLayout;
        this.navigationBar = bottomNavigationView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
