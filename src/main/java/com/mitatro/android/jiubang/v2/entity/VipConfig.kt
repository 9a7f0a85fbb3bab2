/*
 * Serializable settings in which prices and rates are nullable BigDecimal values and days, limits,
 * id and state are nullable Ints. Only vipLevel and top are non-null Ints, defaulting to 0.
 */
package com.mitatro.android.jiubang.v2.entity

import java.io.Serializable
import java.math.BigDecimal

class VipConfig : Serializable {
    var days: Int? = null
    var id: Int? = null
    var loginDeviceLimit: Int? = null
    var price: BigDecimal? = null
    var newTaskCharge: BigDecimal? = null
    var recommendDiscount: BigDecimal? = null
    var originalPrice: BigDecimal? = null
    var releaseTaskLimit: Int? = null
    var state: Int? = null
    var topTimeLimit: Int? = null
    var vipLevel: Int = 0
    var top: Int = 0
}
