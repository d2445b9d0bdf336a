/*
 * Carries three nullable strings (employee name, mobile and snCustNum), each defaulting to empty;
 * equality compares all three and the hash mixes them in declaration order.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean

data class ParsingScanCodeBean(var employeeName: String? = "", var mobile: String? = "", var snCustNum: String? = "") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParsingScanCodeBean) return false

        if (employeeName != other.employeeName) return false
        if (mobile != other.mobile) return false
        if (snCustNum != other.snCustNum) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: all fields null give a hash of 0, and so do all fields empty, because an empty
        // string also hashes to 0; equality still tells the two apart.
        var result = employeeName?.hashCode() ?: 0
        result = 31 * result + (mobile?.hashCode() ?: 0)
        result = 31 * result + (snCustNum?.hashCode() ?: 0)
        return result
    }
}
