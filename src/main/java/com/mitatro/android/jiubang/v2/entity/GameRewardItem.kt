/*
 * A Serializable row holding a user's avatar, nickname, id, money and reward as text.
 */
package com.mitatro.android.jiubang.v2.entity

import java.io.Serializable

class GameRewardItem : Serializable {
    var avatar: String? = null
    var money: String? = null
    var nickName: String? = null
    var reward: String? = null
    var userId: String? = null
}
