/*
 * Holds a merchant code and an employee list; either may be null.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean

data class EmployeeInformationDataList(
    val merchantCode: String?,
    val employeeList: List<EmployeeListVO>?
)
