/*
 * Holds one training entry read from JSON by Gson, mapping capitalized keys like "TrainingName"
 * onto properties.
 */
package com.ixnorix.merolagani.acl.mvvm.model.training_info

import com.google.gson.annotations.SerializedName

/**
 * Fee, Date and Duration stay as text, so callers must parse any number or date themselves.
 */
data class DataCollection(
    @SerializedName("Date")
    var date: String,
    @SerializedName("Duration")
    var duration: String,
    @SerializedName("Fee")
    var fee: String,
    @SerializedName("Shift")
    var shift: String,
    @SerializedName("TrainingDescriptions")
    var trainingDescriptions: String,
    @SerializedName("TrainingId")
    var trainingId: String,
    @SerializedName("TrainingImage")
    var trainingImage: String,
    @SerializedName("TrainingName")
    var trainingName: String,
    @SerializedName("TrainingTime")
    var trainingTime: String
)
