/*
 * Serializable record of a file: name, url, creation time, its id and a user id, all nullable.
 */
package com.mitatro.android.jiubang.entity

import java.io.Serializable
import java.util.Date

class ExportData : Serializable {
    var createTime: Date? = null
    var fileName: String? = null
    var id: Int? = null
    var url: String? = null
    var userId: Int? = null
}
