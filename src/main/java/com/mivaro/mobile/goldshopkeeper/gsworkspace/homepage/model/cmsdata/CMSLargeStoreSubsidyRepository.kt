/*
 * Requests the large-store annual figures for the CMS large-store subsidy fragment. Both
 * constructor arguments are passed on to CMSDataBaseRepository. getLargeStoreAnnualTask then
 * builds a GetLargeStoreAnnualTask with the caller's params and id and runs it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.model.cmsdata

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.cmsdata.CMSLargeStoreSubsidyPresenter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata.GetLargeStoreAnnualTask
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata.CMSLargeStoreSubsidyView
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask

class CMSLargeStoreSubsidyRepository(
        val pscNetTask: PSCFragmentNetTask,
        val fragment: SuningLsyBaseFragment<CMSLargeStoreSubsidyPresenter, CMSLargeStoreSubsidyView>)
    : CMSDataBaseRepository(pscNetTask, fragment) {

    fun getLargeStoreAnnualTask(params: List<NameValuePair>, id: Int) {
        val incomeTask = GetLargeStoreAnnualTask()
        incomeTask.params = params
        incomeTask.id = id
        // Runs on this class's own pscNetTask property, which is the same object handed to the
        // base class constructor.
        this.pscNetTask.executeNetTask(incomeTask)
    }
}
