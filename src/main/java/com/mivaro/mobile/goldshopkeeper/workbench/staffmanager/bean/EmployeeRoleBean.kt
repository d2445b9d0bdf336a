/*
 * Pairs a nullable role code with a role name; two instances are equal when both fields match,
 * with null matching null, and the hash is built from the same two fields.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean

data class EmployeeRoleBean(val roleCode: String?, val roleName: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmployeeRoleBean) return false
        if (roleCode != other.roleCode) return false
        if (roleName != other.roleName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = roleCode?.hashCode() ?: 0
        result = 31 * result + (roleName?.hashCode() ?: 0)
        return result
    }
}
