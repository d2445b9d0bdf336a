/*
 * Shows one after-sales service's details. startAct launches the screen with two ids as extras.
 * onCreate gives the controller the view model, copies the extras into the controller, sets up the
 * list and the observer, then has the controller request the detail. Each detail the view model
 * emits is stored on the controller and bound to the layout, and its node list goes to the
 * adapter. A null detail or node list shows the loading layout instead. The copy button copies the
 * sub-order id of the stored detail.
 */
package com.mivaro.mobile.lsy.order.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.order.adapter.AfterSalesServiceDeliveryAdapter
import com.mivaro.mobile.lsy.order.bean.ServiceListDetailsBean
import com.mivaro.mobile.lsy.order.controller.AfterSalesServiceDetailsController
import com.mivaro.mobile.lsy.order.databinding.LsyOrderActivityAfterSalesServiceDetailsBinding
import com.mivaro.mobile.lsy.order.viewmodel.AfterSalesServiceViewModel

/**
 * @desc 售后服务详情页
 */
class AfterSalesServiceDetailsActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {

    companion object {

        /**
         * Starts the screen and also returns the Intent. A null id is not put in the extras, so
         * getStringExtra later gives null for it.
         */
        @JvmStatic
        fun startAct(context: Context, asomOrderId: String?, asomOrderItemId: String?): Intent {
            val intent = Intent(context, AfterSalesServiceDetailsActivity::class.java)
            asomOrderId?.let { intent.putExtra(PARAM_ASOM_ORDER_ID, it) }
            asomOrderItemId?.let { intent.putExtra(PARAM_ASOM_ORDER_ITEM_ID, it) }
            context.startActivity(intent)
            return intent
        }

        /**
         * asom订单编号
         */
        const val PARAM_ASOM_ORDER_ID = "param_asom_order_id"

        /**
         * asom子订单编号
         */
        const val PARAM_ASOM_ORDER_ITEM_ID = "param_asom_order_item_id"
    }

    private val mBinding by lazy { LsyOrderActivityAfterSalesServiceDetailsBinding.inflate(layoutInflater) }
    private val mController by lazy { AfterSalesServiceDetailsController(this) }
    private val mViewModel by viewModels<AfterSalesServiceViewModel>()
    private val mAdapter by lazy { AfterSalesServiceDeliveryAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshUiState(mViewModel.uiState)
        // The controller needs the view model before the onRefresh call at the end of onCreate, or
        // that refresh does nothing.
        mController.mViewModel = mViewModel
        mBinding.lifecycleOwner = this
        setContentView(mBinding.root, true)

        // Order matters: setupDate puts the intent ids into the controller and setupObserve
        // registers the observer, and both must run before onRefresh sends the request.
        setupDate()
        setupCode()
        setupObserve()
        mController.onRefresh()
    }

    override fun setupCode() {
        // This empty-state title stays visible until a detail that has a node list arrives.
        mBinding.loadingLayout.mBinding.loadErrTitle.text = "暂无服务商品详情"
        // 复制信息
        ClickUtils.expandClickArea(mBinding.copyBtn, 100)
        mBinding.copyBtn.setOnClickListener { copyOrderItemId(this, it) }
    }

    /**
     * 复制售后服务单号
     */
    private fun copyOrderItemId(activity: AfterSalesServiceDetailsActivity, view: View) {
        // Reads the id from the last loaded detail, not from the intent extra, so before any
        // detail arrives the copy fails with an error toast.
        activity.mController.mOrderServiceDetail?.asomOrderItemId?.let {
            ClipboardUtils.copyText(it)
            ToastIconUtils.showSuccessToast("复制成功")
        } ?: ToastIconUtils.showErrorToast("复制失败，没有服务单号")
    }

    override fun setupDate() {
        setHeaderTitle("服务详情")
        setHeaderActionVisible(false)
        intent?.apply {
            mController.asomOrderId = getStringExtra(PARAM_ASOM_ORDER_ID)
            mController.asomOrderItemId = getStringExtra(PARAM_ASOM_ORDER_ITEM_ID)
        }

        mBinding.mRecyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@AfterSalesServiceDetailsActivity)
        }
    }

    override fun setupObserve() {
        mViewModel.mOrderServiceDetailData.observe(this) { it ->
            updateServiceDetails(this, it)
        }
    }

    private fun updateServiceDetails(activity: AfterSalesServiceDetailsActivity, it: ServiceListDetailsBean?) {
        // The node list is read outside the let block so that the visibility check below can use
        // it.
        val serviceJobNodeList = it?.serviceJobNodeList
        it?.let {
            activity.mBinding.loadingLayout.visibility = View.GONE
            activity.mBinding.serviceDetailsLayout.visibility = View.VISIBLE

            // Stored so that the copy button can read asomOrderItemId from it.
            activity.mController.mOrderServiceDetail = it
            activity.mBinding.item = it
            // With a null node list, replaceData is skipped and the adapter is not updated.
            serviceJobNodeList?.let { it1 -> activity.mAdapter.replaceData(it1) }
        }

        // This runs after the let block. A detail with no node list is first bound and shown, then
        // hidden again here, so the loading layout stays visible.
        if (it == null || serviceJobNodeList == null) {
            activity.mBinding.loadingLayout.visibility = View.VISIBLE
            activity.mBinding.serviceDetailsLayout.visibility = View.GONE
        }
    }
}
