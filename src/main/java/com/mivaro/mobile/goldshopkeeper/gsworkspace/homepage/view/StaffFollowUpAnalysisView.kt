/*
 * MVP view that receives a ReturnVisitAnalysisBean on success. No failure callback is declared
 * here.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view

import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.ReturnVisitAnalysisBean
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView

interface StaffFollowUpAnalysisView : PSCIMvpView<StaffFollowUpAnalysisView?> {
    fun returnVisitAnalysisSuccess(bean: ReturnVisitAnalysisBean)
}
