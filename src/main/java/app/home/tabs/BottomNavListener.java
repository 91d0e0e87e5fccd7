/*
 * Maps a bottom navigation selection to a new tab fragment and hands it to the host for display.
 * Each tap builds a fresh ServiceFragment or TrainingFragment instance, so the previous tab's
 * fragment is replaced rather than reused.
 */
package app.home.tabs;

import android.view.MenuItem;

import app.service.expiry.observer.MyBaseFragment;
import app.home.tabs.service.ServiceFragment;
import app.home.tabs.training.TrainingFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnorix.merolagani.R;

import kotlin.jvm.internal.Intrinsics;

public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final ServicesAndTrainingFragment host;

    public BottomNavListener(ServicesAndTrainingFragment host) {
        this.host = host;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem it) {
        MyBaseFragment fragment;
        Intrinsics.checkNotNullParameter(it, "item");
        switch (it.getItemId()) {
            case R.id.btn_service: {
                fragment = new ServiceFragment();
                break;
            }
            case R.id.btn_training: {
                fragment = new TrainingFragment();
                break;
            }
            // An unknown item id produces no fragment, and the current tab stays as it is.
            default:
                fragment = null;
        }
        if (fragment != null)
            host.showFragment(fragment);
        // Returning true lets the view mark the tapped item as selected, including an id that
        // showed nothing.
        return true;
    }
}
