/*
 * Verification payload holding a single text field read from key "msg".
 */
package com.ixnorix.merolagani.acl.mvvm.model.verification_code

import com.google.gson.annotations.SerializedName

data class DataCollection(
    @SerializedName("msg")
    var msg: String
)
