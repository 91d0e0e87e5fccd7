/*
 * Shows IPO results. onCreateView inflates the layout, looks up every required view and keeps them
 * in a FilterFormBinding, and onActivityCreated, which runs after it, uses that binding.
 * onActivityCreated requests the IPO company list through the view model's ApiService, sending the
 * device's IPv4 address, Android ID, stored token and user ID. IpoCompanyCallback publishes the
 * reply into ipoCompanyLiveData, which ApplyResponseObserver observes. The method then attaches
 * the click listeners of the two form buttons. The fields binding, selectedCompanyId and symbols
 * are public so that the separate listener and observer classes can read and change the fragment's
 * state.
 */
package app.ipo;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.FilterFormBinding;
import app.ui.binding.LoadingBinding;
import app.ui.binding.TwoPanelBinding;
import app.data.network.api.service.ApiService;
import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;

import com.google.android.material.card.MaterialCardView;
import com.ixnorix.merolagani.acl.MyApplication;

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

public final class IpoFragment extends MyBaseFragment {
    public static final int FLAG_NONE = 0;
    /**
     * Null until onCreateView assigns it. Every reader in this package checks it and throws an
     * uninitialized-property exception naming "binding" rather than failing later with a
     * NullPointerException.
     */
    public FilterFormBinding binding;
    /**
     * -1 means no company is chosen. CompanySpinnerListener stores a company ID here, and
     * ClearFormClickListener puts -1 back.
     */
    public int selectedCompanyId = -1;
    /**
     * The view model is fetched on the first getValue, not when the fragment is constructed,
     * because ViewModelProvider needs the fragment attached to reach its ViewModelStore. Later
     * reads return the same instance.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelInitializer(this));
    /**
     * ClearFormClickListener does nothing while this list is empty.
     */
    public final ArrayList<String> symbols = new ArrayList<>();

    /**
     * Supplies the Lazy above as a no-argument function (super(0) passes that arity). It fetches
     * IpoViewModel from the fragment's ViewModelStore, so the same instance is kept across
     * configuration changes while the fragment lives.
     */
    static final class ViewModelInitializer extends Lambda implements Function0 {
        final IpoFragment this$0;

        ViewModelInitializer(IpoFragment ipoFragment) {
            super(0);
            this.this$0 = ipoFragment;
        }

