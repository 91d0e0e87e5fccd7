/*
 * Lists news for one company symbol and forwards the item a user picks. newInstance stores the
 * symbol in a static field, onCreate keeps a per-instance copy, and onActivityCreated uses that
 * copy both as the action bar title and as the key of an asynchronous news request. NewsCallback
 * puts the response into NewsViewModel.newsData, and NewsObserver fills the RecyclerView from it
 * with an adapter that also receives listener.
 */
package company.newsdetails;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.LoadingRecyclerBinding;
import app.data.network.api.service.ApiService;
import app.callbacks.StringCallback;
import app.service.expiry.observer.MyBaseFragment;

import kotlin.LazyKt;

import app.util.Outlines;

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
import java.util.Objects;

public final class CompanyNewsFragment extends MyBaseFragment {
    public static final CompanyNewsFragment Companion = null;
    /**
     * Set by the most recent newInstance call; each instance keeps its own copy from onCreate.
     */
    public static String symbol;
    /**
     * Set in onCreateView; NewsObserver reads it to reach the RecyclerView and the loading
     * ProgressBar.
     */
    public LoadingRecyclerBinding binding;
    /**
     * Lazily resolved NewsViewModel, first read in onActivityCreated.
     */
    public final Lazy viewModel;
    /**
     * Handed to NewsAdapter by NewsObserver; it forwards the item string it is given under the
     * "newsDetails" name.
     */
    public final StringCallback listener;

    /**
     * The title goes into the arguments bundle, but the symbol is kept only in the static field.
     * It must therefore be set before the new fragment's onCreate copies it, and two newInstance
     * calls before that point leave both fragments with the second symbol.
     */
    public static final CompanyNewsFragment newInstance(String title, String newSymbol) {
        Bundle pArgs = Outlines.createBundle("title", title);
        CompanyNewsFragment newsFragment = new CompanyNewsFragment();
        newsFragment.setArguments(pArgs);
        symbol = newSymbol;
        return newsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onActivityCreated, which is where companySymbol is read.
        keepSymbol(savedInstanceState, symbol);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ActionBar supportActionBar = getActionBar();
        // A null symbol means no symbol was kept for this instance. That case ends in an
        // uninitialized-property exception at the bottom of this method.
        String title = companySymbol;
        String localIpAddress = null;
        if (title != null) {
            // The action bar shows the symbol itself; this method never reads the "title" argument
            // from newInstance.
            supportActionBar.setTitle(title);
            NewsViewModel newsViewModel = (NewsViewModel) this.viewModel.getValue();
            // A second read of the same field; its null branch mirrors the one at the bottom of
            // the method.
            String currentSymbol = companySymbol;
            if (currentSymbol == null) {
                Intrinsics.throwUninitializedPropertyAccessException("symbol");
                throw null;
            }
            Objects.requireNonNull(newsViewModel);
            Intrinsics.checkNotNullParameter(currentSymbol, "symbol");
            ApiService apiService = newsViewModel.apiService;
            // first non-loopback IPv4 address of the device
            try {
                Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                Intrinsics.checkNotNullExpressionValue(en, "getNetworkInterfaces()");
                // Stops at the first non-loopback IPv4 address across all interfaces; when none is
                // found, or on SocketException, null is sent as the address.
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
            // Besides the address and the symbol, the request sends the Android ID, the token and
            // userID, and the "languageType" value, each read through Outlines.
            apiService.getCompanyNewsByLang(localIpAddress,
                    Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"),
                    Outlines.readString(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                            "token", "key", "token", ""),
                    Outlines.readInt(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                            "userID", "key", "userID", 0), currentSymbol,
                    Outlines.readString(MyApplication.application, "getDefaultSharedPreferences(MyApplication.context)", "preferences",
                            "languageType", "key", "languageType", "en")).enqueue(new NewsCallback(newsViewModel));
            // Observing after enqueue still delivers the response, since LiveData hands the latest
            // value to an active observer; the view lifecycle owner detaches the observer when the
            // view is destroyed.
            newsViewModel.newsData.observe(getViewLifecycleOwner(), new NewsObserver(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("symbol");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LoadingRecyclerBinding inflate = LoadingRecyclerBinding.bind(inflater.inflate(R.layout.listviewlayout, viewGroup, false));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        // Inflated without attaching and returned as the root for the framework to add.
        return inflate.rootView;
    }

    public CompanyNewsFragment() {
        final class ViewModelInitializer extends Lambda<NewsViewModel> implements Function0<NewsViewModel> {
            @Override
            public NewsViewModel invoke() {
                ViewModel viewModel = new ViewModelProvider(CompanyNewsFragment.this).get(NewsViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(CompanyDetailsNewsViewModel::class.java)");
                return (NewsViewModel) viewModel;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
        // Built once in the constructor, so every adapter that NewsObserver creates shares the
        // same callback instance.
        this.listener = new StringCallback() {
            @Override
            public void accept(String item) {
                Intrinsics.checkNotNullParameter(item, "item");
                CompanyNewsFragment.this.forwardMessage("newsDetails", item);
            }
        };
    }
}
