/*
 * A Serializable holder of three nullable strings: distance and two recent rewards.
 */
package com.mitatro.android.jiubang.v2.entity

import java.io.Serializable

class UserGameRewardInfo : Serializable {
    var distance: String? = null
    var recentReward: String? = null
    var recentStageReward: String? = null
}
