/*
 * Carries a user's profile and session fields, read from JSON by Gson under capitalized keys such
 * as "UserID".
 */
package com.ixnorix.merolagani.acl.mvvm.model.user_data

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so keys the JSON lacks stay null; flags like IsFirstLogin stay
 * strings, not booleans.
 */
data class Data(
    @SerializedName("IsFirstLogin")
    var isFirstLogin: String? = null,
    @SerializedName("UserTypeID")
    var userTypeID: String? = null,
    @SerializedName("MobileNumber")
    var mobileNumber: String? = null,
    @SerializedName("SessionToken")
    var sessionToken: String? = null,
    @SerializedName("UserID")
    var userID: String? = null,
    @SerializedName("FirstName")
    var firstName: String? = null,
    @SerializedName("UserTypeDescription")
    var userTypeDescription: String? = null,
    @SerializedName("AllowAdminLogin")
    var allowAdminLogin: String? = null,
    @SerializedName("LastName")
    var lastName: String? = null,
    @SerializedName("UserEmail")
    var userEmail: String? = null,
    @SerializedName("UserTypeCode")
    var userTypeCode: String? = null,
    @SerializedName("LandLine")
    var landLine: String? = null
)
