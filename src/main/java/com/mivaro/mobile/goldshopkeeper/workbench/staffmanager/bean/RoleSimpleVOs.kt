/*
 * Holds a role code, name and chosenState as non-null strings; equality requires all three to
 * match and the hash combines them in the same order.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean

data class RoleSimpleVOs(val roleCode: String, val roleName: String, val chosenState: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoleSimpleVOs) return false
        if (roleCode != other.roleCode) return false
        if (roleName != other.roleName) return false
        if (chosenState != other.chosenState) return false
        return true
    }

    override fun hashCode(): Int {
        // No null fallback is needed here because every field is non-null.
        var result = roleCode.hashCode()
        result = 31 * result + roleName.hashCode()
        result = 31 * result + chosenState.hashCode()
        return result
    }
}
