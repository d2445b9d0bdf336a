/*
 * Displays the after-sales service entries for one order item in a list, or an empty-state layout
 * when there are none. startAct launches it with the order item number as an intent extra.
 * onCreate hands the activity's view model to AfterSalesServiceListController, copies the extra
 * onto the controller, configures the RecyclerView and registers the data observer, then asks the
 * controller to refresh. Data comes back through mViewModel.mAfterSalesServiceData, whose observer
 * chooses between the list and the empty-state layout.
 */
package com.mivaro.mobile.lsy.order.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.order.R
import com.mivaro.mobile.lsy.order.adapter.AfterSalesServiceAdapter
import com.mivaro.mobile.lsy.order.controller.AfterSalesServiceListController
import com.mivaro.mobile.lsy.order.databinding.LsyOrderActivityAfterSalesServiceListBinding
import com.mivaro.mobile.lsy.order.viewmodel.AfterSalesServiceViewModel

class AfterSalesServiceListActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {

    companion object {
        const val PARAM_OMS_ORDER_ITEM_NO:String = "PARAM_OMS_ORDER_ITEM_NO"

        @JvmStatic
        fun startAct(context: Context, omsOrderItemNo: String?): Intent {
            val intent = Intent(context,AfterSalesServiceListActivity::class.java)
            if (omsOrderItemNo != null){
                intent.putExtra(PARAM_OMS_ORDER_ITEM_NO,omsOrderItemNo)
            }
            context.startActivity(intent)
            return intent
        }
    }

    private val mBinding by lazy { LsyOrderActivityAfterSalesServiceListBinding.inflate(layoutInflater) }
    private val mAdapter by lazy {
        AfterSalesServiceAdapter()
    }
    private val mController by lazy { AfterSalesServiceListController(this) }
    private val mViewModel: AfterSalesServiceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshUiState(mViewModel.uiState)
        mBinding.lifecycleOwner = this
        mController.mViewModel = mViewModel
        setContentView(mBinding.root, true)
        setupDate()
        setupCode()
        setupObserve()
        // Runs last so the controller already holds mViewModel and the omsOrderItemNo set by
        // setupDate, and the observer from setupObserve is already registered.
        mController.onRefresh()
    }

    override fun setupDate() {
        setHeaderTitle("售后服务")
        setHeaderActionVisible(false)
        intent?.let {
            mController.omsOrderItemNo = it.getStringExtra(PARAM_OMS_ORDER_ITEM_NO)
        }
    }

    override fun setupCode() {
        mBinding.loadingLayout.mBinding.loadErrTitle.setText("暂无服务商品")
        mBinding.mRecyclerView.adapter = mAdapter
        mBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // No color is set on this GradientDrawable, so the divider only adds a gap whose height is
        // the public_space_24px dimension given through setSize; a vertical DividerItemDecoration
        // does not use the MATCH_PARENT width, since it spans the parent's bounds.
        val drawable = GradientDrawable()
        drawable.setSize(
            ViewGroup.LayoutParams.MATCH_PARENT,
            mBinding.mRecyclerView.resources.getDimensionPixelSize(R.dimen.public_space_24px)
        )
        divider.setDrawable(drawable)
        mBinding.mRecyclerView.addItemDecoration(divider)
    }

    override fun setupObserve() {
        mViewModel.mAfterSalesServiceData.observe(this) { list ->
            // Show the list when there is data, otherwise the empty-state layout
            if (list != null && ObjectUtils.isNotEmpty(list)) {
                mBinding.loadingLayout.visibility = View.GONE
                mBinding.mRecyclerView.visibility = View.VISIBLE
                mAdapter.replaceData(list)
            } else {
                // Both a null list and an empty list end up here and show the empty-state text set
                // in setupCode.
                mBinding.loadingLayout.visibility = View.VISIBLE
                mBinding.mRecyclerView.visibility = View.GONE
            }
        }
    }
}
