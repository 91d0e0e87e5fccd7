/*
 * Holds one podcast episode entry read from JSON by Gson, each property bound to its key through
 * the SerializedName annotation imported as b.
 */
package com.ixnorix.merolagani.acl.mvvm.model.podcast_by_category

import com.google.gson.annotations.SerializedName as b

/**
 * Keys are case-sensitive, so Guid and guid fill separate properties. Any-typed properties keep
 * whatever JSON type arrives.
 */
data class Data(
    @b("Author")
    var author: Any,
    @b("Description")
    var description: Any,
    @b("EnclosureUrl")
    var enclosureUrl: String,
    @b("Enclosurelength")
    var enclosurelength: Any,
    @b("Enclosuretype")
    var enclosuretype: Any,
    @b("Guid")
    var guidtt: Any,
    @b("guid")
    var guid: Any,
    @b("ItuensExplicit")
    var ituensExplicit: Any,
    @b("ItunesAuthor")
    var itunesAuthor: Any,
    @b("ItunesDuration")
    var itunesDuration: Any,
    @b("ItunesImage")
    var itunesImage: String,
    @b("ItunesSubtitle")
    var itunesSubtitle: String,
    @b("ItunesSummary")
    var itunesSummary: Any,
    @b("Link")
    var link: Any,
    @b("PubDate")
    var pubDate: String,
    @b("Title")
    var title: String
)
