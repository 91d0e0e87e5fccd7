/*
 * Hosts the two tabs. It inflates a layout with a bottom navigation bar over a frame container,
 * shows the services tab first, and then wires a BottomNavListener that calls showFragment on each
 * tap. showFragment swaps the child fragment inside that container through the child fragment
 * manager, so the tab fragments live and die with this host. The binding field is set in
 * onCreateView and must exist before onActivityCreated reads it.
 */
package app.home.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import app.service.expiry.observer.MyBaseFragment;
import app.home.tabs.service.ServiceFragment;
import app.ui.binding.MainNavigationBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnorix.merolagani.R;

import kotlin.jvm.internal.Intrinsics;

public final class ServicesAndTrainingFragment extends MyBaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public MainNavigationBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.services_and_traning_fragment, container, false);
        // missingId always names the view being looked up, so the exception below reports the
        // first required view that was not found; for example, a layout with the navigation bar
        // but no container reports the container id.
        int missingId = R.id.btn_navigation;
        BottomNavigationView bottomNavigation = (BottomNavigationView) view.findViewById(R.id.btn_navigation);
        if (bottomNavigation != null) {
            missingId = R.id.container;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.container);
            if (frameLayout != null) {
                // The layout root must be a RelativeLayout, and it is passed to the binding twice,
                // as its root and as one of its views.
                RelativeLayout root = (RelativeLayout) view;
                MainNavigationBinding inflate = new MainNavigationBinding(root, bottomNavigation, frameLayout, root);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");

                this.binding = inflate;
                return root;
            }
        }
        // A view the binding needs is missing from the layout
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Services tab by default
        showFragment(new ServiceFragment());


        // binding is null only if onCreateView never completed, and then the throw ends the call.
        // The listener is attached after the first tab is shown, so that initial tab does not pass
        // through BottomNavListener.
        MainNavigationBinding mainNavigationBinding = this.binding;
        if (mainNavigationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            mainNavigationBinding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavListener(this));
        }
    }

    public final void showFragment(MyBaseFragment baseFragment) {
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "childFragmentManager.beginTransaction()");
        // replace removes whatever fragment is in the container before adding the new one, and
        // commit schedules the change instead of applying it at once.
        fragmentTransaction.replace(R.id.container, baseFragment).commit();
    }
}
