/*
 * Drives a sign-in screen that logs a user in by email and password, by Google or by Facebook, and
 * runs a two-step password reset in a dialog. Each sign-in path fills userEmail and userPassword
 * and then calls signIn, which shows a loading dialog and observes the view model's login LiveData
 * with a SigninLoginObserver. Google results come back through onActivityResult under request code
 * 234, and Facebook results go through callbackManager and a Graph me request. The reset dialog
 * shares hasError, constraintLayout and the pin and OTP inputs with showErrorMessage and
 * sendResetRequest, so onClick must build that dialog before either of them runs.
 */
package com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signup.RegisterPageForNepal
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity
import app.portfolio.dialog.LoadingDialogManager
import app.ui.binding.LoginFormBinding as ActivityLoginBinding
import app.auth.viewmodel.AuthViewModel as SignInViewModel
import app.auth.viewmodel.LogoutDialogListener
import app.auth.viewmodel.RegisterObserver
import app.auth.viewmodel.SigninLoginObserver

/**
 * Implements View.OnClickListener itself, so onCreate registers this activity on each button and
 * onClick dispatches on the view id.
 */
class SigninActivity : MyBaseActivity(), View.OnClickListener {

    /**
     * Created in onCreate and registered with loginManager; onActivityResult forwards results with
     * request code 64206 to it, which lets the Facebook callback below fire.
     */
    private lateinit var callbackManager: CallbackManager

    /**
     * Built in onCreate from options that ask for the email and an ID token; its signInIntent is
     * launched with request code 234.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    private lateinit var loginManager: LoginManager

    private lateinit var binding: ActivityLoginBinding

    /**
     * Starts false each time the reset dialog is built; showErrorMessage sets it true, after which
     * a reset submit also demands a pin, a matching confirmation and the OTP.
     */
    @JvmField var hasError = false
    /**
     * Set before every signIn call, from the email field, the Google account or the Facebook me
     * response. signIn reads these two fields rather than taking parameters, so they must be
     * assigned first or lateinit throws.
     */
    lateinit var userEmail: String
    lateinit var userPassword: String
    /**
     * These inputs and constraintLayout are bound only when the forgot dialog is built, so calling
     * showErrorMessage before then would throw an uninitialized lateinit error.
     */
    lateinit var resetEmailInput: EditText

    lateinit var pinCodeInput: EditText
    lateinit var verifyPinCodeInput: EditText

    lateinit var otpCodeInput: EditText

    private lateinit var constraintLayout: ConstraintLayout

    /**
     * Resolved on first use through getViewModel, then reused for every later login, register and
     * reset call.
     */
    @JvmField val viewModelLazy: Lazy<SignInViewModel> =
        lazy {
            ViewModelProvider(this).get(
                SignInViewModel::class.java
            )
        }

