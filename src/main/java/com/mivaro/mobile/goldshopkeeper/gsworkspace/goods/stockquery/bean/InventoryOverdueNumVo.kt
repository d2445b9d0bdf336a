/*
 * Holds one overdue-count entry as three strings, with a custom hash built from its non-empty
 * fields.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean

import com.blankj.utilcode.util.ObjectUtils
import java.io.Serializable

data class InventoryOverdueNumVo(
    val days: String,
    val overdueNum: String,
    val tabType: String
) : Serializable {
    /**
     * The non-empty field hashes are summed with wrapping Int addition, so order doesn't count:
     * days "a" (97) and overdueNum "b" (98) with an empty tabType give 195.
     */
    override fun hashCode(): Int {
        var result = 0
        if (ObjectUtils.isNotEmpty(tabType)) {
            result += tabType.hashCode()
        }
        if (ObjectUtils.isNotEmpty(overdueNum)) {
            result += overdueNum.hashCode()
        }
        if (ObjectUtils.isNotEmpty(days)) {
            result = result + days.hashCode()
        }
        return result
    }
}
