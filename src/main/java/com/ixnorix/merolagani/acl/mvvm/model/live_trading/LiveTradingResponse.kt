/*
 * Gson reply whose dataCollection array fills data as a DataItem list, which stays null when the
 * array is absent.
 */
package com.ixnorix.merolagani.acl.mvvm.model.live_trading

import com.google.gson.annotations.SerializedName

data class LiveTradingResponse(

	@SerializedName("dataCollection")
	var data: List<DataItem>? = null,

	@SerializedName("message")
	var message: String? = null,

	@SerializedName("status")
	var status: String? = null
)
