/*
 * Fetches one company's details by symbol and publishes the result through LiveData.
 * loadCompanyDetail collects the device's first non-loopback IPv4 address, the Android ID, and the
 * saved token and user ID. It passes these with the symbol to the API service inherited from
 * CompanyNameViewModel and enqueues the call. The callback then sets companyDetailLiveData to the
 * body when validateResponse accepts the response, or to null after reporting a failure.
 */
package app.companydetails.listeners;

import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;

import app.company.CompanyNameViewModel;
import app.data.network.api.service.ApiService;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol.CompanyDetailBySymbolResponse;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CompanyDetailViewModel extends CompanyNameViewModel {
    /**
     * Null is posted only on a network failure. A response rejected by validateResponse posts
     * nothing, so observers keep whatever value they had before.
     */
    public final MutableLiveData<CompanyDetailBySymbolResponse> companyDetailLiveData = new MutableLiveData<>();

    public final void loadCompanyDetail(String symbol) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        ApiService merolaganiApiService = apiService;
        // First non-loopback IPv4 address of the device, or null
        String hostAddress = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
            // The label lets the inner loop leave both loops at the first match, so later
            // interfaces are never inspected.
            search:
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                Intrinsics.checkNotNullExpressionValue(networkInterface, "en.nextElement()");
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                Intrinsics.checkNotNullExpressionValue(inetAddresses, "intf.inetAddresses");
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    Intrinsics.checkNotNullExpressionValue(inetAddress, "enumIpAddr.nextElement()");
                    // IPv6 and loopback addresses are skipped. If no interface has a qualifying
                    // address, hostAddress stays null and is sent to the API as null.
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        hostAddress = inetAddress.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            // A failure to list interfaces is only printed. The request still goes out, with
            // hostAddress null.
            e.printStackTrace();
        }
        // Android ID read from secure settings under the "android_id" key.
        String androidId = Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id");
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
        Intrinsics.checkNotNullExpressionValue(settings, "getDefaultSharedPreferences(MyApplication.context)");
        Intrinsics.checkNotNullParameter(settings, "preferences");
        Intrinsics.checkNotNullParameter("token", "key");
        // An absent token yields an empty string rather than null.
        String token = settings.getString("token", "");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(MyApplication.context)");
        Intrinsics.checkNotNullParameter(defaultSharedPreferences, "preferences");
        Intrinsics.checkNotNullParameter("userID", "key");
        // An absent user ID yields 0.
        int userId = defaultSharedPreferences.getInt("userID", 0);
        // enqueue returns at once; the result arrives only through the callback below, so
        // loadCompanyDetail itself never changes the LiveData.
        merolaganiApiService.getCompanyDetailBySymbol(hostAddress, androidId, token, userId, symbol).enqueue(new Callback<CompanyDetailBySymbolResponse>() {
            @Override
            public void onResponse(Call<CompanyDetailBySymbolResponse> call, Response<CompanyDetailBySymbolResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // validateResponse is inherited. When it rejects the response,
                // companyDetailLiveData is left untouched.
                if (validateResponse(response)) {
                    companyDetailLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<CompanyDetailBySymbolResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // The error is reported first, then the LiveData is cleared to null, so observers
                // see a failure as a null value.
                showError(t);
                companyDetailLiveData.setValue(null);
            }
        });
    }
}
