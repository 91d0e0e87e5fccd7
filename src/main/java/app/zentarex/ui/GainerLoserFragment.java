/*
 * Builds the gainers and losers tab: it inflates a swipe-refresh layout, gathers its views into a
 * RefreshListBinding, and once the activity exists wires the refresh gesture and three buttons and
 * starts loading. loadData sends four requests through the GainerLoserViewModel's ApiService
 * (losers, gainers, turnover by symbol, turnover by sector). Each request is enqueued with a
 * callback that receives the view model, and an observer is registered on the matching LiveData,
 * tied to the view lifecycle. The view model is created on the first getViewModel call and reused
 * after that. onCreateView must run before onActivityCreated, because the latter reads binding and
 * throws if it was never set.
 */
package app.zentarex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ExtensionUtilsKt;
import app.data.network.api.service.ApiService;
import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.LoadingBinding;
import app.ui.binding.RefreshListBinding;
import app.ui.binding.RelativeListBinding;
import app.util.Outlines;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.gainer_loser.DataCollection;
import com.ixnorix.merolagani.acl.mvvm.view.activities.SecondAnyViewActivity;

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

public final class GainerLoserFragment extends MyBaseFragment {
    public static final GainerLoserFragment Companion = null;
    /**
     * Set only by onCreateView; every read in onActivityCreated checks it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public RefreshListBinding binding;

    /**
     * Three per-instance lists created empty in the constructor; this class itself never adds to
     * or reads them, and the third uses the by_symbol_turn_over DataCollection type rather than
     * the gainer_loser one.
     */
    public final ArrayList<DataCollection> gainers;
    public final ArrayList<DataCollection> losers;
    public final ArrayList<com.ixnorix.merolagani.acl.mvvm.model.by_symbol_turn_over.DataCollection> topTurnOvers;

    /**
     * Created with the fragment, but GainerLoserViewModelLazy runs only on the first getValue, so
     * the ViewModelProvider lookup waits for the first getViewModel call; Kotlin's default lazy is
     * synchronized, so concurrent first calls still produce one instance.
     */
    public final Lazy viewModelDelegate = LazyKt.lazy(new GainerLoserViewModelLazy());

    public GainerLoserFragment() {
        this.gainers = new ArrayList<>();
        this.losers = new ArrayList<>();
        this.topTurnOvers = new ArrayList<>();
    }

