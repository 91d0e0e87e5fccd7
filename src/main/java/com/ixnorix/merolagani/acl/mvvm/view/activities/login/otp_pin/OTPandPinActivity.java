package com.ixnorix.merolagani.acl.mvvm.view.activities.login.otp_pin;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.auth.viewmodel.AuthViewModel;
import app.login.otp.OtpPinViewModel;
import app.login.otp.PinValidationClickListener;
import app.login.otp.RegisterClickListener;
import app.ui.binding.InputFormBinding;

import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Second step of the registration by mobile number: the OTP sent to "mobileNumber" and a new PIN,
 * with which the user then signs in.
 */
public final class OTPandPinActivity extends MyBaseActivity {
    public static final int requestCode = 0;

    public InputFormBinding binding;

    /*ViewModels*/
    public final Lazy<AuthViewModel> authViewModel =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(AuthViewModel.class));
    public final Lazy<OtpPinViewModel> otpViewModel =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(OtpPinViewModel.class));
    /*End Of ViewModels*/

    /* Filled from the form by PinValidationClickListener */
    public String mobileNumber;
    public String otp;
    public String pin;
    public String rePin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InputFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.phoneInput.setText(getIntent().getStringExtra("mobileNumber"));
        binding.saveButton.setOnClickListener(new PinValidationClickListener(this));
        // cancelButton asks for a new OTP.
        binding.cancelButton.setOnClickListener(new RegisterClickListener(this));
    }
}
