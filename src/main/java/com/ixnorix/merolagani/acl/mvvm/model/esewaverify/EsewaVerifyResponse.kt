/*
 * Holds one string read from the JSON key d, empty by default.
 */
package com.ixnorix.merolagani.acl.mvvm.model.esewaverify

import com.google.gson.annotations.SerializedName

data class EsewaVerifyResponse(
    @SerializedName("d")
    var d: String = ""
)
