/*
 * A Serializable row of avatar, nickname, userId, money and friendReward, all nullable strings.
 */
package com.mitatro.android.jiubang.v2.entity

import java.io.Serializable

/**
 * 推广赏列表
 */
class PromotionRewardItem : Serializable {
    var avatar: String? = null
    var friendReward: String? = null
    var money: String? = null
    var nickName: String? = null
    var userId: String? = null
}
