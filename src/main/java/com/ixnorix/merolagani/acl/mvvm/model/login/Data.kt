/*
 * Holds one user record from a login reply, filled by Gson, which matches each JSON key named in
 * @SerializedName to its property; DataCollection carries a list of these.
 */
package com.ixnorix.merolagani.acl.mvvm.model.login

import com.google.gson.annotations.SerializedName

/**
 * Every field, flags and IDs included, is a String, so callers compare or parse text rather than
 * reading booleans or numbers.
 */
data class Data(
    @SerializedName("AllowAdminLogin")
    var allowAdminLogin: String,
    @SerializedName("FirstName")
    var firstName: String,
    @SerializedName("IsFirstLogin")
    var isFirstLogin: String,
    @SerializedName("LandLine")
    var landLine: String,
    @SerializedName("LastName")
    var lastName: String,
    @SerializedName("MobileNumber")
    var mobileNumber: String,
    @SerializedName("SessionToken")
    var sessionToken: String,
    @SerializedName("UserEmail")
    var userEmail: String,
    @SerializedName("UserID")
    var userID: String,
    @SerializedName("UserTypeCode")
    var userTypeCode: String,
    @SerializedName("UserTypeDescription")
    var userTypeDescription: String,
    @SerializedName("UserTypeID")
    var userTypeID: String
)
