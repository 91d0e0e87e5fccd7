/*
 * Shows and edits the user's profile. onCreateView inflates the layout and binds each required
 * child into a FormScrollBinding, throwing if any child is missing. onActivityCreated then wires
 * the submit button to EditSaveClickListener, shows binding.logo only when socialStatus is 1, and
 * attaches DeleteAccountClickListener to it. It also requests the user's details, which
 * UserDetailsCallback posts to userDetails for UserDetailsObserver. Both view models are built
 * lazily and scoped to this fragment.
 */
package app.profile.account;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import app.auth.viewmodel.AuthViewModel;
import app.data.network.api.service.ApiService;
import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.FormScrollBinding;
import app.ui.binding.LoadingBinding;
import app.util.PreferenceStore;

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

public final class ProfileFragment extends MyBaseFragment {
  public static final int defaultFlag;
  /**
   * Assigned only in onCreateView and null until then. It is read by onActivityCreated and by
   * EditSaveClickListener through the fragment reference.
   */
  public FormScrollBinding binding;
  /**
   * A raw Lazy, so callers cast getValue() to ProfileViewModel. The first getValue() builds it
   * through ViewModelProvider on this fragment, and later calls return the same instance.
   */
  public final Lazy profileViewModel;
  /**
   * Built the same lazy, fragment-scoped way, for AuthViewModel.
   */
  public final Lazy<AuthViewModel> signInViewModel;

  static {
    defaultFlag = 0;
  }

  public ProfileFragment() {
    final class ProfileViewModelInitializer extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // ViewModelProvider(this) keys the model to this fragment's ViewModelStore, so while
            // that store survives the existing model is returned instead of a new one.
            ViewModel model = new ViewModelProvider(ProfileFragment.this).get(ProfileViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(ProfileViewModel::class.java)");
            return (ProfileViewModel) model;
        }

        public ProfileViewModelInitializer() {
            super(0);
        }
    }


    // Only the initializer is stored here. No ViewModelProvider runs until the first getValue(),
    // which has to come after the fragment is attached.
    this.profileViewModel = LazyKt.lazy(new ProfileViewModelInitializer());
    final class SignInViewModelInitializer extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            ViewModel model = new ViewModelProvider(ProfileFragment.this).get(AuthViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(SignInViewModel::class.java)");
            return (AuthViewModel) model;
        }

