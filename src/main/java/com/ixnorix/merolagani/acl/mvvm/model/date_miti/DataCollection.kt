/*
 * Carries the DateBS string that Gson reads from a date-conversion response.
 */
package com.ixnorix.merolagani.acl.mvvm.model.date_miti

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("DateBS")
    var dateBS: String
)