    override fun onActivityResult(requestcode: Int, resultcode: Int, data: Intent?) {
        super.onActivityResult(requestcode, resultcode, data)

        val task: Task<GoogleSignInAccount>

        // The spinner shown by the Google button is hidden for any result of that request,
        // including a cancel, before resultcode is checked.
        if (requestcode == 234) {
            binding.progressBar.visibility = View.GONE
        }

        // Non-OK results, such as the user backing out, do nothing more.
        if (resultcode == RESULT_OK) {
            when (requestcode) {
                234 -> {
                    task = GoogleSignIn.getSignedInAccountFromIntent(data)

                    try {
                        // Google Sign In was successful
                        val account = task.getResult(ApiException::class.java)

                        // getResult throws ApiException on failure, which the catch below handles.
                        // A null account field becomes the text "null" through toString, so a
                        // missing given name is sent as that word.
                        userEmail = account?.email.toString()
                        userPassword = "SOCIAL_LOGIN_PASSWORD_PLACEHOLDER"
                        val firstName = account?.givenName.toString()
                        val lastName = account?.familyName.toString()

                        // Google accounts sign in as user type "2", with the email also passed as
                        // wpId.
                        signIn(
                            userType = "2",
                            firstName = firstName,
                            lastName = lastName,
                            wpId = userEmail
                        )


                    } catch (e: ApiException) {
                        Toast.makeText(this, "Google sign-in failed", Toast.LENGTH_SHORT).show()
                    }
                }
                64206 -> {
                    try {
                        // Any exception from the callback manager is printed and swallowed, so the
                        // activity stays open.
                        callbackManager.onActivityResult(requestcode, resultcode, data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Dispatches on the clicked view's id; an id that is not listed falls to the else branch,
     * which only shows a toast.
     */
    override fun onClick(v: View) {

        var itemId: Int = v.id
        when (itemId) {
            R.id.btnlogin -> {
                // Both fields are checked even when the first one fails, so both can show errors;
                // if both are empty, focus ends on the password field.
                var allOk = true
                /**
                 *
                 * this on click is to send login request to server
                 **/

                // getting email from email input
                userEmail = binding.emailET.text.toString()
                // getting password from password input
                userPassword = binding.passwordET.text.toString()

                // setting error to email in case it is empty
                if (userEmail.isEmpty()) {
                    binding.emailET.error = getString(R.string.text_cannot_be_empty)
                    binding.emailET.requestFocus()
                    allOk = false
                } else {
                    binding.emailET.error = null
                }

                // setting error to password in case it is empty
                if (userPassword.isEmpty()) {
                    binding.passwordET.error = getString(R.string.text_cannot_be_empty)
                    binding.passwordET.requestFocus()
                    allOk = false
                } else {
                    binding.passwordET.error = null
                }

                if (allOk) {
                    signIn()
                }
            }
            R.id.btnskip -> {
                /**
                 *
                 * this on click is to open dashboard activity without registering
                 **/

                val skipIntent = Intent(this, MainActivity::class.java)
                // CLEAR_TASK together with NEW_TASK makes the dashboard the root of a fresh task,
                // and finish then removes this screen.
                skipIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(skipIntent)

                finish()
            }

            R.id.google_sign_in_button -> {
                // Shown here and hidden in onActivityResult when request 234 returns.
                binding.progressBar.visibility = View.VISIBLE
                val signInIntent: Intent = mGoogleSignInClient.signInIntent

                startActivityForResult(signInIntent, 234)
            }

            R.id.btnforgot -> {
                val builder = AlertDialog.Builder(this@SigninActivity)

                // A new dialog and view are built on every click, rebinding the lateinit inputs,
                // and hasError goes back to false so the first submit needs only the email.
                alertDialog = builder.create()
                hasError = false

                val inflater = layoutInflater
                val dialogView = inflater.inflate(R.layout.reset_password, null)
                resetEmailInput = dialogView.findViewById<View>(R.id.reset_emailET) as EditText
                // The !! fails at once if the reset layout lacks any of these views.
                constraintLayout = dialogView.findViewById(R.id.rp_constraintLayout)!!
                otpCodeInput = dialogView.findViewById(R.id.ds_otpCode)!!
                pinCodeInput = dialogView.findViewById(R.id.ds_pinCode)!!
                verifyPinCodeInput = dialogView.findViewById(R.id.ds_verifyPinCode)!!
                alertDialog.setView(dialogView)
                alertDialog.show()

                val btnReSubmit = dialogView.findViewById<View>(R.id.btnResetSubmit) as Button
                val btnReCancel = dialogView.findViewById<View>(R.id.btnResetCancel) as Button

                // On the first submit only the email is required, and otpCode stays empty unless
                // something was typed into it, so sendResetRequest takes its first-step branch.
                // Once hasError is set, the checks run in order and stop at the first failure. For
                // example, with an email, pins "1234" and "1235" and a filled OTP, both pin fields
                // get pass_not_match and nothing is sent.
                btnReSubmit.setOnClickListener {

                    var allOk = true

                    val email = resetEmailInput.text.toString()

                    val pinCode = pinCodeInput.text.toString()
                    val verifyPinCode = verifyPinCodeInput.text.toString()
                    val otpCode = otpCodeInput.text.toString()

                    if (email.isEmpty()) {
                        resetEmailInput.error = getString(R.string.text_cannot_be_empty)
                        allOk = false
                        resetEmailInput.requestFocus()
                    }

                    if (hasError) {
                        if (pinCode.isEmpty()) {
                            pinCodeInput.error = getString(R.string.text_cannot_be_empty)
                            pinCodeInput.requestFocus()
                            allOk = false
                        } else if (verifyPinCode.isEmpty()) {
                            verifyPinCodeInput.error = getString(R.string.text_cannot_be_empty)
                            verifyPinCodeInput.requestFocus()
                            allOk = false
                        } else if (pinCode != verifyPinCode) {
                            pinCodeInput.error = getString(R.string.pass_not_match)
                            verifyPinCodeInput.error = getString(R.string.pass_not_match)
                            pinCodeInput.requestFocus()
                            allOk = false
                        } else if (otpCode.isEmpty()) {
                            otpCodeInput.error = getString(R.string.text_cannot_be_empty)
                            otpCodeInput.requestFocus()
                            allOk = false
                        }
                    }

                    // checks that the required fields have values and the pins match
                    if (allOk) {

                        // send reset request
                        sendResetRequest(
                            email,
                            newPass = pinCode,
                            newPass2 = verifyPinCode,
                            gRecaptchaResponse = "",
                            protectPass = "0",
                            isIos = "0",
                            code = otpCode
                        )
                    }

                }

                // Cancel only closes the dialog; the next forgot click rebuilds all the inputs.
                btnReCancel.setOnClickListener {
                    alertDialog.cancel()
                }
            }

            // finish keeps this screen off the back stack beneath the register page.
            R.id.btnsignup -> {
                startActivity(Intent(this, RegisterPageForNepal::class.java))
                finish()
            }

            // Both text links open the same privacy_link string with ACTION_VIEW.
            R.id.txtterm -> {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_link)))
                startActivity(i)
            }
            R.id.txtprivacy -> {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_link)))
                startActivity(i)
            }

            else -> {
                Toast.makeText(this, "Oops! no internet connection!", Toast.LENGTH_SHORT).show()


            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be inflated before any click or result arrives, because onClick and
        // onActivityResult both read its views.
        binding = ActivityLoginBinding.inflate(layoutInflater)

        setContentView(binding.root)
        /**
         * init firebaseAuth
         */
        val firebaseAuth = FirebaseAuth.getInstance()
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        /**
         * All the click listeners
         */

        binding.loginButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
        binding.forgotButton.setOnClickListener(this)
        binding.googleButton.setOnClickListener(this)
        binding.signupButton.setOnClickListener(this)
        binding.errorText.setOnClickListener(this)
        binding.linkText.setOnClickListener(this)
        /**
         * Code for facebook sign in
         * */

        loginManager = LoginManager.getInstance()

        callbackManager = CallbackManager.Factory.create()
        // Only onSuccess acts; a cancel or an error leaves the screen as it was.
        loginManager.registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
            }

            override fun onSuccess(result: LoginResult) {
                // The me request runs asynchronously, and a returned JSON object feeds signIn with
                // user type "1". optString gives an empty string for a missing key, so a profile
                // without an email signs in with an empty userEmail.
                val request = GraphRequest.newMeRequest(result.accessToken) { me, _ ->
                    if (me != null) {
                        userEmail = me.optString("email")
                        userPassword = "SOCIAL_LOGIN_PASSWORD_PLACEHOLDER"
                        signIn(
                            userType = "1",
                            firstName = me.optString("first_name"),
                            lastName = me.optString("last_name"),
                            wpId = userEmail
                        )
                    }
                }
                val parameters = Bundle()
                // Limits the response to the three fields the callback reads.
                parameters.putString("fields", "email,first_name,last_name")
                request.parameters = parameters
                request.executeAsync()
            }

        })
        // A Facebook login that outlived the app's log-out is ended, so the button starts a new one.
        AccessToken.getCurrentAccessToken()?.let {
            // A DELETE on me/permissions revokes the app's grant for the current token, and
            // LogoutDialogListener.INSTANCE receives the response.
            GraphRequest(it, "me/permissions", null, HttpMethod.DELETE, LogoutDialogListener.INSTANCE).executeAsync()
        }
    }


    companion object {
        const val defaultCode: Int = 0
    }

    /**
     * Only userType, firstName and lastName reach SigninLoginObserver from the parameters; the
     * credentials come from the userEmail and userPassword fields. The LiveData is observed with
     * this activity as owner, so updates stop once the activity is destroyed.
     */
    fun signIn(
        userType: String = "0",
        firstName: String = "",
        lastName: String = "",
        socialId: String = "",
        wpId: String = "",
        mobileNumber: String = "",
        profileImage: String = ""
    ) {
        // This method does not dismiss the loading dialog; nothing here closes it after login.
        LoadingDialogManager.showDialog(supportFragmentManager)
        getViewModel().login(userEmail, userPassword, userType)
            .observe(this, SigninLoginObserver(this, userType, firstName, lastName, "", userEmail, userPassword, ""))
    }

    /**
     * Registers a social account that is not known yet; RegisterObserver then signs it in.
     */
    fun sendRegisterRequest(
        firstName: String,
        lastName: String,
        sexType: String,
        email: String,
        password: String,
        countryType: String,
        socialStatus: String
    ) {
        // The same email and password given to register are handed to RegisterObserver along with
        // socialStatus.
        LoadingDialogManager.showDialog(supportFragmentManager)
        getViewModel().register(firstName, lastName, sexType, email, password, countryType, "", socialStatus)
            .observe(this, RegisterObserver(this, email, password, socialStatus))
    }

    /**
     * Called when a reset response arrives for a request without an OTP code; setting hasError
     * makes the next submit require the new pin, its confirmation and the OTP.
     */
    fun showErrorMessage(errorMessage: String) {
        // reveals the otp and new pin inputs of the reset dialog
        constraintLayout.visibility = View.VISIBLE
        hasError = true
        Toast.makeText(this@SigninActivity, errorMessage, Toast.LENGTH_SHORT).show()
    }


    fun sendResetRequest(
        userEmail: String,
        newPass: String,
        newPass2: String,
        gRecaptchaResponse: String,
        protectPass: String,
        isIos: String,
        code: String,
    ) {
        LoadingDialogManager.showDialog(supportFragmentManager)
        // gRecaptchaResponse, protectPass and isIos are forwarded unchanged; the onClick caller
        // passes "", "0" and "0".
        getViewModel().resetPassword(
            userEmail,
            newPass,
            newPass2,
            gRecaptchaResponse,
            protectPass,
            isIos,
            code = code
        )
            .observe(this) { response ->
                LoadingDialogManager.dismissDialog()
                // The branch depends on the code that was sent, not on the response. With no code
                // this is the first step, so the response text is shown and the extra fields are
                // revealed; with a code the dialog closes and the text appears as a toast. For
                // example, a first submit with an empty OTP calls showErrorMessage, and a second
                // submit with OTP "5821" dismisses the dialog.
                if (code.isEmpty()) {
                    showErrorMessage(response.toString())
                } else {
                    alertDialog.dismiss()
                    Toast.makeText(this, response.toString(), Toast.LENGTH_SHORT).show()
                }
            }
    }


    /**
     * The single access point to the lazily created view model used by login, register and reset.
     */
    private fun getViewModel(): SignInViewModel {
        return viewModelLazy.value
    }

}
