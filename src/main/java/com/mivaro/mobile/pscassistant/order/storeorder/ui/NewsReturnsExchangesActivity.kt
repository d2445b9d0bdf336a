/*
 * Screen that loads an order item's return record, shows its tip, refund and deduction amounts and
 * items, and submits a return after the user confirms. onCreate reads the intent into the
 * controller, starts the record request, and then attaches observers. The controller holds the
 * order state that both binding and submitting read. A successful submit opens the success screen
 * and closes this one.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SpanUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.event.PosOrderRefreshEvent
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.components.view.CustomDialog
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityNewsReturnsExchangesBinding
import com.mivaro.mobile.pscassistant.order.installbill.bean.ReturnRecordModel
import com.mivaro.mobile.pscassistant.order.installbill.presenter.NewLogisticsTrackingPresenter
import com.mivaro.mobile.pscassistant.order.installbill.view.INewLogisticsTrackingView
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager
import com.mivaro.mobile.pscassistant.order.retrunchange.ui.MSTReturnSuccessActivity
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.NewsReturnsExchangesAdapter
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderItemCodesVO
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ReturnOrderV2Params
import com.mivaro.mobile.pscassistant.order.storeorder.controller.NewsReturnsExchangesController
import com.mivaro.mobile.pscassistant.order.viewmodel.NewsReturnsExchangesViewModel
import com.mivaro.service.ebuy.service.base.event.EventBusProvider

/**
 * 退换货
 */
