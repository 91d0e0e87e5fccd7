package com.ixnorix.merolagani.acl.mvvm.model.table_view

/**
 * A table cell with a title, an id and a highlight flag.
 */
data class Cell(
    var title: String = "",
    var id: String = "",
    var isHighlight:Boolean = false
)
