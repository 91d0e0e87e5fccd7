/*
 * Loads dashboard data and service-expiration details from the API. Construction starts the
 * dashboard request, whose result DashboardResponseCallback handles. loadServiceExpiration must be
 * called separately; it returns serviceExpiration at once, and that value is filled in when its
 * own request completes. Both requests send the same device details: the first non-loopback IPv4
 * address, the Android ID, and the token and user ID stored in default shared preferences.
 */
package app.dashboard.expiry;

import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;

import app.data.network.api.service.ApiService;
import app.service.expiry.observer.BaseViewModel;
import app.util.SingleLiveEvent;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.dashboard.DashboardResponse;
import com.ixnorix.merolagani.acl.mvvm.model.service_exipration.ServiceExiprationResponse;

import kotlin.jvm.internal.Intrinsics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ServiceExpirationViewModel extends BaseViewModel {

	/**
	 * Receives the dashboard data, and the constructor checks it to decide whether to request it.
	 */
	public final MutableLiveData<DashboardResponse> dashboard = new MutableLiveData<>();

	/**
	 * Assigned at the end of the constructor, after the dashboard request is enqueued, and
	 * returned by every loadServiceExpiration call.
	 */
	public final SingleLiveEvent<ServiceExiprationResponse> serviceExpiration;

	public ServiceExpirationViewModel() {
		super();

		DashboardResponse value = dashboard.getValue();
		// The dashboard request is sent only when dashboard holds no value.
		if (value == null) {
			ApiService service = apiService;
			// Stays null when no address is found or SocketException is thrown, and is then sent
			// as null.
			String ipAddress = null;
			String androidId = null;
			NetworkInterface intf;
			try {
				Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
				loop:
				while (en.hasMoreElements()) {
					intf = en.nextElement();
					Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
					while (enumIpAddr.hasMoreElements()) {
						InetAddress inetAddress = enumIpAddr.nextElement();
						if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
							ipAddress = inetAddress.getHostAddress();
							break loop;
						}
					}
				}
			} catch (SocketException e) {
				e.printStackTrace();
			}

			androidId = Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id");
			SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
			String token = sharedPreferences.getString("token", "");
			SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
			int userID = sharedPreferences2.getInt("userID", 0);
			ApiService service2 = service;
			Call<DashboardResponse> dashboardResponse = service2.getDashboard(ipAddress, androidId, token, userID);
			// The response is handled asynchronously by DashboardResponseCallback, which is given
			// this view model.
			dashboardResponse.enqueue(new DashboardResponseCallback(this));
		}
		this.serviceExpiration = new SingleLiveEvent<>();
	}

	/**
	 * Enqueues a service-expiration request and returns serviceExpiration immediately. The caller
	 * observes it for the result, which may be null after a failure.
	 */
	public final LiveData<ServiceExiprationResponse> loadServiceExpiration() {
		ApiService service = apiService;
		String ipAddress = null;
		NetworkInterface intf;
		try {
			Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
			loop:
			while (en.hasMoreElements()) {
				intf = en.nextElement();
				Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
				while (enumIpAddr.hasMoreElements()) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
						ipAddress = inetAddress.getHostAddress();
						break loop;
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}

		String androidId = Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id");
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
		String token = sharedPreferences.getString("token", "");
		SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
		// Both user ID arguments read the same userID key, so with no stored ID each is 0.
		Integer userID = sharedPreferences2.getInt("userID", 0);
		SharedPreferences sharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
		int userID2 = sharedPreferences3.getInt("userID", 0);
		ApiService service2 = service;
		Call<ServiceExiprationResponse> responseCall = service2.getServiceExpiration(ipAddress, androidId, token, userID, userID2);
		responseCall.enqueue(new Callback<ServiceExiprationResponse>() {
			@Override
			public void onResponse(Call<ServiceExiprationResponse> call, Response<ServiceExiprationResponse> response) {
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(response, "response");
				// postValue can be called from any thread and delivers the body later on the main
				// thread, and a rejected response posts nothing.
				if (validateResponse(response)) {
					ServiceExiprationResponse body = (ServiceExiprationResponse) response.body();
					ServiceExpirationViewModel.this.serviceExpiration.postValue(body);
				}
			}

			@Override
			public void onFailure(Call<ServiceExiprationResponse> call, Throwable t) {
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(t, "t");
				// Failures are reported through showError and then posted as null.
				showError(t);
				ServiceExpirationViewModel.this.serviceExpiration.postValue(null);
			}
		});
		return serviceExpiration;
	}
}
