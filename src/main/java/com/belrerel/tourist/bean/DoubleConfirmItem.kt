/*
 * Holds one transfer record. uid returns to_uid when it is non-null and from_uid otherwise.
 */
package com.belrerel.tourist.bean

class DoubleConfirmItem {
    var status = 0
    var coin: String? = null
    var transfer_id: String? = null
    var type_text: String? = null
    var status_text: String? = null
    var from_uid: String? = null
    var to_uid: String? = null
    val uid: String?
        get() = if (to_uid == null) from_uid else to_uid
}
