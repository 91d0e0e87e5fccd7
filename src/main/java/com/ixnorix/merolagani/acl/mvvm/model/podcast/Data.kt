/*
 * Gson model for one podcast episode, mapping capitalised JSON keys onto Kotlin properties.
 * Properties typed Any take whatever Gson reads (string, number, boolean, map or list), so callers
 * must check and cast them. Only the enclosure URL, image, subtitle, publication date and title
 * have a fixed String type.
 */
package com.ixnorix.merolagani.acl.mvvm.model.podcast

import com.google.gson.annotations.SerializedName

/**
 * "Guid" and "guid" are separate properties because Gson matches key names case-sensitively.
 */
data class Data (
    @SerializedName("Author")
    var author: Any,

    @SerializedName("Description")
    var description: Any,

    @SerializedName("EnclosureUrl")
    var enclosureUrl: String,

    @SerializedName("Enclosurelength")
    var enclosurelength: Any,

    @SerializedName("Enclosuretype")
    var enclosuretype: Any,

    @SerializedName("Guid")
    var guidtt: Any,

    @SerializedName("guid")
    var guid: Any,

    @SerializedName("ItuensExplicit")
    var ituensExplicit: Any,

    @SerializedName("ItunesAuthor")
    var itunesAuthor: Any,

    @SerializedName("ItunesDuration")
    var itunesDuration: Any,

    @SerializedName("ItunesImage")
    var itunesImage: String,

    @SerializedName("ItunesSubtitle")
    var itunesSubtitle: String,

    @SerializedName("ItunesSummary")
    var itunesSummary: Any,

    @SerializedName("Link")
    var link: Any,

    @SerializedName("PubDate")
    var pubDate: String,

    @SerializedName("Title")
    var title: String
)
