/*
 * Groups the email and mobile code-sending results, which arrive together under the reset reply's
 * data key.
 */
package com.ixnorix.merolagani.acl.mvvm.model.reset_email

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("emailCodeSent")
    var emailCodeSent: EmailCodeSent,
    @SerializedName("mobileCodeSent")
    var mobileCodeSent: MobileCodeSent
)
