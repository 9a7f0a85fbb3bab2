/*
 * A step with avatar, nickname, an Int state, a Date time and nested content holding text plus URL
 * strings.
 */
package com.mitatro.android.jiubang.v2.entity

import com.sysaro.android.zxlib.base.BaseEntity
import java.util.Date

/**
 * 举报步骤
 */
class ReportStep : BaseEntity() {
    var avatar: String? = null

    var content: DataBean? = null

    var nickname: String? = null

    var state: Int = 0

    var time: Date? = null

    class DataBean : BaseEntity() {
        var content: String? = null
        var urls: List<String>? = null
    }
}
