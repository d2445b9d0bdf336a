/*
 * Shows a paged list of cloud warehouse stock items, with pull-to-refresh and load-more. The
 * fragment hands its view model to a child controller in onCreateView, reads the tab type from its
 * arguments into that controller, and wires the list and refresh layout so that refresh and
 * load-more gestures call the controller. Results come back through view model LiveData. The
 * observer writes totalPageCount into the controller and compares it with the controller's pageNum
 * to decide whether to replace the list, append to it or show the empty view. Tapping a row opens
 * the details screen for that item's code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.FragmentStoreCloudWarehouseExpirationWarningBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter.StoreCloudWarehouseExpirationWarningAdapter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.controller.StoreCloudWarehouseExpirationWarningChildController
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.viewmodel.StoreCloudWarehouseExpirationWarningViewModel
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState

/**
 * Bundle key that newInstance writes and setupDate reads back.
 */
const val OVERDUE_WARNING_TAB_TYPE = "overdue_warning_tab_Type"

class StoreCloudWarehouseExpirationWarningFragment : SuningLsyBaseFragment<PSCBaseFragmentPresenter<*>, PSCIMvpView<*>>(), IObserveView {

    companion object {
        @JvmStatic
        fun newInstance(tabType: String?): StoreCloudWarehouseExpirationWarningFragment {
            return StoreCloudWarehouseExpirationWarningFragment().apply {
                val bundle = Bundle()
                tabType?.let {
                    bundle.putString(OVERDUE_WARNING_TAB_TYPE, it)
                }
                arguments = bundle
            }
        }
    }

    /**
     * Lazy, so one binding exists per fragment object; if onCreateView runs again, it returns the
     * same root view.
     */
    private val mBinding by lazy {
        FragmentStoreCloudWarehouseExpirationWarningBinding.inflate(layoutInflater)
    }

    private val mAdapter by lazy { StoreCloudWarehouseExpirationWarningAdapter() }

    private val mController by lazy {
        // Needs an attached activity, so the first access must not come before the fragment is
        // attached.
        StoreCloudWarehouseExpirationWarningChildController(requireActivity())
    }

    private val mViewModel by viewModels<StoreCloudWarehouseExpirationWarningViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        refreshUiState(
            this,
            mViewModel.uiState
        )
        mBinding.lifecycleOwner = this
        // Must happen before setupCode calls onRefresh(true) in onViewCreated.
        mController.mViewModel = mViewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupDate runs first so the controller has its tabType before setupCode triggers the
        // first load.
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupCode() {
        mBinding.mRecyclerView.adapter = mAdapter
        // Because the binding, and so the RecyclerView, is reused, this check keeps a repeated
        // setupCode from stacking a second divider.
        if (mBinding.mRecyclerView.itemDecorationCount == 0) {
            val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            // The drawable has no colour and is only used for its height, which leaves a gap of
            // public_space_18px between rows.
            val gradientDrawable =
                GradientDrawable().apply {
                    setSize(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        mBinding.mRecyclerView.resources.getDimensionPixelSize(R.dimen.public_space_18px)
                    )
                }
            itemDecoration.setDrawable(gradientDrawable)
            mBinding.mRecyclerView.addItemDecoration(itemDecoration)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // A null item passes a null commodity code to the details screen.
            StoreCloudStorageDetailsActivity.startAct(requireContext(), item?.cmmdtyCode)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh passes false, while the initial load at the end of setupCode passes
            // true.
            mController.onRefresh(false)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mController.onLoad()
        }
        mController.onRefresh(true)
    }

    override fun setupDate() {
        // With no arguments, the controller's tabType keeps whatever value it already had.
        arguments?.let {
            mController.tabType = it.getString(OVERDUE_WARNING_TAB_TYPE)
        }
        // This is the default empty-view title. An error message shown by the load-error observer
        // overwrites it and is never reset.
        mBinding.loadErrView.mBinding.loadErrTitle.text = "暂无超期商品"
    }

    override fun setupObserve() {
        // A null emission is ignored completely, so any running refresh or load-more indicator is
        // left unfinished.
        mViewModel.mStoreCloudWarehouseExpirationWarningData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Stored before branching so the page comparisons below use the new total.
                mController.totalPageCount = it.totalPageCount
                it.dataList?.let { itemList ->
                    mBinding.loadErrView.visibility = View.GONE
                    // First page replaces the list, later pages append; anything else shows the empty view
                    if (mController.pageNum == 1L && mController.totalPageCount > 0L) {
                        mAdapter.replaceData(itemList)
                        // For example, total 3 on page 1 removes the footer and enables load-more.
                        // A total of 1 adds the end footer and disables load-more.
                        if (mController.totalPageCount > 1L) {
                            if (mAdapter.footerLayoutCount > 0) {
                                mAdapter.removeAllFooterView()
                            }
                            mBinding.refreshLayout.setEnableLoadMore(true)
                        } else {
                            if (mAdapter.footerLayoutCount == 0) {
                                mAdapter.addFooterView(mController.onFooterView())
                            }
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        }
                        mBinding.refreshLayout.finishRefresh()
                    } else if (mController.pageNum > 1L && mController.totalPageCount > 0L && mController.totalPageCount >= mController.pageNum) {
                        mAdapter.addData(itemList)
                        if (mController.totalPageCount == mController.pageNum) {
                            if (mAdapter.footerLayoutCount == 0) {
                                mAdapter.addFooterView(mController.onFooterView())
                            }
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        }
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        // Reached when page 1 reports a total of 0 or a later page exceeds the
                        // total. It clears every row already loaded, not just the last page.
                        mAdapter.data.clear()
                        mAdapter.notifyDataSetChanged()
                        if (mAdapter.footerLayoutCount > 0) {
                            mAdapter.removeAllFooterView()
                        }
                        mBinding.loadErrView.visibility = View.VISIBLE
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.finishLoadMore()
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                } ?: run {
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                    if (mAdapter.footerLayoutCount > 0) {
                        mAdapter.removeAllFooterView()
                    }
                    mBinding.loadErrView.visibility = View.VISIBLE
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }
        mViewModel.mStoreCloudWarehouseExpirationWarningLoadErrData.observe(viewLifecycleOwner) {
            // Shows the error text in the load-error view but leaves the list and the refresh
            // indicators as they are.
            it?.let {
                mBinding.loadErrView.visibility = View.VISIBLE
                mBinding.loadErrView.mBinding.loadErrTitle.text = it
            }
        }
    }

}