        @Override
        public Object invoke() {
            return (IpoViewModel) new ViewModelProvider(this.this$0).get(IpoViewModel.class);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title and an empty subtitle are set each time this runs, replacing whatever the
        // action bar showed before.
        getActionBar().setTitle("IPO Results");
        getActionBar().setSubtitle("");
        IpoViewModel viewModel = (IpoViewModel) this.viewModel$delegate.getValue();
        // The request goes through the ApiService held by the view model, so the fragment starts
        // the call but its result lands in the view model.
        ApiService apiService = viewModel.apiService;
        // First non-loopback IPv4 address of the device, or null
        String hostAddress = null;
        try {
            InetAddress inetAddr;
            Enumeration networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
            // The outer loop walks the network interfaces. The inner do-while takes one
            // interface's addresses and keeps going past loopback or non-IPv4 ones. When an
            // interface runs out, continue loop0 moves to the next interface, and the first usable
            // address breaks out of both loops. An interface that offers only a loopback and an
            // IPv6 address is skipped entirely.
            loop0:
            while (networkInterfaces.hasMoreElements()) {
                Object nextElement = networkInterfaces.nextElement();
                Intrinsics.checkNotNullExpressionValue(nextElement, "en.nextElement()");
                NetworkInterface intf = (NetworkInterface) nextElement;
                Enumeration enumIpAddr = intf.getInetAddresses();
                Intrinsics.checkNotNullExpressionValue(enumIpAddr, "intf.inetAddresses");
                do {
                    if (!enumIpAddr.hasMoreElements()) {
                        continue loop0;
                    }
                    Object nextElement2 = enumIpAddr.nextElement();
                    Intrinsics.checkNotNullExpressionValue(nextElement2, "enumIpAddr.nextElement()");
                    inetAddr = (InetAddress) nextElement2;
                } while (inetAddr.isLoopbackAddress() || !(inetAddr instanceof Inet4Address));
                hostAddress = inetAddr.getHostAddress();
                break;
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(MyApplication.context)");
        // A token that was never stored comes back as an empty string. The user ID read in the
        // call below defaults to 0 in the same way.
        String token = sharedPreferences.getString("token", "");
        SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getDefaultSharedPreferences(MyApplication.context)");
        // Arguments go in the order address, Android ID from Settings.Secure, token, user ID.
        // enqueue sends the call asynchronously, and IpoCompanyCallback writes the outcome into
        // ipoCompanyLiveData.
        apiService.getIpoCompanies(hostAddress, Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"), token, sharedPreferences2.getInt("userID", 0)).enqueue(new IpoCompanyCallback(viewModel));
        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        // Because ipoCompanyLiveData is a MutableLiveData, a new observer receives the last
        // published value at once if there is one.
        viewModel.ipoCompanyLiveData.observe(getViewLifecycleOwner(), new ApplyResponseObserver(this));
        // Reading binding here depends on onCreateView having run first, which the fragment
        // lifecycle ensures before onActivityCreated.
        FilterFormBinding filterFormBinding = this.binding;
        if (filterFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The submit button gets ClearFormClickListener, which clears the form; the reset button
        // below gets ApplyClickListener.
        filterFormBinding.submitButton.setOnClickListener(new ClearFormClickListener(this));
        FilterFormBinding filterFormBinding2 = this.binding;
        if (filterFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        filterFormBinding2.resetButton.setOnClickListener(new ApplyClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the container only supplies layout parameters and the
        // framework adds the returned view itself.
        View inflate = inflater.inflate(com.ixnorix.merolagani.R.layout.fragment_ipo, container, false);
        // Each lookup first stores its ID in a local (i, i2 up to i19). If the view is missing,
        // the else branches copy that ID into i, so one throw at the end names the first missing
        // view by its resource name.
        int i = com.ixnorix.merolagani.R.id.clearIPO;
        Button button = (Button) inflate.findViewById(com.ixnorix.merolagani.R.id.clearIPO);
        if (button != null) {
            int i2 = com.ixnorix.merolagani.R.id.compName;
            TextView textView = (TextView) inflate.findViewById(com.ixnorix.merolagani.R.id.compName);
            if (textView != null) {
                int i3 = com.ixnorix.merolagani.R.id.dmatNoET;
                EditText editText = (EditText) inflate.findViewById(com.ixnorix.merolagani.R.id.dmatNoET);
                if (editText != null) {
                    int i4 = com.ixnorix.merolagani.R.id.dmatNoTXT;
                    TextView textView2 = (TextView) inflate.findViewById(com.ixnorix.merolagani.R.id.dmatNoTXT);
                    if (textView2 != null) {
                        int i5 = com.ixnorix.merolagani.R.id.empty_layout;
                        View findViewById = inflate.findViewById(com.ixnorix.merolagani.R.id.empty_layout);
                        if (findViewById != null) {
                            // Views inside the included empty layout are reported against that layout
                            int i6 = com.ixnorix.merolagani.R.id.imageView3;
                            ImageView imageView = (ImageView) findViewById.findViewById(com.ixnorix.merolagani.R.id.imageView3);
                            if (imageView != null) {
                                i6 = com.ixnorix.merolagani.R.id.txtDataNotFound;
                                TextView textView3 = (TextView) findViewById.findViewById(com.ixnorix.merolagani.R.id.txtDataNotFound);
                                if (textView3 != null) {
                                    // The root of the included empty layout fills the first two
                                    // ConstraintLayout slots of TwoPanelBinding, so that root must
                                    // be a ConstraintLayout or the cast fails.
                                    TwoPanelBinding twoPanelBinding = new TwoPanelBinding((ConstraintLayout) findViewById, (ConstraintLayout) findViewById, imageView, textView3);
                                    int i7 = com.ixnorix.merolagani.R.id.include_loading;
                                    View findViewById2 = inflate.findViewById(com.ixnorix.merolagani.R.id.include_loading);
                                    if (findViewById2 != null) {
                                        LoadingBinding loadingBinding = LoadingBinding.bind(findViewById2);
                                        int i8 = com.ixnorix.merolagani.R.id.ipoSymbolSP;
                                        Spinner spinner = (Spinner) inflate.findViewById(com.ixnorix.merolagani.R.id.ipoSymbolSP);
                                        if (spinner != null) {
                                            int i9 = com.ixnorix.merolagani.R.id.materialCardView;
                                            MaterialCardView materialCardView = (MaterialCardView) inflate.findViewById(com.ixnorix.merolagani.R.id.materialCardView);
                                            if (materialCardView != null) {
                                                int i10 = com.ixnorix.merolagani.R.id.relative_layout_parent;
                                                RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(com.ixnorix.merolagani.R.id.relative_layout_parent);
                                                if (relativeLayout != null) {
                                                    int i11 = com.ixnorix.merolagani.R.id.searchIPO;
                                                    Button button2 = (Button) inflate.findViewById(com.ixnorix.merolagani.R.id.searchIPO);
                                                    if (button2 != null) {
                                                        int i12 = com.ixnorix.merolagani.R.id.textView22;
                                                        TextView textView4 = (TextView) inflate.findViewById(com.ixnorix.merolagani.R.id.textView22);
                                                        if (textView4 != null) {
                                                            int i13 = com.ixnorix.merolagani.R.id.textView27;
                                                            TextView textView5 = (TextView) inflate.findViewById(com.ixnorix.merolagani.R.id.textView27);
                                                            if (textView5 != null) {
                                                                int i14 = com.ixnorix.merolagani.R.id.textView28;
                                                                TextView textView6 = (TextView) inflate.findViewById(com.ixnorix.merolagani.R.id.textView28);
                                                                if (textView6 != null) {
                                                                    int i15 = com.ixnorix.merolagani.R.id.textView29;
                                                                    TextView textView7 = (TextView) inflate.findViewById(com.ixnorix.merolagani.R.id.textView29);
                                                                    if (textView7 != null) {
                                                                        int i16 = com.ixnorix.merolagani.R.id.txtallocatedKitta;
                                                                        TextView textView8 = (TextView) inflate.findViewById(com.ixnorix.merolagani.R.id.txtallocatedKitta);
                                                                        if (textView8 != null) {
                                                                            int i17 = com.ixnorix.merolagani.R.id.txtappliedKitta;
                                                                            TextView textView9 = (TextView) inflate.findViewById(com.ixnorix.merolagani.R.id.txtappliedKitta);
                                                                            if (textView9 != null) {
                                                                                int i18 = com.ixnorix.merolagani.R.id.txtdmatNo;
                                                                                TextView textView10 = (TextView) inflate.findViewById(com.ixnorix.merolagani.R.id.txtdmatNo);
                                                                                if (textView10 != null) {
                                                                                    int i19 = com.ixnorix.merolagani.R.id.txtipoName;
                                                                                    TextView textView11 = (TextView) inflate.findViewById(com.ixnorix.merolagani.R.id.txtipoName);
                                                                                    if (textView11 != null) {
                                                                                        // The inflated root must itself be a
                                                                                        // LinearLayoutCompat. It is both the root of the
                                                                                        // binding and the view returned to the fragment.
                                                                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
                                                                                        // All nineteen lookups go into the binding in a
                                                                                        // fixed order. The names the listeners use, such as
                                                                                        // filterCard or hintText, come from this
                                                                                        // constructor's positions.
                                                                                        FilterFormBinding filterFormBinding = new FilterFormBinding(linearLayoutCompat, button, textView, editText, textView2, twoPanelBinding, loadingBinding, spinner, materialCardView, relativeLayout, button2, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
                                                                                        Intrinsics.checkNotNullExpressionValue(filterFormBinding, "inflate(inflater, container, false)");
                                                                                        // Storing the binding is the last step, so binding
                                                                                        // stays null if any lookup above throws.
                                                                                        this.binding = filterFormBinding;
                                                                                        return linearLayoutCompat;
                                                                                    }
                                                                                    i = i19;
                                                                                } else {
                                                                                    i = i18;
                                                                                }
                                                                            } else {
                                                                                i = i17;
                                                                            }
                                                                        } else {
                                                                            i = i16;
                                                                        }
                                                                    } else {
                                                                        i = i15;
                                                                    }
                                                                } else {
                                                                    i = i14;
                                                                }
                                                            } else {
                                                                i = i13;
                                                            }
                                                        } else {
                                                            i = i12;
                                                        }
                                                    } else {
                                                        i = i11;
                                                    }
                                                } else {
                                                    i = i10;
                                                }
                                            } else {
                                                i = i9;
                                            }
                                        } else {
                                            i = i8;
                                        }
                                    } else {
                                        i = i7;
                                    }
                                    // Reached when the loading include or any later view is
                                    // missing, with i holding that view's ID. For example, a
                                    // missing ipoSymbolSP sets i to i8, and the message names
                                    // ipoSymbolSP.
                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                }
                            }
                            // A missing imageView3 or txtDataNotFound inside the empty layout ends
                            // here. The name is resolved through the empty layout's resources
                            // using i6.
                            throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(i6)));
                        }
                        i = i5;
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // Reached for a missing clearIPO, compName, dmatNoET, dmatNoTXT or empty_layout. For
        // clearIPO, i still holds its first value; for the others, the else branches above have
        // copied their IDs in.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The public no-argument constructor lets the framework re-create the fragment.
     */
    public IpoFragment() {
    }
}
