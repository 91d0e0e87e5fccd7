/*
 * Gson decodes a feedback reply here, and because dataCollection is typed Any, callers must check
 * its runtime type before use.
 */
package com.ixnorix.merolagani.acl.mvvm.model.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackResponse(
    @SerializedName("dataCollection")
    var dataCollection: Any,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: String
)
