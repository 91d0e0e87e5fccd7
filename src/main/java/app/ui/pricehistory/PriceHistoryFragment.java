/*
 * Shows a company's price history in a RecyclerView, with a date picker for narrowing it to one
 * day. onCreateView builds the DatePickerSheetBinding, onCreate keeps the symbol, and
 * onActivityCreated calls loadData and then wires three click listeners that share this fragment's
 * binding, dataList and filteredList. loadData sends an asynchronous request whose result flows
 * through PriceHistoryCallback into the view model's priceData and on to PriceHistoryObserver.
 * populateList puts a given list of rows on screen and is what the search and reset listeners
 * call.
 */
package app.ui.pricehistory;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DatePickerSheetBinding;
import app.ui.binding.LoadingBinding;
import app.data.network.api.service.ApiService;
import app.ui.adapter.PriceHistoryAdapter;
import app.service.expiry.observer.MyBaseFragment;

import kotlin.LazyKt;

import app.util.Outlines;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.price_history.DataCollection;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;

public final class PriceHistoryFragment extends MyBaseFragment {
    /**
     * This field is static and shared by all instances. Each instance copies it in onCreate and
     * keeps that copy across restores; loadData throws while the copy is null.
     */
    public static String symbol;
    /**
     * dataList is filled by PriceHistoryObserver. The click listeners treat it as the unfiltered rows,
     * and null as not loaded yet.
     */
    public List<DataCollection> dataList;
    /**
     * Rows matching the last date search; DateSearchClickListener replaces it on each click, and
     * it stays null until the first search.
     */
    public List<DataCollection> filteredList;
    /**
     * Set only by onCreateView, and only after every required view is found; each later access
     * throws an uninitialized-property exception while it is null.
     */
    public DatePickerSheetBinding binding;
    /**
     * Lazily created PriceHistoryViewModel, resolved on the first getValue in loadData; see the
     * constructor.
     */
    public final Lazy viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching, because the caller adds the returned root. The root must be
        // a FrameLayout, since it is cast to one when the binding is built.
        View rootView = inflater.inflate(R.layout.company_details_price_history, viewGroup, false);
        // i always holds the ID of the view being looked up, so when a lookup returns null the
        // exception below names that first missing view; for example, a layout without priceSearch
        // reports that ID's resource name.
        int i = R.id.datepicker;
        DatePicker datePicker = rootView.findViewById(R.id.datepicker);
        if (datePicker != null) {
            i = R.id.edit_date;
            Button editDate = rootView.findViewById(R.id.edit_date);
            if (editDate != null) {
                i = R.id.horzline;
                HorizontalScrollView horzline = rootView.findViewById(R.id.horzline);
                if (horzline != null) {
                    i = R.id.include_loading;
                    View view = rootView.findViewById(R.id.include_loading);
                    if (view != null) {
                        LoadingBinding bind = LoadingBinding.bind(view);
                        i = R.id.layout1;
                        LinearLayout layout1 = rootView.findViewById(R.id.layout1);
                        if (layout1 != null) {
                            i = R.id.linearlayout1;
                            LinearLayout linearlayout1 = rootView.findViewById(R.id.linearlayout1);
                            if (linearlayout1 != null) {
                                i = R.id.listPriceHistory;
                                RecyclerView listPriceHistory = rootView.findViewById(R.id.listPriceHistory);
                                if (listPriceHistory != null) {
                                    i = R.id.priceReset;
                                    Button priceReset = rootView.findViewById(R.id.priceReset);
                                    if (priceReset != null) {
                                        i = R.id.priceSearch;
                                        Button priceSearch = rootView.findViewById(R.id.priceSearch);
                                        if (priceSearch != null) {
                                            i = R.id.relativeLayout;
                                            RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
                                            if (relativeLayout != null) {
                                                i = R.id.scroll;
                                                LinearLayout scroll = rootView.findViewById(R.id.scroll);
                                                if (scroll != null) {
                                                    // Reached only when all eleven lookups succeed; the
                                                    // arguments are positional, so their order must
                                                    // match the binding's constructor.
                                                    DatePickerSheetBinding bind2 = new DatePickerSheetBinding((FrameLayout) rootView, datePicker, editDate, horzline, bind, layout1, linearlayout1, listPriceHistory, priceReset, priceSearch, relativeLayout, scroll);
                                                    Intrinsics.checkNotNullExpressionValue(bind2, "inflate(inflater, container, false)");
                                                    this.binding = bind2;
                                                    return rootView;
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
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Requests the price history for this instance's symbol and starts observing priceData. It
     * throws an uninitialized-property exception when companySymbol is null, so it must run after
     * onCreate has kept the symbol. The request carries the device's IPv4 address, its Android ID,
     * and the token and userID values read through Outlines. Each call registers a further
     * PriceHistoryObserver tied to the view lifecycle.
     */
    public final void loadData() {
        PriceHistoryViewModel priceViewModel = (PriceHistoryViewModel) this.viewModel.getValue();
        String currentSymbol = companySymbol;
        if (currentSymbol != null) {
            Objects.requireNonNull(priceViewModel);
            Intrinsics.checkNotNullParameter(currentSymbol, "symbol");
            ApiService apiService = priceViewModel.apiService;
            String localIpAddress = null;
            // first non-loopback IPv4 address of the device
            try {
                Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                Intrinsics.checkNotNullExpressionValue(en, "getNetworkInterfaces()");
                // The labeled break leaves both loops at the first match, so later interfaces are
                // never examined. When no interface has such an address, or when enumeration
                // throws SocketException, localIpAddress stays null and null is sent.
                interfaces:
                while (en.hasMoreElements()) {
                    Object nextInterface = en.nextElement();
                    Intrinsics.checkNotNullExpressionValue(nextInterface, "en.nextElement()");
                    Enumeration<InetAddress> enumIpAddr = ((NetworkInterface) nextInterface).getInetAddresses();
                    Intrinsics.checkNotNullExpressionValue(enumIpAddr, "intf.inetAddresses");
                    while (enumIpAddr.hasMoreElements()) {
                        Object nextAddress = enumIpAddr.nextElement();
                        Intrinsics.checkNotNullExpressionValue(nextAddress, "enumIpAddr.nextElement()");
                        InetAddress inetAddress = (InetAddress) nextAddress;
                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                            localIpAddress = inetAddress.getHostAddress();
                            break interfaces;
                        }
                    }
                }
            } catch (SocketException ex) {
                ex.printStackTrace();
            }
            // enqueue returns at once and performs the call asynchronously; the result reaches
            // priceData through PriceHistoryCallback.
            apiService.getPriceHistory(localIpAddress,
                    Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"),
                    Outlines.readString(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                            "token", "key", "token", ""),
                    Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                            "userID", "key", "userID", 0), currentSymbol, "").enqueue(new PriceHistoryCallback(priceViewModel));
            // Observing after enqueue loses nothing, because LiveData delivers the latest value to
            // an observer once it becomes active; the view lifecycle owner removes the observer
            // when the view is destroyed.
            priceViewModel.priceData.observe(getViewLifecycleOwner(), new PriceHistoryObserver(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("symbol");
        throw null;
    }

    public PriceHistoryFragment() {
        // Creates the view model on demand; ViewModelProvider(this) scopes it to this fragment, so
        // the same instance survives configuration changes.
        final class ViewModelInitializer extends Lambda<PriceHistoryViewModel> implements Function0<PriceHistoryViewModel> {
            @Override
            public PriceHistoryViewModel invoke() {
                ViewModel model = new ViewModelProvider(PriceHistoryFragment.this).get(PriceHistoryViewModel.class);
                Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(PriceHistoryViewModel::class.java)");
                return (PriceHistoryViewModel) model;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        // LazyKt.lazy defers the provider lookup until the first getValue, which loadData makes
        // during onActivityCreated, after the fragment is attached.
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onActivityCreated, so loadData there finds companySymbol set whenever a
        // symbol was kept.
        keepSymbol(savedInstanceState, symbol);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // loadData comes before the listener wiring; the binding used below was set by
        // onCreateView, which the fragment lifecycle runs before this method.
        loadData();
        DatePickerSheetBinding datePickerSheetBinding = this.binding;
        if (datePickerSheetBinding != null) {
            // cancelButton reveals the picker, okButton restores the full list and hides the
            // picker, and clearButton runs the date search.
            datePickerSheetBinding.cancelButton.setOnClickListener(new ToggleClickListener(this));
            DatePickerSheetBinding datePickerSheetBinding2 = this.binding;
            if (datePickerSheetBinding2 != null) {
                datePickerSheetBinding2.okButton.setOnClickListener(new ResetClickListener(this));
                DatePickerSheetBinding datePickerSheetBinding3 = this.binding;
                if (datePickerSheetBinding3 != null) {
                    datePickerSheetBinding3.clearButton.setOnClickListener(new DateSearchClickListener(this));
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
     * Replaces whatever the RecyclerView shows with response, building a new layout manager and
     * adapter each time. An empty list returns immediately and leaves the current rows on screen.
     */
    public final void populateList(List<DataCollection> response) {
        if (!response.isEmpty()) {
            DatePickerSheetBinding datePickerSheetBinding = this.binding;
            if (datePickerSheetBinding != null) {
                RecyclerView recyclerView = datePickerSheetBinding.recyclerView;
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(MyApplication.application);
                recyclerView.setLayoutManager(layoutManager);
                DatePickerSheetBinding datePickerSheetBinding2 = this.binding;
                if (datePickerSheetBinding2 != null) {
                    datePickerSheetBinding2.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    RecyclerView.Adapter<PriceHistoryAdapter.PriceHistoryViewHolder> adapter = new PriceHistoryAdapter(response);
                    DatePickerSheetBinding datePickerSheetBinding3 = this.binding;
                    if (datePickerSheetBinding3 != null) {
                        datePickerSheetBinding3.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
