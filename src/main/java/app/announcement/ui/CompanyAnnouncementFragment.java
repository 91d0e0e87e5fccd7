/*
 * Shows one announcement's details. onActivityCreated titles the action bar and requests the
 * details for the static announcementId, sending the device's first non-loopback IPv4 address, the
 * Android ID, and the stored token and user ID. It then observes detailsLiveData through
 * AnnouncementDetailsObserver and makes the image open full screen on tap. announcementId must be
 * set before onActivityCreated, and onCreateView must have bound the layout first. companyName and
 * imageUrl are read by AnnouncementImageClickListener when the image is tapped, not at setup time.
 */
package app.announcement.ui;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.network.api.service.ApiService;
import kotlin.LazyKt;
import app.util.Outlines;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.AnnouncementDetailsBinding;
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

public final class CompanyAnnouncementFragment extends MyBaseFragment {
    /**
     * Static, so it is shared by every instance and holds whatever was last assigned. A null value
     * makes onActivityCreated throw Kotlin's uninitialized-property exception before any request
     * is made.
     */
    public static String announcementId;
    /**
     * Set in onCreateView and read in onActivityCreated; it is null until the view is created.
     */
    public AnnouncementDetailsBinding binding;
    public String companyName;
    /**
     * Stays null until a URL is stored; while it is null, tapping the image does nothing.
     */
    public String imageUrl;
    /**
     * Resolved on the first getValue in onActivityCreated, giving the AnnouncementDetailsViewModel
     * scoped to this fragment.
     */
    public final Lazy viewModel2 = LazyKt.lazy(new CompanyViewModelInitializer(this));

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActionBar().setTitle("Announcement News");
        getActionBar().setSubtitle(null);
        AnnouncementDetailsViewModel viewModel = (AnnouncementDetailsViewModel) this.viewModel2.getValue();
        // Read once into a local so the null check and the request use the same value even if the
        // static field changes meanwhile.
        String str = announcementId;
        if (str != null) {
            ApiService apiService = viewModel.apiService;
            // First non-loopback IPv4 address of the device, or null if none is found
            String hostAddress = null;
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                // The first non-loopback IPv4 address found ends both loops, and IPv6 and loopback
                // addresses are passed over. hostAddress stays null when no such address exists or
                // listing fails.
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
            // Sent asynchronously with the announcement id as the last argument. The callback
            // posts the body, or null on failure, into detailsLiveData.
            apiService.getAnnouncementDetails(hostAddress,
                    Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id"),
                    Outlines.readString(MyApplication.context,
                            "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                            "token", "key", "token", ""),
                    Outlines.readInt(MyApplication.context,
                            "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                            "userID", "key", "userID", 0),
                    str).enqueue(new AnnouncementDetailsCallback(viewModel));
            // Registered after enqueue, on the main thread; LiveData still delivers the value when
            // it arrives. The view lifecycle owner drops the observer when this view is destroyed.
            viewModel.detailsLiveData.observe(getViewLifecycleOwner(), new AnnouncementDetailsObserver(this));
            AnnouncementDetailsBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The listener is attached after the request starts, but it reads imageUrl and
            // companyName only at tap time. Taps while imageUrl is still null are ignored.
            binding.imageView.setOnClickListener(new AnnouncementImageClickListener(this));
            return;
        }
        // Reached only when announcementId is null; nothing is requested or observed in that case.
        Intrinsics.throwUninitializedPropertyAccessException("announcementId");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.activity_company_announcement, viewGroup, false);
        // Cast before any lookup, so a layout whose root is not a ScrollView fails here with a
        // ClassCastException rather than the missing-view exception.
        ScrollView root = (ScrollView) view;
        // Each lookup first sets id, so a break leaves id at the view that was not found and the
        // exception names that resource. For example, a layout without cont_symbol fails naming
        // R.id.cont_symbol. Views are checked in a fixed order, so only the first missing one is
        // reported.
        int id = R.id.cont_agenda;
        missingId:
        {
            TextView contAgenda = (TextView) view.findViewById(id);
            if (contAgenda == null) {
                break missingId;
            }
            id = R.id.cont_announcementdate;
            TextView contAnnouncementDate = (TextView) view.findViewById(id);
            if (contAnnouncementDate == null) {
                break missingId;
            }
            id = R.id.cont_announcementdetail;
            TextView contAnnouncementDetail = (TextView) view.findViewById(id);
            if (contAnnouncementDetail == null) {
                break missingId;
            }
            id = R.id.cont_bonusShare;
            TextView contBonusShare = (TextView) view.findViewById(id);
            if (contBonusShare == null) {
                break missingId;
            }
            id = R.id.cont_bookclosedate;
            TextView contBookCloseDate = (TextView) view.findViewById(id);
            if (contBookCloseDate == null) {
                break missingId;
            }
            id = R.id.cont_cashDividend;
            TextView contCashDividend = (TextView) view.findViewById(id);
            if (contCashDividend == null) {
                break missingId;
            }
            id = R.id.cont_date;
            TextView contDate = (TextView) view.findViewById(id);
            if (contDate == null) {
                break missingId;
            }
            id = R.id.cont_fiscalyr;
            TextView contFiscalYr = (TextView) view.findViewById(id);
            if (contFiscalYr == null) {
                break missingId;
            }
            id = R.id.cont_rightshareRatio;
            TextView contRightShareRatio = (TextView) view.findViewById(id);
            if (contRightShareRatio == null) {
                break missingId;
            }
            id = R.id.cont_symbol;
            TextView contSymbol = (TextView) view.findViewById(id);
            if (contSymbol == null) {
                break missingId;
            }
            id = R.id.cont_time;
            TextView contTime = (TextView) view.findViewById(id);
            if (contTime == null) {
                break missingId;
            }
            id = R.id.cont_Venue;
            TextView contVenue = (TextView) view.findViewById(id);
            if (contVenue == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = (ImageView) view.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.include_loading;
            View includeLoading = view.findViewById(id);
            if (includeLoading == null) {
                break missingId;
            }
            LoadingBinding loadingBinding = LoadingBinding.bind(includeLoading);
            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }
            id = R.id.tableAnnouncement;
            TableLayout tableAnnouncement = (TableLayout) view.findViewById(id);
            if (tableAnnouncement == null) {
                break missingId;
            }
            id = R.id.txt_comp_detail;
            TextView txtCompDetail = (TextView) view.findViewById(id);
            if (txtCompDetail == null) {
                break missingId;
            }
            // The root ScrollView fills both of the first two constructor arguments.
            AnnouncementDetailsBinding inflate = new AnnouncementDetailsBinding(root, root,
                    contAgenda, contAnnouncementDate, contAnnouncementDetail, contBonusShare, contBookCloseDate,
                    contCashDividend, contDate, contFiscalYr, contRightShareRatio, contSymbol,
                    contTime, contVenue, imageView, loadingBinding, relativeLayout,
                    tableAnnouncement, txtCompDetail);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
            this.binding = inflate;
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Lazy initializer for viewModel2. invoke returns the fragment-scoped
     * AnnouncementDetailsViewModel from ViewModelProvider, creating it on the first call and
     * reusing it afterwards.
     */
    static final class CompanyViewModelInitializer extends Lambda<AnnouncementDetailsViewModel> implements Function0<AnnouncementDetailsViewModel> {
        final CompanyAnnouncementFragment fragment;

        CompanyViewModelInitializer(CompanyAnnouncementFragment companyAnnouncementFragment) {
            super(0);
            this.fragment = companyAnnouncementFragment;
        }

        @Override
        public final AnnouncementDetailsViewModel invoke() {
            ViewModel viewModel = new ViewModelProvider(this.fragment).get(AnnouncementDetailsViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(CompanyAnnouncementViewModel::class.java)");
            return (AnnouncementDetailsViewModel) viewModel;
        }
    }
}
