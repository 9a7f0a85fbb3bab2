/*
 * A non-Serializable pair: an autoReceive flag, false by default, and an Int second.
 */
package com.mitatro.android.jiubang.v2.entity

class VideoConfig {
    var autoReceive: Boolean = false
    var second: Int = 0
}
