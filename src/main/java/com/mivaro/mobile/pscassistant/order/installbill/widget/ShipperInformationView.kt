/*
 * A ConstraintLayout that inflates its binding into itself and labels three rows: expected
 * delivery time, consignee and delivery address.
 */
package com.mivaro.mobile.pscassistant.order.installbill.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderShipperInformationViewBinding

class ShipperInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IView {
    val mBinding by lazy {
        PosOrderShipperInformationViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Reading root forces the lazy inflate, which attaches the layout to this view before
        // setupDate accesses its child views.
        mBinding.root
        setupDate()
        setupCode()
    }

    override fun setupCode() {
    }

    override fun setupDate() {
        mBinding.expectedTimeView.apply {
            titleTv.text = "期望送达时间："
        }
        mBinding.consigneeView.apply {
            titleTv.text = "收货人："
        }
        mBinding.shippingAddressView.apply {
            titleTv.text = "配送地址："
        }
    }
}
