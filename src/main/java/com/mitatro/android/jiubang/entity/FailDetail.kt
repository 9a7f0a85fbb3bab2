/*
 * Serializable pair of reject reason text and reject reason image string, both nullable.
 */
package com.mitatro.android.jiubang.entity

import java.io.Serializable

class FailDetail : Serializable {
    var rejectReason: String? = null
    var rejectReasonImg: String? = null
}
