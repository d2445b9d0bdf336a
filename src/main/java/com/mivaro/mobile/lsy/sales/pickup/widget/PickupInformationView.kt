/*
 * Builds the appointment pickup information block as a list of label/value rows from a
 * DeliveryReceiptBean. The constructor inflates the layout, then setupDate configures spacing
 * between rows of the list container, while setupCode does nothing. Each setData call clears the
 * container and appends eight rows through SelfPickupDetailsController.addLineView, so the rows
 * reflect only the latest bean.
 */
package com.mivaro.mobile.lsy.sales.pickup.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.pickup.bean.DeliveryReceiptBean
import com.mivaro.mobile.lsy.sales.pickup.controller.SelfPickupDetailsController

/**
 * @desc 预约提货信息View
 */
class PickupInformationView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), IView {

    /**
     * Lazy lookup that must not be touched before the inflate call in init, which is why setupDate
     * runs only after inflation.
     */
    private val pickupInfoList by lazy {
        findViewById<LinearLayoutCompat>(R.id.pickup_info_list)
    }

    init {
        ViewGroup.inflate(context, R.layout.lsy_sales_pickup_information_view, this)
        setupDate()
        setupCode()
    }

    override fun setupDate() {
        pickupInfoList.apply {
            // The divider drawable is 1px wide and public_space_18px tall with no fill color.
            // SHOW_DIVIDER_MIDDLE places it only between children, so it adds spacing between rows
            // rather than a visible line, and none before the first row or after the last.
            dividerDrawable = GradientDrawable().apply {
                setSize(
                    1, this@PickupInformationView.context.resources.getDimensionPixelSize(R.dimen.public_space_18px)
                )
            }
            showDividers = LinearLayoutCompat.SHOW_DIVIDER_MIDDLE
        }
    }

    override fun setupCode() {

    }

    fun setData(bean: DeliveryReceiptBean) {
        // Clearing first keeps repeated setData calls from stacking duplicate rows.
        pickupInfoList.removeAllViews()
        pickupInfoList.addView(
            SelfPickupDetailsController.addLineView(context, "提货时间", bean.pickUpDate, contentColor = R.color.pub_color_222222)
        )
        pickupInfoList.addView(
            SelfPickupDetailsController.addLineView(context, "提货人", bean.consignee, contentColor = R.color.pub_color_222222)
        )
        pickupInfoList.addView(
            SelfPickupDetailsController.addLineView(context, "提货电话", bean.consigneeTel, contentColor = R.color.pub_color_222222)
        )
        pickupInfoList.addView(
            SelfPickupDetailsController.addLineView(context, "提货地址", bean.pickUpAddress, contentColor = R.color.pub_color_222222)
        )
        // The BOL order number row uses pub_color_666666 for its value, unlike the other seven
        // rows, which use pub_color_222222.
        pickupInfoList.addView(
            SelfPickupDetailsController.addLineView(context, "BOL订单号", bean.bolorderNo, contentColor = R.color.pub_color_666666)
        )
        pickupInfoList.addView(
            SelfPickupDetailsController.addLineView(context, "门店编码", bean.storeCode, contentColor = R.color.pub_color_222222)
        )
        pickupInfoList.addView(
            SelfPickupDetailsController.addLineView(
                context, "总数量（单位:件）", bean.totalCount, contentColor = R.color.pub_color_222222
            )
        )
        pickupInfoList.addView(
            SelfPickupDetailsController.addLineView(
                context, "总体积（单位:㎡）", bean.totalVolume, contentColor = R.color.pub_color_222222
            )
        )
    }
}
