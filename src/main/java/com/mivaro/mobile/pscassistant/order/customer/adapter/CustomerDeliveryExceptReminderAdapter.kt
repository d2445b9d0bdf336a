/*
 * Supplies the pages of an indicator-tab pager: each page index is turned into a
 * SelfOperatedRejectionFragment built from that same index, and the context, fragment manager and
 * titles go straight to IndicatorViewAdapter.
 */
package com.mivaro.mobile.pscassistant.order.customer.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mivaro.mobile.lsy.base.widget.IndicatorViewAdapter
import com.mivaro.mobile.pscassistant.order.customer.ui.SelfOperatedRejectionFragment

/**
 * @desc 用户送货异常管理adapter
 */

class CustomerDeliveryExceptReminderAdapter(
        context: Context?, fragmentManager: FragmentManager?, titles: MutableList<String>?) :
        IndicatorViewAdapter(context, fragmentManager, titles) {

    override fun getFragmentForPage(position: Int): Fragment {
        // A new fragment is built on every call; whether it is cached or reused is left to the
        // base adapter.
        return SelfOperatedRejectionFragment.newInstance(position)
    }

}
