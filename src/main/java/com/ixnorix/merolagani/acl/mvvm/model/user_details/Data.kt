package com.ixnorix.merolagani.acl.mvvm.model.user_details

import com.google.gson.annotations.SerializedName

/**
 * One user record of the user-details reply. Absent keys leave these non-null properties null at
 * runtime.
 */
data class Data(
    @SerializedName("userID")
    var userID: String,
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("lastName")
    var lastName: String,
    @SerializedName("address")
    var address: String,
    @SerializedName("city")
    var city: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("mobileNumber")
    var mobileNumber: String,
    @SerializedName("landLine")
    var landLine: String
)
