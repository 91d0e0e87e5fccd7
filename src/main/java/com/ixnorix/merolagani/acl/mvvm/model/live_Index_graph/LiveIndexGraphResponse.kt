/*
 * Wraps a Gson-parsed reply made of status and message text plus one DataCollection, each left
 * null when the JSON omits it.
 */
package com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph

import com.google.gson.annotations.SerializedName

data class LiveIndexGraphResponse(

	@SerializedName("message")
	var message: String? = null,

	@SerializedName("dataCollection")
	var dataCollection: DataCollection? = null,

	@SerializedName("status")
	var status: String? = null
)
