/*
 * Groups the optional mobile and email results, and either stays null when its key is absent.
 */
package com.ixnorix.merolagani.acl.mvvm.model.forgot_password

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("mobileCodeSent") var mobileCodeSent: MobileCodeSent? = null,
    @SerializedName("emailCodeSent") var emailCodeSent: EmailCodeSent? = null
)
