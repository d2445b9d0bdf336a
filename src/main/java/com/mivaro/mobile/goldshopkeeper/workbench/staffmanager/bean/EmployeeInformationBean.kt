/*
 * Pairs two counts with employee data that may be null.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean

data class EmployeeInformationBean(
    val totalCount: Int,
    val totalPageCount: Int,
    val dataList: EmployeeInformationDataList?
)
