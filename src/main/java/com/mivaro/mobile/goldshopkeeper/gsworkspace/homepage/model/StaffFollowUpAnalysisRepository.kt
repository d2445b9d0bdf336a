/*
 * Starts the return-visit analysis request for the follow-up analysis screen. init binds the
 * activity to pscNetTask. getReturnVisitAnalysisTask then builds a ReturnVisitAnalysisTask with
 * the given params and id and runs it on that same net task. StaffFollowUpAnalysisPresenter passes
 * id 68 and checks for it in onNetResult.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.StaffFollowUpAnalysisPresenter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.ReturnVisitAnalysisTask
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.StaffFollowUpAnalysisView
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask

class StaffFollowUpAnalysisRepository(
        val pscNetTask: PSCActivityNetTask,
        val activity: SuningLsyBaseActivity<StaffFollowUpAnalysisPresenter, StaffFollowUpAnalysisView>) {

    init {
        this.pscNetTask.setActivity(this.activity)
    }

    fun getReturnVisitAnalysisTask(params: List<NameValuePair>, id: Int) {
        val returnVisitAnalysisTask = ReturnVisitAnalysisTask()
        returnVisitAnalysisTask.params = params
        returnVisitAnalysisTask.id = id
        this.pscNetTask.executeNetTask(returnVisitAnalysisTask)
    }
}
