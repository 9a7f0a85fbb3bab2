/*
 * Serializable carrier of integer ids, a reason text and a reject flag, all starting null.
 */
package com.mitatro.android.jiubang.entity

import java.io.Serializable

class BatchCheck : Serializable {
    var ids: ArrayList<Int>? = null
    var reason: String? = null
    var reject: Boolean? = null
}
