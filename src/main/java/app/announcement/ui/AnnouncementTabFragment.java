/*
 * Shows the announcement list by fetching it when the activity is created, through the view
 * model's ApiService. The request sends the device's first non-loopback IPv4 address, the Android
 * ID, and the stored token and user ID. The result arrives by observing announcementLiveData. The
 * view model is built lazily and scoped to this fragment, and onCreateView binds the layout into
 * binding before onActivityCreated runs in the fragment lifecycle. Item taps are forwarded as
 * "CompanyAnnouncement" messages carrying the item string.
 */
package app.announcement.ui;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.data.network.api.service.ApiService;
import kotlin.LazyKt;
import app.util.Outlines;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.FrameListBinding;
import app.ui.binding.LoadingBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class AnnouncementTabFragment extends MyBaseFragment {
    public static final int defaultTab = 0;
    public FrameListBinding binding;
    /**
     * Created on the first getValue in onActivityCreated, so the ViewModelProvider is only built
     * once the fragment is attached. The fragment keeps the same view model across configuration
     * changes.
     */
    public final Lazy viewModel4 = LazyKt.lazy(new TabViewModelInitializer(this));
    public final StringCallback itemClickListener = new StringCallback() {
        @Override
        public void accept(String item) {
            Intrinsics.checkNotNullParameter(item, "item");
            AnnouncementTabFragment.this.forwardMessage("CompanyAnnouncement", item);
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AnnouncementListViewModel viewModel = (AnnouncementListViewModel) this.viewModel4.getValue();
        ApiService apiService = viewModel.apiService;
        // First non-loopback IPv4 address of the device, or null if none is found
        String hostAddress = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // The labeled loop ends both loops at the first match. The address used therefore
            // comes from the earliest interface, in enumeration order, that has a non-loopback
            // IPv4 address; IPv6 addresses are passed over.
            search:
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        hostAddress = address.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // The request is asynchronous; its result reaches announcementLiveData through
        // AnnouncementListCallback, which posts null on failure.
        apiService.getAnnouncementList(hostAddress,
                Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id"),
                Outlines.readString(MyApplication.context,
                        "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                        "token", "key", "token", ""),
                Outlines.readInt(MyApplication.context,
                        "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                        "userID", "key", "userID", 0),
                "", "", "", 1).enqueue(new AnnouncementListCallback(viewModel));
        // The view lifecycle owner ties the observer to this fragment's view, so the observer is
        // removed when the view is destroyed. LiveData passes its current value to a newly active
        // observer, so registering after enqueue does not miss the result.
        viewModel.announcementLiveData.observe(getViewLifecycleOwner(), new AnnouncementObserver(this));
    }

    /**
     * Lazy initializer for viewModel4. invoke asks ViewModelProvider for the fragment-scoped
     * AnnouncementListViewModel, creating it on the first request and returning the same one
     * afterwards.
     */
    static final class TabViewModelInitializer extends Lambda<AnnouncementListViewModel> implements Function0<AnnouncementListViewModel> {
        final AnnouncementTabFragment fragment;

        TabViewModelInitializer(AnnouncementTabFragment announcementTabFragment) {
            super(0);
            this.fragment = announcementTabFragment;
        }

        @Override
        public final AnnouncementListViewModel invoke() {
            ViewModel viewModel = new ViewModelProvider(this.fragment).get(AnnouncementListViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(TabAnnouncementViewModel::class.java)");
            return (AnnouncementListViewModel) viewModel;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_tab_annoucement_news, viewGroup, false);
        int id = R.id.fragment_switch;
        // Each lookup first stores its resource id in id, so a break leaves id at the missing view
        // and the exception below names it. For example, a layout without recyclerView fails with
        // the resource name of R.id.recyclerView.
        missingId:
        {
            FrameLayout fragmentSwitch = (FrameLayout) view.findViewById(id);
            if (fragmentSwitch == null) {
                break missingId;
            }
            id = R.id.include_loading;
            View includeLoading = view.findViewById(id);
            if (includeLoading == null) {
                break missingId;
            }
            LoadingBinding loadingBinding = LoadingBinding.bind(includeLoading);
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            // The layout's root must be a FrameLayout, since it is cast and used as the binding's
            // root.
            FrameLayout root = (FrameLayout) view;
            FrameListBinding inflate = new FrameListBinding(root, fragmentSwitch, loadingBinding, recyclerView);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
            this.binding = inflate;
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
