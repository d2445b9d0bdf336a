/*
 * Drives paging for a modification-record list through mViewModel and orderItemCode. onRefresh
 * restarts at page 1, and onLoad requests the next page. The caller must set mViewModel and
 * orderItemCode first, because every request is skipped while mViewModel is null.
 */
package com.mivaro.mobile.pscassistant.order.controller

import android.view.View
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.databinding.LsyBaseFooterViewBinding
import com.mivaro.mobile.pscassistant.order.viewmodel.MSTModificationRecordViewModel

class MSTModificationRecordController(context: SuningLsyBaseActivity<*, *>) {

    var mActivity: SuningLsyBaseActivity<*, *> = context
    var pageNum = 1  // 查询页数
    var mViewModel: MSTModificationRecordViewModel? = null
    var orderItemCode: String? = null

    /**
     * 返回footer
     */
    fun onFooterView(): View {
        val footerBinding = LsyBaseFooterViewBinding.inflate(mActivity.layoutInflater, null, false)
        footerBinding.lifecycleOwner = mActivity
        return footerBinding.root
    }

    fun onLoad(){
        // The pre-increment means the first load after a refresh asks for page 2. pageNum advances
        // before the request, whatever the outcome of that request.
        val page = ++pageNum
        mViewModel?.getLogisticsModifyRecord(orderItemCode, page)
    }

    fun onRefresh(isLoading:Boolean = false){
        pageNum = 1
        mViewModel?.getLogisticsModifyRecord(orderItemCode,pageNum,isLoading)
    }

}
