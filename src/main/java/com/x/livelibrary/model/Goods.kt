/*
 * Describes a product with all prices and counts kept as strings; live_top and web_url can change
 * after construction.
 */
package com.x.livelibrary.model

data class Goods(val item_id: String,
                 val item_name: String,
                 val item_img: String,
                 val sales_price: String,
                 val coin_price: String,
                 val sale_num: String,
                 var live_top: String, //置顶（1：置顶商品，0：不置顶）
                 var web_url: String) {    //商品页URL

    /**
     * Exact match, so any value other than "1" reads as not pinned.
     */
    val isTop: Boolean
        get() = "1" == live_top

}