class NewsReturnsExchangesActivity :
    SuningLsyBaseActivity<NewLogisticsTrackingPresenter, INewLogisticsTrackingView>(),
    IObserveView {
    
    /**
     * Inflated on first access, which happens in onCreate before the lifecycle owner is set and
     * the content view is attached.
     */
    private val binding by lazy { PosOrderActivityNewsReturnsExchangesBinding.inflate(layoutInflater) }

    /**
     * Holds intent-derived state (store code, order detail, item code, item bean) and the latest
     * return record, shared between bindReturnRecord, onSubmitClick and navigateToReturnSuccess.
     */
    private val controller by lazy { NewsReturnsExchangesController(this) }

    private val adapter by lazy { NewsReturnsExchangesAdapter() }

    private val viewModel by viewModels<NewsReturnsExchangesViewModel>()


    /**
     * 提交退货请求成功
     */
    private fun navigateToReturnSuccess(t: List<String>?) {
        // Acts only on a non-null, non-empty response; otherwise the user stays here. The first
        // returned code becomes order_code.
        if (t?.isNotEmpty() == true) {
            val intent = Intent(this, MSTReturnSuccessActivity::class.java)
            // The channel extra is added only when the order detail and its channel are both
            // present.
            var orderChannel = controller.orderDetailNewBean?.orderChannel
            if (orderChannel != null) {
                intent.putExtra("order_channel", orderChannel)
            }
            intent.putExtra("order_code", t[0])
            // The item name and image come only from the first order item, and only when the
            // stored record has at least one item.
            if (controller.mReturnRecordModel?.orderItems?.isNotEmpty() == true) {
                intent.putExtra(
                    "order_item_name",
                    controller.mReturnRecordModel!!.orderItems!![0].cmmdtyName
                )
                intent.putExtra(
                    "order_item_image",
                    controller.mReturnRecordModel!!.orderItems!![0].imageUrl
                )
                intent.putExtra(
                    "order_item_name",
                    controller.mReturnRecordModel!!.orderItems!![0].cmmdtyName
                )
            }
            intent.putExtra("order_store_code", controller.storeCode)
            startActivity(intent)
            // Posts PosOrderRefreshEvent(1113) and then finishes, so going back from the success
            // screen skips this page.
            EventBusProvider.postEvent(PosOrderRefreshEvent(1113))
            finish()
        }
    }

    /**
     * 点击提交退货
     */
    private fun onSubmitClick(v: View) {
        // Built at click time from the controller's current record and the remark text as typed at
        // that moment.
        var model = ReturnOrderV2Params()
        model.storeCode = controller.storeCode
        model.orderCode = controller.orderDetailNewBean?.orderCode
        model.orderFrom = ORDER_FROM_APP
        model.createCode = MSTLoginManager.getCustNo()
        model.reason = "2"
        model.remark = binding.returnRemarksEt.text.toString()
        controller.orderDetailNewBean?.let {
            model.buyerName = it.buyerName
            model.buyerPhone = it.buyerPhone
        }
        // Stays null when there is no record or it has no items. Otherwise each record item maps
        // to one OrderItemCodesVO in the same order.
        model.itemList = controller.mReturnRecordModel?.orderItems?.let {
            it.map {
                var orderItemCodesVO = OrderItemCodesVO()
                orderItemCodesVO.quantity = it.returnNum
                orderItemCodesVO.orderItemCode = it.orderItemCode
                orderItemCodesVO.payAmount = it.payItemAmount
                // A null canCancelCount is sent as "0". teardownCount is always "0".
                orderItemCodesVO.cancelCount = if (it.canCancelCount != null) it.canCancelCount else "0"
                orderItemCodesVO.teardownCount = "0"
                orderItemCodesVO.transOrderType = it.transOrderType
                orderItemCodesVO.sunPackageFlag = it.sunPackageFlag
                orderItemCodesVO
            }
        }
        model.force = "0"

        // The model is captured when the dialog is built, so a remark typed after the dialog opens
        // is not sent. Cancel has no listener, and Confirm calls submitReturnOrder.
        var submitDialog = CustomDialog.Builder()
            .setTitle(null)
            .setMessage("是否提交退货?")
            .setDialogWidth(0.78f)
            .setDialogRadius(resources.getDimension(R.dimen.public_space_36px))
            .setLeftButton(
                SpanUtils.with(null)
                    .append("取消")
                    .setFontSize(resources.getDimensionPixelSize(R.dimen.public_text_size_30px))
                    .setForegroundColor(resources.getColor(R.color.pub_color_999999))
                    .create(),
                null
            )
            .setRightButton(
                SpanUtils.with(null)
                    .append("确认")
                    .setFontSize(resources.getDimensionPixelSize(R.dimen.public_text_size_30px))
                    .setForegroundColor(resources.getColor(R.color.pub_color_3377FF))
                    .create()
            ) { view ->
                submitReturnOrder(model, view)
            }
            .create()
        showDialog(submitDialog)

    }

    /**
     * 提交订单到后台
     */
    private fun submitReturnOrder(returnData: ReturnOrderV2Params, dialogView: View) {
        // The result arrives through mResponseReturnData, which setupObserve routes to
        // navigateToReturnSuccess.
        viewModel.returnOrder(returnData)
    }


    /**
     * A null record is ignored and the screen keeps what it showed before. A non-null one is
     * stored in the controller first, so a later submit uses it.
     */
    @SuppressLint("SetTextI18n")
    private fun bindReturnRecord(mReturnRecordModel: ReturnRecordModel?) {
        mReturnRecordModel?.let {
            controller.mReturnRecordModel = mReturnRecordModel
            // The tip row is shown only when returnTip is non-empty and is hidden otherwise.
            if (ObjectUtils.isNotEmpty(mReturnRecordModel.returnTip)) {
                binding.tipsTv.visibility = View.VISIBLE
                binding.tipsTv.text = mReturnRecordModel.returnTip
            } else {
                binding.tipsTv.visibility = View.GONE
            }

            binding.refundAmountPriceTv.text =
                "¥" + GeneralUtils.formatDoubleReservedTwo(mReturnRecordModel.payAmount)

            // When the record has no item list, the adapter keeps its previous rows.
            mReturnRecordModel.orderItems?.let {
                it -> adapter.replaceData(it)
            }

            // The deduction line appears only when discountAmount is non-empty.
            if (ObjectUtils.isNotEmpty(mReturnRecordModel.discountAmount)) {
                binding.deductionsTv.visibility = View.VISIBLE
                binding.deductionsTv.text =
                    "已扣除优惠券和整单优惠分摊金额，共¥" + GeneralUtils.formatDoubleReservedTwo(
                        mReturnRecordModel.discountAmount
                    )
            } else {
                binding.deductionsTv.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView so the data binding can follow this activity's lifecycle.
        binding.lifecycleOwner = this
        setContentView(binding.root,true)
        refreshUiState(viewModel.uiState)

        // setupDate must run before setupCode, because the request in setupCode reads controller
        // fields that are filled from the intent.
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupCode() {
        setHeaderTitle("退换货")
        setHeaderActionVisible(false)
        binding.mRecyclerView.adapter = adapter
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        // The default vertical divider is replaced with the shaped drawable only when that
        // resource resolves.
        val driver = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)

        ContextCompat.getDrawable(this, R.drawable.pos_order_shape_line_18pc_f5f5f5)?.let {
            driver.setDrawable(it)
        }
        binding.mRecyclerView.addItemDecoration(driver)
        binding.submitBtn.setOnClickListener(this::onSubmitClick)
        // Any of these values can be null if the intent did not supply it. The reply arrives in
        // mReturnRecordData.
        viewModel.getReturnRecordV2(
            controller.storeCode,
            controller.orderDetailNewBean?.orderCode,
            controller.orderItemCode,
            controller.orderItemBean?.sunPackageFlag,
            controller.orderItemBean?.orderType,
            controller.transOrderType
        )
    }

    override fun setupDate() {
        // Without an intent the controller keeps its defaults, and the record request goes out
        // with them.
        intent?.let {
            controller.getIntent(it)
        }
    }



    override fun setupObserve() {
        // Every new record rebinds the whole screen, and every submit response goes to
        // navigateToReturnSuccess.
        viewModel.mReturnRecordData.observe(this) {
            bindReturnRecord(it)
        }
        viewModel.mResponseReturnData.observe(this){
            navigateToReturnSuccess(it)
        }

    }


}


/**
 * Values for ReturnOrderV2Params.orderFrom; this screen sends ORDER_FROM_APP.
 */
const val ORDER_FROM_POS = "0"

const val ORDER_FROM_APP = "1"
