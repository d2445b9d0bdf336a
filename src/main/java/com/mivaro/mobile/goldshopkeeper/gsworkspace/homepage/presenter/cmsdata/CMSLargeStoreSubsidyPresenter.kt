/*
 * Requests the store's annual large-store reward progress through CMSLargeStoreSubsidyRepository
 * under task id 67 and reports the reply to CMSLargeStoreSubsidyView. onNetResult shows the task
 * figures for a qualified store and the qualification standard for one that is not. Any failed or
 * unrecognised reply gets noData. Missing parts are filled with "--" placeholders.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.cmsdata

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.LargeStoreAnnualBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.cmsdata.CMSLargeStoreSubsidyRepository
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata.CMSLargeStoreSubsidyView
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter

class CMSLargeStoreSubsidyPresenter : PSCBaseFragmentPresenter<CMSLargeStoreSubsidyView> {
    var repository: CMSLargeStoreSubsidyRepository

    constructor(fragment: SuningLsyBaseFragment<CMSLargeStoreSubsidyPresenter, CMSLargeStoreSubsidyView>) {
        repository = CMSLargeStoreSubsidyRepository(this, fragment)
    }

    /**
     * 大店奖励达成情况
     */
    fun getLargeStoreAnnualTask(params: List<NameValuePair>) {
        repository.getLargeStoreAnnualTask(params, 67)
    }

    override fun onNetResult(task: SuningJsonTask, result: SuningNetResult) {
        // With no view attached the reply is dropped before any dispatch.
        if (mvpView == null) return
        when (task.id) {

            // 大店年度奖励查询
            67 -> {
                // noData covers an unsuccessful result, null data, data of another type, or a bean
                // whose own isSuccess is false.
                if (result.isSuccess && result.data != null && result.data is LargeStoreAnnualBean) {
                    val data = result.data as LargeStoreAnnualBean
                    if (data.isSuccess) {
                        // qualified picks the branch. True shows annualTaskVO, and false shows
                        // largeStoreStandardVO. A missing object is replaced by one filled with
                        // "--", and the standard fallback says the store does not yet meet the
                        // annual reward standard, so the view always receives a non-null object.
                        if (data.data.qualified) {
                            mvpView.show(data.data.annualTaskVO
                                    ?: LargeStoreAnnualBean.DataBean.AnnualTaskVO("0", "--", "--", "--", "--", "--", "--"))
                        } else {
                            mvpView.showNotOpened(data.data.largeStoreStandardVO
                                    ?: LargeStoreAnnualBean.DataBean.LargeStoreStandardVO("--", "--", "--", "--", "您暂不符合大店年度奖励标准"))
                        }
                    } else mvpView.noData()
                } else mvpView.noData()
            }

        }
    }

}
