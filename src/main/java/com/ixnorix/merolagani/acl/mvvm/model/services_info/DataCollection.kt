/*
 * Groups a list of Data records with a message and a Boolean status, unlike the String status one
 * level up.
 */
package com.ixnorix.merolagani.acl.mvvm.model.services_info

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("data")
    var data: List<Data>,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Boolean
)
