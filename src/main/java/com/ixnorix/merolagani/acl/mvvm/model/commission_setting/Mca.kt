/*
 * Wraps a single Double read from the JSON key "m".
 */
package com.ixnorix.merolagani.acl.mvvm.model.commission_setting

import com.google.gson.annotations.SerializedName

data class Mca(
    @SerializedName("m")
    var m: Double
)
