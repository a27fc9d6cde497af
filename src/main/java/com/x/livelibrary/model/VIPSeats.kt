/*
 * Holds a single mutable integer count of VIP entries.
 */
package com.x.livelibrary.model

data class VIPSeats(
    var vip_count: Int
)
