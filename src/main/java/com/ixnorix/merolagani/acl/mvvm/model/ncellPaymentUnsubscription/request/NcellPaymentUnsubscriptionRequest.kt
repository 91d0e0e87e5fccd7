/*
 * Unsubscription request payload with capitalized JSON keys; every field defaults to null, so it
 * can be created empty and filled later.
 */
package com.ixnorix.merolagani.acl.mvvm.model.ncellPaymentUnsubscription.request

import com.google.gson.annotations.SerializedName

data class NcellPaymentUnsubscriptionRequest(
    @SerializedName("UserID")
    var userID: String? = null,
    @SerializedName("ServiceTypeID")
    var serviceTypeID: String? = null,
    @SerializedName("ServicePeriodID")
    var servicePeriodID: String? = null
)
