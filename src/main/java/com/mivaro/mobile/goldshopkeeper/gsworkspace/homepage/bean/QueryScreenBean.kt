/*
 * Holds the response bean for filter options. Each filter category is a nullable list of code and
 * name pairs, and employees use their own shape keyed by custNum.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean

import com.mivaro.mobile.lsy.base.bean.BaseRespBean

data class QueryScreenBean(val data: DataBean?) : BaseRespBean() {
    data class DataBean(
        val returnVisitList: List<DataList>?,
        val memberTypeList: List<DataList>?,
        val brandList: List<DataList>?,
        val categoryList: List<DataList>?,
        val onlineActivityList: List<DataList>?,
        val offlineActivityList: List<DataList>?,
        val employeeList: List<EmployeeList>?
    ) {
        data class DataList(
            val code : String,
            val name : String
        )
        /**
         * Unlike EmployeeBean.DataBean, custNum and name are non-null here and there is no
         * selected flag.
         */
        data class EmployeeList(
            val custNum: String,
            val name: String,
            val mobileNum: String?
        )
    }
}
