/*
 * Builds the sign-up form and gives the activity itself to the listeners of both buttons, so they
 * reach the form through binding, write the public fields and use the AuthViewModel held here.
 */
package com.ixnorix.merolagani.acl.mvvm.view.activities.login.signup;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.auth.viewmodel.AuthViewModel;
import app.login.signup.listeners.SignupSigninListener;
import app.login.signup.listeners.SignupSubmitListener;
import app.ui.binding.FormBinding2;

import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Sign-up by e-mail, names, mobile number and password; the number is then verified in
 * PhoneActivitionToken.
 */
public final class SignupActivity extends MyBaseActivity {
    public FormBinding2 binding;

    /* Filled from the form by SignupSubmitListener */
    public String firstname;
    public String lastname;
    public String phoneNo;
    public String email;
    public String password;
    public String repassword;

    /**
     * Lazy, so ViewModelProvider is only asked on first use, once the activity is running, and
     * later calls return the same model.
     */
    public final Lazy<AuthViewModel> viewModelLazy =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(AuthViewModel.class));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FormBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Listeners are attached after binding is set, so a click always finds it.
        binding.submitButton.setOnClickListener(new SignupSubmitListener(this));
        // cancelButton leads back to sign-in.
        binding.cancelButton.setOnClickListener(new SignupSigninListener(this));
    }
}
