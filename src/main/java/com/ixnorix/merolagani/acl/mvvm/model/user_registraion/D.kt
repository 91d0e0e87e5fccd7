/*
 * Gson-mapped result nested in a registration reply; the JSON key "__type" fills the type
 * property.
 */
package com.ixnorix.merolagani.acl.mvvm.model.user_registraion

import com.google.gson.annotations.SerializedName

data class D(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("__type")
    var type: String
)
