/*
 * Shared base for screen view models. Each request method gathers the device's first non-loopback
 * IPv4 address, the Android ID, and the token and userID stored in default shared preferences,
 * then enqueues a Retrofit call on apiService. Callbacks pass a response through validateResponse,
 * which shows its own toast and decides whether anything is published. They pass a failure to
 * showError and then publish null. Results go into one LiveData field per request, and the methods
 * that return LiveData hand back that same field at once, so observers see a value only when the
 * callback arrives.
 */
package app.service.expiry.observer;

import android.accounts.NetworkErrorException;
import android.content.SharedPreferences;
import android.net.ParseException;
import android.provider.Settings;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;

import app.network.ExtensionUtilsKt;
import app.network2.ApiClientFactory;
import app.data.network.api.service.ApiService;
import app.util.SingleLiveEvent;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.ad.MobileAdsResponse;
import com.ixnorix.merolagani.acl.mvvm.model.ncellPaymentUnsubscription.reponse.NcellPaymentUnsubscriptionResponse;
import com.ixnorix.merolagani.acl.mvvm.model.search_announcements.SearchAnnouncementsResponse;
import com.ixnorix.merolagani.acl.mvvm.model.show_portfolio.ShowPortfolioResponse;
import com.ixnorix.merolagani.acl.mvvm.model.show_share_holder.ShowShareholderResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.concurrent.TimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseViewModel extends ViewModel {
    /**
     * Built once per view model and used by loadMobileAds, searchAnnouncements, getPortfolio and
     * the subclasses' requests.
     */
    public final ApiService apiService = ApiClientFactory.create();
    /**
     * Written by NcellUnsubscribeCallback with postValue, and set to null after a failed request.
     */
    public final SingleLiveEvent<NcellPaymentUnsubscriptionResponse> ncellUnsubscription = new SingleLiveEvent<>();
    /**
     * Keeps the last published ads; slot codes containing "hit" never change it.
     */
    public final MutableLiveData<MobileAdsResponse> mobileAds = new MutableLiveData<>();
    public final MutableLiveData<ShowPortfolioResponse> portfolio = new MutableLiveData<>();
    public final MutableLiveData<SearchAnnouncementsResponse> searchAnnouncementsLive = new MutableLiveData<>();
    /**
     * Written by ShareholderCallback; no method of this class sends that request itself.
     */
    public final MutableLiveData<ShowShareholderResponse> shareholders = new MutableLiveData<>();

    /**
     * Sends the request on a fresh client from ApiClientFactory rather than the apiService field.
     * NotificationCountCallback ignores both outcome paths, so nothing is published or shown.
     */
    public final void fetchNotificationCount(String str) {
        Intrinsics.checkNotNullParameter(str, "notificationID");
        ExtensionUtilsKt.createRequestWithUserId(ApiClientFactory.create(), str).enqueue(new NotificationCountCallback());
    }

    /**
     * Fetches the ads for one slot into mobileAds; the device address, Android ID, token and
     * userID go first, then the slot code and an empty string.
     */
    public final void loadMobileAds(String str) {
        Intrinsics.checkNotNullParameter(str, "slotCode");
        ApiService service = this.apiService;
        // First non-loopback IPv4 address of this device, or null
        String ipAddress = null;
        try {
            // Interfaces and their addresses are walked in enumeration order. The labeled break
            // leaves both loops at the first match, and a SocketException leaves ipAddress null,
            // so the request is still sent.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            search:
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        ipAddress = address.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Settings.Secure supplies the Android ID; the preferences give the token, defaulting to
        // an empty string, and the userID, defaulting to 0 when nothing is stored.
        String string = Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(MyApplication.context)");
        String string2 = defaultSharedPreferences.getString("token", "");
        SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences2, "getDefaultSharedPreferences(MyApplication.context)");
        service.getMobileAds(ipAddress, string, string2, defaultSharedPreferences2.getInt("userID", 0), str, "").enqueue(new Callback<MobileAdsResponse>() {
            @Override
            public void onResponse(Call<MobileAdsResponse> call, Response<MobileAdsResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // For slot codes that StringsKt.c matches against "hit", no result is published. On
                // failure no null is published either, though the error toast still shows.
                if (validateResponse(response) && !StringsKt.contains(str, "hit", false)) {
                    mobileAds.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<MobileAdsResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                showError(t);
                // The test is case-sensitive because ignoreCase is false: a slot code of "HIT_TOP"
                // has no "hit" substring and still gets the null, while "top_hit" does not.
                if (!StringsKt.contains(str, "hit", false)) {
                    mobileAds.setValue(null);
                }
            }
        });
    }

    /**
     * Sends symbol and fiscalYear after the same device and user values and returns
     * searchAnnouncementsLive at once. The body arrives later, and since every call returns the
     * same field, earlier observers also see later results.
     */
    public final LiveData<SearchAnnouncementsResponse> searchAnnouncements(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "symbol");
        Intrinsics.checkNotNullParameter(str2, "fiscalYear");
        ApiService service = this.apiService;
        // First non-loopback IPv4 address of this device, or null
        String ipAddress = null;
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            search:
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        ipAddress = address.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        String string = Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(MyApplication.context)");
        String string2 = defaultSharedPreferences.getString("token", "");
        SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences2, "getDefaultSharedPreferences(MyApplication.context)");
        // Same parameter order as loadMobileAds, with symbol and fiscalYear in place of the slot
        // code and the empty string.
        service.getCompanyAnnouncements(ipAddress, string, string2, defaultSharedPreferences2.getInt("userID", 0), str, str2).enqueue(new Callback<SearchAnnouncementsResponse>() {
            @Override
            public void onResponse(Call<SearchAnnouncementsResponse> call, Response<SearchAnnouncementsResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (validateResponse(response)) {
                    // setValue needs the main thread; Retrofit on Android delivers callbacks there
                    // by default, and this line relies on that.
                    searchAnnouncementsLive.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<SearchAnnouncementsResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                showError(t);
                // After showError shows the reason, null tells observers the request ended without
                // data.
                searchAnnouncementsLive.setValue(null);
            }
        });
        return this.searchAnnouncementsLive;
    }

    /**
     * Maps a failure to a long toast, and the branch order matters because each test matches
     * subtypes too. For example, java.net.SocketTimeoutException is an IOException, not a
     * java.util.concurrent.TimeoutException, so it reaches the fourth branch; any other Exception
     * gets the maintenance message.
     */
    public final void showError(Throwable th) {
        String str;
        Intrinsics.checkNotNullParameter(th, "error");
        if (th instanceof NetworkErrorException) {
            str = "Please check your internet connection";
        } else if (th instanceof ParseException) {
            str = "Parsing error! Please try again after some time!!";
        } else if (th instanceof TimeoutException) {
            str = "Connection TimeOut! Please check your internet connection.";
        } else if ((th instanceof UnknownHostException) || (th instanceof IOException)) {
            str = "Please check your internet connection and try later";
        } else if (th instanceof Exception) {
            str = "The server is under maintenance";
        } else {
            // Only a Throwable that is not an Exception, such as an Error, lands here, and it
            // shows an empty toast.
            str = "";
        }
        // The application context keeps the toast independent of any activity.
        Toast.makeText(MyApplication.application, str, Toast.LENGTH_LONG).show();
    }

    /**
     * Returns true only when response.isSuccessful() is true and response.body() is non-null. Every other case
     * shows a long toast and returns false, so callers need no message of their own.
     */
    public final <T> boolean validateResponse(Response<T> response) {
        String str;
        Intrinsics.checkNotNullParameter(response, "response");
        // z starts true, meaning there is a failure to report; only a successful response with a
        // body clears it, which both skips the toast and turns the result to true.
        boolean z = true;
        // Example: an HTTP 204 reply is successful with a null body, so it shows "Data not
        // Available" and returns false; a 500 reply gets the maintenance message.
        if (response.isSuccessful()) {
            if (response.body() == null) {
                str = "Data not Available";
            } else {
                str = "";
                z = false;
            }
        } else if (((Object) response instanceof NullPointerException) || ((Object) response instanceof IOException)) {
            str = "Something goes wrong";
        } else {
            str = "The server is under maintenance";
        }
        if (z) {
            Toast.makeText(MyApplication.application, str, Toast.LENGTH_LONG).show();
        }
        if (!z) {
            return true;
        }
        return false;
    }

    /**
     * Requests the user's portfolio into portfolio and returns that field at once, before the body
     * arrives.
     */
    public final LiveData<ShowPortfolioResponse> getPortfolio() {
        ApiService service = this.apiService;
        // First non-loopback IPv4 address of this device, or null
        String ipAddress = null;
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            search:
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        ipAddress = address.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        String string = Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(MyApplication.context)");
        String string2 = defaultSharedPreferences.getString("token", "");
        SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences2, "getDefaultSharedPreferences(MyApplication.context)");
        // The userID is read twice, once boxed as an Integer and once as an int, and both go into
        // the request ahead of two empty strings.
        Integer valueOf = Integer.valueOf(defaultSharedPreferences2.getInt("userID", 0));
        SharedPreferences defaultSharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences3, "getDefaultSharedPreferences(MyApplication.context)");
        service.getShowPortfolio(ipAddress, string, string2, valueOf, defaultSharedPreferences3.getInt("userID", 0), "", "").enqueue(new Callback<ShowPortfolioResponse>() {
            @Override
            public void onResponse(Call<ShowPortfolioResponse> call, Response<ShowPortfolioResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // A failed validation publishes nothing, so observers keep the previous value;
                // only onFailure resets it to null.
                if (validateResponse(response)) {
                    portfolio.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<ShowPortfolioResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                showError(t);
                portfolio.setValue(null);
            }
        });
        // Repeated calls return the same LiveData, so a later response replaces the value every
        // observer sees.
        return this.portfolio;
    }
}
