/*
 * Wraps a single Double read from the JSON key "n".
 */
package com.ixnorix.merolagani.acl.mvvm.model.commission_setting

import com.google.gson.annotations.SerializedName

data class Nta(
    @SerializedName("n")
    var n: Double
)
