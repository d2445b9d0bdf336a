/*
 * MVP view with two display paths: show takes the annual task object, and showNotOpened takes the
 * standard object. Both are nested in LargeStoreAnnualBean.DataBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata

import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.LargeStoreAnnualBean
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView

interface CMSLargeStoreSubsidyView : PSCIMvpView<CMSLargeStoreSubsidyView?> {
    fun show(bean: LargeStoreAnnualBean.DataBean.AnnualTaskVO)
    fun showNotOpened(bean: LargeStoreAnnualBean.DataBean.LargeStoreStandardVO)

}
