/*
 * StaffDistributionDialog hands these callbacks to its list and close button: onSelect and
 * onClose.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils

import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.EmployeeBean

interface StaffSelectListener {
    fun onSelect(bean: EmployeeBean.DataBean)
    fun onClose()
}
