/*
 * Holds the result rows plus their own status, nested inside IpoResultResponse's dataCollection.
 */
package com.ixnorix.merolagani.acl.mvvm.model.ipo_result

import com.google.gson.annotations.SerializedName

data class DataCollection(

    @SerializedName("data")
    var data: List<Data>,

    @SerializedName("status")
    var status: String
)
