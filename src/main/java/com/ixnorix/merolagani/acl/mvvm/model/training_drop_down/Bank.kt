/*
 * Wraps one bank entry of the training dropdown payload as a single text field.
 */
package com.ixnorix.merolagani.acl.mvvm.model.training_drop_down

import com.google.gson.annotations.SerializedName

data class Bank(
    @SerializedName("bankDetails")
    var bankDetails: String
)
