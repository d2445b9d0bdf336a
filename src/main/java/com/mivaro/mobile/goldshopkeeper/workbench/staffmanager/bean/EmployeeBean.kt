/*
 * Holds one employee's contact, store and head-image fields, plus data-permission and role lists
 * that may be null.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean

data class EmployeeBean(
    var empCustNo: String,
    var mobile: String,
    var employeeName: String,
    val roleType: String?, //角色
    var storeCode: String,
    val headUrl: String,
    var authoritySimpleVOs: List<EmployeeAuthoritySimpleVOs>?,//数据权限
    var roleSimpleVOs: List<RoleSimpleVOs>?//角色
)
