/*
 * Maps three nullable Boolean flags; null means the key was missing or null in the JSON, distinct
 * from false.
 */
package com.ixnorix.merolagani.acl.mvvm.model.dashboard

import com.google.gson.annotations.SerializedName

data class DisableServies(

    @field:SerializedName("ncellPayment")
    var ncellPayment: Boolean? = null,

    @field:SerializedName("SmsAutoUpdate")
    var smsAutoUpdate: Boolean? = null,

    @field:SerializedName("virtualTrading")
    var virtualTrading: Boolean? = null
)
