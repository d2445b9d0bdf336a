/*
 * Keeps the paging and filter state for a cloud storage list and forwards list, detail and
 * category requests to the view model, while toggling the search labels, category label and
 * category popup. Callers set mBinding, mViewModel and popInOutAnim first; while one of them is
 * null, the calls that use it do nothing. onRefresh resets pageNum to 1 and onLoad advances it,
 * and both then query with the current categoryCode and searchText, so those should be set before
 * either call.
 */
package com.mivaro.mobile.lsy.sales.pickup.controller

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActCloudWarehouseSelfPickupBinding
import com.mivaro.mobile.lsy.sales.pickup.bean.AddCloudStorageDetailParams
import com.mivaro.mobile.lsy.sales.pickup.bean.Category
import com.mivaro.mobile.lsy.sales.pickup.utils.PopInOutAnim
import com.mivaro.mobile.lsy.sales.viewmodel.SelfPickupListViewModel

class CloudWarehouseSelfPickupController {
    var mBinding: LsySalesActCloudWarehouseSelfPickupBinding? = null
    var mViewModel: SelfPickupListViewModel?=null

    /**
     * Both filters go into every list query unchanged, including when they are null.
     */
    var categoryCode: String? = null
    var searchText: String? = null
    var totalCount: Int = 0
    var totalPageCount: Int = 0
    /**
     * This is the 1-based page for the next query; onLoad increments it before querying, so
     * starting from 1 the first onLoad fetches page 2.
     */
    var pageNum: Int = 1

    var popInOutAnim: PopInOutAnim? = null

    /**
     * The page goes out as a string, so 3 is sent as "3".
     */
    private fun loadCloudStorageList() {
        mViewModel?.queryCloudStorageList(categoryCode, searchText, pageNum.toString())
    }

    public fun addCloudStorageDetail(params: AddCloudStorageDetailParams){
        mViewModel?.addCloudStorageDetail(params)
    }
    public fun getAllCategoryList(){
        mViewModel?.getAllCategoryList()
    }
    /**
     * true shows the category popup and false, in hideAllCategory, hides it; nothing runs when the
     * animation ends.
     */
    public fun showAllCategory() {
        popInOutAnim?.playAnimation(true) {
        }
    }

    public fun hideAllCategory() {
        popInOutAnim?.playAnimation(false) {
        }
    }


    /**
     * This and showSearchText are exact opposites, so only one of the two search labels is ever
     * made visible.
     */
    public fun hideSearchText() {
        mBinding?.tvSearchText?.visibility = View.GONE
        mBinding?.tvSearchHint?.visibility = View.VISIBLE
    }

    public fun showSearchText() {
        mBinding?.tvSearchText?.visibility = View.VISIBLE
        mBinding?.tvSearchHint?.visibility = View.GONE
    }

    public fun onLoad() {
        pageNum++
        loadCloudStorageList()
    }

    public fun onRefresh() {
        pageNum = 1
        loadCloudStorageList()
    }


    /**
     * The if-else is the expression body, so the function returns Unit. Only the name "全部" sets
     * the fixed label text and the first color; any other name is shown as-is in the second color,
     * and both branches put the same down arrow at the end.
     */
    public fun updateTvAllCategory(category: Category, context: Context) =
        if ("全部" == category.name) {
            mBinding?.tvCategory?.text = "全部品类"
            mBinding?.tvCategory?.setTextColor(Color.parseColor("#444444"))
            mBinding?.tvCategory?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null, ContextCompat.getDrawable(context, R.drawable.lsy_sales_icon_arrow_solid_down),
                null
            )
        } else {
            mBinding?.tvCategory?.text = category.name
            mBinding?.tvCategory?.setTextColor(Color.parseColor("#3377ff"))
            mBinding?.tvCategory?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null, ContextCompat.getDrawable(context, R.drawable.lsy_sales_icon_arrow_solid_down),
                null
            )
        }

}
