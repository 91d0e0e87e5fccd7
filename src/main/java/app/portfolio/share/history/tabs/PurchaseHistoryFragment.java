/*
 * Shows the user's purchased shares as a paged list, with a page spinner, pull-to-refresh, and a
 * popup menu on each row. onCreateView builds the binding. onActivityCreated sets the title, sets
 * the layout manager, fetches the first page and attaches the listeners. fetchPurchases sends the
 * list request through the lazily created ShareViewModel. PurchaseSharesCallback posts the reply
 * to purchaseShares, where PurchaseSharesObserver receives it. A row tap opens a menu handled by
 * ShareMenuListener, which leads to deletion, editing or a forwarded details message.
 */
package app.portfolio.share.history.tabs;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Spinner;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.LoadingBinding;
import app.ui.binding.SpinnerListBinding;
import app.data.network.api.service.ApiService;
import app.ui.adapter.PurchaseShareAdapter;
import app.service.expiry.observer.MyBaseFragment;
import kotlin.LazyKt;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.purhase_shares.PurchaseShare;
import app.util.Outlines;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;

public final class PurchaseHistoryFragment extends MyBaseFragment {
    public static final int DEFAULT_TAB = 0;
    /**
     * SellResponseObserver reads this to drop a deleted row. While it is null, that observer skips
     * the removal.
     */
    public PurchaseShareAdapter adapter;
    public SpinnerListBinding binding;
    /**
     * Created on first getValue through ViewModelInitializer. That first access must come while
     * the fragment is attached, because ViewModelProvider(this) uses the fragment's store.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer());
    public final ArrayList<String> items = new ArrayList<>();
    /**
     * This is the 1-based page sent to the server. The spinner's 0-based position maps to it by
     * adding one, so the third entry (position 2) requests page 3.
     */
    public int pageNumber = 1;
    /**
     * Each row tap builds a new popup menu anchored to the tapped view. Its choices go to a
     * ShareMenuListener holding this fragment and that row's record.
     */
    public final PurchaseShareAdapter.PurchaseClickListener itemListener = new PurchaseShareAdapter.PurchaseClickListener() {

        @Override
        public final void onItemClick(PurchaseShare purchaseShare, View view) {
            Intrinsics.checkNotNullParameter(purchaseShare, "model");
            Intrinsics.checkNotNullParameter(view, "view");
            PopupMenu popupMenu = new PopupMenu(MyApplication.application, view);
            popupMenu.getMenuInflater().inflate(R.menu.purchase_share_history, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new ShareMenuListener(PurchaseHistoryFragment.this, purchaseShare));
            popupMenu.show();
        }
    };

