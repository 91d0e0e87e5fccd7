package com.ixnorix.merolagani.acl.mvvm.view.activities.login.signup;

import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import app.login.signup.listeners.MainActivityOpenListener;
import app.login.signup.listeners.PhoneNumberSubmitListener;
import app.login.signup.listeners.PrivacyLinkClickListener;
import app.login.signup.listeners.RegistrationViewModel;
import app.login.signup.listeners.SigninOpenListener;
import app.login.signup.listeners.SigninResponseObserver;
import app.login.signup.listeners.SignupOpenListener;
import app.ui.binding.LoginFormBinding2;

import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Registration by mobile number: the number gets an OTP (see OTPandPinActivity). Also leads to
 * sign-in, e-mail sign-up, the privacy page, or past registration to the main screen.
 */
public final class RegisterPageForNepal extends MyBaseActivity {
    public EditText phoneNumber;
    /* Set by PhoneNumberSubmitListener from phoneNumber */
    public String userNumber;

    public final Lazy<RegistrationViewModel> viewModelLazy =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(RegistrationViewModel.class));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginFormBinding2 binding = LoginFormBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        phoneNumber = binding.inputField;
        binding.nextButton.setOnClickListener(new PhoneNumberSubmitListener(this));
        // One observer for every number submitted, so each reply is handled once.
        viewModelLazy.getValue().registrationResult.observe(this, new SigninResponseObserver(this));
        binding.backButton.setOnClickListener(new MainActivityOpenListener(this));
        binding.loginButton.setOnClickListener(new SigninOpenListener(this));
        binding.registerButton.setOnClickListener(new SignupOpenListener(this));
        binding.formLayout.setOnClickListener(new PrivacyLinkClickListener(this));
    }
}
