/*
 * Pairs a live-room role with a reward level, and both can change.
 */
package com.x.livelibrary.model

import com.aliyun.standard.liveroom.lib.LivePrototype

data class LiveUser(var role: LivePrototype.Role, var rewardLevel: Int) {

    /**
     * Starts false for every new instance.
     */
    var silent: Boolean = false
}
