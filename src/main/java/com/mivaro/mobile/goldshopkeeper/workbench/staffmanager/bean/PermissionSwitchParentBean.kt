/*
 * Describes one row of a permission list, either a title or a content row with a switch;
 * getItemType exposes itemTypes to the multi-type adapter, and the other fields hold the function
 * code, texts and on/off state. Equality and the hash both cover all five fields.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean

import android.text.TextUtils
import com.mivaro.mobile.lsy.base.bean.BaseRespBean
import com.mivaro.mobile.lsy.components.adapter.entity.MultiItemEntity

data class PermissionSwitchParentBean(var itemTypes: Int = PERMISSION_TITLE, var functionCode: String? = "",
                                      var permissionTitle: String? = "", var permissionDesc: String? = "",
                                      var permissionSwitch: Boolean = false) : BaseRespBean(), MultiItemEntity {
    // Matches every field that feeds the hash
    override fun equals(other: Any?): Boolean {
        if (other !is PermissionSwitchParentBean) return false

        // TextUtils.equals treats two nulls as equal but null and an empty string as different, so
        // a default "" never matches a null.
        if (itemTypes == other.itemTypes && TextUtils.equals(other.functionCode, functionCode) &&
            TextUtils.equals(other.permissionTitle, permissionTitle) &&
            TextUtils.equals(other.permissionDesc, permissionDesc) && permissionSwitch == other.permissionSwitch)
            return true
        return false
    }

    override fun getItemType(): Int = itemTypes

    override fun hashCode(): Int {
        var result = itemTypes
        result = 31 * result + (functionCode?.hashCode() ?: 0)
        result = 31 * result + (permissionTitle?.hashCode() ?: 0)
        result = 31 * result + (permissionDesc?.hashCode() ?: 0)
        // The switch adds 1 when on and 0 when off, so toggling it changes the hash.
        result = 31 * result + (if (permissionSwitch) 1 else 0)
        return result
    }

    companion object {
        const val PERMISSION_TITLE = 0
        const val PERMISSION_CONTENT = 1
    }
}
