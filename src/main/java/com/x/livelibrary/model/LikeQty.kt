/*
 * Holds a single integer qty with data-class equality and copy.
 */
package com.x.livelibrary.model

data class LikeQty (
    val qty: Int
)
