/*
 * Shows the logistics trail for an order line. The controller is filled from the launching intent.
 * The view model is then asked for sales-slip or transfer-order logistics, depending on the
 * controller's logistics type. Its LiveData result comes back through onLogisticDetailChanged,
 * which caches the detail bean on the view model, fills the shipper card and shows either the list
 * or an empty-state view. The two shipper-card buttons read that cached bean, so they act on
 * whatever detail arrived last.
 */
package com.mivaro.mobile.pscassistant.order.installbill.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.controller.MSTModifyDeliveryInformationController
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityNewLogisticsTrackingBinding
import com.mivaro.mobile.pscassistant.order.installbill.adapter.NewLogisticsTrackingAdapter
import com.mivaro.mobile.pscassistant.order.installbill.bean.LogisticDetailList
import com.mivaro.mobile.pscassistant.order.installbill.presenter.NewLogisticsTrackingPresenter
import com.mivaro.mobile.pscassistant.order.installbill.view.INewLogisticsTrackingView
import com.mivaro.mobile.pscassistant.order.viewmodel.NewLogisticsTrackingViewModel

class NewLogisticsTrackingActivity : SuningLsyBaseActivity<NewLogisticsTrackingPresenter, INewLogisticsTrackingView>(), IObserveView {

    /**
     * Inflated lazily on first access in onCreate, before setContentView, so every later view
     * lookup goes through this single instance.
     */
    private val mBinding: PosOrderActivityNewLogisticsTrackingBinding by lazy {
        PosOrderActivityNewLogisticsTrackingBinding.inflate(layoutInflater)
    }
    private val mController: MSTModifyDeliveryInformationController by lazy {
        MSTModifyDeliveryInformationController(this)
    }
    private val mViewMode: NewLogisticsTrackingViewModel by lazy {
        NewLogisticsTrackingViewModel()
    }
    private val mForwardLogisticsAdapter: NewLogisticsTrackingAdapter by lazy {
        NewLogisticsTrackingAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this
        setContentView(mBinding.root, true)
        refreshUiState(mViewMode.uiState)

        // setupDate must run before setupCode, because the request started in setupCode reads the
        // order and allocation codes that initData copies from the intent.
        setupDate()
        setupCode()
        // The observer is registered after the request starts, but LiveData hands its latest value
        // to an observer once the activity becomes active, so a fast response is not lost.
        setupObserve()
    }

    override fun setupCode() {
        setHeaderTitle("物流跟踪")
        setHeaderActionVisible(false)

        mBinding.mRecyclerView.run {
            adapter = mForwardLogisticsAdapter
            layoutManager = LinearLayoutManager(this@NewLogisticsTrackingActivity)

            val itemDecoration = DividerItemDecoration(this@NewLogisticsTrackingActivity, DividerItemDecoration.VERTICAL)
            // If the drawable cannot be resolved, the decoration keeps its default divider.
            ContextCompat.getDrawable(this@NewLogisticsTrackingActivity, R.drawable.pos_order_shape_bg_line_24px_f5f5f5)
                ?.let { itemDecoration.setDrawable(it) }

            addItemDecoration(itemDecoration)
        }

        mBinding.shipperInfoView.mBinding.run {
            modifyDeliveryBtn.setOnClickListener { onModifyDeliveryClick(it) }

            viewModificationHistoryBtn.setOnClickListener { onViewModificationHistoryClick(it) }
        }

        // For any other logistics type no request is made, so the observer never fires and the
        // list and empty-state view keep their layout defaults.
        when (mController.logisticsType) {
            LogisticsType.SALES_SLIP -> {
                mViewMode.getLogisticsDetailV2(
                    orderCode = mController.orderCode,
                    orderItemCode = mController.orderItemCode,
                    b2bOrderItemCode = mController.b2bOrderItemCode,
                    b2bOrderCode = mController.b2bOrderCode,
                    orderType = mController.transOrderType,
                    fourPsOrderNo = mController.fourPsOrderNo,
                    distributeCode = mController.distributeCode,
                    b2bOrderState = mController.b2bOrderState
                )
            }
            LogisticsType.TRANSFER_ORDER -> {
                mViewMode.getAllocateLogisticsDetail(
                    b2bOrderItemCode = mController.b2bOrderItemCode,
                    logisticsOrderId = mController.logisticsOrderId,
                    allotStatus = mController.allotStatus,
                    allotCode = mController.allotCode,
                    allocateType = mController.allocateType,
                    storeCode = AddressUtil.getCurrentStoreInfo().storeCode,
                    allocateItemCode = mController.allocateItemCode
                )
            }
            else -> {
            }
        }
    }

