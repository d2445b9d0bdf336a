package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.helper

import android.text.TextUtils
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeAuthoritySimpleVOs

/**
 * 员工权限工具
 */
object EmployeeUtils {

    /**
     * Removes the entries that several roles contribute twice: a title row is kept once per
     * function type, a permission row once per function code. The first occurrence stays, in list
     * order.
     */
    fun onListDeDuplication(list: List<EmployeeAuthoritySimpleVOs>): MutableList<EmployeeAuthoritySimpleVOs> {
        val result = mutableListOf<EmployeeAuthoritySimpleVOs>()
        list.forEach { item ->
            val duplicate = result.any { kept ->
                kept.itemTypes == item.itemTypes && if (item.itemTypes == EmployeeAuthoritySimpleVOs.PERMISSION_TITLE) {
                    TextUtils.equals(kept.functionType, item.functionType)
                } else {
                    TextUtils.equals(kept.functionCode, item.functionCode)
                }
            }
            if (!duplicate) {
                result.add(item)
            }
        }
        return result
    }
}
