/*
 * Groups a mutable ArrayList of Goods with name, text count and URLs.
 */
package com.x.livelibrary.model

data class GoodsList (
        val mch_name: String,
        val count: String,
        val mch_index_url: String,
        val trade_url: String,
        val list: java.util.ArrayList<Goods>
)
