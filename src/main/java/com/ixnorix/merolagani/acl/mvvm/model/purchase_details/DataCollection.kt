/*
 * Gson fills detail from the JSON "detail" key of a purchase-details record.
 */
package com.ixnorix.merolagani.acl.mvvm.model.purchase_details

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("detail")
    var detail: Detail
)
