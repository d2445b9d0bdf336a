/*
 * Shows a self-pickup status label and the appointment pickup date from a SelfPickupDetailBean.
 * After inflation the IView hooks run but are empty, so setData supplies all content.
 */
package com.mivaro.mobile.lsy.sales.pickup.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupDetailBean

/**
 * @desc 自提状态View
 */
class SelfPickupStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), IView {

    private val statusTv by lazy {
        findViewById<AppCompatTextView>(R.id.status_tv)
    }
    private val pickupDataTv by lazy {
        findViewById<AppCompatTextView>(R.id.pick_up_date_tv)
    }

    init {
        ViewGroup.inflate(context, R.layout.lsy_sales_self_pickup_status_view, this)
        setupDate()
        setupCode()
    }

    override fun setupDate() {

    }

    override fun setupCode() {

    }

    fun setData(bean: SelfPickupDetailBean) {
        statusTv.text = toStatusText(bean.allotStatus)
        pickupDataTv.text = "预约提货日期：${bean.pickUpDate}"
    }

    /**
     * Maps the status code to its label. Null or any code other than 10, 11, 12, 14 and 16 yields
     * an empty string; for example, "13" blanks the status text.
     */
    private fun toStatusText(status: String?) = when (status) {
        "10" -> "待提交"
        "11" -> "待预约"
        "12" -> "已取消"
        "14" -> "已完成"
        "16" -> "待自提"
        else -> ""
    }
}
