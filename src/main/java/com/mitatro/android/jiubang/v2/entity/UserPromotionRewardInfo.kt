/*
 * A Serializable holder of three nullable strings plus myIntiteCount, a non-null string
 * initialised empty.
 */
package com.mitatro.android.jiubang.v2.entity

import java.io.Serializable

class UserPromotionRewardInfo : Serializable {

    var distance: String? = null
    var recentFriendReward: String? = null
    var myIntiteCount: String = ""
    var recentStageReward: String? = null
}
