/*
 * Drives the staff distribution screen. Its three request methods pass params to
 * StaffDistributionRepository with fixed task ids: 70 for waiting members, 71 for the employee
 * list and 72 for saving. onNetResult routes each finished task back to the view by that id. Each
 * result is checked twice: first the request's isSuccess and data, then the parsed bean's own
 * isSuccess. Failure messages are shown through PSCNetBackUtils.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.EmployeeBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.WaitAllocatedMembersBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.StaffDistributionRepository
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.StaffDistributionView
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bean.BaseRespBean
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils

class StaffDistributionPresenter(activity: SuningLsyBaseActivity<StaffDistributionPresenter, StaffDistributionView>) : PSCBaseActivityPresenter<StaffDistributionView>() {

    /**
     * Built during construction with this presenter passed as the net task, so the repository's
     * init binds the activity to this presenter before any request is made.
     */
    var repository = StaffDistributionRepository(this, activity)

    override fun onNetResult(task: SuningJsonTask, result: SuningNetResult) {
        // A result that arrives when no view is attached is dropped, and no message is shown.
        if (mvpView == null) {
            return
        }
        when (task.id) {
            // members waiting to be allocated
            70 -> {
                if (result.isSuccess && result.data != null) {
                    // The cast relies on task 70 parsing into WaitAllocatedMembersBean; any other
                    // type throws ClassCastException.
                    val waitAllocatedMembersRespBean = result.data as WaitAllocatedMembersBean
                    if (waitAllocatedMembersRespBean.isSuccess && waitAllocatedMembersRespBean.data != null) {
                        mvpView?.getWaitAllocatedMembersSuccess(waitAllocatedMembersRespBean.data!!)
                    } else {
                        mvpView?.getWaitAllocateMembersFail()
                        // Unlike the other branches, this message is built from the bean's code
                        // and msg rather than from the bean itself.
                        PSCNetBackUtils.showFailedMessage(waitAllocatedMembersRespBean.code, waitAllocatedMembersRespBean.msg)
                    }
                } else {
                    mvpView?.getWaitAllocateMembersFail()
                    // The request failed. Any data is cast to BaseRespBean only to show its
                    // message.
                    if (result.data != null) PSCNetBackUtils.showFailedMessage(result.data as BaseRespBean)
                }
            }

            // employee list
            71 -> {
                if (result.isSuccess && result.data != null) {
                    val employeeBean = result.data as EmployeeBean
                    // Only the bean's own flag is checked here. The whole EmployeeBean goes to the
                    // view without a check on its inner data.
                    if (employeeBean.isSuccess) {
                        mvpView?.getEmployeeListSuccess(employeeBean)
                    } else {
                        mvpView?.getEmployeeListFail()
                        PSCNetBackUtils.showFailedMessage(employeeBean)
                    }
                } else {
                    // A failed request ends in noData, while a failed bean ends in
                    // getEmployeeListFail.
                    mvpView?.noData()
                    if (result.data != null) PSCNetBackUtils.showFailedMessage(result.data as BaseRespBean)
                }
            }

            // save allocated members
            72 -> {
                // This branch has no else. If the request itself fails, the view is not called and
                // no message is shown.
                if (result.isSuccess && result.data != null) {
                    val baseRespBean = result.data as BaseRespBean
                    if (baseRespBean.isSuccess) {
                        mvpView?.saveAllocatedMembersSuccess()
                    } else {
                        PSCNetBackUtils.showFailedMessage(baseRespBean)
                    }
                }
            }
        }
    }


    /**
     * Ids 70 to 72 must match the branches in onNetResult. If one is changed on only one side, its
     * result is not handled.
     */
    fun saveAllocatedMembers(params: List<NameValuePair>) {
        repository.saveAllocatedMembers(params, 72)
    }

    fun getEmployeeList(params: List<NameValuePair>) {
        repository.getEmployeeList(params, 71)
    }

    fun waitAllocatedMembers(params: List<NameValuePair>) {
        repository.waitAllocatedMembers(params, 70)
    }
}
