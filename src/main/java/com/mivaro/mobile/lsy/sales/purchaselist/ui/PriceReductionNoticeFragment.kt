/*
 * Shows a paged list of price-drop notices with pull-to-refresh, load-more, and an edit mode for
 * cancelling several notices at once. initView wires the list, buttons and refresh callbacks and
 * requests page 1; code() then observes the view model's list, cancel-result and UI-state streams.
 * Each list response updates the paging state, footer and adapter through handleNoticeList. A
 * successful cancel reloads page 1. Edit and search events arrive through the two event handlers,
 * and a search only runs when the fragment was created with type 1.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil
import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg
import com.mivaro.mobile.pscassistant.order.utils.StsUtils
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActPscNewPurchaseFooterViewBinding
import com.mivaro.mobile.lsy.sales.databinding.LsySalesFragmentPriceReductionNoticeBinding
import com.mivaro.mobile.lsy.sales.purchaselist.adapter.PriceReductionNoticeAdapter
import com.mivaro.mobile.lsy.sales.purchaselist.bean.PriceReductionNoticeBaseBean
import com.mivaro.mobile.lsy.sales.purchaselist.event.EditEvent
import com.mivaro.mobile.lsy.sales.purchaselist.event.SearchEvent
import com.mivaro.mobile.lsy.sales.purchaselist.presenter.PriceReductionNoticePresenter
import com.mivaro.mobile.lsy.sales.purchaselist.view.IPriceReductionNoticeView
import com.mivaro.mobile.lsy.sales.purchaselist.view.IView
import com.mivaro.mobile.lsy.sales.viewmodel.PriceReductionNoticeViewModel

class PriceReductionNoticeFragment : SuningLsyBaseFragment<PriceReductionNoticePresenter, IPriceReductionNoticeView>(),
    IPriceReductionNoticeView, IView{

    /**
     * Set in onCreate from arguments, so it becomes 0 rather than null when arguments exist but
     * hold no type.
     */
    private var fragmentType: Int? = null

    private val binding by lazy {
        LsySalesFragmentPriceReductionNoticeBinding.inflate(layoutInflater)
    }

    private val footerBinding by lazy {
        LsySalesActPscNewPurchaseFooterViewBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<PriceReductionNoticeViewModel>()

    private val adapter by lazy { PriceReductionNoticeAdapter() }

    /**
     * Page number, starting at 1, of the most recent list request, read by handleNoticeList to
     * tell a first page from an appended one.
     */
    private var currentPage = 1

    /**
     * Taken from each response; onLoadMore compares it with currentPage to decide whether another
     * page exists.
     */
    private var totalPageCount = 1
    companion object {

        private const val ARG_TYPE = "param1"

        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(type: Int? = 0) =
            PriceReductionNoticeFragment().apply {
                arguments = Bundle().apply {
                    if(type!=null){
                        putInt(ARG_TYPE, type)
                    }
                }
            }
    }

    override fun createPresenter(): PriceReductionNoticePresenter {
        return PriceReductionNoticePresenter(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun code() {
        // These observers are attached after initView has already requested page 1; a LiveData
        // observer still receives the latest value once it becomes active.
        viewModel.mPriceReductionNoticeList.observe(viewLifecycleOwner){
            handleNoticeList(it)
        }
        viewModel.mCancelNotice.observe(viewLifecycleOwner){
            onCancelNoticeSuccess(it)
        }

        viewModel.uiState.observe(viewLifecycleOwner){
            handleUiState(it)
        }
    }

    override fun initView() {
        refreshUiState(viewModel.uiState)
        /**
         * 埋点
         * 返回按钮,“删除按钮”
         */
        StsUtils.stsExposureEvent(PSCStsCfg.PURCHASE_LIST_BASE_FAVORITES_DELETE_TOP_REMINDER)
        StsUtils.stsExposureEvent(PSCStsCfg.PURCHASE_LIST_BASE_FAVORITES_RETURN)


        /**
         * 埋点
         * “编辑按钮”
         */
        StsUtils.stsExposureEvent(PSCStsCfg.PURCHASE_LIST_BASE_FAVORITES_EDIT)

        binding.mRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.mRecyclerView.adapter = adapter
        // A single-row cancel sends one distributor and commodity code pair; the result comes back
        // through mCancelNotice.
        adapter.setOnCancelNoticeListener { priceReductionNoticeBean, _ ->
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_FAVORITES_DELETE_NOTIFICATION,priceReductionNoticeBean.cmmdtyCode,priceReductionNoticeBean.distributorCode)
            viewModel.cancelPriceReductionNoticeApi(priceReductionNoticeBean.distributorCode,priceReductionNoticeBean.cmmdtyCode)
        }
        binding.lsySalesTvUnsubscribe.setOnClickListener(this::onUnsubscribeClick)
        binding.lsySalesTvSelectAll.setOnClickListener(this::onSelectAllClick)

        adapter.setSelectListener { _, _ ->
            val selectCount =  adapter.data.count { it.isSelect==true }
            binding.lsySalesTvUnsubscribe.isSelected = selectCount>0
            binding.lsySalesTvSelectAll.isSelected = selectCount==adapter.data.size
        }

        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh)
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore)

        viewModel.queryPriceReductionNoticeList(currentPage)
    }

    private fun onRefresh(it: RefreshLayout) {
        currentPage=1
        viewModel.queryPriceReductionNoticeList(currentPage)
    }

    private fun onLoadMore(it: RefreshLayout) {
        // With totalPageCount 3 and currentPage 3, no request is made, the "no more data" toast
        // shows and finishLoadMore stops the spinner.
        if (totalPageCount>currentPage){
            currentPage++
            viewModel.queryPriceReductionNoticeList(currentPage)
        }else{
            ToastUtil.showMessage("没有更多的数据了")
            it.finishLoadMore()
        }
    }

    private fun onSelectAllClick(view: View) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_FAVORITES_SELECT_ALL)
        // The select-all view's own selected flag decides whether this click clears or selects
        // every row.
        if(binding.lsySalesTvSelectAll.isSelected){
            adapter.onAllNoSelect()
            binding.lsySalesTvSelectAll.isSelected = false
            binding.lsySalesTvUnsubscribe.isSelected = false
        }else{
            adapter.onAllSelect()
            binding.lsySalesTvSelectAll.isSelected = true
            binding.lsySalesTvUnsubscribe.isSelected = true
        }
    }

    private fun onUnsubscribeClick(view: View) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_FAVORITES_CANCEL_NOTIFICATION)
        // Unsubscribe is only selected while at least one row is, so an empty request is not sent.
        if(binding.lsySalesTvUnsubscribe.isSelected){
            val params = mutableListOf<Map<String, String?>>()
            adapter.data.forEach {
                if(it.isSelect==true){
                    // Each selected row becomes one map with its commodity and distributor codes,
                    // sent together in one batch call.
                    params.add(mapOf("cmmdtyCode" to it.cmmdtyCode,"distributorCode" to it.distributorCode))
                }
            }
            viewModel.cancelPriceReductionNoticeListApi(params)
        }
    }

    private fun onCancelNoticeSuccess(s: String?) {

        // Reloads from page 1 after a cancel.
        currentPage=1
        viewModel.queryPriceReductionNoticeList(currentPage)
        // When every row had been selected, selection mode is closed and the select-all bar
        // hidden.
        if(binding.lsySalesTvSelectAll.isSelected){
            adapter.closeSelect()
            adapter.onAllNoSelect()
            binding.lsySalesTvSelectAll.isSelected = false
            binding.lsySalesSelectAll.visibility = View.GONE
        }
    }

    private fun handleNoticeList(bean: PriceReductionNoticeBaseBean){
        totalPageCount = bean.totalPageCount
        // Load-more is allowed only when more than one page exists; the branches below can change
        // this again.
        binding.smartRefreshLayout.setEnableLoadMore(totalPageCount>1)
        if(totalPageCount==currentPage){
            // The footer is added at most once, checked by footerLayoutCount, and only on the last
            // page.
            if(adapter.footerLayoutCount==0){
                adapter.addFooterView(footerBinding.root)
                binding.smartRefreshLayout.setEnableLoadMore(false)
            }
        }else{
            if(adapter.footerLayoutCount>0){
                adapter.removeAllFooterView()
            }
        }
        if(totalPageCount>1&&totalPageCount>=currentPage){
            bean.dataList?.let { adapter.addData(it) }
            binding.smartRefreshLayout.setEnableLoadMore(true)
        }
        // On page 1 the rows are replaced with this page's data, or cleared when dataList is null,
        // so a refresh or new search does not keep old rows.
        if(currentPage==1){
            binding.smartRefreshLayout.finishRefresh()
            // A refresh can overlap a pending load-more, so both indicators are stopped here.
            if(binding.smartRefreshLayout.isLoading){
                binding.smartRefreshLayout.finishLoadMore()
            }

            val dataList = bean.dataList
            if(dataList!=null){
                adapter.replaceData(dataList)
            }else{
                adapter.replaceData(emptyList())
            }
        }else if(currentPage>1) {
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Entering edit mode shows row selection and the select-all bar; leaving clears every
     * selection and hides the bar.
     */
    fun onSuningEvent(event: EditEvent) {
        if(event.isOnEdit){
            adapter.openSelect()
            binding.lsySalesSelectAll.visibility = View.VISIBLE
            StsUtils.stsExposureEvent(PSCStsCfg.PURCHASE_LIST_BASE_FAVORITES_CANCEL_NOTIFICATION)
            StsUtils.stsExposureEvent(PSCStsCfg.PURCHASE_LIST_BASE_FAVORITES_SELECT_ALL)
        }else{
            adapter.closeSelect()
            adapter.onAllNoSelect()
            binding.lsySalesTvSelectAll.isSelected = false
            binding.lsySalesSelectAll.visibility = View.GONE
        }
        // Redraws all rows so their selection controls match the new mode.
        adapter.notifyDataSetChanged()
    }
    fun onSuningEvent(event: SearchEvent?) {
        // Only a type-1 fragment reacts to searches, and a null or empty keyword is ignored.
        if(fragmentType == null || fragmentType != 1) return
        if(event!=null&&!TextUtils.isEmpty(event.keyword)){
            // The search starts from page 1.
            currentPage=1
            viewModel.queryPriceReductionNoticeList(currentPage,event.keyword)
        }
    }

    private fun handleUiState(state: UiState?) {
        when(state){
            UiState.LoadError -> {
                binding.vError.visibility = View.VISIBLE
                // The error view is shown with status 5; Loading hides it, and any other state
                // leaves it as it is.
                binding.vError.setStatus(5)
            }

            UiState.Loading -> {
                binding.vError.visibility = View.GONE
            }
            else -> {}
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is absent.
            fragmentType = it.getInt(ARG_TYPE)
            it.getString(ARG_PARAM2)
        }
    }

    /**
     * The binding is inflated lazily from the fragment's own layoutInflater, not from container,
     * and is created only once per fragment instance.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.mPresenter = presenter
        // The presenter gets the same binding the layout uses, so both work on the same views.
        presenter.mBinding=binding
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before code() because it sets up the adapter and listeners that the
        // observers' callbacks use.
        initView()
        code()
    }

    /**
     * Returns a fixed page identifier string for page statistics.
     */
    override fun getPagerStatistics(): String ="pgcate:10009_pageid:bG5ZXraAAA_pgtitle:关注-收藏夹降价_lsyshopid_roleid"

    override fun loadError() {

    }

    override fun noData() {

    }
}