    /**
     * Looks up each required view in turn, with one nested null check per view; id always holds
     * the ID of the lookup being tested, so when any lookup returns null, control falls out of the
     * nesting to a throw that names that resource, and on success the binding is stored and root
     * is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false, so the view comes back unattached and the fragment manager adds
        // it to container itself.
        View root = inflater.inflate(R.layout.tab_gainer_loser, container, false);

        // Starts at the first ID so a missing btnGainerView is reported under its own name; for
        // btnLoserView the ID is set only in the else branch further down, after that lookup has
        // failed.
        int id = R.id.btnGainerView;
        Button btnGainerView = (Button) root.findViewById(R.id.btnGainerView);
        if (btnGainerView != null) {
            Button btnLoserView = (Button) root.findViewById(R.id.btnLoserView);
            if (btnLoserView != null) {
                id = R.id.btnSectorsView;
                Button btnSectorsView = (Button) root.findViewById(R.id.btnSectorsView);
                if (btnSectorsView != null) {
                    id = R.id.btnTurnoverView;
                    Button btnTurnoverView = (Button) root.findViewById(R.id.btnTurnoverView);
                    if (btnTurnoverView != null) {
                        id = R.id.change;
                        TextView change = (TextView) root.findViewById(R.id.change);
                        if (change != null) {
                            id = R.id.content_loser;
                            RelativeLayout contentLoser = (RelativeLayout) root.findViewById(R.id.content_loser);
                            if (contentLoser != null) {
                                id = R.id.content_top_turnovers;
                                // Looked up as a plain View because its own children are searched
                                // next; it is then cast to RelativeLayout for the nested binding,
                                // so any other view type here would throw ClassCastException.
                                View contentTopTurnovers = root.findViewById(R.id.content_top_turnovers);
                                if (contentTopTurnovers != null) {
                                    // Same ID name as the later linearlayout1 lookup, but this one
                                    // searches only inside content_top_turnovers.
                                    id = R.id.linearlayout1;
                                    LinearLayout topTurnOverLinearLayout = (LinearLayout) contentTopTurnovers.findViewById(R.id.linearlayout1);
                                    if (topTurnOverLinearLayout != null) {
                                        RecyclerView topTurnOverRecyclerView = (RecyclerView) contentTopTurnovers.findViewById(R.id.topTurnOverRecyclerView);
                                        if (topTurnOverRecyclerView != null) {
                                            // Nested binding for the top-turnover block, passed as
                                            // one unit into the outer RefreshListBinding below.
                                            RelativeListBinding topTurnOversBinding = new RelativeListBinding(
                                                    (RelativeLayout) contentTopTurnovers,
                                                    topTurnOverLinearLayout, topTurnOverRecyclerView);
                                            id = R.id.gainer_change;
                                            TextView gainerChange = (TextView) root.findViewById(R.id.gainer_change);
                                            if (gainerChange != null) {
                                                id = R.id.gainer_ltp;
                                                TextView gainerLtp = (TextView) root.findViewById(R.id.gainer_ltp);
                                                if (gainerLtp != null) {
                                                    id = R.id.gainer_qty;
                                                    TextView gainerQty = (TextView) root.findViewById(R.id.gainer_qty);
                                                    if (gainerQty != null) {
                                                        id = R.id.gainerRecyclerView;
                                                        RecyclerView gainerRecyclerView = (RecyclerView) root.findViewById(R.id.gainerRecyclerView);
                                                        if (gainerRecyclerView != null) {
                                                            id = R.id.gainer_symbol;
                                                            TextView gainerSymbol = (TextView) root.findViewById(R.id.gainer_symbol);
                                                            if (gainerSymbol != null) {
                                                                id = R.id.include_loading;
                                                                View includeLoading = root.findViewById(R.id.include_loading);
                                                                if (includeLoading != null) {
                                                                    // The included loading layout gets its binding from
                                                                    // LoadingBinding.bind instead of the field-by-field
                                                                    // null checks used here.
                                                                    LoadingBinding loadingBinding = LoadingBinding.bind(includeLoading);

                                                                    id = R.id.layout;
                                                                    RelativeLayout layout = (RelativeLayout) root.findViewById(R.id.layout);
                                                                    if (layout != null) {
                                                                        id = R.id.linearlayout;
                                                                        LinearLayout linearlayout = (LinearLayout) root.findViewById(R.id.linearlayout);
                                                                        if (linearlayout != null) {
                                                                            id = R.id.linearlayout1;
                                                                            LinearLayout linearlayout1 = (LinearLayout) root.findViewById(R.id.linearlayout1);
                                                                            if (linearlayout1 != null) {
                                                                                id = R.id.loserRecyclerView;
                                                                                RecyclerView loserRecyclerView = (RecyclerView) root.findViewById(R.id.loserRecyclerView);
                                                                                if (loserRecyclerView != null) {
                                                                                    id = R.id.ltp;
                                                                                    TextView ltp = (TextView) root.findViewById(R.id.ltp);
                                                                                    if (ltp != null) {
                                                                                        id = R.id.qty;
                                                                                        TextView qty = (TextView) root.findViewById(R.id.qty);
                                                                                        if (qty != null) {
                                                                                            id = R.id.symbol;
                                                                                            TextView symbol = (TextView) root.findViewById(R.id.symbol);
                                                                                            if (symbol != null) {
                                                                                                // The inflated root itself must be a
                                                                                                // SwipeRefreshLayout, or this cast throws
                                                                                                // ClassCastException; it needs no lookup and is
                                                                                                // passed twice to the RefreshListBinding
                                                                                                // constructor.
                                                                                                SwipeRefreshLayout mrRefresh = (SwipeRefreshLayout) root;
                                                                                                id = R.id.title_gainer;
                                                                                                TextView titleGainer = (TextView) root.findViewById(R.id.title_gainer);
                                                                                                if (titleGainer != null) {
                                                                                                    id = R.id.title_loser;
                                                                                                    TextView titleLoser = (TextView) root.findViewById(R.id.title_loser);
                                                                                                    if (titleLoser != null) {
                                                                                                        id = R.id.title_sectors;
                                                                                                        TextView titleSectors = (TextView) root.findViewById(R.id.title_sectors);
                                                                                                        if (titleSectors != null) {
                                                                                                            id = R.id.title_top_turnovers;
                                                                                                            TextView titleTopTurnovers = (TextView) root.findViewById(R.id.title_top_turnovers);
                                                                                                            if (titleTopTurnovers != null) {
                                                                                                                id = R.id.topSectorRecyclerView;
                                                                                                                RecyclerView topSectorRecyclerView = (RecyclerView) root.findViewById(R.id.topSectorRecyclerView);
                                                                                                                if (topSectorRecyclerView != null) {
                                                                                                                    RefreshListBinding tabGainerLoserBinding = new RefreshListBinding(
                                                                                                                            mrRefresh, btnGainerView, btnLoserView, btnSectorsView, btnTurnoverView,
                                                                                                                            change, contentLoser, topTurnOversBinding, gainerChange, gainerLtp,
                                                                                                                            gainerQty, gainerRecyclerView, gainerSymbol, loadingBinding, layout,
                                                                                                                            linearlayout, linearlayout1, loserRecyclerView, ltp, qty,
                                                                                                                            symbol, mrRefresh, titleGainer, titleLoser, titleSectors,
                                                                                                                            titleTopTurnovers, topSectorRecyclerView);

                                                                                                                    // Kotlin-style non-null assertion carrying the
                                                                                                                    // message of the generated inflate call; a
                                                                                                                    // constructor result is never null, so this check
                                                                                                                    // cannot throw.
                                                                                                                    Intrinsics.checkNotNullExpressionValue(tabGainerLoserBinding, "inflate(inflater, container, false)");
                                                                                                                    this.binding = tabGainerLoserBinding;
                                                                                                                    return root;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // Only topTurnOverRecyclerView needs its ID set here,
                                            // because no ID was assigned before that lookup and id
                                            // still holds linearlayout1 from the check above.
                                            id = R.id.topTurnOverRecyclerView;
                                        }
                                    }
                                    // Reached from every failed check nested under
                                    // content_top_turnovers, including the later root-level ones
                                    // such as gainer_change; that view's resources come from the
                                    // same context as root's, so id alone decides the reported
                                    // name.
                                    String resourceName = contentTopTurnovers.getResources().getResourceName(id);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                            }
                        }
                    }
                }
            } else {
                id = R.id.btnLoserView;
            }
        }
        // Reached when one of the lookups up to and including content_top_turnovers fails;
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Requires onCreateView to have set binding; each of the four reads re-checks it and throws
     * UninitializedPropertyAccessException if it is null. The refresh listener is attached before
     * the first loadData, and one Intent aimed at SecondAnyViewActivity, built on the application
     * context, is shared by all three button listeners.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RefreshListBinding binding = this.binding;
        if (binding != null) {
            binding.innerRefresh.setOnRefreshListener(new GainerLoserRefreshListener(this));
            // Runs the first load right away; getViewLifecycleOwner inside loadData is valid at
            // this point because the view already exists.
            loadData();
            Intent intent = new Intent(MyApplication.application, SecondAnyViewActivity.class);

            RefreshListBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.firstButton.setOnClickListener(new GainersShareClickListener(this, intent));

                RefreshListBinding binding3 = this.binding;
                if (binding3 != null) {
                    binding3.secondButton.setOnClickListener(new LosersShareClickListener(this, intent));

                    RefreshListBinding binding4 = this.binding;
                    if (binding4 != null) {
                        binding4.thirdButton.setOnClickListener(new TurnOverShareClickListener(this, intent));
                        return;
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
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Casts the lazily created value; every call returns the same fragment-scoped
     * GainerLoserViewModel, so all four getViewModel calls in loadData share one instance.
     */
    public final GainerLoserViewModel getViewModel() {
        return (GainerLoserViewModel) viewModelDelegate.getValue();
    }

