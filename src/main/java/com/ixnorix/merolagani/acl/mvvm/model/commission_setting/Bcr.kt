/*
 * Wraps a single Double read from the JSON key "r".
 */
package com.ixnorix.merolagani.acl.mvvm.model.commission_setting

import com.google.gson.annotations.SerializedName

data class Bcr(
    @SerializedName("r")
    var r: Double
)
