/*
 * Hosts the new-shares screen: a bottom navigation bar over a frame that shows one
 * NewShareItemFragment at a time. When the activity is created it shows a loading dialog and
 * lazily obtains the fragment-scoped NewShareViewModel. It then sends the device's first
 * non-loopback IPv4 address, the Android ID, the stored token and the user id in an asynchronous
 * getNewShares request. NewShareCallback writes the result into the view model's shares LiveData,
 * which a NewShareObserver watches. Selecting a tab sets the toolbar title and swaps in a child
 * that receives a copy of one of the four share lists.
 */
package app.newshare;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.network.api.service.ApiService;
import app.portfolio.dialog.LoadingDialogManager;
import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.MainScreenBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.new_share.FPO;
import com.ixnorix.merolagani.acl.mvvm.model.new_share.IPO;
import com.ixnorix.merolagani.acl.mvvm.model.new_share.NewShareResponse;
import com.ixnorix.merolagani.acl.mvvm.model.new_share.Righst;
import com.ixnorix.merolagani.acl.mvvm.model.new_share.Tender;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Call;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;

public final class NewShareFragment
extends MyBaseFragment
{
    /**
     * Four lists backing the tabs; a tab copies one of them, as it stands at the moment of
     * selection, into a fresh child, so later changes here do not reach a child already shown.
     */
    public final ArrayList<Tender> tenders = new ArrayList<>();
    public final ArrayList<FPO> fpos = new ArrayList<>();
    public final ArrayList<IPO> ipos = new ArrayList<>();
    public final ArrayList<Righst> rights = new ArrayList<>();

    public MainScreenBinding binding;

    /**
     * Kotlin lazy holder; ViewModelFactory builds the view model on the first getValue call, which
     * happens in onActivityCreated, and later calls return the same instance.
     */
    public final Lazy viewModel$delegate;

    public final BottomNavigationView.OnNavigationItemSelectedListener navigationListener;

    public static final int initialTab = 0;

    public NewShareFragment()
    {
        viewModel$delegate = LazyKt.lazy(new ViewModelFactory());

        navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener()
        {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item)
            {
                NewShareItemFragment fragment;
                Intrinsics.checkNotNullParameter(item, "item");
                // Each known menu id gives a new child with only its own list filled, so
                // NewShareItemFragment shows that list because the other three are empty.
                switch (item.getItemId())
                {
                    case R.id.navigation_auction:
                    {
                        setToolbarTitle("Auction");
                        fragment = new NewShareItemFragment();
                        fragment.tenders.addAll(tenders);
                    }
                    break;
                    case R.id.navigation_fpo:
                    {
                        setToolbarTitle("FPO");
                        fragment = new NewShareItemFragment();
                        fragment.fpos.addAll(fpos);
                    }
                    break;
                    case R.id.navigation_ipo:
                    {
                        setToolbarTitle("IPO");
                        fragment = new NewShareItemFragment();
                        fragment.ipos.addAll(ipos);
                    }
                    break;
                    case R.id.navigation_right:
                    {
                        setToolbarTitle("Right");
                        fragment = new NewShareItemFragment();
                        fragment.rights.addAll(rights);
                    }
                    break;
                    // Returning false for an unknown id tells BottomNavigationView not to mark the
                    // item selected, and no fragment is replaced.
                    default:
                        return false;
                }
                replaceFragment(fragment);
                return true;
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_new_share, container, false);
        // id tracks which view is being looked up, so the exception below names the first one
        // missing: fns_navigation if the bar is absent, frame_container if only the frame is.
        int id = R.id.fns_navigation;
        BottomNavigationView navigation = view.findViewById(R.id.fns_navigation);
        if (navigation != null)
        {
            id=R.id.frame_container;
            FrameLayout frameContainer = view.findViewById(R.id.frame_container);
            if (frameContainer != null)
            {
                // The root view is cast to CoordinatorLayout, so the layout must keep that root
                // type or this throws ClassCastException.
                binding = new MainScreenBinding((CoordinatorLayout) view, navigation, frameContainer);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
                return view;
            }
        }
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // A generic title until a tab is chosen, which replaces it with the tab's name.
        setToolbarTitle("New Shares");
    }

    /**
     * Swaps the child shown in frame_container through the child fragment manager, so the children
     * are tied to this fragment's lifecycle.
     */
    public final void replaceFragment(MyBaseFragment fragment) {
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "childFragmentManager.beginTransaction()");
        beginTransaction.replace(R.id.frame_container, fragment);
        // Adding each swap to the back stack lets Back return to the previously shown child before
        // leaving this screen.
        beginTransaction.addToBackStack(null);
        beginTransaction.commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        LoadingDialogManager.showDialog(childFragmentManager);
        NewShareViewModel newShareViewModel = (NewShareViewModel) viewModel$delegate.getValue();
        ApiService apiService = newShareViewModel.apiService;
        // First non-loopback IPv4 address of the device, or null if none is found
        String str = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
            search:
            while (networkInterfaces.hasMoreElements()) {
                Object nextElement = networkInterfaces.nextElement();
                Intrinsics.checkNotNullExpressionValue(nextElement, "en.nextElement()");
                NetworkInterface networkInterface = (NetworkInterface) nextElement;
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                Intrinsics.checkNotNullExpressionValue(inetAddresses, "intf.inetAddresses");
                while (true) {
                    if (inetAddresses.hasMoreElements()) {
                        Object nextElement2 = inetAddresses.nextElement();
                        Intrinsics.checkNotNullExpressionValue(nextElement2, "enumIpAddr.nextElement()");
                        InetAddress inetAddress = (InetAddress) nextElement2;
                        if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                            str = inetAddress.getHostAddress();
                            break search;
                        }
                    } else {
                        break;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }


        // Both contexts are the same application object; one reads preferences, the other supplies
        // the content resolver for ANDROID_ID.
        Context context = MyApplication.application;
        Context context2 = MyApplication.application;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context2);
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(MyApplication.context)");

        // Missing values fall back to an empty token and user id 0, which are sent as they are.
        String userToken = preferences.getString("token", "");
        int userID = preferences.getInt("userID", 0);
        String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);


        Call<NewShareResponse> shares = apiService.getNewShares(str,android_id,userToken,userID);
        // enqueue runs the call off the main thread; on Android Retrofit delivers the callback on
        // the main thread, where the LiveData setValue in NewShareCallback must run.
        shares.enqueue(new NewShareCallback(newShareViewModel));
        // Observing with the view lifecycle owner stops updates once the view is destroyed;
        // LiveData hands an already stored value to a newly active observer.
        newShareViewModel.shares.observe(getViewLifecycleOwner(), new NewShareObserver(this));
    }

    /**
     * Also clears the subtitle, so a subtitle from another screen does not remain under the new
     * title.
     */
    public final void setToolbarTitle(String title) {
        getActionBar().setTitle(title);
        getActionBar().setSubtitle(null);
    }

    class ViewModelFactory extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // ViewModelProvider on this fragment scopes the view model to it, so the instance
            // survives configuration changes and every lookup from this fragment gets the same
            // one.
            ViewModel model = new ViewModelProvider(NewShareFragment.this).get(NewShareViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(NewShareViewModel::class.java)");
            return (NewShareViewModel) model;
        }

        public ViewModelFactory() {
            super(0);
        }
    }

}
