package com.mivaro.mobile.lsy.order.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.constants.PayConstants
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent
import com.mivaro.mobile.lsy.order.R
import com.mivaro.mobile.lsy.order.bean.PaymentBalanceInfoBean
import com.mivaro.mobile.lsy.order.controller.BalancePaymentMiddleController
import com.mivaro.mobile.lsy.order.databinding.LsyOrderActivityBalancePaymentMiddleBinding
import com.mivaro.mobile.lsy.order.utils.DialogUtils
import com.mivaro.mobile.lsy.order.view.PayAssistant
import com.mivaro.mobile.lsy.order.viewmodel.BalancePaymentViewModel
import java.math.BigDecimal

/**
 * @desc 尾款支付中间页: shows the balance to pay, lets the rebate be used or not and a pay way be
 * chosen, then submits the balance and pays through the pay check and the chosen way.
 */
class BalancePaymentMiddleActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {

    companion object {
        private const val PARAM_ORDER_NO = "param_order_no"
        private const val PARAM_PAY_TYPE = "param_pay_type"
        private const val PARAM_B2C_ORDER_NO = "param_b2c_order_no"
        private const val PARAM_CART4_TYPE = "param_cart4_type"

        /** Request code of the rebate page (route "3302"). */
        private const val REQUEST_REBATE = 3302

        private const val SOURCE_FROM = "订单列表"

        @JvmStatic
        fun startAct(context: Context, orderNo: String?, payType: String?, b2cOrderNo: String?, cart4Type: String?) {
            val intent = Intent(context, BalancePaymentMiddleActivity::class.java)
            intent.putExtra(PARAM_ORDER_NO, orderNo)
            intent.putExtra(PARAM_PAY_TYPE, payType)
            intent.putExtra(PARAM_B2C_ORDER_NO, b2cOrderNo)
            intent.putExtra(PARAM_CART4_TYPE, cart4Type)
            context.startActivity(intent)
        }
    }

    private val mBinding by lazy { LsyOrderActivityBalancePaymentMiddleBinding.inflate(layoutInflater) }
    private val mController by lazy { BalancePaymentMiddleController(this) }
    private val mViewModel by viewModels<BalancePaymentViewModel>()

    private val payResultListener = object : PayAssistant.OnPayResultListener {
        override fun onPaySuccess(mPayAssistant: PayAssistant?): Boolean {
            LsyOrderSuningIntent(this@BalancePaymentMiddleActivity)
                .toOrderSuccess(mController.orderNo, mController.b2cOrderNo, SOURCE_FROM, mController.cart4Type)
            finish()
            return false
        }

        override fun onPayFail(mPayAssistant: PayAssistant?, errorCode: String?, errorMessage: String?) {
            ToastIconUtils.showErrorToast(if (ObjectUtils.isNotEmpty(errorMessage)) errorMessage!! else "订单支付失败")
        }

        override fun onPayFail(mPayAssistant: PayAssistant?, errorCode: String?, errorMessage: String?, obj: Any?) {}

        override fun onPayCancel(mPayAssistant: PayAssistant?) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshUiState(mViewModel.uiState)
        // getPayWay's failure alert needs the page.
        mViewModel.mActivity = this
        mController.mBinding = mBinding
        mBinding.lifecycleOwner = this
        setContentView(mBinding.root, true)
        setupDate()
        setupCode()
        setupObserve()
        mViewModel.queryBalanceInfo(mController.orderNo, mController.selectedRebate, mController.selectedPlatformCoupon)
        mViewModel.getPayWay(mController.b2bOrderNos, mController.payType)
    }

    override fun setupDate() {
        setHeaderTitle("尾款支付")
        setSatelliteMenuVisible(false)
        intent?.apply {
            mController.orderNo = getStringExtra(PARAM_ORDER_NO)
            mController.b2bOrderNos = mController.orderNo
            mController.payType = getStringExtra(PARAM_PAY_TYPE)
            mController.b2cOrderNo = getStringExtra(PARAM_B2C_ORDER_NO)
            mController.cart4Type = getStringExtra(PARAM_CART4_TYPE)
        }
    }

    override fun setupCode() {
        mBinding.voucherDeductionBtn.setOnClickListener { openRebatePage() }
        mBinding.paymentMethodBtn.setOnClickListener { mController.showPayWayDialog() }
        mBinding.confirmPaymentTv.setOnClickListener { onConfirmClick() }
    }

