/*
 * Requests the return-visit analysis for the staff follow-up screen and passes the result to its
 * view. getReturnVisitAnalysisTask sends the request through StaffFollowUpAnalysisRepository with
 * id 68. onNetResult acts only on that id and ignores any other task.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.ReturnVisitAnalysisBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.StaffFollowUpAnalysisRepository
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.StaffFollowUpAnalysisView
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bean.BaseRespBean
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils

class StaffFollowUpAnalysisPresenter(
        activity: SuningLsyBaseActivity<StaffFollowUpAnalysisPresenter, StaffFollowUpAnalysisView>)
    : PSCBaseActivityPresenter<StaffFollowUpAnalysisView>() {

    /**
     * Created with this presenter as the net task, so the repository binds the activity to it
     * during construction.
     */
    var repository = StaffFollowUpAnalysisRepository(this, activity)

    fun getReturnVisitAnalysisTask(params: List<NameValuePair>) {
        // 68 must match the check in onNetResult below, or the result is ignored.
        repository.getReturnVisitAnalysisTask(params, 68)
    }

    override fun onNetResult(task: SuningJsonTask, result: SuningNetResult) {
        // With no view attached, the result is dropped without any message.
        if (mvpView == null) return
        // return visit analysis
        if (task.id == 68) {
            if (result.isSuccess && result.data != null) {
                val returnVisitAnalysisBean = result.data as ReturnVisitAnalysisBean
                if (returnVisitAnalysisBean.isSuccess)
                    mvpView?.returnVisitAnalysisSuccess(returnVisitAnalysisBean)
                else {
                    // A failed bean and a failed request both end in noData. They differ only in
                    // where the failure message comes from: the parsed bean, or the request data
                    // cast to BaseRespBean.
                    mvpView?.noData()
                    PSCNetBackUtils.showFailedMessage(returnVisitAnalysisBean)
                }
            } else {
                mvpView?.noData()
                if (result.data != null)
                    PSCNetBackUtils.showFailedMessage(result.data as BaseRespBean)
            }
        }
    }

}
