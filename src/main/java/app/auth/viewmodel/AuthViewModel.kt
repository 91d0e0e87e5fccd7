package app.auth.viewmodel

import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import app.network.findLocalIpv4Address
import app.service.expiry.observer.BaseViewModel
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.login.LoginResponse
import com.ixnorix.merolagani.acl.mvvm.model.pin_code.PinCodeRequest
import com.ixnorix.merolagani.acl.mvvm.model.pin_code.PinCodeResponse
import com.ixnorix.merolagani.acl.mvvm.model.reset_email.ResetEmailPasswordResponse
import com.ixnorix.merolagani.acl.mvvm.model.user_register.RegisterResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sign-in, sign-up, PIN and reset requests. Each call returns a new LiveData that gets the reply,
 * or null after an invalid reply or a failed call (the error toast is shown here).
 */
class AuthViewModel : BaseViewModel() {

    /**
     * Filled by ResetEmailCallback for the reset dialog of SigninSubmitListener.
     */
    @JvmField
    val resetEmailResult = MutableLiveData<ResetEmailPasswordResponse>()

    fun register(
        firstName: String,
        lastName: String,
        sexType: String = "",
        email: String,
        password: String,
        countryType: String = "",
        phone: String,
        userType: String = "0",
        city: String = "",
        address: String = ""
    ): LiveData<RegisterResponse> {
        val result = MutableLiveData<RegisterResponse>()
        // hdnUserID is the signed-in user (0 for a new one); userType is also the social status,
        // as in login.
        apiService.registerUserNew(
            findLocalIpv4Address(), getAndroidId(), getToken(), getUserId(), getUserId(),
            firstName, lastName, sexType, email, password, phone, null, address, city,
            countryType, userType, findLocalIpv4Address(), null, null, null, null, null, null, userType
        ).enqueue(postTo(result))
        return result
    }

    /**
     * Sets the PIN of the number (or e-mail) in the request once its OTP is checked.
     */
    fun verifyPinCode(pinCodeRequest: PinCodeRequest): LiveData<PinCodeResponse> {
        val result = MutableLiveData<PinCodeResponse>()
        apiService.createPinCode(findLocalIpv4Address(), getAndroidId(), getToken(), getUserId(), pinCodeRequest)
            .enqueue(postTo(result))
        return result
    }

    /**
     * userType is sent as the social status: "0" for e-mail or mobile and PIN, "1" or "2" for a
     * social account.
     */
    fun login(email: String, password: String, userType: String): LiveData<LoginResponse> {
        val result = MutableLiveData<LoginResponse>()
        apiService.loginUser(
            findLocalIpv4Address(), getAndroidId(), getToken(), getUserId(),
            email, password, userType, null, null
        ).enqueue(postTo(result))
        return result
    }

    /**
     * Without a code, asks for a reset code for userEmail (an e-mail address or mobile number);
     * with one, sets newPass as the new PIN. The reply's message is posted. newPass2 (checked
     * against newPass by the dialog), gRecaptchaResponse, protectPass and isIos have no parameter
     * in either request.
     */
    fun resetPassword(
        userEmail: String,
        newPass: String,
        newPass2: String,
        gRecaptchaResponse: String,
        protectPass: String,
        isIos: String,
        code: String
    ): LiveData<String> {
        val result = MutableLiveData<String>()
        if (code.isEmpty()) {
            apiService.resetEmailPassword(findLocalIpv4Address(), getAndroidId(), getToken(), getUserId(), userEmail)
                .enqueue(object : Callback<ResetEmailPasswordResponse> {
                    override fun onResponse(
                        call: Call<ResetEmailPasswordResponse>,
                        response: Response<ResetEmailPasswordResponse>
                    ) {
                        if (!validateResponse(response)) {
                            result.postValue(response.message())
                            return
                        }
                        val body = response.body()!!
                        val dataCollection = body.dataCollection
                        result.postValue(
                            when {
                                body.status != "Success" -> body.message
                                !dataCollection.status -> dataCollection.message
                                dataCollection.data.mobileCodeSent.mobileSent -> dataCollection.data.mobileCodeSent.mobileMessage
                                dataCollection.data.emailCodeSent.emailSent -> dataCollection.data.emailCodeSent.emailMessage
                                else -> dataCollection.message
                            }
                        )
                    }

                    override fun onFailure(call: Call<ResetEmailPasswordResponse>, t: Throwable) {
                        showError(t)
                        result.postValue(t.message ?: "")
                    }
                })
        } else {
            apiService.createPinCode(
                findLocalIpv4Address(), getAndroidId(), getToken(), getUserId(),
                PinCodeRequest(userEmail, code, newPass)
            ).enqueue(object : Callback<PinCodeResponse> {
                override fun onResponse(call: Call<PinCodeResponse>, response: Response<PinCodeResponse>) {
                    if (!validateResponse(response)) {
                        result.postValue(response.message())
                        return
                    }
                    val body = response.body()!!
                    result.postValue(if (body.status == "Success") body.dataCollection.d.message else body.message)
                }

                override fun onFailure(call: Call<PinCodeResponse>, t: Throwable) {
                    showError(t)
                    result.postValue(t.message ?: "")
                }
            })
        }
        return result
    }

    private fun <T> postTo(result: MutableLiveData<T>): Callback<T> {
        return object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                result.postValue(if (validateResponse(response)) response.body() else null)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                showError(t)
                result.postValue(null)
            }
        }
    }

    private fun getAndroidId(): String? =
        Settings.Secure.getString(MyApplication.context.contentResolver, Settings.Secure.ANDROID_ID)

    private fun getToken(): String? =
        PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("token", "")

    private fun getUserId(): Int =
        PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getInt("userID", 0)
}
