/*
 * Sends the entered PIN to the server for checking once the pin view reports data entered. The
 * listener takes the phone number from the activity, gathers device details and the stored
 * session, and enqueues a verifyMobileNo call whose result VerifyCodeCallback puts into the view
 * model's verifyResult.
 */
package app.activation.verify;

import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.preference.PreferenceManager;

import app.data.network.api.service.ApiService;

import com.goodiebag.pinview.Pinview;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.verification_code.VerIfyMobileResponse;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.activation.PhoneActivitionToken;

import kotlin.jvm.internal.Intrinsics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import retrofit2.Call;

public final class PinCompleteListener implements Pinview.PinViewEventListener {

	public final PhoneActivitionToken activity;

	@Override
	public final void onDataEntered(Pinview pinview, boolean fromUser) {
		PhoneActivitionToken activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		String value = pinview.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "pinview.value");
		// The view model obtained from the activity supplies both the ApiService and the LiveData
		// that the callback will update.
		VerifyMobileViewModel viewModel = (VerifyMobileViewModel) activity.viewModel.getValue();
		String mobileNo = activity.phoneNumber;
		// An unassigned phoneNumber throws UninitializedPropertyAccessException, so no request is
		// sent.
		if (mobileNo == null) {
			Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
			throw null;
		}

		Intrinsics.checkNotNullParameter(mobileNo, "mobileNo");
		Intrinsics.checkNotNullParameter(value, "code");
		ApiService apiService = viewModel.apiService;
		// Stays null if no non-loopback IPv4 address is found or listing interfaces throws
		// SocketException, and null is still passed to the API.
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
		// Session values come from default shared preferences, and userID falls back to 0 when
		// none is stored.
		String token = sharedPreferences.getString("token", "");
		SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
		int userID = sharedPreferences2.getInt("userID", 0);
		ApiService service = apiService;
		Call<VerIfyMobileResponse> verIfyMobileResponse = service.verifyMobileNo(ipAddress, androidId, token, userID, mobileNo, value);
		// The call runs asynchronously, so this method returns at once and the result arrives in
		// VerifyCodeCallback.
		verIfyMobileResponse.enqueue(new VerifyCodeCallback(viewModel));
	}

	public PinCompleteListener(PhoneActivitionToken phoneActivitionToken) {
		activity = phoneActivitionToken;
	}
}
