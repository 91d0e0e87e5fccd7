/*
 * Gson target for the splash reply: every field is nullable with a null default, and message
 * accepts any JSON value.
 */
package com.ixnorix.merolagani.acl.mvvm.model.splash

import com.google.gson.annotations.SerializedName

data class SplashResponse
    (
    @SerializedName("isTokenExpire") var isTokenExpire: Boolean? = null,
    @SerializedName("message") var message: Any? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("token") var token: String? = null
)
