/*
 * Top-level training-details reply: Gson fills the status and message strings alongside the nested
 * DataCollection.
 */
package com.ixnorix.merolagani.acl.mvvm.model.training_details

import com.google.gson.annotations.SerializedName

data class TrainingDetailsResponse(
        @SerializedName("dataCollection") var dataCollection: DataCollection,
        @SerializedName("message") var message: String,
        @SerializedName("status") var status: String
)
