/*
 * Shows self-pickup details from a SelfPickupDetailBean: consignee name, phone and pickup address
 * in fixed text views, plus a list of order rows built by SelfPickupDetailsController.addLineView.
 * Construction inflates the layout, clears the list and gives it middle-only spacing dividers.
 * setData rebuilds the rows each time. It adds a cancel or completion time row only when the
 * allotment status matches and that time is present.
 */
package com.mivaro.mobile.lsy.sales.pickup.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupDetailBean
import com.mivaro.mobile.lsy.sales.pickup.controller.SelfPickupDetailsController

/**
 * @desc 自提信息View
 */
class SelfPickupInformationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), IView {

    /**
     * These lazy lookups run on first use, after init has inflated the layout.
     */
    private val userName by lazy {
        findViewById<AppCompatTextView>(R.id.pick_user_name_tv)
    }

    private val phone by lazy {
        findViewById<AppCompatTextView>(R.id.pick_phone_tv)
    }

    private val address by lazy {
        findViewById<AppCompatTextView>(R.id.pick_address_tv)
    }

    private val orderList by lazy {
        findViewById<LinearLayoutCompat>(R.id.pick_order_list)
    }

    init {
        ViewGroup.inflate(context, R.layout.lsy_sales_self_pickup_information_view, this)
        setupDate()
        setupCode()
    }

    override fun setupDate() {
        // The list is cleared here at construction, and setData clears it again before adding
        // its rows.
        orderList.removeAllViews()
    }

    /**
     * Uses the same spacing as PickupInformationView: a 1px-wide, public_space_18px-tall drawable
     * shown only between rows.
     */
    override fun setupCode() {
        orderList.apply {
            dividerDrawable = GradientDrawable().apply {
                setSize(
                    1, this@SelfPickupInformationView.context.resources.getDimensionPixelSize(R.dimen.public_space_18px)
                )
            }
            showDividers = LinearLayoutCompat.SHOW_DIVIDER_MIDDLE
        }
    }

    fun setData(bean: SelfPickupDetailBean) {
        orderList.removeAllViews()
        userName.text = bean.consignee
        phone.text = bean.consigneeTel
        address.text = "自提地址：${bean.pickUpAddress}"
        // The order number row is the only one passed true as the last argument.
        orderList.addView(
            SelfPickupDetailsController.addLineView(context, "自提单号", bean.allotNo, true)
        )
        orderList.addView(
            SelfPickupDetailsController.addLineView(context, "下单时间", bean.orderTime, false)
        )
        // Status "12" adds a cancel time row and "14" adds a completion time row. One status
        // cannot match both, so at most three rows result. For example, status "14" with a
        // non-empty completeTime gives order number, order time and completion time.
        if (("12" == bean.allotStatus) && !bean.cancelTime.isNullOrEmpty()) {
            orderList.addView(
                SelfPickupDetailsController.addLineView(context, "取消时间", bean.cancelTime, false)
            )
        }
        if ("14" == bean.allotStatus && !bean.completeTime.isNullOrEmpty()) {
            orderList.addView(
                SelfPickupDetailsController.addLineView(context, "完成时间", bean.completeTime, false)
            )
        }
    }
}
