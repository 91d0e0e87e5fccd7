/*
 * Dialog button handler that collects the add-share form and sends it to the server. It reads the
 * text inputs, spinner and date labels from the fragment's binding. It takes the ids that the
 * select listeners and CompanyNameObserver stored on fragment fields. It then shows a loading
 * dialog, enqueues ApiService.addShare with device and session details, and attaches an
 * AddShareObserver to the view model's addShareLiveData. AddShareCallback fills that live data
 * when the request completes.
 */
package app.portfolio.addshare;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;

import app.portfolio.dialog.LoadingDialogManager;
import app.data.network.api.service.ApiService;
import app.ui.binding.FormBinding;

import com.ixnorix.merolagani.acl.MyApplication;

import kotlin.jvm.internal.Intrinsics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Objects;

public final class AddShareClickListener implements DialogInterface.OnClickListener {
	public final AddShareFragment fragment;

	public AddShareClickListener(AddShareFragment addShareFragment) {
		this.fragment = addShareFragment;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {

		// The binding is read again before each field. A null binding at any read ends in the
		// matching throw at the bottom, so no request is sent.
		final AddShareFragment addShareFragment = this.fragment;
		int defaultInt = AddShareFragment.DEFAULT_INT;
		Intrinsics.checkNotNullParameter(addShareFragment, "this$0");
		FormBinding formBinding = addShareFragment.binding;
		if (formBinding != null) {
			String transactionNoText = formBinding.inputThree.getText().toString();
			int length = transactionNoText.length();
			boolean transactionNoEmpty = false;
			// An empty transaction-number input is sent as the string "0". Any other text,
			// including spaces, is sent unchanged.
			if (length == 0) {
				transactionNoEmpty = true;
			}
			String transactionNo = "0";
			if (!transactionNoEmpty) {
				transactionNo = transactionNoText;
			}
			FormBinding formBinding2 = addShareFragment.binding;
			if (formBinding2 != null) {
				String rate = formBinding2.inputTwo.getText().toString();
				// Rate follows the same rule: a blank field sends "0", and "12.5" is sent as
				// typed.
				if (rate.length() == 0) {
					rate = "0";
				}
				FragmentManager childFragmentManager = addShareFragment.getChildFragmentManager();
				Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
				// The dialog is placed on the child fragment manager before the request is built.
				LoadingDialogManager.showDialog(childFragmentManager);
				PurchaseShareViewModel addShareViewModel = addShareFragment.getAddShareViewModel();
				// dpCharge is sent as the transaction id.
				String transactionId = addShareFragment.dpCharge;
				FormBinding formBinding3 = addShareFragment.binding;
				if (formBinding3 != null) {
					// The raw spinner position is sent, not an id looked up from it; for example,
					// the third row sends 2.
					int selectedItemPosition = formBinding3.spinnerFour.getSelectedItemPosition();
					FormBinding formBinding4 = addShareFragment.binding;
					if (formBinding4 != null) {
						// Both dates are sent exactly as the labels display them.
						String transactionDateAD = formBinding4.labelSeven.getText().toString();
						FormBinding formBinding5 = addShareFragment.binding;
						if (formBinding5 != null) {
							String transactionDateBS = formBinding5.labelEight.getText().toString();
							// brokerCommission is sent as the company id; CompanyNameObserver sets
							// it when an existing purchase is being edited.
							String companyId = addShareFragment.brokerCommission;
							FormBinding formBinding6 = addShareFragment.binding;
							if (formBinding6 != null) {
								String quantity = formBinding6.inputOne.getText().toString();
								// seboCommission, averageRate and purchaseCost hold the ids that
								// BrokerSelectListener, PortfolioSelectListener and
								// ShareholderSelectListener took from the chosen spinner rows.
								String brokerId = addShareFragment.seboCommission;
								String portfolioId = addShareFragment.averageRate;
								String shareholderId = addShareFragment.purchaseCost;
								// These checks run in this order, so a null value throws here
								// before anything is sent.
								Objects.requireNonNull(addShareViewModel);
								Intrinsics.checkNotNullParameter(transactionId, "transactionID");
								Intrinsics.checkNotNullParameter(transactionDateAD, "transactionDateAD");
								Intrinsics.checkNotNullParameter(transactionDateBS, "transactionDateBS");
								Intrinsics.checkNotNullParameter(transactionNo, "transactionNo");
								Intrinsics.checkNotNullParameter(companyId, "companyId");
								Intrinsics.checkNotNullParameter(quantity, "quantity");
								Intrinsics.checkNotNullParameter(rate, "rate");
								Intrinsics.checkNotNullParameter(brokerId, "brokerId");
								Intrinsics.checkNotNullParameter(portfolioId, "portfolioId");
								Intrinsics.checkNotNullParameter(shareholderId, "shareholderId");
								ApiService apiService = addShareViewModel.apiService;
								// First non-loopback IPv4 address of this device, or null.
								String hostAddress = null;
								// The labelled break leaves both loops at the first match. A
								// SocketException leaves hostAddress null, and the request is
								// still sent.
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
								// The device id is read from secure settings.
								String androidId = Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id");
								SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
								Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(MyApplication.context)");
								Intrinsics.checkNotNullParameter(defaultSharedPreferences, "preferences");
								Intrinsics.checkNotNullParameter("token", "key");
								// The session token and user id come from default shared
								// preferences and fall back to an empty string and 0 when absent.
								String token = defaultSharedPreferences.getString("token", "");
								SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
								Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences2, "getDefaultSharedPreferences(MyApplication.context)");
								Intrinsics.checkNotNullParameter(defaultSharedPreferences2, "preferences");
								Intrinsics.checkNotNullParameter("userID", "key");
								int userId = defaultSharedPreferences2.getInt("userID", 0);
								SharedPreferences defaultSharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
								Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences3, "getDefaultSharedPreferences(MyApplication.context)");
								Intrinsics.checkNotNullParameter(defaultSharedPreferences3, "preferences");
								Intrinsics.checkNotNullParameter("userID", "key");
								// userId2 reads the same "userID" key, so the request carries the
								// same user id in both positions.
								int userId2 = defaultSharedPreferences3.getInt("userID", 0);
								// AddShareCallback posts the response body, or null on failure,
								// into addShareLiveData.
								apiService.addShare(hostAddress, androidId, token, userId, userId2, transactionId, Integer.valueOf(selectedItemPosition), transactionDateAD, transactionDateBS, transactionNo, companyId, quantity, rate, brokerId, portfolioId, shareholderId).enqueue(new AddShareCallback(addShareViewModel));
								// The observer is bound to the fragment's view lifecycle, so it
								// receives values only while that view is active.
								addShareViewModel.addShareLiveData.observe(addShareFragment.getViewLifecycleOwner(), new AddShareObserver(addShareFragment));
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
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// This is reached only when the first binding read is null; each nested branch above
		// handles a later read the same way.
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}
}
