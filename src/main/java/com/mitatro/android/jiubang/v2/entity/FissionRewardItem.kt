package com.mitatro.android.jiubang.v2.entity

import java.io.Serializable

/**
 * 裂变红包列表
 */
class FissionRewardItem : Serializable {

    /**
     * 最大个数
     */
    var maxNum: Int = 0

    /**
     * 红包金额
     */
    var reward: String? = null

    /**
     * 第几个邀请的
     */
    var stageNum: Int = 0
}
