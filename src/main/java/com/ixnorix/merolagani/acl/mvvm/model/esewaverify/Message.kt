/*
 * Pairs a success text with a technical success text, nested under EsewaRequest's message key.
 */
package com.ixnorix.merolagani.acl.mvvm.model.esewaverify

import com.google.gson.annotations.SerializedName

data class Message(
        @SerializedName("successMessage")
        var successMessage: String = "",
        @SerializedName("technicalSuccessMessage")
        var technicalSuccessMessage: String = ""
)