    /**
     * Supplies the value of the lazy viewModel property. ViewModelProvider(this) scopes the
     * instance to this fragment, so it outlives configuration changes while the fragment lives.
     */
    private final class ViewModelInitializer extends Lambda<ShareViewModel> implements Function0<ShareViewModel> {

        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final ShareViewModel invoke() {
            ViewModel viewModel = new ViewModelProvider(PurchaseHistoryFragment.this).get(ShareViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(PurchaseViewModel::class.java)");
            return (ShareViewModel) viewModel;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getActionBar().setTitle("Purchase Share");
        getActionBar().setSubtitle("");
        SpinnerListBinding spinnerListBinding = this.binding;
        if (spinnerListBinding != null) {
            // The layout manager is set before the first fetch, so the list can lay out rows as
            // soon as results arrive.
            spinnerListBinding.itemList.setLayoutManager(new LinearLayoutManager(MyApplication.application));
            fetchPurchases();
            SpinnerListBinding spinnerListBinding2 = this.binding;
            if (spinnerListBinding2 != null) {
                spinnerListBinding2.refreshLayout.setOnRefreshListener(new ShareRefreshListener(this));
                SpinnerListBinding spinnerListBinding3 = this.binding;
                if (spinnerListBinding3 != null) {
                    spinnerListBinding3.periodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                            Intrinsics.checkNotNullParameter(view, "view");
                            int i2 = i + 1;
                            PurchaseHistoryFragment purchaseHistoryFragment = PurchaseHistoryFragment.this;
                            // Spinner reports its initial selection once it is laid out. Position
                            // 0 gives page 1, which the fetch above already requested, so the
                            // guard stops a duplicate request.
                            if (purchaseHistoryFragment.pageNumber != i2) {
                                purchaseHistoryFragment.pageNumber = i2;
                                purchaseHistoryFragment.fetchPurchases();
                            }
                        }

                        @Override
                        public final void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // include_loading is an included layout, so it is bound with LoadingBinding.bind rather
        // than cast like the other children.
        View inflate = layoutInflater.inflate(R.layout.tab_portfolio_purchase_history, viewGroup, false);
        int i = R.id.heading_linerLayout;
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.heading_linerLayout);
        if (linearLayout != null) {
            i = R.id.include_loading;
            View findViewById = inflate.findViewById(R.id.include_loading);
            if (findViewById != null) {
                LoadingBinding bind = LoadingBinding.bind(findViewById);
                i = R.id.itemLayout;
                LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.itemLayout);
                if (linearLayout2 != null) {
                    i = R.id.pageNumber_spinner;
                    Spinner spinner = (Spinner) inflate.findViewById(R.id.pageNumber_spinner);
                    if (spinner != null) {
                        i = R.id.recycler_purchase_or_share;
                        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_purchase_or_share);
                        if (recyclerView != null) {
                            i = R.id.swiperefresh;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate.findViewById(R.id.swiperefresh);
                            if (swipeRefreshLayout != null) {
                                // The root must be a FrameLayout, because it is cast and returned
                                // as the fragment's view.
                                FrameLayout frameLayout = (FrameLayout) inflate;
                                SpinnerListBinding spinnerListBinding = new SpinnerListBinding(frameLayout, linearLayout, bind, linearLayout2, spinner, recyclerView, swipeRefreshLayout);
                                Intrinsics.checkNotNullExpressionValue(spinnerListBinding, "inflate(inflater, container, false)");
                                this.binding = spinnerListBinding;
                                return frameLayout;
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID checked last, so the message names the first required view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Sends one list request for the current pageNumber and registers a PurchaseSharesObserver. It
     * is called by the first load, the spinner and the refresh listener, and each call registers
     * another observer tied to the view lifecycle.
     */
    public final void fetchPurchases() {
        ShareViewModel value = (ShareViewModel) this.viewModel.getValue();
        int i = this.pageNumber;
        ApiService apiService = value.apiService;
        Integer valueOf = Integer.valueOf(i);
        // first non-loopback IPv4 address of this device, or null
        String str = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
            loop0:
            while (true) {
                if (!networkInterfaces.hasMoreElements()) {
                    break;
                }
                NetworkInterface nextElement = networkInterfaces.nextElement();
                Intrinsics.checkNotNullExpressionValue(nextElement, "en.nextElement()");
                Enumeration<InetAddress> inetAddresses = nextElement.getInetAddresses();
                Intrinsics.checkNotNullExpressionValue(inetAddresses, "intf.inetAddresses");
                while (true) {
                    if (!inetAddresses.hasMoreElements()) {
                        break;
                    }
                    InetAddress nextElement2 = inetAddresses.nextElement();
                    Intrinsics.checkNotNullExpressionValue(nextElement2, "enumIpAddr.nextElement()");
                    InetAddress inetAddress = nextElement2;
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        str = inetAddress.getHostAddress();
                        break loop0;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // The five empty strings are the same on every call. Between calls, only the looked-up
        // address, the stored credentials and pageNumber can change.
        apiService.getPurchaseSharesList(str, Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"), Outlines.readString(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "token", "key", "token", ""), Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "userID", "key", "userID", 0), Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "userID", "key", "userID", 0), "", "", "", "", "", valueOf).enqueue(new PurchaseSharesCallback(value));
        value.purchaseShares.observe(getViewLifecycleOwner(), new PurchaseSharesObserver(this));
    }
}
