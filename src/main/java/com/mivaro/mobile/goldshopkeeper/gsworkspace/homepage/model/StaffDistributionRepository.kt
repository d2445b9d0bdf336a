/*
 * Builds and starts the network requests for staff distribution: the employee list, saving
 * allocated members, and members waiting to be allocated. Each method creates its task, copies in
 * the caller's params and id, and runs it on pscNetTask, which init has already bound to the
 * activity.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.StaffDistributionPresenter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.MyEmployeeTask
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.SaveAllocatedMembersTask
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.WaitAllocatedMembersTask
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.StaffDistributionView
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask

class StaffDistributionRepository(
        val pscNetTask: PSCActivityNetTask,
        val activity: SuningLsyBaseActivity<StaffDistributionPresenter, StaffDistributionView>) {

    init {
        // Runs once at construction, so every task executed later goes through a net task already
        // tied to this activity.
        this.pscNetTask.setActivity(this.activity)
    }

    fun getEmployeeList(params: List<NameValuePair>, id: Int) {
        var myEmployeeTask = MyEmployeeTask()
        // The id comes from the caller. StaffDistributionPresenter passes 71 here and checks for
        // the same value in onNetResult.
        myEmployeeTask.id = id
        myEmployeeTask.params = params
        pscNetTask.executeNetTask(myEmployeeTask)
    }

    fun saveAllocatedMembers(params: List<NameValuePair>, id: Int) {
        var saveTask = SaveAllocatedMembersTask()
        saveTask.id = id
        saveTask.params = params
        pscNetTask.executeNetTask(saveTask)
    }

    fun waitAllocatedMembers(params: List<NameValuePair>, id: Int) {
        var waitTask = WaitAllocatedMembersTask()
        waitTask.id = id
        waitTask.params = params
        pscNetTask.executeNetTask(waitTask)
    }
}
