/*
 * Pairs a title with a URL as one immutable value.
 */
package com.x.livelibrary.model

data class InitInfoItem (
    val title: String,
    val url: String
)
