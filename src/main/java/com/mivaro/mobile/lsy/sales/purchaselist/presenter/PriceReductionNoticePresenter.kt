/*
 * Handles closing a tip banner: onCloseTips logs a click statistic first, then hides the banner in
 * the bound layout.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.presenter

import android.view.View
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg
import com.mivaro.mobile.lsy.sales.databinding.LsySalesFragmentPriceReductionNoticeBinding
import com.mivaro.mobile.lsy.sales.purchaselist.view.IPriceReductionNoticeView

class PriceReductionNoticePresenter(mFragment: SuningLsyBaseFragment<*, *>?) : PSCBaseFragmentPresenter<IPriceReductionNoticeView>() {
    /**
     * Must be assigned before onCloseTips runs; otherwise the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: LsySalesFragmentPriceReductionNoticeBinding
    var mFragment: SuningLsyBaseFragment<*, *>? = mFragment

    fun onCloseTips() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_FAVORITES_DELETE_TOP_REMINDER)
        // GONE rather than INVISIBLE, so the banner also gives up its layout space.
        mBinding.onTipsVisibility.visibility = View.GONE
    }
}
