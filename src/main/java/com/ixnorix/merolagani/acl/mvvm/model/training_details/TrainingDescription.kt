/*
 * Holds one tab of training text, with a heading and its description, listed in DataCollection.
 */
package com.ixnorix.merolagani.acl.mvvm.model.training_details

import com.google.gson.annotations.SerializedName

data class TrainingDescription(
	@SerializedName("TrainingTabDescriptions") var trainingTabDescriptions: String,
	@SerializedName("TrainingTabHeading") var trainingTabHeading: String
)
