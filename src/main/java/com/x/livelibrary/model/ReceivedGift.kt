package com.x.livelibrary.model

/**
 * The explicit equals and hashCode replace the generated ones, but copy and toString still include
 * time and count.
 */
data class ReceivedGift(val sendUser: SendUser, val gift: Gift, var time: Long, var count: Int = 1) {

    // Identity is the sender and the gift only; time and count are ignored
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceivedGift) return false

        if (sendUser.id != other.sendUser.id) return false
        if (gift.id != other.gift.id) return false

        return true
    }

    /**
     * Uses the same two ids as equals, so equal entries hash alike.
     */
    override fun hashCode(): Int {
        var result = sendUser.id.hashCode()
        result = 31 * result + gift.id.hashCode()
        return result
    }
}
