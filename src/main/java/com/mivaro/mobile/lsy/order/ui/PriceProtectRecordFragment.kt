/*
 * Shows the paged price-protection records for one order in a pull-to-refresh list. onViewCreated
 * reads the order number from the arguments in setupDate, then setupCode wires the list and sends
 * the first request. Pull-to-refresh and onSuningEvent reset viewModel.pageNum to 1, while
 * load-more calls viewModel.add; both then call getData, which requests the page held in pageNum.
 * The list LiveData feeds onRecordListLoaded, which replaces or appends rows and sets load state
 * against totalPageCount. The error LiveData ends the indicators and falls back to the empty view.
 */
package com.mivaro.mobile.lsy.order.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.order.R
import com.mivaro.mobile.lsy.order.adapter.PriceProtectRecordAdapter
import com.mivaro.mobile.lsy.order.bean.ProtectionRecordListBean
import com.mivaro.mobile.lsy.order.bean.RefreshRecordListBean
import com.mivaro.mobile.lsy.order.databinding.LsyOrderFragmentPriceProtectRecordBinding
import com.mivaro.mobile.lsy.order.viewmodel.PriceProtectRecordViewModel

class PriceProtectRecordFragment :
    SuningLsyBaseFragment<PSCBaseFragmentPresenter<*>, PSCIMvpView<*>>(), IView {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: LsyOrderFragmentPriceProtectRecordBinding

    /**
     * Set from the arguments in setupDate; it stays empty when the argument is absent.
     */
    var omsOrderNo = ""

    val adapter: PriceProtectRecordAdapter by lazy {
        PriceProtectRecordAdapter()
    }

    companion object {
        /**
         * Stores the order number under "omsOrderNo", the same key setupDate reads back.
         */
        fun newInstance(omsOrderNo: String): PriceProtectRecordFragment {
            val priceProtectRecordFragment = PriceProtectRecordFragment()
            val bundle = Bundle()
            bundle.putString("omsOrderNo", omsOrderNo)
            priceProtectRecordFragment.arguments = bundle
            return priceProtectRecordFragment
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so pageNum lives as long as the fragment's
     * ViewModel store.
     */
    private val viewModel: PriceProtectRecordViewModel by viewModels()

    override fun setupCode() {
        val lv = mBinding.lv

        val rv = lv.contentView
        rv.layoutManager = (LinearLayoutManager(rv.context))
        rv.adapter = adapter
        lv.setPullAutoLoadEnabled(false)

        lv.setOnRefreshListener { reloadFirstPage(it) }
        lv.setOnLoadListener { loadNextPage(it) }

        // Sends the request before the observers below are attached; LiveData hands them the
        // latest value once they observe.
        getData()

        viewModel.list.observe(viewLifecycleOwner) { data ->
            onRecordListLoaded(data)
        }

        viewModel.errorResult.observe(viewLifecycleOwner) { isError ->
            onErrorResultReceived(isError)
        }
    }

    private fun loadNextPage(it: RecyclerView?) {
        viewModel.add()
        getData()
    }

    private fun reloadFirstPage(it: RecyclerView?) {
        viewModel.pageNum.value = 1
        getData()
        // Load-more is turned back on because a fresh first page may again have later pages.
        mBinding.lv.setPullLoadEnabled(true)
    }

    private fun onRecordListLoaded(data: ProtectionRecordListBean) {
        // Example: pageNum 2 with totalPageCount 2 gives 2 >= 2, so both completion calls get
        // false; pageNum 1 with 3 pages gives true.
        val index = viewModel.pageNum.value ?: 1
        if (index >= data.totalPageCount.toInt()) {
            mBinding.lv.completeRefresh(false)
            mBinding.lv.completeLoad(false)
        } else {
            mBinding.lv.completeRefresh(true)
            mBinding.lv.completeLoad(true)
        }
        // The first page replaces the rows instead of appending, so a refresh does not duplicate
        // records.
        if (index == 1) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
        }
        // An empty later page keeps the rows already shown; the empty view appears only when page
        // 1 has no records.
        if (data.dataList == null || data.dataList.isEmpty()) {
            if (index == 1)
                showEmptyView()
        } else {
            hideEmptyView()
            adapter.addData(data.dataList)
        }
    }

    fun getData() {
        // The page number is sent as its string form, such as "3".
        viewModel.getProtectionRecordList(omsOrderNo, viewModel.pageNum.value.toString())
    }

    /**
     * Both indicators end with true, and the empty view is shown only if no rows were loaded, so a
     * failed later page keeps the existing list.
     */
    private fun onErrorResultReceived(isError: Boolean) {
        mBinding.lv.completeRefresh(true)
        mBinding.lv.completeLoad(true)
        if (adapter.data.isEmpty())
            showEmptyView()
    }

    private fun showEmptyView() {
        mBinding.lv.visibility = View.GONE
        mBinding.emptyView.tvContent.text = "暂无价保记录"
        mBinding.emptyView.ll.visibility = View.VISIBLE
    }

    fun hideEmptyView() {
        // When the list is already visible, nothing changes.
        if (mBinding.lv.visibility == View.VISIBLE) return
        mBinding.lv.visibility = View.VISIBLE
        mBinding.emptyView.ll.visibility = View.GONE
    }

    /**
     * Runs before setupCode in onViewCreated, so omsOrderNo is set before the first getData.
     */
    override fun setupDate() {
        arguments?.let {
            omsOrderNo = it.getString("omsOrderNo", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.lsy_order_fragment_price_protect_record, container, false
        )
        return mBinding.root
    }

    /**
     * Does the same reset as pull-to-refresh: back to page 1, request again, and load-more
     * enabled.
     */
    fun onSuningEvent(event: RefreshRecordListBean) {
        viewModel.pageNum.value = 1
        getData()
        mBinding.lv.setPullLoadEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDate()
        setupCode()
    }
}
