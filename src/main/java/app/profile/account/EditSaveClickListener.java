/*
 * Toggles the profile form between viewing and editing, using the submit button's label as the
 * only mode state. In editing mode a tap checks the address input, locks the six inputs and sends
 * that input's text as the mobile number through the view model's ApiService. The device IPv4
 * address, Android ID, stored token and user ID go with it. MobileNoChangeCallback posts the
 * outcome to mobileNoChangeResult, which MobileNoChangeObserver handles. In viewing mode a tap
 * unlocks the inputs and relabels the button Save.
 */
package app.profile.account;

import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;

import androidx.preference.PreferenceManager;

import app.data.network.api.service.ApiService;
import app.util.PreferenceStore;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;

import kotlin.jvm.internal.Intrinsics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Objects;

public final class EditSaveClickListener implements View.OnClickListener {
  public final ProfileFragment fragment;

  public EditSaveClickListener(ProfileFragment profileFragment) {
    this.fragment = profileFragment;
  }

  @Override
  public final void onClick(View view) {
    ProfileFragment profileFragment = this.fragment;
    int i = ProfileFragment.defaultFlag;
    Intrinsics.checkNotNullParameter(profileFragment, "this$0");
    String ipAddress = null;
    String buttonText = profileFragment.binding.submitButton.getText().toString();
    String selected_string_value = "Save";
    // A label of exactly Save means editing; any other label, such as Edit, is treated as viewing.
    if (Intrinsics.areEqual(buttonText, selected_string_value)) {
      // Only emptiness is checked, so a value of a single space passes. On failure the inputs stay
      // enabled and the label stays Save for another try.
      if (Intrinsics.areEqual(profileFragment.binding.addressInput.getText().toString(), "")) {
        profileFragment.binding.addressInput.setError(profileFragment.getString(R.string.text_cannot_be_empty));
      } else {
        profileFragment.binding.nameInput.setEnabled(false);
        profileFragment.binding.phoneInput.setEnabled(false);
        profileFragment.binding.confirmInput.setEnabled(false);
        profileFragment.binding.addressInput.setEnabled(false);
        profileFragment.binding.passwordInput.setEnabled(false);
        profileFragment.binding.emailInput.setEnabled(false);
        // The label flips to Edit before the request is sent, so the next tap re-enables editing
        // even if the request fails.
        profileFragment.binding.submitButton.setText("Edit");
        String mobileNumber = profileFragment.binding.addressInput.getText().toString();
        ProfileViewModel viewModel = (ProfileViewModel) profileFragment.profileViewModel.getValue();
        // Throws NullPointerException if the lazy view model is null, before any request is built.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        ApiService apiService = viewModel.apiService;
        // First non-loopback IPv4 address of the device, null if none is found
        try {
          Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
          Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
          // The label lets the inner loop jump to the next interface once the current one has no
          // addresses left.
          search:
          while (networkInterfaces.hasMoreElements()) {
            NetworkInterface networkInterface = networkInterfaces.nextElement();
            Intrinsics.checkNotNullExpressionValue(networkInterface, "en.nextElement()");
            Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
            Intrinsics.checkNotNullExpressionValue(inetAddresses, "intf.inetAddresses");
            InetAddress address;
            do {
              if (!inetAddresses.hasMoreElements()) {
                continue search;
              }
              address = inetAddresses.nextElement();
              Intrinsics.checkNotNullExpressionValue(address, "enumIpAddr.nextElement()");
            } while (address.isLoopbackAddress() || !(address instanceof Inet4Address));
            ipAddress = address.getHostAddress();
            break;
          }
        } catch (SocketException e) {
          e.printStackTrace();
        }
        String androidId = Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id");
        SharedPreferences tokenPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
        Intrinsics.checkNotNullExpressionValue(tokenPreferences, "getDefaultSharedPreferences(MyApplication.context)");
        // A missing token reads as the empty string and a missing userID as 0; neither stops the
        // request.
        String token = new PreferenceStore(tokenPreferences, null, null, 6).getString("token", "");
        SharedPreferences userIdPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
        Intrinsics.checkNotNullExpressionValue(userIdPreferences, "getDefaultSharedPreferences(MyApplication.context)");
        int userId = new PreferenceStore(userIdPreferences, null, null, 6).getInt("userID", 0);
        SharedPreferences userIdPreferences2 = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
        Intrinsics.checkNotNullExpressionValue(userIdPreferences2, "getDefaultSharedPreferences(MyApplication.context)");
        int userId2 = new PreferenceStore(userIdPreferences2, null, null, 6).getInt("userID", 0);
        // The call is asynchronous: this method returns at once and MobileNoChangeCallback fills
        // mobileNoChangeResult later.
        apiService.changeMobileNoForMobileApp(ipAddress, androidId, token, userId, userId2, mobileNumber).enqueue(new MobileNoChangeCallback(viewModel));
        // The observer is tied to the view lifecycle, so delivery stops once the fragment's view
        // is destroyed.
        viewModel.mobileNoChangeResult.observe(profileFragment.getViewLifecycleOwner(), new MobileNoChangeObserver(profileFragment));
      }
    } else {
      // Viewing mode: unlock all six inputs and relabel the button Save so the next tap submits.
      profileFragment.binding.nameInput.setEnabled(true);
      profileFragment.binding.phoneInput.setEnabled(true);
      profileFragment.binding.confirmInput.setEnabled(true);
      profileFragment.binding.addressInput.setEnabled(true);
      profileFragment.binding.passwordInput.setEnabled(true);
      profileFragment.binding.emailInput.setEnabled(true);
      profileFragment.binding.submitButton.setText(selected_string_value);
    }
  }
}
