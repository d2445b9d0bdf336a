package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui

/**
 * 类名称：ModifyEmployeeActivity.kt
 */
const val EMP_CUST_NO = "Emp_Cust_No"
/**
 * Intent extra keys; sender and receiver must use these exact strings.
 */
const val SN_CUST_NUM = "sn_cust_num"
const val STORE_CODE = "store_Code"
const val STORE_NAME = "store_Name"
const val STORE_CODES = "store_Codes"
const val ROLE_TYPE = "role_Type"

const val DATA_FROM_FIRST_PAGE_SCAN = "data_from_first_page_scan"
