package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui

/**
 * 类名称：EmployeeSearchResultActivity.kt
 * 内容摘要：
 * 员工搜索结果
 */
const val KEY_WORD: String = "Key_Word"
