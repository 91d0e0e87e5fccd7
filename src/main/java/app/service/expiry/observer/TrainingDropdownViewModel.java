/*
 * Extends BaseViewModel with three requests: service packages, Ncell unsubscription and the
 * training drop-down. subscribeServices and unsubscribeNcellPayment read the preferences once,
 * send null as the address argument and hand results to SubscribeServiceCallback and
 * NcellUnsubscribeCallback, which post into this model's fields. loadTrainingDropdown computes the
 * device IPv4 address like the base requests and sets trainingDropdown from an inline callback.
 */
package app.service.expiry.observer;

import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;

import app.data.network.api.service.ApiService;
import app.util.SingleLiveEvent;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.ncellPaymentUnsubscription.request.NcellPaymentUnsubscriptionRequest;
import com.ixnorix.merolagani.acl.mvvm.model.subcribe_service.SubscribeServiceResponse;
import com.ixnorix.merolagani.acl.mvvm.model.training_drop_down.TrainingDropdownResponse;

import kotlin.jvm.internal.Intrinsics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * View model of MyBaseActivity: the service packages of a subscription, the Ncell unsubscription
 * and the training drop-down.
 */
public final class TrainingDropdownViewModel extends BaseViewModel {
    /**
     * Left non-final, so SubscribeServiceCallback checks it for null before posting; assigning
     * null here would make the next response throw.
     */
    public SingleLiveEvent<SubscribeServiceResponse> subscribeServicesResponse = new SingleLiveEvent<>();
    /**
     * Holds the last drop-down; a failed request sets it to null.
     */
    public final MutableLiveData<TrainingDropdownResponse> trainingDropdown = new MutableLiveData<>();

    /**
     * Requests the packages of a service type; SubscribeServiceCallback posts the answer to
     * subscribeServicesResponse.
     */
    public final void subscribeServices(String serviceTypeId) {
        // One preferences lookup serves both the token, defaulting to an empty string, and the
        // userID, defaulting to 0.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        // The address argument is null here rather than the device IPv4 address; serviceTypeId
        // goes last and is sent without a null check.
        this.apiService.getServiceDropdown(null, Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"),
                preferences.getString("token", ""), preferences.getInt("userID", 0), serviceTypeId).enqueue(new SubscribeServiceCallback(this));
    }

    /**
     * Sends the request body after the Android ID, token and userID; the answer, or null after a
     * failure, reaches ncellUnsubscription through NcellUnsubscribeCallback.
     */
    public final void unsubscribeNcellPayment(NcellPaymentUnsubscriptionRequest request) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        this.apiService.unsubscribeNcellPayment(null, Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"),
                preferences.getString("token", ""), preferences.getInt("userID", 0), request).enqueue(new NcellUnsubscribeCallback(this));
    }

    /**
     * Returns trainingDropdown at once; observers get the body only when the callback below sets
     * it.
     */
    public final LiveData<TrainingDropdownResponse> loadTrainingDropdown() {
        ApiService service = this.apiService;
        // First non-loopback IPv4 address of this device, or null
        String ipAddress = null;
        try {
            // The labeled break stops both loops at the first non-loopback IPv4 address; if
            // enumeration throws SocketException, the request goes out with null.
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
        // Only the device and user values are sent; this request takes no further argument.
        service.getTrainingDropdown(ipAddress, string, string2, defaultSharedPreferences2.getInt("userID", 0)).enqueue(new Callback<TrainingDropdownResponse>() {
            @Override
            public void onResponse(Call<TrainingDropdownResponse> call, Response<TrainingDropdownResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // A response rejected by validateResponse leaves the previous value in place,
                // while onFailure below clears it.
                if (validateResponse(response)) {
                    // setValue relies on Retrofit calling back on the main thread, as it does on
                    // Android by default.
                    trainingDropdown.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<TrainingDropdownResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                showError(t);
                trainingDropdown.setValue(null);
            }
        });
        return this.trainingDropdown;
    }
}
