/*
 * Top-level unsubscription reply; its status is a String, unlike the Boolean status inside the
 * nested D object.
 */
package com.ixnorix.merolagani.acl.mvvm.model.ncellPaymentUnsubscription.reponse

import com.google.gson.annotations.SerializedName

data class NcellPaymentUnsubscriptionResponse(
    @SerializedName("dataCollection")
    var dataCollection: DataCollection,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
