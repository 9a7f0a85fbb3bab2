/*
 * A Serializable holder of a period string and a list of D items.
 */
package com.mitatro.android.jiubang.v2.entity

import java.io.Serializable

class LastRank<D> : Serializable{
    var period: String? = null
    var rankAgent: List<D>? = null
}
