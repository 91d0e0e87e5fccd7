/*
 * View model for the purchase-share screen that sends Retrofit requests for date conversion,
 * commission settings and broker lists, and holds the live data the screen observes. Each load
 * method enqueues a call and returns its live data at once. The callback later posts the body when
 * validateResponse accepts it, or shows the error and posts null on failure. The add-share request
 * goes through apiService from AddShareClickListener, and AddShareCallback posts its result into
 * addShareLiveData. apiService, validateResponse and showError are inherited from the superclass.
 */
package app.portfolio.addshare;

import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;

import app.network.ExtensionUtilsKt;
import app.data.network.api.service.ApiService;
import app.service.expiry.observer.BaseViewModel;
import app.util.SingleLiveEvent;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.add_share.AddShareResponse;
import com.ixnorix.merolagani.acl.mvvm.model.broker.BrokerResponse;
import com.ixnorix.merolagani.acl.mvvm.model.commission_setting.CommissionSettingResponse;
import com.ixnorix.merolagani.acl.mvvm.model.commission_setting.DataCollection;
import com.ixnorix.merolagani.acl.mvvm.model.date_miti.DateToMitiResponse;

import kotlin.jvm.internal.Intrinsics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PurchaseShareViewModel extends BaseViewModel {
	public final SingleLiveEvent<DateToMitiResponse> dateMitiLiveData = new SingleLiveEvent<>();
	public final SingleLiveEvent<CommissionSettingResponse> commissionLiveData = new SingleLiveEvent<>();
	/**
	 * brokerLiveData is a plain MutableLiveData, so an observer that attaches later still receives
	 * the last posted broker list.
	 */
	public final MutableLiveData<BrokerResponse> brokerLiveData;
	/**
	 * AddShareCallback writes this field, posting the body on an accepted response and null on a
	 * failure.
	 */
	public final SingleLiveEvent<AddShareResponse> addShareLiveData;

	/**
	 * Sends the date for conversion and returns dateMitiLiveData immediately, before any result
	 * exists. Every call shares this one live data, so each response replaces the one before it.
	 */
	public final LiveData<DateToMitiResponse> loadDateToMiti(String date) {
		Intrinsics.checkNotNullParameter(date, "date");
		ApiService apiService = this.apiService;
		// First non-loopback IPv4 address of this device, or null.
		String hostAddress = null;
		// The labelled break stops at the first match. If listing interfaces throws
		// SocketException, hostAddress stays null and the request is still sent.
		try {
			Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
			Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
			search:
			while (networkInterfaces.hasMoreElements()) {
				NetworkInterface networkInterface = networkInterfaces.nextElement();
				Intrinsics.checkNotNullExpressionValue(networkInterface, "en.nextElement()");
				Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
				Intrinsics.checkNotNullExpressionValue(inetAddresses, "intf.inetAddresses");
				while (inetAddresses.hasMoreElements()) {
					InetAddress inetAddress = inetAddresses.nextElement();
					Intrinsics.checkNotNullExpressionValue(inetAddress, "enumIpAddr.nextElement()");
					if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
						hostAddress = inetAddress.getHostAddress();
						break search;
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		// The device id comes from secure settings. The token and user id come from default shared
		// preferences, which return an empty string and 0 when the keys are missing.
		String androidId = Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id");
		SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
		Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(MyApplication.context)");
		int tokenMask2 = 6 & 2;
		int tokenMask4 = 6 & 4;
		Intrinsics.checkNotNullParameter(defaultSharedPreferences, "preferences");
		Intrinsics.checkNotNullParameter("token", "key");
		String token = defaultSharedPreferences.getString("token", "");
		SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
		Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences2, "getDefaultSharedPreferences(MyApplication.context)");
		int userIdMask2 = 6 & 2;
		int userIdMask4 = 6 & 4;
		Intrinsics.checkNotNullParameter(defaultSharedPreferences2, "preferences");
		Intrinsics.checkNotNullParameter("userID", "key");
		// The user id is read inline as the fourth argument; with no stored "userID", the request
		// sends 0.
		apiService.convertDateToMiti(hostAddress, androidId, token, defaultSharedPreferences2.getInt("userID", 0), date).enqueue(new Callback<DateToMitiResponse>() {
			@Override
			public void onResponse(Call<DateToMitiResponse> call, Response<DateToMitiResponse> response) {
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(response, "response");
				// A rejected response posts nothing, so observers keep whatever value they last
				// saw.
				if (PurchaseShareViewModel.this.validateResponse(response)) {
					PurchaseShareViewModel.this.dateMitiLiveData.postValue(response.body());
				}
			}

			@Override
			public void onFailure(Call<DateToMitiResponse> call, Throwable t) {
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(t, "t");
				PurchaseShareViewModel.this.showError(t);
				// Posting null tells observers the conversion failed after the error was shown.
				PurchaseShareViewModel.this.dateMitiLiveData.postValue(null);
			}
		});
		return this.dateMitiLiveData;
	}

	/**
	 * Requests the commission setting for a date and value and returns commissionLiveData at once.
	 * Before posting, it copies the value argument into the response's purchaseValue, so observers
	 * receive the amount that was sent together with the result.
	 */
	public final LiveData<CommissionSettingResponse> loadCommissionSetting(String date, String value) {
		Intrinsics.checkNotNullParameter(date, "date");
		Intrinsics.checkNotNullParameter(value, "value");
		// The four omitted arguments take their defaults. The date and value are passed as given.
		ExtensionUtilsKt.createRequestWithDeviceInfo(this.apiService, date, value).enqueue(new Callback<CommissionSettingResponse>() {
			@Override
			public void onResponse(Call<CommissionSettingResponse> call, Response<CommissionSettingResponse> response) {
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(response, "response");
				if (PurchaseShareViewModel.this.validateResponse(response)) {
					CommissionSettingResponse commissionSettingResponse = response.body();
					// A null body or a null collection skips setPurchaseValue, but the body is
					// still posted; for a null body, that post carries null.
					DataCollection dataCollection = commissionSettingResponse == null ? null : commissionSettingResponse.getDataCollection();
					if (dataCollection != null) {
						dataCollection.setPurchaseValue(value);
					}
					PurchaseShareViewModel.this.commissionLiveData.postValue(response.body());
				}
			}

			@Override
			public void onFailure(Call<CommissionSettingResponse> call, Throwable t) {
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(t, "t");
				PurchaseShareViewModel.this.showError(t);
				PurchaseShareViewModel.this.commissionLiveData.postValue(null);
			}
		});
		return this.commissionLiveData;
	}

	/**
	 * Fetches the broker list using the same device and session values as loadDateToMiti and
	 * returns brokerLiveData immediately.
	 */
	public final LiveData<BrokerResponse> loadBrokers() {
		ApiService apiService = this.apiService;
		// First non-loopback IPv4 address of this device, or null.
		String hostAddress = null;
		try {
			Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
			Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
			search:
			while (networkInterfaces.hasMoreElements()) {
				NetworkInterface networkInterface = networkInterfaces.nextElement();
				Intrinsics.checkNotNullExpressionValue(networkInterface, "en.nextElement()");
				Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
				Intrinsics.checkNotNullExpressionValue(inetAddresses, "intf.inetAddresses");
				while (inetAddresses.hasMoreElements()) {
					InetAddress inetAddress = inetAddresses.nextElement();
					Intrinsics.checkNotNullExpressionValue(inetAddress, "enumIpAddr.nextElement()");
					if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
						hostAddress = inetAddress.getHostAddress();
						break search;
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		String androidId = Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id");
		SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
		Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(MyApplication.context)");
		int tokenMask2 = 6 & 2;
		int tokenMask4 = 6 & 4;
		Intrinsics.checkNotNullParameter(defaultSharedPreferences, "preferences");
		Intrinsics.checkNotNullParameter("token", "key");
		String token = defaultSharedPreferences.getString("token", "");
		SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
		Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences2, "getDefaultSharedPreferences(MyApplication.context)");
		int userIdMask2 = 6 & 2;
		int userIdMask4 = 6 & 4;
		Intrinsics.checkNotNullParameter(defaultSharedPreferences2, "preferences");
		Intrinsics.checkNotNullParameter("userID", "key");
		// The user id is read inline here as well, so a missing "userID" key sends 0.
		apiService.getBrokers(hostAddress, androidId, token, defaultSharedPreferences2.getInt("userID", 0)).enqueue(new Callback<BrokerResponse>() {
			@Override
			public void onResponse(Call<BrokerResponse> call, Response<BrokerResponse> response) {
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(response, "response");
				if (PurchaseShareViewModel.this.validateResponse(response)) {
					// When the response is rejected nothing is posted, and observers keep the
					// previous broker list.
					PurchaseShareViewModel.this.brokerLiveData.postValue(response.body());
				}
			}

			@Override
			public void onFailure(Call<BrokerResponse> call, Throwable t) {
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(t, "t");
				PurchaseShareViewModel.this.showError(t);
				// On failure null replaces any stored list, so a later observer receives null
				// rather than the older brokers.
				PurchaseShareViewModel.this.brokerLiveData.postValue(null);
			}
		});
		return this.brokerLiveData;
	}

	/**
	 * dateMitiLiveData and commissionLiveData get their values from their field initializers,
	 * which run before this body; brokerLiveData and addShareLiveData are assigned here.
	 */
	public PurchaseShareViewModel() {
		// Allocated but never stored.
		new SingleLiveEvent<>();
		brokerLiveData = new MutableLiveData<>();
		addShareLiveData = new SingleLiveEvent<>();
	}
}