    /**
     * Sends four requests in a fixed order, each enqueued with a callback that receives the view
     * model, and after each one observes the matching LiveData with the view lifecycle owner, so
     * updates stop when the view is destroyed. Must be called while the fragment has a view,
     * because getViewLifecycleOwner throws IllegalStateException otherwise.
     */
    public final void loadData() {
        GainerLoserViewModel viewModel = getViewModel();

        ApiService apiService = viewModel.apiService;
        // Losers and gainers go through the createAuthenticatedRequest helper with only a list
        // name, while the two turnover requests below pass their device and user fields
        // explicitly.
        ExtensionUtilsKt.createAuthenticatedRequest(apiService, "losers")
                .enqueue(new LoserGainerCallback(viewModel));

        // Registered after the request is enqueued; a LiveData hands its latest value to a new
        // observer once the owner is active, so a response that arrives first is still delivered.
        viewModel.losersLiveData.observe(getViewLifecycleOwner(), new TopGainersObserver(this));

        GainerLoserViewModel viewModel2 = getViewModel();

        ApiService apiService2 = viewModel2.apiService;
        ExtensionUtilsKt.createAuthenticatedRequest(apiService2, "gainers")
                .enqueue(new GainerLoserCallback(viewModel2));

        viewModel2.gainersLiveData.observe(getViewLifecycleOwner(), new GainerLoserObserver(this));


        GainerLoserViewModel viewModel3 = getViewModel();
        // Literal type value sent with the symbol turnover request; the sector request below sends
        // "By Sector" instead.
        String entity = "By Symbol";

        ApiService apiService3 = viewModel3.apiService;
        // First non-loopback IPv4 address of the device, or null
        String entityIp = null;
        try {
            // Walks each interface and each of its addresses in enumeration order, and the labeled
            // break leaves both loops at the first IPv4 address that is not loopback; if none
            // matches or SocketException is thrown, entityIp stays null and is still sent.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            search:
            while (interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        entityIp = address.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }

        // Sends the type, the address found above, the device's Settings.Secure android_id, and
        // the values Outlines reads for the token and userID keys.
        apiService3.getTurnOverBySymbol(entity, entityIp,
                Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"),
                Outlines.readString(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)",
                        "preferences", "token", "key", "token", ""),
                Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)",
                        "preferences", "userID", "key", "userID", 0))
                .enqueue(new TurnOverBySymbolCallback(viewModel3));

        viewModel3.symbolTurnOverLiveData.observe(getViewLifecycleOwner(), new TurnOverBySymbolObserver(this));



        GainerLoserViewModel viewModel4 = getViewModel();
        String bySector = "By Sector";

        ApiService apiService4 = viewModel4.apiService;
        // First non-loopback IPv4 address of the device, or null
        String bySectorIpAddress = null;
        // Same search as for the symbol request, run again here, so bySectorIpAddress gets its own
        // result and is null on no match or on SocketException.
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            search:
            while (interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        bySectorIpAddress = address.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }

        // Same argument order as the symbol request; only the endpoint, the "By Sector" type and
        // the callback differ.
        apiService4.getTurnOverBySector(bySector, bySectorIpAddress,
                Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"),
                Outlines.readString(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)",
                        "preferences", "token", "key", "token", ""),
                Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)",
                        "preferences", "userID", "key", "userID", 0))
                .enqueue(new TurnOverBySectorCallback(viewModel4));

        // Sector results come through sectorTurnOverLiveData, observed on the same view lifecycle
        // as the other three.
        viewModel4.sectorTurnOverLiveData.observe(getViewLifecycleOwner(), new TurnOverBySectorObserver(this));
    }

    /**
     * Function0 that Kotlin's lazy calls once to create the view model; as an inner class it
     * reaches the enclosing fragment through GainerLoserFragment.this.
     */
    final class GainerLoserViewModelLazy extends Lambda implements Function0 {
        public GainerLoserViewModelLazy() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Using the fragment as the ViewModelStoreOwner scopes the view model to this
            // fragment, so it survives configuration changes and is cleared when the fragment is
            // finally destroyed.
            ViewModel viewModel = new ViewModelProvider(GainerLoserFragment.this).get(GainerLoserViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(GainerLoserViewModel::class.java)");
            return (GainerLoserViewModel) viewModel;
        }
    }
}
