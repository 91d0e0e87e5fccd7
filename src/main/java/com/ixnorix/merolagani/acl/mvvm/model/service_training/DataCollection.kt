/*
 * Describes one entry that Gson reads from a JSON object, with each field filled from the key
 * named in its SerializedName annotation.
 */
package com.ixnorix.merolagani.acl.mvvm.model.service_training

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String, even Amount and PeriodDays, so callers parse numbers themselves;
 * itemCode is the only key that starts lowercase.
 */
data class DataCollection(
    @SerializedName("Amount")
    var amount: String,
    @SerializedName("BgColor")
    var bgColor: String,
    @SerializedName("Description")
    var description: String,
    @SerializedName("itemCode")
    var itemCode: String,
    @SerializedName("PackageImage")
    var packageImage: String,
    @SerializedName("PackageName")
    var packageName: String,
    @SerializedName("PeriodDays")
    var periodDays: String,
    @SerializedName("ServiceId")
    var serviceId: String,
    @SerializedName("ServiceTypeId")
    var serviceTypeId: String,
    @SerializedName("ShortDescription")
    var shortDescription: String
)