    override fun setupObserve() {
        mViewModel.mBalanceInfoData.observe(this) { updateBalanceInfo(it) }
        mViewModel.mPSCCart2PayData.observe(this) { mController.updatePayWayView(it) }
        // The balance is submitted: check the order before paying.
        mViewModel.mSubBalanceInfoData.observe(this) { mViewModel.payCheck(mController.b2bOrderNos) }
        mViewModel.mPayCheckItemData.observe(this) { items ->
            // A non-empty check list is shown first; its confirm goes on to pay.
            if (GeneralUtils.isNotNullOrZeroSize(items)) {
                DialogUtils.showPayCheckDialog(this, items, { pay() }, screenWidth, screenHeight)
            } else {
                pay()
            }
        }
        mViewModel.mPaymentInfoData.observe(this) { paramInfo ->
            val payAssistant = PayAssistant(this)
            payAssistant.turnToyfbSDK(paramInfo, this, mController.orderNo)
            payAssistant.setOnPayResultListener(payResultListener)
        }
    }

    /**
     * Money fields come as strings; the deduction shown is the rebate plus the platform voucher.
     */
    private fun updateBalanceInfo(info: PaymentBalanceInfoBean) {
        mController.paymentBalanceInfo = info
        info.selectedRebate?.let { mController.selectedRebate = it }
        info.selectedPlatformCoupon?.let { mController.selectedPlatformCoupon = it }
        mBinding.grossPriceTv.text = price(info.totalAmount)
        mBinding.phase1Tv.text = price(info.totalDeposit)
        mBinding.phase2Tv.text = price(info.totalBalance)
        mBinding.freightTv.text = price(info.totalFreight)
        mBinding.maximumOfferUsedTv.text = info.rebateDetailDesc
        val deduction = amount(info.totalRebate).add(amount(info.totalPlatformVoucher))
        mBinding.discountCouponTv.text = "-" + price(deduction.toPlainString())
        mBinding.confirmPaymentTv.text = "确认支付 " + price(info.totalRealBalance)
    }

    private fun price(value: String?): String =
        getString(R.string.lsy_order_mining_sales_order_item_price, GeneralUtils.formatDoubleReservedTwo(value))

    /** An empty or unparsable amount counts as zero. */
    private fun amount(value: String?): BigDecimal = value?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /**
     * The rebate page (route "3302") lists the rebates and returns whether they are used; with no
     * rebate there is nothing to choose.
     */
    private fun openRebatePage() {
        val info = mController.paymentBalanceInfo ?: return
        val rebates = info.rebateDetails
        if (rebates.isNullOrEmpty()) {
            return
        }
        val bundle = Bundle()
        bundle.putSerializable(PayConstants.TASK_FINAL_PAYMENT_REBATE_LIST_DATA, ArrayList(rebates))
        bundle.putBoolean(PayConstants.TASK_BALANCE_PAYMENT_REBATE_OPTION_OR_NOT, mController.selectedRebate)
        bundle.putString(PayConstants.TASK_REBATE_AMOUNT_PAID_ON_THE_FINAL_PAYMENT, info.totalRebate)
        BridgeFactory.getInstance().moduleManager.pageRouter(this, "3302", bundle, REQUEST_REBATE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_REBATE && resultCode == RESULT_OK && data != null) {
            mController.selectedRebate = data.getBooleanExtra(PayConstants.TASK_BALANCE_PAYMENT_REBATE_OPTION_OR_NOT, mController.selectedRebate)
            mViewModel.queryBalanceInfo(mController.orderNo, mController.selectedRebate, mController.selectedPlatformCoupon)
        }
    }

    private fun onConfirmClick() {
        if (mController.paymentBalanceInfo == null) {
            return
        }
        if (mController.selectPaymentMethod == null) {
            ToastIconUtils.showErrorToast("请选择支付方式")
            return
        }
        mViewModel.submitBalanceInfo(mController.orderNo)
    }

    /**
     * Pays with the chosen way: "10" goes to the cash register, "01" asks for the pay parameters
     * and opens the pay SDK (the controller admits only these two).
     */
    private fun pay() {
        val payMode = mController.selectPaymentMethod?.payMode ?: return
        if ("10" == payMode) {
            SuningSP.getInstance().putPreferencesVal("fxOrderNo", mController.orderNo)
            SuningSP.getInstance().putPreferencesVal("b2cOrderNo", mController.b2cOrderNo)
            SuningSP.getInstance().putPreferencesVal("cart4Type", mController.cart4Type)
            LsyOrderSuningIntent(this).toCashRegister(mController.orderNo, mController.b2cOrderNo, mController.cart4Type, payMode, SOURCE_FROM)
        } else {
            mViewModel.getPaymentInfo(mController.b2bOrderNos, payMode, mController.payType)
        }
    }
}
