/*
 * Serializable, mutable task order record: linked ids, integer codes for state, audit type,
 * comment state and dispute, fetch, submit and audit times, a submit counter, stock and reject
 * details. Every field starts null.
 */
package com.mitatro.android.jiubang.entity

import java.io.Serializable
import java.util.Date

class TaskOrder : Serializable {
    var appName: String? = null
    var auditDateTime: Date? = null
    var auditType: Int? = null
    var commentState: Int? = null
    var content: String? = null
    var dispute: Int? = null
    var fetchDateTime: Date? = null
    var id: Int? = null
    var rejectImgs: String? = null
    var rejectReason: String? = null
    var state: Int? = null
    var stock: Int? = null
    var submitCounter: Int? = null
    var submitDateTime: Date? = null
    var taskId: Int? = null
    var taskUserId: Int? = null
    var userId: Int? = null
}
