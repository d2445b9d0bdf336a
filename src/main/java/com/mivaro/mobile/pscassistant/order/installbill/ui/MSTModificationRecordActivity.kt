/*
 * Shows a paged, pull-to-refresh list of modification records for one order item, whose code
 * arrives as an intent extra. onCreate gives the view model to the controller before it wires
 * views and observers, and onStart asks the controller for a refresh each time the screen becomes
 * visible. Refresh and load-more gestures also go to the controller, which keeps pageNum. Each
 * page comes back through the view model's record LiveData, where pageNum decides whether to
 * replace or append and whether load-more stays enabled. A load error and an empty list share one
 * error view.
 */
package com.mivaro.mobile.pscassistant.order.installbill.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SpanUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.model.IMvpModel
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.components.view.CustomDialog
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.controller.MSTModificationRecordController
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityMstmodificationRecordBinding
import com.mivaro.mobile.pscassistant.order.installbill.adapter.MSTModificationRecordAdapter
import com.mivaro.mobile.pscassistant.order.installbill.bean.MSTModificationRecordParentBean
import com.mivaro.mobile.pscassistant.order.viewmodel.MSTModificationRecordViewModel

class MSTModificationRecordActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<PSCIMvpView<IMvpModel>>, PSCIMvpView<IMvpModel>>(), IObserveView {
    private val binding by lazy {
        PosOrderActivityMstmodificationRecordBinding.inflate(layoutInflater)
    }
    private val adapter by lazy { MSTModificationRecordAdapter() }
    private val controller by lazy {
        MSTModificationRecordController(this)
    }

    private val viewModel by viewModels<MSTModificationRecordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshUiState(viewModel.uiState)
        binding.lifecycleOwner = this
        // The view model is attached here, before the first controller.onRefresh call in onStart.
        controller.mViewModel = viewModel
        setContentView(binding.root, true)
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, not only after creation, so the list reloads whenever the
        // screen comes back. It passes true, while the pull-to-refresh gesture passes false.
        controller.onRefresh(true)
    }

    override fun setupDate() {
        setHeaderTitle("修改记录")
        setHeaderActionVisible(true)
        setHeaderActionTitle(R.layout.pos_order_change_record_description_layout, "说明") {
            showDescriptionDialog(it)
        }
        // The same loadErrView serves as the empty-list view, so this text also shows when a load
        // error makes the view visible.
        binding.loadErrView.mBinding.loadErrTitle.text = "还没有相关改单记录"
        intent?.let {
            // getStringExtra returns null when startAct was given a null code, so orderItemCode
            // can be null.
            controller.orderItemCode = it.getStringExtra(ARM_PARAMS_ORDER_ITEM_CODE)
        }
    }

    override fun setupCode() {
        binding.mRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@MSTModificationRecordActivity)
            adapter = this@MSTModificationRecordActivity.adapter
            // A vertical divider uses only the drawable's height. The GradientDrawable has no
            // fill, so it leaves a blank gap of public_space_24px between items.
            val divider = DividerItemDecoration(this@MSTModificationRecordActivity, DividerItemDecoration.VERTICAL).apply {
                setDrawable(GradientDrawable().apply {
                    setSize(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelSize(R.dimen.public_space_24px)
                    )
                })
            }
            addItemDecoration(divider)
        }
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
    }

    override fun setupObserve() {
        viewModel.mLogisticsModifyRecord.observe(this) {
            handleRecordData(it)
        }
        viewModel.uiState.observe(this) { state ->
            handleUiState(state)
        }
    }

    private fun handleRecordData(bean: MSTModificationRecordParentBean?) {
        bean?.run {
            // The last page is reached when pageNum equals totalPageCount. For example, with 3
            // pages, pageNum 3 finishes load-more, and with 1 page, pageNum 1 finishes the refresh
            // animation instead. With totalPageCount 0 the equality fails, so the else branch runs
            // and load-more stays enabled.
            if (totalPageCount == controller.pageNum) {
                if (controller.pageNum == 1) {
                    binding.refreshLayout.finishRefresh() //如果刷新并且又到底部，则显示属于刷新效果
                }else{
                    binding.refreshLayout.finishLoadMore()
                }
                //加载完毕
                binding.refreshLayout.setEnableLoadMore(false)
                // This guard keeps a single footer when the last page is delivered more than once,
                // such as on repeated refreshes of a one-page list.
                if (adapter.footerLayoutCount == 0) {
                    adapter.addFooterView(controller.onFooterView())
                }
            } else {
                binding.refreshLayout.setEnableLoadMore(true)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                //移除footer布局
                if (adapter.footerLayoutCount > 0) {
                    adapter.removeAllFooterView()
                }
            }
            // Page 1 replaces the list, so a refresh drops older pages. Later pages are appended.
            if (controller.pageNum == 1) {
                adapter.replaceData(dataList)
            } else {
                adapter.addData(dataList)
            }
            // The empty view follows the whole list held by the adapter.
            val isEmpty = ObjectUtils.isEmpty(adapter.data)
            binding.loadErrView.visibility = (if (!isEmpty) View.GONE else View.VISIBLE)
        }
    }

    private fun handleUiState(state: UiState?) {
        // Any state other than LoadError hides loadErrView. Depending on which observer fires
        // last, that can hide the empty-list view that handleRecordData just showed.
        if (state == null) return
        when (state) {
            UiState.LoadError -> {
                binding.loadErrView.visibility = View.VISIBLE
            }
            else -> {
                binding.loadErrView.visibility = View.GONE
            }
        }
    }

    private fun showDescriptionDialog(view: View) {
        // The three numbered lines are fixed text joined with newlines, and no data from the
        // screen goes into them.
        val sb = StringBuffer()
        sb.append("① 商品出库前，可修改订单联系人、配送时间及地址；\n")
            .append("② 商品出库后，由于物流已在送货途中等不可控因素，修改配送时间及地址失败的可能性较大，以实际改单结果为准；\n")
            .append("③ 商品触发改期另约回仓后，可修改订单联系人、配送时间及地址。")
        // The left button is cleared. The right button has only styled text with a null listener.
        showDialog(
            CustomDialog.Builder().setTitle("说明").setTileBold(true)
                .setMessage(sb.toString())
                .setContentSize(resources.getDimensionPixelSize(R.dimen.public_text_size_28px))
                .setContentGravity(Gravity.START)
                .setDialogRadius(36f)
                .setLeftButton(null, null)
                .setRightButton(
                    SpanUtils.with(null)
                        .append("我知道了")
                        .setForegroundColor(ContextCompat.getColor(this, R.color.pub_color_3377FF))
                        .setBold().setFontSize(
                            resources.getDimensionPixelSize(R.dimen.public_text_size_30px)
                        ).create(),
                    null
                )
                .create()
        )
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // The refreshLayout argument is not used. The controller holds the paging state and pushes
        // results through the view model.
        controller.onRefresh(false)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        controller.onLoad()
    }

    companion object {
        /**
         * 本页面跳转至当前页面
         */
        @JvmStatic
        fun startAct(context: Context, orderItemCode: String?): Intent {
            // The extra is put only for a non-null code. The intent is started at once and then
            // returned to the caller.
            Intent(context, MSTModificationRecordActivity::class.java).run {
                orderItemCode?.let {
                    putExtra(ARM_PARAMS_ORDER_ITEM_CODE, it)
                }
                context.startActivity(this)
                return this
            }
        }
    }

}
