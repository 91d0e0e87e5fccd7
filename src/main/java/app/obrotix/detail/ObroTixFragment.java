/*
 * Shows a company's list of rows and lets the user narrow it to a single day. onCreateView
 * inflates the layout and builds the binding, which the other methods and the three click
 * listeners reach through the public binding field. onActivityCreated requires the kept symbol and
 * gathers device and session values. It then enqueues the request whose result ObroTixCallback
 * places in the view model's LiveData, observes that LiveData and wires the buttons.
 * allFloorSheets is the full list and filteredFloorSheets the last date search, and showObroTix
 * redraws the screen from either; every path that reads binding throws while it is still null.
 */
package app.obrotix.detail;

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
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.network.api.service.ApiService;
import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.adapter.ObroTixDataAdapter;
import app.ui.binding.DatePickerDialogBinding;
import app.ui.binding.LoadingBinding;
import app.util.Outlines;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.floor_sheet.DataCollection;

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

public final class ObroTixFragment extends MyBaseFragment {
    /**
     * Static and shared by every instance, so the last assignment wins. Each instance copies it in
     * onCreate and keeps that copy across restores; onActivityCreated throws when the copy is null.
     */
    public static String symbol;
    /**
     * Full list that the reset button redisplays and the date search filters. While it is null, a
     * reset throws and a date search finds nothing.
     */
    public List<DataCollection> allFloorSheets;
    /**
     * Rows matching the last searched date; DateSearchListener replaces it with a new list on each
     * search.
     */
    public List<DataCollection> filteredFloorSheets;
    /**
     * Set in onCreateView; every access checks it and throws an
     * UninitializedPropertyAccessException named binding when it is null.
     */
    public DatePickerDialogBinding binding;
    /**
     * The initializer runs on the first getValue and the result is reused after that. A
     * ViewModelProvider scoped to this fragment returns the same ViewModel across configuration
     * changes.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer());

    /**
     * Zero-argument function that the lazy calls once to obtain the view model; super(0) declares
     * that arity.
     */
    private final class ViewModelInitializer extends Lambda implements Function0 {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            ViewModel viewModel = new ViewModelProvider(ObroTixFragment.this).get(ObroTixViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(ObroTixViewModel::class.java)");
            return (ObroTixViewModel) viewModel;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keepSymbol(savedInstanceState, symbol);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // Runs after onCreateView, so binding is already set when the listeners are wired below.
        super.onActivityCreated(bundle);
        ObroTixViewModel obroTixViewModel = (ObroTixViewModel) this.viewModelLazy.getValue();
        // Null here means no symbol was kept for this instance, and the throw stops the request
        // from being sent without one.
        String currentSymbol = companySymbol;
        if (currentSymbol == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        String requestSymbol = currentSymbol;
        // The three trailing request parameters all receive this same value.
        String empty = "";
        Objects.requireNonNull(obroTixViewModel);
        Intrinsics.checkNotNullParameter(requestSymbol, "symbol");
        ApiService apiService = obroTixViewModel.apiService;
        // First non-loopback IPv4 address of the device, or null
        String hostAddress = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
            // The label lets the inner loop leave both loops at once. Interfaces and their
            // addresses are visited in the order the enumerations give them, so the first match
            // wins.
            search:
            while (true) {
                if (networkInterfaces.hasMoreElements()) {
                    Object interfaceElement = networkInterfaces.nextElement();
                    Intrinsics.checkNotNullExpressionValue(interfaceElement, "en.nextElement()");
                    Enumeration<InetAddress> inetAddresses = ((NetworkInterface) interfaceElement).getInetAddresses();
                    Intrinsics.checkNotNullExpressionValue(inetAddresses, "intf.inetAddresses");
                    while (true) {
                        if (inetAddresses.hasMoreElements()) {
                            Object addressElement = inetAddresses.nextElement();
                            Intrinsics.checkNotNullExpressionValue(addressElement, "enumIpAddr.nextElement()");
                            InetAddress inetAddress = (InetAddress) addressElement;
                            // Loopback and IPv6 addresses are skipped, so a device with only IPv6
                            // addresses leaves hostAddress null.
                            if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                                hostAddress = inetAddress.getHostAddress();
                                break search;
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        String ipAddress = hostAddress;
        // Read through the application context rather than the fragment's, so it doesn't depend on
        // the fragment being attached.
        String androidId = Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id");
        String token = Outlines.readString(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "token", "key", "token", "");
        int userId = Outlines.readInt(MyApplication.context, "getDefaultSharedPreferences(MyApplication.context)", "preferences", "userID", "key", "userID", 0);
        // Asynchronous: the result reaches obroTixLiveData through ObroTixCallback.
        apiService.getCompanyObrotix(ipAddress, androidId, token, userId, requestSymbol, empty, empty, empty).enqueue(new ObroTixCallback(obroTixViewModel));
        // Attached after the enqueue. LiveData hands its latest value to an observer once it
        // becomes active, so a response that arrives first is not lost. The view lifecycle owner
        // removes this observer when the view is destroyed, so a recreated view does not gain a
        // second one.
        obroTixViewModel.obroTixLiveData.observe(getViewLifecycleOwner(), new ObroTixObserver(this));
        // thirdButton opens the date picker, firstButton resets to the full list, and secondButton
        // filters by the picked date. Each nested check throws if binding is null.
        DatePickerDialogBinding datePickerDialogBinding = this.binding;
        if (datePickerDialogBinding != null) {
            datePickerDialogBinding.thirdButton.setOnClickListener(new SearchToggleListener(this));
            DatePickerDialogBinding datePickerDialogBinding2 = this.binding;
            if (datePickerDialogBinding2 != null) {
                datePickerDialogBinding2.firstButton.setOnClickListener(new ResetClickListener(this));
                DatePickerDialogBinding datePickerDialogBinding3 = this.binding;
                if (datePickerDialogBinding3 != null) {
                    datePickerDialogBinding3.secondButton.setOnClickListener(new DateSearchListener(this));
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

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.company_detail_obrotix, viewGroup, false);
        // i always holds the id being looked up. When a view is missing, the exception below names
        // exactly that one, for example datepicker if the picker is absent.
        int i = R.id.btnreset;
        Button button = (Button) inflate.findViewById(R.id.btnreset);
        if (button != null) {
            i = R.id.btnsearch;
            Button button2 = (Button) inflate.findViewById(R.id.btnsearch);
            if (button2 != null) {
                i = R.id.datepicker;
                DatePicker datePicker = (DatePicker) inflate.findViewById(R.id.datepicker);
                if (datePicker != null) {
                    i = R.id.edit_date;
                    Button button3 = (Button) inflate.findViewById(R.id.edit_date);
                    if (button3 != null) {
                        i = R.id.horzline;
                        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) inflate.findViewById(R.id.horzline);
                        if (horizontalScrollView != null) {
                            i = R.id.include_loading;
                            View findViewById = inflate.findViewById(R.id.include_loading);
                            if (findViewById != null) {
                                // The included loading layout gets its own binding, which is
                                // nested in the main one.
                                LoadingBinding loadingBinding = LoadingBinding.bind(findViewById);
                                i = R.id.layout1;
                                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.layout1);
                                if (linearLayout != null) {
                                    i = R.id.linearlayout1;
                                    LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.linearlayout1);
                                    if (linearLayout2 != null) {
                                        i = R.id.listDetailObrotix;
                                        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.listDetailObrotix);
                                        if (recyclerView != null) {
                                            i = R.id.relativeLayout1;
                                            RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.relativeLayout1);
                                            if (relativeLayout != null) {
                                                i = R.id.scroll;
                                                LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.scroll);
                                                if (linearLayout3 != null) {
                                                    i = R.id.textView;
                                                    TextView textView = (TextView) inflate.findViewById(R.id.textView);
                                                    if (textView != null) {
                                                        // Built only when all twelve lookups succeed; the
                                                        // root view must be a FrameLayout or the cast fails.
                                                        DatePickerDialogBinding createdBinding = new DatePickerDialogBinding((FrameLayout) inflate, button, button2, datePicker, button3, horizontalScrollView,
                                                                loadingBinding, linearLayout, linearLayout2, recyclerView, relativeLayout, linearLayout3, textView);
                                                        Intrinsics.checkNotNullExpressionValue(createdBinding, "inflate(inflater, container, false)");
                                                        this.binding = createdBinding;
                                                        return (FrameLayout) inflate;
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
        // Reached when any lookup returns null; getResourceName turns i into the resource's full
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * An empty list does nothing, so whatever rows are on screen stay. Otherwise each call
     * installs a fresh layout manager, animator and adapter, so the list is rebuilt from scratch
     * rather than updated in place.
     */
    public final void showObroTix(List<DataCollection> list) {
        if (!list.isEmpty()) {
            DatePickerDialogBinding datePickerDialogBinding = this.binding;
            if (datePickerDialogBinding != null) {
                datePickerDialogBinding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
                DatePickerDialogBinding datePickerDialogBinding2 = this.binding;
                if (datePickerDialogBinding2 != null) {
                    datePickerDialogBinding2.recyclerList.setItemAnimator(new DefaultItemAnimator());
                    ObroTixDataAdapter obroTixDataAdapter = new ObroTixDataAdapter(list);
                    DatePickerDialogBinding datePickerDialogBinding3 = this.binding;
                    if (datePickerDialogBinding3 != null) {
                        datePickerDialogBinding3.recyclerList.setAdapter(obroTixDataAdapter);
                        obroTixDataAdapter.notifyDataSetChanged();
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
