/*
 * Holds the company-name list for the UI and fetches it as soon as the view model is built. The
 * constructor finds the device's first non-loopback IPv4 address, reads the Android ID and the
 * stored token and userID, and enqueues getCompanyNames. CompanyNameCallback later fills
 * companyName with the validated body, or with null after a failed call.
 */
package app.company;

import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;

import app.data.network.api.service.ApiService;
import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.company_name.CompanyNameResponse;

import kotlin.jvm.internal.Intrinsics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import retrofit2.Call;

public class CompanyNameViewModel extends BaseViewModel {
    /**
     * Set only through CompanyNameCallback: the response body after validation, or null after a
     * failed call.
     */
    public final MutableLiveData<CompanyNameResponse> companyName = new MutableLiveData<>();

    public CompanyNameViewModel() {
        // The LiveData was created just above and holds no value yet, so this test passes and each
        // new instance sends one request.
        if (companyName.getValue() == null) {
            ApiService apiService = this.apiService;

            // First non-loopback IPv4 address of any network interface, or null if there is none
            String myip = null;
            try {
                Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                Intrinsics.checkNotNullExpressionValue(en, "getNetworkInterfaces()");
                interfaces:
                while (en.hasMoreElements()) {
                    Object enumIpAddr1 = en.nextElement();
                    Intrinsics.checkNotNullExpressionValue(enumIpAddr1, "en.nextElement()");
                    NetworkInterface intf = (NetworkInterface) enumIpAddr1;

                    Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                    Intrinsics.checkNotNullExpressionValue(enumIpAddr, "intf.inetAddresses");
                    while (enumIpAddr.hasMoreElements()) {
                        Object o = enumIpAddr.nextElement();
                        Intrinsics.checkNotNullExpressionValue(o, "enumIpAddr.nextElement()");
                        InetAddress inetAddress = (InetAddress) o;
                        // Loopback and IPv6 addresses are skipped, and the labeled break leaves
                        // both loops at the first match; a device with no other IPv4 address sends
                        // null.
                        if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                            String ip = inetAddress.getHostAddress();
                            myip = ip;
                            break interfaces;
                        }
                    }
                }
            } catch (SocketException ex) {
                // If the interfaces can't be listed, myip stays null and the request is still
                // sent.
                ex.printStackTrace();
            }

            // Missing preferences fall back to an empty token and userID 0; the call is only built
            // here and is sent by enqueue below.
            Call<CompanyNameResponse> names = apiService.getCompanyNames(
                    myip,
                    Settings.Secure.getString(MyApplication.application.getContentResolver(), Settings.Secure.ANDROID_ID),
                    PreferenceManager.getDefaultSharedPreferences(MyApplication.application)
                            .getString("token", ""),
                    PreferenceManager.getDefaultSharedPreferences(MyApplication.application)
                            .getInt("userID", 0)
            );

            // The request runs asynchronously, and the callback keeps this view model so it can
            // publish the result.
            names.enqueue(new CompanyNameCallback(this));
        }
    }
}
