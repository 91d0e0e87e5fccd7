package com.ixnorix.merolagani.acl.mvvm.view.activities.login.activation;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import app.activation.verify.HideViewOnClickListener;
import app.activation.verify.PhoneTokenObserver;
import app.activation.verify.PinCompleteListener;
import app.activation.verify.ResendCodeCallback;
import app.activation.verify.ToastMessageObserver;
import app.activation.verify.VerifyMobileViewModel;
import app.auth.viewmodel.AuthViewModel;
import app.network.ExtensionUtilsKt;
import app.ui.binding.PinEntryBinding;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.verification_code.VerIfyMobileResponse;
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Verifies the mobile number passed as "userEmail" with the code sent to it. After a sign-up the
 * user is then signed in with "password"; after a number change from the profile ("profile" is
 * "profile") the screen only closes.
 */
public final class PhoneActivitionToken extends MyBaseActivity {
    public PinEntryBinding binding;

    /*ViewModels*/
    public final Lazy<VerifyMobileViewModel> viewModel =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(VerifyMobileViewModel.class));
    public final Lazy<AuthViewModel> authViewModel =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(AuthViewModel.class));
    /*End Of ViewModels*/

    public String phoneNumber;
    public String password;
    public String profile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PinEntryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        phoneNumber = getIntent().getStringExtra("userEmail");
        if (phoneNumber == null) {
            phoneNumber = "";
        }
        password = getIntent().getStringExtra("password");
        if (password == null) {
            password = "";
        }
        profile = getIntent().getStringExtra("profile");

        binding.pinView.setPinViewEventListener(new PinCompleteListener(this));
        // One observer for every code entered, so each reply is handled once.
        viewModel.getValue().verifyResult.observe(this, response -> handleVerifyResponse(this, response));
        // The progress bar shows while signing in; a tap hides it again.
        binding.progressBar.setOnClickListener(new HideViewOnClickListener(this));
        binding.submitButton.setOnClickListener(view -> resendCode());
    }

    /**
     * Asks for a new code for phoneNumber; the reply's message is shown as a toast.
     */
    private void resendCode() {
        VerifyMobileViewModel verifyMobileViewModel = viewModel.getValue();
        String ipAddress = ExtensionUtilsKt.findLocalIpv4Address();
        String androidId = Settings.Secure.getString(MyApplication.application.getContentResolver(), Settings.Secure.ANDROID_ID);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        String token = sharedPreferences.getString("token", "");
        int userId = sharedPreferences.getInt("userID", 0);
        verifyMobileViewModel.apiService.getVerificationCode(ipAddress, androidId, token, userId, phoneNumber)
                .enqueue(new ResendCodeCallback(verifyMobileViewModel));
        // LiveData ignores the same observer added again with the same owner.
        verifyMobileViewModel.resendResult.observe(this, ToastMessageObserver.INSTANCE);
    }

    /**
     * Handles the reply to the code entered in the PIN view (see PinCompleteListener).
     */
    public static void handleVerifyResponse(PhoneActivitionToken activity, VerIfyMobileResponse response) {
        // null follows a failed request, whose error VerifyCodeCallback has already shown.
        if (response == null) {
            return;
        }
        if (!"Success".equals(response.getStatus())) {
            Toast.makeText(MyApplication.application, response.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(MyApplication.application, response.getDataCollection().getMsg(), Toast.LENGTH_LONG).show();
        if ("profile".equals(activity.profile)) {
            // The number was changed from the profile of a signed-in user, so there is nothing
            // more to do here.
            activity.finish();
            return;
        }
        // The number is verified, so the user is signed in with it; PhoneTokenObserver stores the
        // login through onLoginSuccess.
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        activity.authViewModel.getValue().login(activity.phoneNumber, activity.password, "0")
                .observe(activity, new PhoneTokenObserver(activity));
    }
}
