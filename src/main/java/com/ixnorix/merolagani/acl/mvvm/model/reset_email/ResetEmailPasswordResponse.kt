/*
 * Gson-mapped reset response holding one dataCollection object, not a list, alongside message and
 * status strings.
 */
package com.ixnorix.merolagani.acl.mvvm.model.reset_email

import com.google.gson.annotations.SerializedName

data class ResetEmailPasswordResponse(
        @SerializedName("dataCollection")
        var dataCollection: DataCollection,
        @SerializedName("message")
        var message: String,
        @SerializedName("status")
        var status: String
)
