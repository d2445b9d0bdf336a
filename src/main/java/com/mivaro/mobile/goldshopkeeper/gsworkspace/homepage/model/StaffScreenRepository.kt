/*
 * Fragment-side version of the screen repositories. init binds the fragment to a
 * PSCFragmentNetTask, and queryScreen builds a QueryScreenTask from the caller's params and id and
 * runs it on that net task.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.StaffScreenPresenter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.QueryScreenTask
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.StaffScreenView
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask

class StaffScreenRepository(
        val pscNetTask: PSCFragmentNetTask,
        val fragment: SuningLsyBaseFragment<StaffScreenPresenter, StaffScreenView>) {

    init {
        pscNetTask.setFragment(fragment)
    }

    fun queryScreen(params: List<NameValuePair>, id: Int) {
        var queryScreenTask = QueryScreenTask()
        queryScreenTask.id = id
        queryScreenTask.params = params
        // Of the repositories here, only this one sets loadingType before executing; it is set to
        // 0 explicitly.
        queryScreenTask.loadingType = 0
        pscNetTask.executeNetTask(queryScreenTask)
    }
}