    private fun onModifyDeliveryClick(view: View) {
        // All extras of the incoming intent are forwarded first, then the delivery time and bean
        // are added only when a detail has loaded; before that, the next screen gets just the
        // forwarded extras.
        val intent = Intent(this@NewLogisticsTrackingActivity, MSTModifyDeliveryInformationActivity::class.java).also {
            it.putExtras(this@NewLogisticsTrackingActivity.intent)
            mViewMode.mLogisticDetailBean?.deliveryTime?.also { deliveryTime ->
                it.putExtra("delivery_time", deliveryTime)
            }
            mViewMode.mLogisticDetailBean?.let { logisticDetailBean ->
                it.putExtra("logistic_detail_bean", logisticDetailBean)
            }
        }
        startActivity(intent)
    }

    private fun onViewModificationHistoryClick(view: View) {
        // Does nothing until a detail has loaded; the cached bean only gates the call, and the
        // record screen receives just the order item code.
        mViewMode.mLogisticDetailBean?.also {
            MSTModificationRecordActivity.startAct(this@NewLogisticsTrackingActivity, mController.orderItemCode)
        }
    }

    override fun setupDate() {
        mController.initData(intent)
    }

    /**
     * Suppression covers the consignee text built by string concatenation in
     * onLogisticDetailChanged.
     */
    @SuppressLint("SetTextI18n")
    override fun setupObserve() {
        mViewMode.mLogisticsDetailData.observe(this) {
            onLogisticDetailChanged(it)
        }
    }

    private fun onLogisticDetailChanged(detailBean: LogisticDetailList?) {
        // A null result is ignored, leaving the cached bean and whatever is on screen unchanged.
        detailBean?.also {
            mViewMode.mLogisticDetailBean = it

            mBinding.shipperInfoView.mBinding.run {
                expectedTimeView.contentTv.text = it.deliveryTime
                consigneeView.contentTv.text = "${it.receiverName} ${it.receiverPhone}"
                shippingAddressView.contentTv.text = it.receiverAddress

                // The modify button shows only when chgStatus equals "0"; any other value,
                // including null, hides it.
                modifyDeliveryBtn.visibility = if (ObjectUtils.equals("0", it.chgStatus)) View.VISIBLE else View.GONE
            }

            // A null list and an empty list both end in the same empty state. In that case the
            // adapter keeps its old rows, but the RecyclerView is hidden. For example, a list of
            // three entries replaces the adapter data with exactly those three rows.
            it.storeCloudlogisticDetailList?.also {
                if (ObjectUtils.isNotEmpty(it)) {
                    mBinding.loadErrView.visibility = View.GONE
                    mBinding.mRecyclerView.visibility = View.VISIBLE
                    mForwardLogisticsAdapter.replaceData(it)
                } else {
                    mBinding.loadErrView.visibility = View.VISIBLE
                    mBinding.mRecyclerView.visibility = View.GONE

                    mBinding.loadErrView.mBinding.loadErrTitle.text = "暂无物流信息"
                    mBinding.loadErrView.mBinding.loadErrDesc.text = "如有疑问，请联系客服"
                }
            } ?: run {
                mBinding.loadErrView.visibility = View.VISIBLE
                mBinding.mRecyclerView.visibility = View.GONE

                mBinding.loadErrView.mBinding.loadErrTitle.text = "暂无物流信息"
                mBinding.loadErrView.mBinding.loadErrDesc.text = "如有疑问，请联系客服"
            }
        }
    }
}
