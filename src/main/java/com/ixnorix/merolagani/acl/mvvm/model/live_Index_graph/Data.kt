/*
 * Pairs the index graph points with their summary; both default to null, so a missing key leaves
 * that field null.
 */
package com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph

import com.google.gson.annotations.SerializedName

data class Data(
        @SerializedName("indexGraph")
        var indexGraph: List<IndexGraphItem>? = null,
        @SerializedName("indexSummary")
        var indexSummary: IndexSummary? = null
)
