/*
 * Holds one record of plain string fields as a value object, and Kotlin derives equals, hashCode,
 * toString, copy and componentN functions from every constructor property.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean

/**
 * Only empCustNo, snCustNo, storeCode and userType are declared non-null. The first three
 * properties are read-only and the rest can be reassigned. Reassigning one changes equals and
 * hashCode, so an instance kept in a hash-based collection can no longer be found after mutation.
 */
data class EmployeeListVO(
        val ebuyCustNo: String?,
        val ebuyAccount: String?,
        val flag: String?,
        var empCustNo: String,
        var snCustNo: String,
        var mobile: String?,
        var role: String?,
        var employeeName: String?,
        var merchantCustNo: String?,
        var showFlag: String?,
        var createUser: String?,
        var updateUser: String?,
        var storeCode: String,
        var storeName: String?,
        var password: String?,
        var storeCodes: String?,
        var storeNames: String?,
        var userType: String,
        var imgUrl: String?,
        var roleType: String?,
        var posAuth: String?,
        var cpsRebateAuth: String?,
        var posOrderAuth: String?,
        var mobileCashAuth: String?,
        var cashAuth: String?,
        var takeAuth: String?,
        var sxtAuth: String?,
        var sxtJdAuth: String?,
        var orderDiscountAuth: String?
)
