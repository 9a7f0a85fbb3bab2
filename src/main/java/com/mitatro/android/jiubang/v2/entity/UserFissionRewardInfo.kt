/*
 * A Serializable summary with two Int counters defaulting to 0 and a nullable BigDecimal
 * currentReward.
 */
package com.mitatro.android.jiubang.v2.entity

import java.io.Serializable
import java.math.BigDecimal

class UserFissionRewardInfo : Serializable {

    /**
     * 历史邀请人数
     */
    var friendGetMoneyCount: Int = 0

    /**
     * 当前等级
     */
    var currentStage: Int = 0

    /**
     * 当前金额
     */
    var currentReward: BigDecimal? = null
}
