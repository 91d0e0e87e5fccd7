/*
 * Shows the newsletter screen as a tab layout over a view pager. Once the activity exists, it
 * shows a loading dialog and requests the newsletter list. The request carries the device's first
 * non-loopback IPv4 address, its Android ID, and a stored token and user ID. NewsLetterCallback
 * posts the outcome into the view model's live data, and NewsLetterObserver watches that data for
 * as long as the fragment's view lives.
 */
package app.newsletter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.data.network.api.service.ApiService;
import kotlin.LazyKt;
import app.portfolio.dialog.LoadingDialogManager;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.TabPagerBinding;

import com.google.android.material.tabs.TabLayout;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class NewsLetterFragment extends MyBaseFragment {
    public TabPagerBinding binding;
    /**
     * Holds the fragment-scoped NewsLetterViewModel. The provider is built on the first getValue
     * in onActivityCreated, not in the constructor, because no activity is attached while the
     * fragment is being constructed. Kotlin's lazy synchronizes by default, so the instance is
     * created once.
     */
    public final Lazy viewModelLazy;
    
    public static final int DEFAULT_POSITION;

    static {
        DEFAULT_POSITION = 0;
    }
    
    public NewsLetterFragment() {
        super();
        
        this.viewModelLazy = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                ViewModel viewModel = new ViewModelProvider(NewsLetterFragment.this).get(NewsLetterViewModel.class);
                return (NewsLetterViewModel) viewModel;
            }
        });
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.getActionBar().setTitle("News letter");
        this.getActionBar().setSubtitle("");
        LoadingDialogManager dialogManager = LoadingDialogManager.INSTANCE;
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        LoadingDialogManager.showDialog(childFragmentManager);
        NewsLetterViewModel viewModel = (NewsLetterViewModel) this.viewModelLazy.getValue();
        ApiService apiService = viewModel.apiService;
        // First non-loopback IPv4 address of the device, or null if there is none
        String ip;
        search: {
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                while (networkInterfaces.hasMoreElements()) {
                    Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();

                    while (inetAddresses.hasMoreElements()) {
                        InetAddress address = inetAddresses.nextElement();
                        if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                            ip = address.getHostAddress();
                            break search;
                        }
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }

            ip = null;
        }

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        // Missing values fall back to an empty token and user ID 0, so the request is still sent
        // when nothing has been stored.
        String token = preferences.getString("token", "");
        preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        int userId = preferences.getInt("userID", 0);
        preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        // The same "userID" key is read again, so the last two numeric arguments always carry the
        // same value.
        int secondUserId = preferences.getInt("userID", 0);
        apiService.getNewsletterList(ip, Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"), token, userId, secondUserId).enqueue(new NewsLetterCallback(viewModel));
        // Observing after enqueue still catches the result, because this method runs on the main
        // thread and postValue delivers only on a later main-thread pass. Binding to the view
        // lifecycle detaches the observer when the view is destroyed.
        viewModel.newsLetterLiveData.observe(this.getViewLifecycleOwner(), new NewsLetterObserver(this));
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_letter_types, container, false);
        LinearLayout rootLayout = (LinearLayout) view;
        // missingId follows the lookup being checked, so the exception names the first absent
        // view. If the tab layout exists but the pager does not, the message names
        // viewpager_newstp.
        int missingId = R.id.news_letter_type_tb;
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.news_letter_type_tb);
        if (tabLayout != null) {
            missingId = R.id.viewpager_newstp;
            ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager_newstp);
            if (viewPager != null) {
                TabPagerBinding newBinding = new TabPagerBinding((LinearLayout) view, rootLayout, tabLayout, viewPager);
                this.binding = newBinding;
                return rootLayout;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
