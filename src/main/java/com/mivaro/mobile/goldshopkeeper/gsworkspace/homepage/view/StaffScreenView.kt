/*
 * queryScreenSuccess receives only the non-null data part. onNotifyBrandOfCategory receives the
 * whole response, which may be null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view

import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.QueryScreenBean
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView

/**
 * @desc 查询筛选项
 */
interface StaffScreenView : PSCIMvpView<StaffScreenView> {
    fun queryScreenSuccess(bean: QueryScreenBean.DataBean,)

    fun onNotifyBrandOfCategory(resp :QueryScreenBean?,)
}
