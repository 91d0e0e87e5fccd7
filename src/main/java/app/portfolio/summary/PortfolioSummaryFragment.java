/*
 * Shows the portfolio summary screen. onCreateView inflates the layout, looks up each required
 * view and builds the binding, failing with the resource name of the first view it cannot find.
 * onActivityCreated then shows the content and titles the action bar. It sends a portfolio request
 * carrying the device's IPv4 address, its Android ID and the stored token and user ID, and
 * observes the view model's result with PortfolioObserver. onCreateView must set the binding
 * before any later step reads it, and the view model is created only on its first use.
 */
package app.portfolio.summary;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringAction;
import app.callbacks.StringCallback;
import app.data.network.api.service.ApiService;
import app.util.Outlines;
import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.LoadingBinding;
import app.ui.binding.PortfolioDetailBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.MyDatabase;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class PortfolioSummaryFragment extends MyBaseFragment {
    public static final int defaultIndex = 0;
    /**
     * Assigned only in onCreateView. Every reader here throws an uninitialized-property exception
     * if it is still null, so it must not be read before the view exists.
     */
    public PortfolioDetailBinding binding;
    /**
     * Holds the PortfolioViewModel. The lazy wrapper runs ViewModelInitializer on the first
     * getValue, so nothing is created while the fragment is being constructed.
     */
    public final Lazy viewModel$delegate;
    /**
     * Forwards a tapped company string to openCompanyDetails; a null item throws before anything
     * opens.
     */
    public final StringCallback companyListener;
    /**
     * Forwards a holding string as a holdingDetails message; a null item throws first.
     */
    public final StringAction holdingListener;
    /**
     * Starts as the shared GainColorSetter instance. The field is not final, so another
     * two-argument setter can replace it.
     */
    public Function2<? super LinearLayout, ? super Double, Unit> gainColorSetter;

    /**
     * Only wires up deferred objects and listeners; no view or network work happens here, since
     * the view does not exist yet.
     */
    public PortfolioSummaryFragment() {
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // A ViewModelProvider scoped to the fragment returns the same instance while the
                // fragment's view model store lives, so recreated views reuse the same
                // portfolioResult.
                ViewModel model = new ViewModelProvider(PortfolioSummaryFragment.this).get(PortfolioViewModel.class);
                Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(SummaryViewModel::class.java)");
                return (PortfolioViewModel) model;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        // Kotlin's default lazy is synchronized, so the initializer runs at most once even if it
        // is first read from several threads.
        this.viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
        this.companyListener = new StringCallback() {
            @Override
            public void accept(String str) {
                Intrinsics.checkNotNullParameter(str, "item");
                PortfolioSummaryFragment.this.openCompanyDetails(str);
            }
        };
        this.holdingListener = new StringAction() {
            @Override
            public void accept(String str) {
                Intrinsics.checkNotNullParameter(str, "item");
                // The omitted argument takes its default.
                PortfolioSummaryFragment.this.forwardMessage("holdingDetails", str);
            }
        };
        this.gainColorSetter = GainColorSetter.INSTANCE;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        PortfolioDetailBinding portfolioDetailBinding = this.binding;
        // Reached after onCreateView. A null binding means the view was never built, and the else
        // branch throws.
        if (portfolioDetailBinding != null) {
            portfolioDetailBinding.scrollContent.setVisibility(View.VISIBLE);
            getActionBar().setTitle("Portfolio Summary");
            // Passing null removes any subtitle, so only the title shows.
            getActionBar().setSubtitle((CharSequence) null);
            // First read of the delegate, which creates or fetches the view model.
            PortfolioViewModel portfolioViewModel = (PortfolioViewModel) this.viewModel$delegate.getValue();
            ApiService apiService = portfolioViewModel.apiService;
            // First non-loopback IPv4 address of the device, or null if none is found
            String str = null;
            // A SocketException is printed and swallowed, leaving str null, and the request below
            // is still sent with a null address.
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
                search:
                while (networkInterfaces.hasMoreElements()) {
                    NetworkInterface nextElement = networkInterfaces.nextElement();
                    Intrinsics.checkNotNullExpressionValue(nextElement, "en.nextElement()");
                    Enumeration<InetAddress> inetAddresses = nextElement.getInetAddresses();
                    Intrinsics.checkNotNullExpressionValue(inetAddresses, "intf.inetAddresses");
                    while (inetAddresses.hasMoreElements()) {
                        Object nextElement2 = inetAddresses.nextElement();
                        Intrinsics.checkNotNullExpressionValue(nextElement2, "enumIpAddr.nextElement()");
                        InetAddress inetAddress = (InetAddress) nextElement2;
                        if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                            str = inetAddress.getHostAddress();
                            break search;
                        }
                    }
                }
            } catch (SocketException e2) {
                e2.printStackTrace();
            }
            String str2 = str;
            // Reads the device's Android ID from secure settings by its key name.
            String string = Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id");
            // Request parameters in order: the IP address, the Android ID, the stored token with a
            // fallback when absent, then the stored userID with fallback 0, passed twice. The call
            // is enqueued, so this method returns at once and PortfolioCallback later writes the
            // outcome into portfolioResult.
            apiService.getPortfolio(str2, string,
                    Outlines.readString(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                            "token", "key", "token", ""),
                    Outlines.readInt(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                            "userID", "key", "userID", 0),
                    Outlines.readInt(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                            "userID", "key", "userID", 0)).enqueue(new PortfolioCallback(portfolioViewModel));
            // Bound to the view lifecycle, so updates stop when the view is destroyed. LiveData
            // gives a new observer the latest value, so a response that lands before this line is
            // not lost. Each run of this method sends another request and adds another observer.
            portfolioViewModel.portfolioResult.observe(getViewLifecycleOwner(), new PortfolioObserver(this));
            PortfolioDetailBinding portfolioDetailBinding2 = this.binding;
            if (portfolioDetailBinding2 != null) {
                // The button's current label decides between unsubscribe and purchase in
                // RenewClickListener.
                portfolioDetailBinding2.actionButton.setOnClickListener(new RenewClickListener(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // manager attaches the returned view.
        View inflate = layoutInflater.inflate(R.layout.summery_fragment, viewGroup, false);
        // i2 is set to the ID about to be looked up (for sector_recyclerView only after its lookup
        // fails). When any lookup returns null, control drops out of the nesting to the error
        // below, which names that ID.
        int i2 = R.id.card_view_percentage;
        CardView cardView = (CardView) inflate.findViewById(R.id.card_view_percentage);
        if (cardView != null) {
            i2 = R.id.chart1;
            PieChart pieChart = (PieChart) inflate.findViewById(R.id.chart1);
            if (pieChart != null) {
                i2 = R.id.daysGain;
                TextView textView = (TextView) inflate.findViewById(R.id.daysGain);
                if (textView != null) {
                    i2 = R.id.expireon;
                    TextView textView2 = (TextView) inflate.findViewById(R.id.expireon);
                    if (textView2 != null) {
                        i2 = R.id.include_loading;
                        View findViewById = inflate.findViewById(R.id.include_loading);
                        if (findViewById != null) {
                            // The included loading layout is wrapped in its own LoadingBinding,
                            // which the main binding carries.
                            LoadingBinding bind = LoadingBinding.bind(findViewById);
                            i2 = R.id.investment;
                            TextView textView3 = (TextView) inflate.findViewById(R.id.investment);
                            if (textView3 != null) {
                                i2 = R.id.itemLayout;
                                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.itemLayout);
                                if (linearLayout != null) {
                                    i2 = R.id.linerLayout_firstIndex;
                                    LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.linerLayout_firstIndex);
                                    if (linearLayout2 != null) {
                                        i2 = R.id.linerLayout_fourthIndex;
                                        LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.linerLayout_fourthIndex);
                                        if (linearLayout3 != null) {
                                            i2 = R.id.linerLayout_secondIndex;
                                            LinearLayout linearLayout4 = (LinearLayout) inflate.findViewById(R.id.linerLayout_secondIndex);
                                            if (linearLayout4 != null) {
                                                i2 = R.id.linerLayout_thirdIndex;
                                                LinearLayout linearLayout5 = (LinearLayout) inflate.findViewById(R.id.linerLayout_thirdIndex);
                                                if (linearLayout5 != null) {
                                                    i2 = R.id.market_data;
                                                    TextView textView4 = (TextView) inflate.findViewById(R.id.market_data);
                                                    if (textView4 != null) {
                                                        i2 = R.id.networth;
                                                        TextView textView5 = (TextView) inflate.findViewById(R.id.networth);
                                                        if (textView5 != null) {
                                                            i2 = R.id.overallgain;
                                                            TextView textView6 = (TextView) inflate.findViewById(R.id.overallgain);
                                                            if (textView6 != null) {
                                                                i2 = R.id.percentage_recycler_view;
                                                                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.percentage_recycler_view);
                                                                if (recyclerView != null) {
                                                                    i2 = R.id.renew_btn;
                                                                    Button button = (Button) inflate.findViewById(R.id.renew_btn);
                                                                    if (button != null) {
                                                                        // The inflated root is itself the scroll view, and
                                                                        // this cast fails if the layout's root is another
                                                                        // type. The root is passed to the binding twice,
                                                                        // once as root and once as a field.
                                                                        NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                                                        RecyclerView recyclerView2 = (RecyclerView) inflate.findViewById(R.id.sector_recyclerView);
                                                                        if (recyclerView2 != null) {
                                                                            // Argument order must match the binding
                                                                            // constructor's parameter order. Swapping two views
                                                                            // of the same type, such as the four index layouts,
                                                                            // would compile but bind the wrong views.
                                                                            PortfolioDetailBinding portfolioDetailBinding = new PortfolioDetailBinding(nestedScrollView, cardView, pieChart, textView, textView2, bind, textView3, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, textView4, textView5, textView6, recyclerView, button, nestedScrollView, recyclerView2);
                                                                            Intrinsics.checkNotNullExpressionValue(portfolioDetailBinding, "inflate(inflater, container, false)");
                                                                            this.binding = portfolioDetailBinding;
                                                                            // The root is returned so the fragment manager can
                                                                            // attach it; the binding keeps references to every
                                                                            // child.
                                                                            return nestedScrollView;
                                                                        }
                                                                        i2 = R.id.sector_recyclerView;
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
        // E.g. a layout without chart1 leaves i2 at R.id.chart1, and the exception names that
        // resource in getResourceName's package:type/entry form.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Fetches the shared database through its companion and discards the returned handle.
        MyDatabase.Companion.getDatabase();
    }
}
