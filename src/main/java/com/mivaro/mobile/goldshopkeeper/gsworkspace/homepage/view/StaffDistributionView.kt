/*
 * MVP view callbacks for staff distribution. Loading members awaiting allocation and loading the
 * employee list each report success or failure. Saving allocations has only a success callback.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view

import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.EmployeeBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.WaitAllocatedMembersBean
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView

interface StaffDistributionView : PSCIMvpView<StaffDistributionView?> {
    fun getWaitAllocatedMembersSuccess(bean: WaitAllocatedMembersBean.DataBean)
    fun getWaitAllocateMembersFail()
    fun saveAllocatedMembersSuccess()
    fun getEmployeeListSuccess(bean: EmployeeBean)
    fun getEmployeeListFail()
}
