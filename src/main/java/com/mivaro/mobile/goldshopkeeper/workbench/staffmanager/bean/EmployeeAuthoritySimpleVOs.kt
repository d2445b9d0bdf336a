/*
 * Carries one row of the permission list, either a category header or a single permission, with
 * its on/off choice kept as a string in chosenState. equals and hashCode compare only functionCode
 * and itemTypes, so rows that differ just in chosenState or names count as equal in list lookups
 * and hashed sets.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean

import android.text.TextUtils
import com.mivaro.mobile.lsy.components.adapter.entity.MultiItemEntity

/**
 * description:员工修改权限列表bean
 */
data class EmployeeAuthoritySimpleVOs(
        var itemTypes: Int = 0,
        //权限头部标签
        var permissionTitle: String? = null,
        //权限值
        var functionCode: String = "",
        //权限名称
        var functionName: String = "",
        //权限描述
        var functionDesc: String = "",
        //权限code：权限大类
        var functionType: String = "",
        //权限大类名称
        var functionTypeName: String = "",
        //权限顺序
        var functionOrder: String = "",
        //权限选择状态
        var chosenState: String = "",
        var roleCode: String = ""
) : MultiItemEntity {
    override fun getItemType() = itemTypes

    override fun equals(other: Any?): Boolean {
        return other is EmployeeAuthoritySimpleVOs && TextUtils.equals(functionCode, other.functionCode) && itemTypes == other.itemTypes
    }

    /**
     * Mixes the same two fields as equals, so rows that are equal also have equal hashes.
     */
    override fun hashCode(): Int {
        return 31 * functionCode.hashCode() + itemTypes
    }

    companion object {
        const val PERMISSION_TITLE = 0
        const val PERMISSION_CONTENT = 1
    }
}
