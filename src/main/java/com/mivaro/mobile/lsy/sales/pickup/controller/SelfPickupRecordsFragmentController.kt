package com.mivaro.mobile.lsy.sales.pickup.controller

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.mivaro.mobile.lsy.base.customview.CommonDialog
import com.mivaro.mobile.lsy.sales.databinding.LsySalesFragmentSelfPickupRecordsBinding
import com.mivaro.mobile.lsy.sales.pickup.utils.BgmUtils
import com.mivaro.mobile.lsy.sales.viewmodel.SelfPickupViewModel
import java.util.Date

/**
 * Holds the query state of one tab of the record list. Refresh and load-more send the same
 * filters; the search bar shows either the search entry or the searched words.
 */
class SelfPickupRecordsFragmentController {

    var filterStatus: String? = null
    /**
     * Pages count from 1.
     */
    var pageNum = 1
    var totalPageCount = 0
    var totalCount = 0
    var searchWords: String? = null
    var mBegin: Date? = null
    var mEnd: Date? = null

    var mBinding: LsySalesFragmentSelfPickupRecordsBinding? = null
    var mViewModel: SelfPickupViewModel? = null

    /**
     * Nothing is sent unless the dialog is confirmed.
     */
    fun cancelCloudStorageAllot(allotNo: String, manager: FragmentManager, tag: String) {
        val dialog = CommonDialog()
        val bundle = Bundle()
        bundle.putString("content", "确定要取消自提？")
        bundle.putString("confirm", "确定")
        bundle.putString("cancel", "取消")
        dialog.setListener {
            mViewModel?.cancelCloudStorageAllot(allotNo)
        }
        dialog.arguments = bundle
        dialog.show(manager, tag)
    }

    fun onLoad(isLoading: Boolean = false) {
        ++pageNum
        query(isLoading)
    }

    fun onRefresh(isLoading: Boolean = false) {
        pageNum = 1
        query(isLoading)
    }

    private fun query(isLoading: Boolean) {
        mViewModel?.querySelfPickupRecord(null, BgmUtils.formatDate(mBegin), BgmUtils.formatDate(mEnd), filterStatus,
            searchWords, null, pageNum, 0, isLoading)
    }

    /**
     * Shows the search entry in place of the searched words.
     */
    fun showSearchTipView() {
        mBinding?.let {
            it.recordSearchResetTv.visibility = View.VISIBLE
            it.recordSearchTv.visibility = View.GONE
        }
    }

    /**
     * Shows the searched words, which a click clears, in place of the search entry.
     */
    fun showSearchWordView() {
        mBinding?.let {
            it.recordSearchResetTv.visibility = View.GONE
            it.recordSearchTv.visibility = View.VISIBLE
        }
    }
}
