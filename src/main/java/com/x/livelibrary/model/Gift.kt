/*
 * Describes a gift; only gift_cover_gif and gift_level may be null.
 */
package com.x.livelibrary.model

data class Gift (
     val id: String,
     val gift_name: String,
     val gift_cover: String,
     val gift_cover_gif: String?,
     val gift_unit: String,
     val animation: String,
     val dynamic: Int,
     val gift_level: Int?
)
