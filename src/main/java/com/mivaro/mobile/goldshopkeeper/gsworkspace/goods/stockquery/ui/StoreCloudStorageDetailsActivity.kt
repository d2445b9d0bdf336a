/*
 * Shows the storage detail page for one commodity's cloud-warehouse expiration warning: a header
 * with image, name and code, and below it a paged, pull-to-refresh list. The commodity code
 * arrives as an intent extra and is stored on the controller. The refresh and load-more gestures
 * call the controller, and the page reacts by observing two LiveData streams on the shared view
 * model. The controller's pageNum, and the totalPageCount that the observer writes back, decide
 * whether each result replaces the list, is appended to it, or switches the page to the empty
 * state. onCreate must hand the view model to the controller and run setupDate before setupCode,
 * because setupCode triggers the first load.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityStoreCloudStorageDetailsBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter.StoreCloudStorageDetailsAdapter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.controller.StoreCloudStorageDetailsController
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.viewmodel.StoreCloudWarehouseExpirationWarningViewModel
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.util.ToastIconUtils

/**
 *@description 门店云仓效期预警明细页面
 */
class StoreCloudStorageDetailsActivity :
    SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {

    /**
     * Inflated lazily on first access, which happens in onCreate when lifecycleOwner is set, so
     * the binding exists before any view setup.
     */
    private val binding by lazy {
        ActivityStoreCloudStorageDetailsBinding.inflate(layoutInflater)
    }
    private val adapter by lazy {
        StoreCloudStorageDetailsAdapter()
    }
    /**
     * The view model is scoped to this activity. The same instance is passed to the controller, so
     * the controller's results reach the observers registered in setupObserve.
     */
    private val viewModel: StoreCloudWarehouseExpirationWarningViewModel by viewModels()
    private val controller by lazy {
        StoreCloudStorageDetailsController(this)
    }

    companion object {
        /**
         * 跳转存放详情页面
         */
        @JvmStatic
        fun startAct(context: Context, cmmdtyCode: String?) = Intent().apply {
            setClass(context, StoreCloudStorageDetailsActivity::class.java)
            cmmdtyCode?.let { putExtra(STORE_CLOUD_STORAGE_CMMDTY_CODE, cmmdtyCode) }
        }.also {
            context.startActivity(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setContentView(binding.root, true)
        refreshUiState(viewModel.uiState)
        // This must be set before setupCode, whose controller.onRefresh(true) call starts the
        // first request.
        controller.mViewModel = viewModel
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupCode() {
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.mRecyclerView.adapter = adapter
        // The count check stops a second divider from being stacked if setupCode runs again on the
        // same RecyclerView.
        if (binding.mRecyclerView.itemDecorationCount == 0) {
            val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            val drawable = GradientDrawable()
            // A width of -1 plus a height from the dimension resource, on a drawable with no fill,
            // makes each divider an empty gap of that height between items.
            drawable.setSize(
                -1,
                binding.mRecyclerView.resources.getDimensionPixelSize(R.dimen.public_space_18px)
            )
            itemDecoration.setDrawable(drawable)
            binding.mRecyclerView.addItemDecoration(itemDecoration)
        }

        binding.copyBtn.setOnClickListener {
            copyCommodityCode()
        }
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            handleRefresh(refreshLayout)
        }
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            handleLoadMore(refreshLayout)
        }
        // Starts the initial load, passing true. The pull-to-refresh handler passes false instead.
        controller.onRefresh(true)
    }

    private fun handleRefresh(refreshLayout: RefreshLayout) {
        controller.onRefresh(false)
    }

    private fun handleLoadMore(refreshLayout: RefreshLayout) {
        controller.onLoad()
    }

    override fun setupDate() {
        setHeaderTitle("存放详情")
        setHeaderActionVisible(false)
        binding.loadErrView.mBinding.loadErrTitle.text = "暂无存放详情数据"
        // Runs before setupCode, so the code is on the controller before the first request is
        // made.
        intent?.let {
            controller.cmmdtyCode = it.getStringExtra(STORE_CLOUD_STORAGE_CMMDTY_CODE)
        }
    }

    override fun setupObserve() {
        viewModel.mInventoryOverdueDetailData.observe(this) {
            if (it == null) return@observe
            ImageLoaderUtil.getInstance()
                .displayImage(
                    this,
                    it.imgUrl,
                    binding.goodsImageIv,
                    R.mipmap.default_backgroud
                )
            binding.goodsNameTv.text = it.cmmdtyName
            binding.commodityCodeTv.text = it.cmmdtyCode
            binding.copyBtn.visibility =
                if (ObjectUtils.isNotEmpty(it.cmmdtyCode)) View.VISIBLE else View.GONE
            // Written back before the when branch, so the page checks below compare against the
            // count from this response.
            controller.totalPageCount = it.totalPageCount

            // A missing list takes the same empty-state path as the else branch below. It also
            // ends any pending refresh or load-more animation and turns off paging.
            val dataList = it.dataList ?: run {
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                if (adapter.footerLayoutCount > 0) {
                    adapter.removeAllFooterView()
                }
                binding.loadErrView.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.setEnableLoadMore(false)
                return@observe
            }

            binding.loadErrView.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE

            when {
                // First page: for example, totalPageCount 3 replaces the list and turns load-more
                // on, while totalPageCount 1 turns it off.
                controller.pageNum == 1L && controller.totalPageCount > 0L -> {
                    adapter.replaceData(dataList)
                    if (controller.totalPageCount > 1L) {
                        binding.refreshLayout.setEnableLoadMore(true)
                    } else {
                        if (adapter.footerLayoutCount == 0) {
                            adapter.addFooterView(controller.onFooterView())
                        }
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                    if (adapter.footerLayoutCount > 0) {
                        adapter.removeAllFooterView()
                    }
                    binding.refreshLayout.finishRefresh()
                }

                // A later page within range is appended. For example, pageNum 3 of 3 adds the
                // controller's footer once and turns off load-more, while page 2 of 3 leaves it
                // on.
                controller.pageNum > 1L && controller.totalPageCount > 0L && controller.totalPageCount >= controller.pageNum -> {
                    adapter.addData(dataList)
                    if (controller.totalPageCount == controller.pageNum) {
                        if (adapter.footerLayoutCount == 0) {
                            adapter.addFooterView(controller.onFooterView())
                        }
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                    binding.refreshLayout.finishLoadMore()
                }

                else -> {
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                    if (adapter.footerLayoutCount > 0) {
                        adapter.removeAllFooterView()
                    }
                    binding.loadErrView.visibility = View.VISIBLE
                    binding.refreshLayout.visibility = View.GONE

                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }

        // A null message is ignored. A non-null one replaces the empty-view title that setupDate
        // set and hides the list.
        viewModel.mInventoryOverdueDetailLoadErrData.observe(this) {
            it?.let { errMsg ->
                binding.loadErrView.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
                binding.loadErrView.mBinding.loadErrTitle.text = errMsg
            }
        }
    }

    /**
     * Copies the code currently shown in the header. The copy button is only visible when the last
     * observed cmmdtyCode was not empty.
     */
    private fun copyCommodityCode() {
        ClipboardUtils.copyText(binding.commodityCodeTv.text.toString())
        ToastIconUtils.showShortSuccessToast("复制成功")
    }

}
