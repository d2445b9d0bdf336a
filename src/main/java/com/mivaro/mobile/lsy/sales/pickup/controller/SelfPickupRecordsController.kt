/*
 * Holds the paging and filter state for the self-pickup record list and passes it to the view
 * model for each query. onRefresh resets to page 1 and onLoad moves to the next page. Both convert
 * the begin and end dates through BgmUtils.formatDate before asking the view model. Cancelling a
 * pickup asks for confirmation in a dialog before calling the view model.
 */
package com.mivaro.mobile.lsy.sales.pickup.controller

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.mivaro.mobile.lsy.base.customview.CommonDialog
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivitySelfPickupRecordsBinding
import com.mivaro.mobile.lsy.sales.pickup.utils.BgmUtils
import com.mivaro.mobile.lsy.sales.viewmodel.SelfPickupViewModel
import java.util.Date

class SelfPickupRecordsController {

    //请求参数
    var filterStatus: String? = null
    /**
     * Starts at 1. onRefresh resets it to 1 and onLoad adds 1 before each request.
     */
    var pageNum = 1
    var totalPageCount = 0
    var totalCount = 0
    var searchWords: String? = null
    var mBegin: Date? = null
    var mEnd: Date? = null

    var mBinding:LsySalesActivitySelfPickupRecordsBinding? = null
    var mViewModel: SelfPickupViewModel? = null

    /**
     * Fills the dialog with its confirmation text and buttons through Bundle arguments. The
     * listener passes allotNo on to the view model's cancel request.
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


    /**
     * The page is increased before the request, so after a refresh at page 1 the first load asks
     * for page 2. The increase also happens when no view model is set.
     */
    fun onLoad(isLoading: Boolean = false) {
        ++pageNum
        mViewModel?.let {
            val begin = BgmUtils.formatDate(mBegin)
            val end = BgmUtils.formatDate(mEnd)
            it.querySelfPickupRecord(null,begin,end, filterStatus, searchWords, null, pageNum, 0, isLoading)
        }
    }

    /**
     * Resets to page 1 and queries again with the current filter, search words and date range.
     */
    fun onRefresh(isLoading: Boolean = false) {
        pageNum = 1
        mViewModel?.let {
            val begin = BgmUtils.formatDate(mBegin)
            val end = BgmUtils.formatDate(mEnd)
            it.querySelfPickupRecord(null,begin,end,  filterStatus, searchWords, null, pageNum, 0, isLoading)
        }
    }

    fun setViewBinding(binding: LsySalesActivitySelfPickupRecordsBinding) {
        mBinding = binding
    }

    fun setViewModel(viewModel: SelfPickupViewModel?) {
        mViewModel = viewModel
    }

}
