/*
 * Shows the delivery receipt for the allotNo passed in the launch intent and lets the user save an
 * image of it. onCreate hands the view model to the controller, then setupDate starts the query
 * through the controller, and setupObserve renders whatever the view model's receiptLiveData
 * emits. A null emission switches to the error layout, and a non-null one fills the header, pickup
 * info and item list. The download button scrolls deliveryCopyLayout to the bottom, captures it as
 * a bitmap and passes that bitmap to the controller's authorityJudgment.
 */
package com.mivaro.mobile.lsy.sales.pickup.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivityDeliveryReceiptBinding
import com.mivaro.mobile.lsy.sales.pickup.adapter.DeliveryReceiptAdapter
import com.mivaro.mobile.lsy.sales.pickup.bean.DeliveryReceiptBean
import com.mivaro.mobile.lsy.sales.pickup.controller.DeliveryReceiptController
import com.mivaro.mobile.lsy.sales.pickup.viewmodel.DeliveryReceiptViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class DeliveryReceiptActivity :
    SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {

    private val mAdapter: DeliveryReceiptAdapter by lazy { DeliveryReceiptAdapter() }

    private val mController: DeliveryReceiptController by lazy { DeliveryReceiptController(this) }

    private val mViewModel: DeliveryReceiptViewModel by lazy { DeliveryReceiptViewModel() }

    private val mBinding: LsySalesActivityDeliveryReceiptBinding by lazy { LsySalesActivityDeliveryReceiptBinding.inflate(layoutInflater) }

    companion object {

        @JvmStatic
        fun startAct(mContext: Context, allotNo: String): Intent {
            val intent = Intent(mContext, DeliveryReceiptActivity::class.java)
            intent.putExtra("allotNo", allotNo)
            mContext.startActivity(intent)
            return intent
        }
    }

    private fun onDownloadClicked(view: View) {
        mBinding.deliveryCopyLayout.post { scrollToBottom() }
        lifecycleScope.launch {
            // flowOn(Dispatchers.Main) keeps the bitmap capture on the main thread, after the
            // posted scroll. The collect block runs in lifecycleScope, so authorityJudgment gets
            // the bitmap on the main thread.
            flow { emit(ImageUtils.view2Bitmap(mBinding.deliveryCopyLayout)) }
                .flowOn(Dispatchers.Main).collect {
                    mController.authorityJudgment(it)
                }
        }
    }

    /**
     * fullScroll is applied to deliveryCopyLayout, the same view that onDownloadClicked later
     * captures as a bitmap.
     */
    private fun scrollToBottom() {
        mBinding.deliveryCopyLayout.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * 显示提货联的数据
     */
    private fun showReceiptData(bean: DeliveryReceiptBean?) {
        // A null bean shows errorLayout, whose title setupDate sets to "暂无提货联", and hides the
        // receipt content.
        if (bean != null) {
            mBinding.errorLayout.visibility = View.GONE
            mBinding.showDeliveryControlView.visibility = View.VISIBLE

            mBinding.deliveryReceiptHeaderView.setData(bean)
            mBinding.pickupInfoView.setData(bean)
            // Replaces the adapter's existing data with this emission's rows.
            mAdapter.data.clear()
            mAdapter.data.addAll(bean.commdtyInfoList)
            // Redraws the whole list on each emission without computing a diff.
            mAdapter.notifyDataSetChanged()
        } else {
            mBinding.errorLayout.visibility = View.VISIBLE
            mBinding.showDeliveryControlView.visibility = View.GONE
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.run {
            lifecycleOwner = this@DeliveryReceiptActivity
            setContentView(root, true)
        }
        // Hands the view model's uiState to refreshUiState before any query starts.
        refreshUiState(mViewModel.uiState)
        // Must come before setupDate, because setupDate starts the controller's query and the
        // controller then already holds this view model.
        mController.mViewModel = mViewModel
        setupDate()
        setupCode()
        // The observer is registered after the query has started. LiveData still delivers its
        // latest value once the activity becomes active, so a result set earlier is not lost.
        setupObserve()

    }

    override fun setupCode() {
        mBinding.run {
            downloadDeliveryBtn.setOnClickListener {
                onDownloadClicked(it)
            }
        }

    }

    override fun setupDate() {
        setHeaderTitle("提货联")
        setHeaderActionVisible(false)
        mBinding.errorLayout.mBinding.loadErrTitle.text = "暂无提货联"

        mBinding.mRecyclerView.run {
            layoutManager = LinearLayoutManager(this@DeliveryReceiptActivity)
            adapter = mAdapter
            // Disabling nested scrolling lets the list scroll together with its enclosing
            // container instead of on its own.
            isNestedScrollingEnabled = false
        }
        // If the extra is missing, no query runs and the screen stays in its initial state.
        intent?.getStringExtra("allotNo")?.let {
            mController.querySelfPickupDeliveryReceipt(it)
        }
    }

    override fun setupObserve() {
        // Observing with this activity as owner means updates arrive only while it is active, and
        // the observer is removed when it is destroyed.
        mViewModel.receiptLiveData.observe(this) {
            showReceiptData(it)
        }
    }


}
