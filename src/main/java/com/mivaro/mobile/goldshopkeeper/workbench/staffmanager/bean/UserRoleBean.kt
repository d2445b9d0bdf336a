/*
 * Holds a mutable role id, name and integer selection flag that defaults to 0; equality and the
 * hash both use all three fields.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean

data class UserRoleBean(
        var roleId: String?,
        var roleName: String?,
        var roleSelect: Int = 0) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserRoleBean) return false
        if (roleId != other.roleId) return false
        if (roleName != other.roleName) return false
        if (roleSelect != other.roleSelect) return false
        return true
    }

    override fun hashCode(): Int {
        var result = roleId?.hashCode() ?: 0
        result = 31 * result + (roleName?.hashCode() ?: 0)
        // Example: a null id and name with roleSelect 1 give 31 * 0 + 1 = 1.
        result = 31 * result + roleSelect
        return result
    }
}
