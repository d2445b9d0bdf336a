/*
 * Tracks which payment method is chosen for the balance-payment screen and lets the user change it
 * through a pay-way dialog. updatePayWayView stores the method list and preselects the first entry
 * whose selectFlag is "1", showing its name in paymentMethodTv. showPayWayDialog opens over that
 * stored list at selectPaymentIndex, so the list must be set first. Picking an entry with payMode
 * "10" or "01" updates the index, the method and the label; any other mode only shows an alert.
 */
package com.mivaro.mobile.lsy.order.controller

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModels
import com.mivaro.mobile.lsy.order.bean.PaymentBalanceInfoBean
import com.mivaro.mobile.lsy.order.custom.PSCPayWayDialog
import com.mivaro.mobile.lsy.order.databinding.LsyOrderActivityBalancePaymentMiddleBinding

/**
 * 功能描述：尾款支付 选择支付方式
 */
class BalancePaymentMiddleController(context: SuningLsyBaseActivity<*, *>) {

    val mActivity: SuningLsyBaseActivity<*, *> = context
    var mBinding: LsyOrderActivityBalancePaymentMiddleBinding? = null
    var orderNo: String? = null
    var b2bOrderNos: String? = null
    var payType: String? = null
    var b2cOrderNo: String? = null
    var cart4Type: String? = null
    var paymentBalanceInfo: PaymentBalanceInfoBean? = null

    var cart2PayModels: List<PSCCart2PayModels>? = null

    var payWayDialog: PSCPayWayDialog? = null

    var selectPaymentMethod: PSCCart2PayModels? = null
    var selectPaymentIndex: Int = 0
    var selectedRebate: Boolean = true
    var selectedPlatformCoupon: Boolean = true


    /**
     * 支付方式弹窗
     */
    fun showPayWayDialog() {
        // A new dialog is built on every call, and its listener reads the controller's current
        // fields when a choice is made.
        payWayDialog = PSCPayWayDialog(mActivity, object : PSCPayWayDialog.OnAdapterListener {
            override fun cancleDilog() {
                payWayDialog?.cancel()
            }

            override fun selectPayWay(cart2PayModel: PSCCart2PayModels?) {
                cart2PayModel?.payMode?.let {
                    if ("10" == it || "01" == it) {
                        // The index is found by equals on the stored list; the fallback of 0
                        // applies only when that list is null.
                        selectPaymentIndex = cart2PayModels?.indexOf(cart2PayModel) ?: 0
                        selectPaymentMethod = cart2PayModel
                        mBinding?.paymentMethodTv?.text = cart2PayModel.payName ?: ""
                    }else{
                        mActivity!!.displayAlertMessag("尾款暂不支付"+(cart2PayModel.payName?:"")+"支付方式")
                    }
                }
                // The dialog closes after every pick, whether it was accepted or rejected.
                payWayDialog?.cancel()
            }

        })
        // With a null or empty list, the dialog is built but never shown.
        if (ObjectUtils.isNotEmpty(cart2PayModels)) {
            payWayDialog?.setData(cart2PayModels)
            payWayDialog?.show()
            payWayDialog?.setSelectedIndex(selectPaymentIndex)
        }
    }


    @SuppressLint("SetTextI18n")
    fun updatePayWayView(cart2PayModels: List<PSCCart2PayModels>) {
        this.cart2PayModels = cart2PayModels
        cart2PayModels.forEachIndexed { index, payModel ->
            //selectFlag 1 优先结算支付方式，0 否
            //supportFlag 是否支持支付  1支持 0 不支持
            //如果优先支付
            if (ObjectUtils.equals("1", payModel.selectFlag)) {
                selectPaymentIndex = index
                this.selectPaymentMethod = payModel
                // A supportFlag of "0" prefixes the name with the not-available note but still
                // makes it the selection.
                mBinding?.paymentMethodTv?.text = (if (ObjectUtils.equals("0", payModel.supportFlag)) "（该支付不可用）" else "") + (payModel.payName ?: "")
                // Only the first flagged entry counts; if no entry is flagged, the earlier index,
                // method and label stay as they were.
                return
            }
        }
    }

}
