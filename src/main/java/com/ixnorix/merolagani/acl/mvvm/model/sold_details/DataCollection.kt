/*
 * Holds one Detail, which defaults to an empty Detail when none is passed.
 */
package com.ixnorix.merolagani.acl.mvvm.model.sold_details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataCollection(
    @SerializedName("detail")
    var detail: Detail = Detail()
)
