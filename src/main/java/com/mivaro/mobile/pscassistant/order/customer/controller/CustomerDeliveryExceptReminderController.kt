package com.mivaro.mobile.pscassistant.order.customer.controller

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.widget.TabLayoutHelper
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.customer.adapter.CustomerDeliveryExceptReminderAdapter
import com.mivaro.mobile.pscassistant.order.customer.ui.ARG_PARAM_SELF_OPERATED_REJECTION
import com.mivaro.mobile.pscassistant.order.miningsales.utils.Utils
import com.mivaro.mobile.pscassistant.order.storeorder.custom.TimerTextView
import com.mivaro.mobile.pscassistant.order.viewmodel.RejectionViewModel

/**
 * Logic of the customer delivery exception pages: the tabs of the activity, and for one tab
 * (fragmentPosition) its paging, its empty/error state and the customer call.
 */
class CustomerDeliveryExceptReminderController(val mActivity: SuningLsyBaseActivity<*, *>) {

    /** Which list this controller serves: self-operated (0), store cloud rejection (1), defective (2). */
    var fragmentPosition: Int = ARG_PARAM_SELF_OPERATED_REJECTION

    var currentPageIndex: Int = 1

    var mViewModel: RejectionViewModel? = null

    /** True while the load error view is shown. */
    val errorView = MutableLiveData(false)

    /** Pages of the list; 0 shows the empty view instead of the list. */
    val totalPageCount = MutableLiveData(0)

    fun initTab(tabLayout: ScrollIndicatorView, viewPager: ViewPager) {
        val titles = mutableListOf("自营拒收", "门店云仓拒收", "门店云仓不良品")
        TabLayoutHelper(tabLayout, viewPager)
            .setIndicatorViewAdapter(
                CustomerDeliveryExceptReminderAdapter(mActivity, mActivity.supportFragmentManager, titles)
            )
            .setIndicatorHeight(8)
            .setIndicatorColor(ContextCompat.getColor(mActivity, R.color.pub_color_3377FF))
            .setSelectTextColor(ContextCompat.getColor(mActivity, R.color.pub_color_222222))
            .setUnSelectTextColor(ContextCompat.getColor(mActivity, R.color.pub_color_222222))
            .createHelper(mActivity)
        viewPager.offscreenPageLimit = titles.size
    }

    /** Loads the first page again. */
    fun onRefresh(viewModel: RejectionViewModel) {
        currentPageIndex = 1
        request(viewModel)
    }

    /** Loads the next page. */
    fun onLoadMore(viewModel: RejectionViewModel) {
        currentPageIndex++
        request(viewModel)
    }

    private fun request(viewModel: RejectionViewModel) {
        if (fragmentPosition == ARG_PARAM_SELF_OPERATED_REJECTION) {
            viewModel.getOrderRejectionList(currentPageIndex)
        } else {
            viewModel.getWarehouseOrderRejectionList(fragmentPosition, currentPageIndex)
        }
    }

    /** When a row's return countdown ends the order has been returned: the list is reloaded. */
    fun onCountDownOver(): TimerTextView.CountDownListener = TimerTextView.CountDownListener {
        mViewModel?.let { onRefresh(it) }
    }

    /** Asks to call the customer (nothing without a number). */
    fun onCallPhone(phone: String?) {
        if (phone.isNullOrEmpty()) return
        Utils.showDialDialog(mActivity, "联系顾客", phone, REQUEST_CALL_PHONE)
    }

    companion object {
        const val REQUEST_CALL_PHONE = 4097
    }
}
