/*
 * Pairs a text unit rate with a Long stock-to-unit count.
 */
package com.x.livelibrary.model

data class ExchangeDetail(
    val unit_rate: String,
    val stock_to_unit: Long
)
