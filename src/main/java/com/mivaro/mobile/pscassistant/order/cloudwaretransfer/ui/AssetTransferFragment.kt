/*
 * Shows one tab of a paged list of asset transfer orders: index 0 is the pending tab and any other
 * index the processed tab. The fragment hands its binding and its own view model to a controller,
 * which holds the paging state (current page, total pages, store code, search text) and issues the
 * queries. Each page result from the view model is either put in place of the list or added to it,
 * depending on how the controller's current page compares with the total page count. An
 * activity-scoped shared view model carries store and search changes across tabs and triggers new
 * queries. On the pending tab, selected rows can be confirmed, and a successful confirmation
 * reloads the list.
 */
package com.mivaro.mobile.pscassistant.order.cloudwaretransfer.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.cloudwaretransfer.adapter.AssetTransferListAdapter
import com.mivaro.mobile.pscassistant.order.cloudwaretransfer.controller.AssetTransferController
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderFragmentAssetTransferBinding
import com.mivaro.mobile.pscassistant.order.viewmodel.AssetTransferShareViewModel
import com.mivaro.mobile.pscassistant.order.viewmodel.AssetTransferViewModel

/**
 * 资产转移单列表
 */
class AssetTransferFragment : SuningLsyBaseFragment<PSCBaseFragmentPresenter<*>, PSCIMvpView<*>>(),
    IObserveView {

    /**
     * Created once per fragment instance, so the same binding and RecyclerView survive if the view
     * is built again.
     */
    private val binding by lazy {
        PosOrderFragmentAssetTransferBinding.inflate(layoutInflater)
    }

    private val viewModel: AssetTransferViewModel by viewModels()

    /**
     * The hosting activity must be a SuningLsyBaseActivity, or this cast throws on first access in
     * onCreate.
     */
    private val controller by lazy {
        AssetTransferController(requireActivity() as SuningLsyBaseActivity<*, *>)
    }

    /**
     * Scoped to the activity, so every tab of the same activity observes the same store and search
     * values.
     */
    private val shareViewModel: AssetTransferShareViewModel by activityViewModels()

    private val adapter: AssetTransferListAdapter by lazy {
        AssetTransferListAdapter(controller)
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int) =
            AssetTransferFragment().apply {
                // The tab index is stored under the same key that onCreate reads back into the
                // controller.
                arguments = Bundle().apply {
                    putInt("ARG_PARAM_INDEX", position)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, fragmentIndex keeps whatever default the controller has.
        arguments?.let {
            controller.fragmentIndex = it.getInt("ARG_PARAM_INDEX")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
        }
        // These must be set before onViewCreated runs setupCode, because setupCode may already
        // call onRefresh on the controller.
        controller.mBinding = binding
        controller.mViewModel = viewModel
        refreshUiState(viewModel.uiState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Only the processed tab reloads on every resume; the pending tab queries once, from
        // setupCode.
        if (controller.fragmentIndex == 1) {
            controller.onRefresh(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDate()
        setupCode()
        setupObserve()
    }


    override fun setupCode() {
        binding.errorLayout.mBinding.loadErrTitle.setText("暂无云仓转移")

        binding.mRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@AssetTransferFragment.adapter
            // The binding outlives the view, so this guard stops a second divider being added when
            // setupCode runs again. The divider drawable has no fill, so it only leaves a
            // full-width gap of public_space_18px between rows.
            if (itemDecorationCount == 0) addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    LinearLayoutManager.VERTICAL
                ).apply {
                    setDrawable(
                        GradientDrawable().apply {
                            setSize(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                resources.getDimensionPixelSize(R.dimen.public_space_18px)
                            )
                        }
                    )
                }
            )
        }


        // Copies the select-all checkbox state onto every row, redraws the list, then lets the
        // controller update the buttons from the new selection.
        binding.selectAllBtn.setOnClickListener {
            adapter.data.forEach {
                it.isSelectItem = binding.selectAllBtn.isChecked
            }
            adapter.notifyDataSetChanged()
            controller.onButtonMonitoring(adapter)
        }
        adapter.setOnSelectItemClickListener { view, data ->
            controller.onButtonMonitoring(adapter)
        }
        // Collects orderItemNo from selected rows and skips any null ones. For example, "A1" and
        // "B2" become "[A1, B2]" from toString, and then "A1, B2" once the brackets are stripped.
        binding.confirmGoodsBtn.setOnClickListener {
            val mOrderItemNoList = mutableListOf<String>()
            adapter.data.forEach {
                if (it.isSelectItem == true) {
                    it.orderItemNo?.let { it1 -> mOrderItemNoList.add(it1) }
                }
            }
            if (mOrderItemNoList.size > 0) {
                viewModel.confirmOrder(
                    mOrderItemNoList.toString().replace("[", "").replace("]", "")
                )
            } else {
                ToastIconUtils.showErrorToast("你暂未选择数据")
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            controller.onRefresh(false)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            controller.onLoad(false)
        }

        // Only the pending tab starts its first query here.
        if (controller.fragmentIndex == 0) {//默认查询第一个
            controller.onRefresh(true)
        }
    }

    override fun setupDate() {
        // The customer tip and bottom confirm bar appear only on the pending tab.
        if (controller.fragmentIndex == 0) {//待处理
            binding.customerTipLayout.visibility = View.VISIBLE
            binding.bottomContainerLayout.visibility = View.VISIBLE
        } else {//已处理
            binding.customerTipLayout.visibility = View.GONE
            binding.bottomContainerLayout.visibility = View.GONE
        }
    }

    override fun setupObserve() {
        //资产转移单列表
        viewModel.mOrderDatas.observe(viewLifecycleOwner) {
            it?.let { it1 ->
                controller.totalPageCount = it1.totalPageCount.toInt()
                binding.errorLayout.visibility = View.GONE
                binding.mRecyclerView.visibility = View.VISIBLE

                // On the last page, a single-page result replaces the list and ends the refresh. A
                // later page (for example total 3, current 3) is added to the list and ends the
                // load-more. Either way, the end footer is added only if none is present.
                if (controller.totalPageCount == controller.currentPageIndex) {
                    if (controller.totalPageCount == 1) {
                        it1.dataList?.let { dataList -> adapter.replaceData(dataList) }
                        binding.refreshLayout.finishRefresh()
                    } else {
                        it1.dataList?.let { dataList -> adapter.addData(dataList) }
                        binding.refreshLayout.finishLoadMore()
                    }

                    if (adapter.footerLayoutCount == 0) {
                        adapter.addFooterView(controller.onLoadEndView())
                    }

                    // Load-more stays enabled only when there is more than one page, so a pull can
                    // still reach this branch again.
                    if (controller.totalPageCount <= 1) {
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true)
                    }
                } else if (controller.totalPageCount > controller.currentPageIndex) {
                    it1.dataList?.let { dataList ->
                        if (controller.currentPageIndex == 1) {
                            adapter.replaceData(dataList)
                            binding.refreshLayout.finishRefresh()
                        } else {
                            adapter.addData(dataList)
                            binding.refreshLayout.finishLoadMore()
                        }
                        if (adapter.footerLayoutCount > 0) {
                            adapter.removeAllFooterView()
                        }
                    }
                } else {
                    binding.mRecyclerView.visibility = View.GONE
                    binding.errorLayout.visibility = View.VISIBLE
                    if (adapter.footerLayoutCount > 0) {
                        adapter.removeAllFooterView()
                    }
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }

        //选择店铺
        shareViewModel.mStoreInfoMsg.observe(viewLifecycleOwner) {
            // A store change saves the new store code and calls onRefresh(true) on the controller.
            it?.let {
                controller.storeCode = it.storeCode
                controller.onRefresh(true)
            }
        }

        //切换搜索
        shareViewModel.mSearchInput.observe(viewLifecycleOwner) {
            it?.let {
                // The search text becomes omsOrderItemNo, and the query runs again with
                // onRefresh(false).
                controller.omsOrderItemNo = it
                controller.onRefresh(false)
            }
        }

        //转移单确认返回结构
        viewModel.mConfirmOrderDatas.observe(viewLifecycleOwner) {
            it?.let {
                // Only a true result gives feedback and reloads; false gives neither.
                if (it) {
                    ToastIconUtils.showSuccessToast("确认收货成功")
                    controller.onRefresh(true)
                }
            }
        }

        viewModel.uiState.observe(viewLifecycleOwner) {
            it?.let { handleUiState(it) }
        }

    }

    /**
     * A load error clears the list, stops both indicators, blocks further paging and shows the
     * error layout. All other states are ignored here.
     */
    private fun handleUiState(uiState: UiState) {
        when (uiState) {
            UiState.LoadError -> {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                binding.refreshLayout.setEnableLoadMore(false)
                binding.errorLayout.visibility = View.VISIBLE
                binding.mRecyclerView.visibility = View.GONE
            }
            else -> {
            }
        }
    }
}
