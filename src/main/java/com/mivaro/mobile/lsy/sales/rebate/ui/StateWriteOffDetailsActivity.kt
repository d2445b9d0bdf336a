/*
 * Shows a paged list of rebate detail orders. onCreate hands the view model and binding to the
 * controller, copies the intent extras into it, configures the list and pull gestures, registers
 * observers and asks for page 1. Each detail response sets the controller's pageCount. Comparing
 * pageCount with pageNum then decides whether the list is replaced or extended, which spinner
 * ends, whether load-more stays enabled and whether the footer is shown. A null response, an empty
 * order list or a LoadError state swaps the list for the empty/error layout.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivityStateWriteOffDetailsBinding
import com.mivaro.mobile.lsy.sales.rebate.adapter.StateWriteOffDetailsAdapter
import com.mivaro.mobile.lsy.sales.rebate.controller.StateWriteOffDetailsController
import com.mivaro.mobile.lsy.sales.viewmodel.StateWriteOffViewModel

/**
 * 描述：国补核销返利详情
 */
class StateWriteOffDetailsActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<IObserveView>>(), IObserveView {
    private val mBinding by lazy { LsySalesActivityStateWriteOffDetailsBinding.inflate(layoutInflater) }
    private val mController by lazy { StateWriteOffDetailsController(this) }
    private val mViewModel by viewModels<StateWriteOffViewModel>()
    private val mAdapter by lazy { StateWriteOffDetailsAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshUiState(mViewModel.uiState)
        mBinding.lifecycleOwner = this
        // Both fields must be set before onRefresh at the end of onCreate. Otherwise the
        // controller's safe calls silently skip the request and the spinner handling.
        mController.mViewModel = mViewModel
        mController.mBinding = mBinding
        setContentView(mBinding.root, true)
        // This must run before the first onRefresh, because the request reads orderItemNo and
        // ticketBillNo from the controller.
        setupDate()
        setupCode()
        setupObserve()
        mController.onRefresh()
    }

    override fun setupCode() {
        mBinding.mRecyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@StateWriteOffDetailsActivity)
            val itemDecoration = DividerItemDecoration(this@StateWriteOffDetailsActivity, DividerItemDecoration.VERTICAL)
            val dvDrawable = GradientDrawable()
            // A width of -1 with a height of 18 px gives a transparent 18 px gap between rows,
            // since the vertical divider uses the drawable's intrinsic height.
            dvDrawable.setSize(-1, 18)
            dvDrawable.setColor(ContextCompat.getColor(this@StateWriteOffDetailsActivity, R.color.transparent))
            itemDecoration.setDrawable(dvDrawable)
            addItemDecoration(itemDecoration)
        }
        // Pull gestures pass false, unlike the initial request in onCreate, which uses the default
        // true.
        mBinding.refreshLayout.setOnRefreshListener {
            mController.onRefresh(false)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mController.onLoad(false)
        }
    }

    override fun setupDate() {
        intent?.let {
            mController.orderItemNo = it.getStringExtra(PARAMS_ORDER_ITEM_NO)
            mController.ticketBillNo = it.getStringExtra(PARAMS_TICKET_BILL_NO)
            // The title extra is read by a literal key that must match startAct. When the extra is
            // absent, a fixed title is used.
            it.getStringExtra("PARAMS_REBATE_TITLE")?.let { setHeaderTitle(it) } ?: kotlin.run { setHeaderTitle("国补返利详情") }
        }
        setHeaderActionVisible(false)
        // This text appears whenever loadingLayout is shown for empty or failed results.
        mBinding.loadingLayout.mBinding.loadErrTitle.text = "暂无返利"
    }

    override fun setupObserve() {
        //详情
        mViewModel.mAPPRuleRebateDetailForGuoBuData.observe(this) {
            it?.let { data ->
                mController.pageCount = data.pageCount ?: 0
                mBinding.loadingLayout.visibility = View.GONE
                mBinding.mRecyclerView.visibility = View.VISIBLE
                // This branch handles the last page. For example, with pageCount 1 and pageNum 1,
                // the list is replaced, the refresh ends and load-more is disabled.
                if (mController.pageNum == mController.pageCount) {
                    if (mController.pageNum == 1) {
                        data.orderList?.let { mAdapter.replaceData(it) }
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        data.orderList?.let { mAdapter.addData(it) }
                        mBinding.refreshLayout.finishLoadMore()
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                    // The footer is added only once, even if the last page is reloaded.
                    if (mAdapter.footerLayoutCount == 0) {
                        mAdapter.addFooterView(mController.onFooterView())
                    }
                } else if (mController.pageNum < mController.pageCount) {
                    // A first page with more pages to follow re-enables load-more. It also drops
                    // any footer left from an earlier last-page result.
                    if (mController.pageNum == 1) {
                        data.orderList?.let { mAdapter.replaceData(it) }
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.setEnableLoadMore(true)
                        if (mAdapter.footerLayoutCount > 0) {
                            mAdapter.removeAllFooterView()
                        }
                    } else {
                        data.orderList?.let { mAdapter.addData(it) }
                        mBinding.refreshLayout.finishLoadMore()
                    }
                } else {
                    //所有已经展示完了
                    mBinding.refreshLayout.finishRefresh()
                    // This branch is reached when pageNum exceeds pageCount. For example, a null
                    // pageCount becomes 0. Only the spinners are stopped, and the adapter keeps
                    // its rows.
                    mBinding.refreshLayout.finishLoadMore()
                }

                // A null orderList does not match this check, so only an explicitly empty list
                // hides the rows.
                if (data.orderList?.size == 0) {
                    mBinding.mRecyclerView.visibility = View.GONE
                    mBinding.loadingLayout.visibility = View.VISIBLE
                }
            } ?: kotlin.run {
                //数据是null，搞成加载没数据那个样子
                mBinding.mRecyclerView.visibility = View.GONE
                mBinding.loadingLayout.visibility = View.VISIBLE
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        }
        mViewModel.uiState.observe(this) { state ->
            state?.let {
                when (state) {
                    // Only LoadError changes the screen; every other state is ignored here.
                    UiState.LoadError -> {
                        //加载失败
                        mBinding.mRecyclerView.visibility = View.GONE
                        mBinding.loadingLayout.visibility = View.VISIBLE
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These keys are shared by startAct and setupDate.
         */
        const val PARAMS_ORDER_ITEM_NO = "PARAMS_ORDER_ITEM_NO"
        const val PARAMS_TICKET_BILL_NO = "PARAMS_TICKET_BILL_NO"
        @JvmStatic
        fun startAct(context: Context, rebateTitle: String?, orderItemNo: String?, ticketBillNo: String?): Intent {
            val intent = Intent(context, StateWriteOffDetailsActivity::class.java)
            // Null arguments leave the matching extra absent, so setupDate reads null for it. The
            // activity is started here, and the intent is also returned to the caller.
            orderItemNo?.let { intent.putExtra(PARAMS_ORDER_ITEM_NO, it) }
            ticketBillNo?.let { intent.putExtra(PARAMS_TICKET_BILL_NO, it) }
            rebateTitle?.let { intent.putExtra("PARAMS_REBATE_TITLE", it) }
            context.startActivity(intent)
            return intent
        }
    }
}
