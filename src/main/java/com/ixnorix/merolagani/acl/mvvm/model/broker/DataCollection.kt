/*
 * Pairs each broker's code with its numeric ID, read from capitalised JSON keys.
 */
package com.ixnorix.merolagani.acl.mvvm.model.broker

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("BrokerCode")
    var brokerCode: String,
    @SerializedName("BrokerID")
    var brokerID: Int
)
