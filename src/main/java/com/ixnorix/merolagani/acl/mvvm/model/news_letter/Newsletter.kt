/*
 * One newsletter entry as parsed by Gson, holding its numeric ID, its code, its title and whether
 * its content is a PDF.
 */
package com.ixnorix.merolagani.acl.mvvm.model.news_letter

import com.google.gson.annotations.SerializedName

data class Newsletter(
        @SerializedName("ID")
        var iD: Int,
        @SerializedName("IsPdf")
        var isPdf: Boolean,
        @SerializedName("NewsLetterCode")
        var newsLetterCode: String,
        @SerializedName("Title")
        var title: String
)
