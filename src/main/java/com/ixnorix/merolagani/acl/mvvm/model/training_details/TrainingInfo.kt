/*
 * Holds one training's details as Gson maps them from JSON keys that start with a capital letter,
 * such as "TrainingName". Every value is read as a string, including date, fee and duration.
 */
package com.ixnorix.merolagani.acl.mvvm.model.training_details

import com.google.gson.annotations.SerializedName

data class TrainingInfo(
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