        public SignInViewModelInitializer() {
            super(0);
        }
    }


    this.signInViewModel = LazyKt.lazy(new SignInViewModelInitializer());
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    // The layout is inflated with attachToRoot false; the root returned must be the ScrollView
    // cast below.
    View view = layoutInflater.inflate(R.layout.fragment_profile, container, false);
    // id always holds the ID being looked up, so when a lookup returns null the exception below
    // names that view. For example, a layout without fp_city leaves id at R.id.fp_city, and the
    // message ends with that resource's name.
    int id = R.id.delete_account;
    ImageView deleteAccount = (ImageView) view.findViewById(R.id.delete_account);
    if (deleteAccount != null) {
      id = R.id.fp_address;
      EditText fpAddress = (EditText) view.findViewById(R.id.fp_address);
      if (fpAddress != null) {
        id = R.id.fp_btnedit;
        Button fpBtnedit = (Button) view.findViewById(R.id.fp_btnedit);
        if (fpBtnedit != null) {
          id = R.id.fp_city;
          EditText fpCity = (EditText) view.findViewById(R.id.fp_city);
          if (fpCity != null) {
            id = R.id.fp_email;
            EditText fpEmail = (EditText) view.findViewById(R.id.fp_email);
            if (fpEmail != null) {
              id = R.id.fp_firstName;
              EditText fpFirstName = (EditText) view.findViewById(R.id.fp_firstName);
              if (fpFirstName != null) {
                id = R.id.fp_lastName;
                EditText fpLastName = (EditText) view.findViewById(R.id.fp_lastName);
                if (fpLastName != null) {
                  id = R.id.fp_mobileNumber;
                  EditText fpMobileNumber = (EditText) view.findViewById(R.id.fp_mobileNumber);
                  if (fpMobileNumber != null) {
                    id = R.id.include_loading;
                    // The loading include is null-checked and then wrapped in its own
                    // LoadingBinding.
                    View includeLoading = view.findViewById(R.id.include_loading);
                    if (includeLoading != null) {
                      LoadingBinding loadingBinding = LoadingBinding.bind(includeLoading);
                      id = R.id.itemLayout;
                      LinearLayout itemLayout = (LinearLayout) view.findViewById(R.id.itemLayout);
                      if (itemLayout != null) {
                        id = R.id.textView18;
                        TextView textView18 = (TextView) view.findViewById(R.id.textView18);
                        if (textView18 != null) {
                          id = R.id.textView19;
                          TextView textView19 = (TextView) view.findViewById(R.id.textView19);
                          if (textView19 != null) {
                            id = R.id.textView20;
                            TextView textView20 = (TextView) view.findViewById(R.id.textView20);
                            if (textView20 != null) {
                              id = R.id.textView23;
                              TextView textView23 = (TextView) view.findViewById(R.id.textView23);
                              if (textView23 != null) {
                                id = R.id.textView24;
                                TextView textView24 = (TextView) view.findViewById(R.id.textView24);
                                if (textView24 != null) {
                                  id = R.id.textView25;
                                  TextView textView25 = (TextView) view.findViewById(R.id.textView25);
                                  if (textView25 != null) {
                                    id = R.id.textView26;
                                    TextView textView26 = (TextView) view.findViewById(R.id.textView26);
                                    if (textView26 != null) {
                                      // The inflated root itself must be a ScrollView; otherwise
                                      // this cast throws ClassCastException.
                                      ScrollView root = (ScrollView) view;
                                      FormScrollBinding inflate = new FormScrollBinding(root, deleteAccount, fpAddress, fpBtnedit,
                                          fpCity, fpEmail, fpFirstName, fpLastName, fpMobileNumber, loadingBinding,
                                          itemLayout, textView18, textView19, textView20, textView23,
                                          textView24, textView25, textView26);
                                      Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
                                      // From here on binding is non-null, which onActivityCreated
                                      // and the submit listener rely on.
                                      this.binding = inflate;
                                      return root;
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null. getResourceName gives the full
    // package:type/entry name of that ID.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
    throw new NullPointerException(message);
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    // Runs after onCreateView, so binding is already set.
    super.onActivityCreated(bundle);
    getActionBar().setTitle("Profile");
    getActionBar().setSubtitle("");
    // Stays null unless the interface search below finds an address.
    String ipAddress = null;

    // Each tap on the submit button either toggles edit mode or saves the number, through
    // EditSaveClickListener.
    binding.submitButton.setOnClickListener(new EditSaveClickListener(this));
    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
    Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(MyApplication.context)");
    // Only the exact stored string 1 shows the view. A missing key reads as the empty string and
    // hides it, as does any other value.
    if (Intrinsics.areEqual(new PreferenceStore(defaultSharedPreferences, null, null, 6).getString("socialStatus", ""), "1")) {
      binding.logo.setVisibility(View.VISIBLE);
    } else {
      binding.logo.setVisibility(View.GONE);
    }
    // The listener is attached whatever the visibility; a GONE view cannot receive taps.
    binding.logo.setOnClickListener(new DeleteAccountClickListener(this));

    ProfileViewModel profileViewModel = (ProfileViewModel) this.profileViewModel.getValue();
    ApiService apiService = profileViewModel.apiService;
    // First non-loopback IPv4 address of the device, null if none is found
    try {
      // The outer loop walks the interfaces, and the inner do-while draws addresses until one is
      // neither loopback nor non-IPv4; continue search moves on when an interface is exhausted.
      // For example, take a loopback interface followed by one holding an IPv6 and then an IPv4
      // address. The first interface is passed over, the IPv6 address is skipped, and the IPv4
      // address is returned.
      Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
      Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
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
    SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
    Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences2, "getDefaultSharedPreferences(MyApplication.context)");
    // Each value is read through a fresh PreferenceStore over the default shared preferences. A
    // missing token reads as the empty string and a missing userID as 0, and neither stops the
    // request.
    String token = new PreferenceStore(defaultSharedPreferences2, null, null, 6).getString("token", "");
    SharedPreferences defaultSharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
    Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences3, "getDefaultSharedPreferences(MyApplication.context)");
    int userId = new PreferenceStore(defaultSharedPreferences3, null, null, 6).getInt("userID", 0);
    SharedPreferences defaultSharedPreferences4 = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
    Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences4, "getDefaultSharedPreferences(MyApplication.context)");
    int userId2 = new PreferenceStore(defaultSharedPreferences4, null, null, 6).getInt("userID", 0);
    // The call is enqueued asynchronously. UserDetailsCallback posts the response body to
    // userDetails when validateResponse accepts it, or null on failure.
    apiService.getUserDetails(ipAddress, androidId, token, userId, userId2).enqueue(new UserDetailsCallback(profileViewModel));
    // The view lifecycle owner stops delivery once the view is destroyed. Because userDetails is a
    // MutableLiveData, a recreated view that observes again gets the last posted value.
    profileViewModel.userDetails.observe(getViewLifecycleOwner(), new UserDetailsObserver(this));
  }
}
