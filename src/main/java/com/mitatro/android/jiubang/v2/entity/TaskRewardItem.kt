/*
 * A Serializable row with the same five nullable string fields as GameRewardItem.
 */
package com.mitatro.android.jiubang.v2.entity

import java.io.Serializable

/**
 * 任务赏列表
 */
class TaskRewardItem : Serializable {
    var avatar: String? = null
    var money: String? = null
    var nickName: String? = null
    var reward: String? = null
    var userId: String? = null
}
