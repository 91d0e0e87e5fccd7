/*
 * Groups the bank entries and the service entries of a subscribe-service reply.
 */
package com.ixnorix.merolagani.acl.mvvm.model.subcribe_service

import com.google.gson.annotations.SerializedName

data class Data (
    @SerializedName("bank") var bank: List<Bank>,
    @SerializedName("services") var services: List<Service>
)
