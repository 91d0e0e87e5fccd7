/*
 * Gson target for one bank entry, holding its details under "bankDetails".
 */
package com.ixnorix.merolagani.acl.mvvm.model.subcribe_service

import com.google.gson.annotations.SerializedName

data class Bank (
    @SerializedName("bankDetails") var bankDetails: String
)
