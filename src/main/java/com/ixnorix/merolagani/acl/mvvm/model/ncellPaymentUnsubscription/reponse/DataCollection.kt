/*
 * Wraps the single D result under the JSON key "d".
 */
package com.ixnorix.merolagani.acl.mvvm.model.ncellPaymentUnsubscription.reponse

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("d")
    var d: D
)
