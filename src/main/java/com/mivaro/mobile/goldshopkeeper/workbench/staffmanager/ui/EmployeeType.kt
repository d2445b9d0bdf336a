package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui

/**
 * 类名称：EmployeeType.kt
 * 内容摘要：
 * 员工类型：新增，修改
 * @param Add：新增
 * @param Modify：修改
 */
enum class EmployeeType { Add, Modify }
