/*
 * Has the fields of UserGameRewardInfo, plus a non-null recentTaskCount string initialised empty.
 */
package com.mitatro.android.jiubang.v2.entity

import java.io.Serializable

class UserTaskRewardInfo : Serializable {
    var distance: String? = null
    var recentReward: String? = null
    var recentStageReward: String? = null
    var recentTaskCount: String = ""
}
