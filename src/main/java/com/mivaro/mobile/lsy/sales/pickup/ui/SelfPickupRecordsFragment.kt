/*
 * Shows one tab of a paged list of self-pickup records, keeps its search, date and filter state in
 * a controller object and reloads through that controller. The fragment's own position is the key
 * for the activity-scoped shared view model: every search word, date range and filter click
 * carries `selectPosition`, and observers act only on values tagged with their own position, so
 * several tabs can share one model. Results from `SelfPickupViewModel` are merged into the adapter
 * according to the controller's current page number and the total page count. `onCreateView` must
 * hand the binding and view model to the controller before `onViewCreated` starts the first load.
 */
package com.mivaro.mobile.lsy.sales.pickup.ui

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesEmptyBinding
import com.mivaro.mobile.lsy.sales.databinding.LsySalesFragmentSelfPickupRecordsBinding
import com.mivaro.mobile.lsy.sales.pickup.adapter.SelfPickupRecordsAdapter
import com.mivaro.mobile.lsy.sales.pickup.bean.ScreenClickBean
import com.mivaro.mobile.lsy.sales.pickup.bean.SearchDateBean
import com.mivaro.mobile.lsy.sales.pickup.controller.SelfPickupRecordsFragmentController
import com.mivaro.mobile.lsy.sales.viewmodel.SelfPickupViewModel
import com.mivaro.mobile.lsy.sales.viewmodel.SharePickupRecordViewModel

class SelfPickupRecordsFragment :
    SuningLsyBaseFragment<PSCBaseFragmentPresenter<PSCIMvpView<*>?>?, PSCIMvpView<*>?>(),
    IObserveView {

    //自提记录布局
    private val binding: LsySalesFragmentSelfPickupRecordsBinding by lazy { LsySalesFragmentSelfPickupRecordsBinding.inflate(layoutInflater, container, false) }

    //空数据布局
    private val emptyBinding: LsySalesEmptyBinding by lazy { LsySalesEmptyBinding.inflate(layoutInflater, null, false) }

    private val adapter: SelfPickupRecordsAdapter by lazy { SelfPickupRecordsAdapter() }

    /**
     * Stays -1 until `onCreate` reads it from the arguments. It selects the filter status and acts
     * as the tag on every shared view model message.
     */
    private var selectPosition = -1

    private var container: ViewGroup? = null

    private val selfPickupViewModel: SelfPickupViewModel by viewModels()

    private val sharePickupRecordViewModel: SharePickupRecordViewModel by activityViewModels()

    private val controller: SelfPickupRecordsFragmentController by lazy {
        SelfPickupRecordsFragmentController()
    }

    /**
     * `newInstance` always writes the position key, so `onCreate` reads back the value given here.
     */
    companion object {
        @JvmStatic
        fun newInstance(selectPosition: Int = -1) =
            SelfPickupRecordsFragment().apply {
                arguments = Bundle().apply {
                    putInt("SELECT_POSITION", selectPosition)
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the `startActivityForResult` call in the search-reset click
        // listener. Result code 111 is the only result accepted here, and any other result leaves
        // the search unchanged.
        if (requestCode == 1 && resultCode == 111) {
            data?.let {
                controller.searchWords = data.getStringExtra("key_word")
                controller.showSearchWordView()
                binding.recordSearchTv.text = controller.searchWords
                // Posting to the shared model tagged with this tab's position triggers this
                // fragment's own `sendSearchWords` observer, which performs the reload. A null
                // keyword is sent as an empty string.
                sharePickupRecordViewModel.sendSearchWords.value = SearchDateBean(controller.searchWords?:"",selectPosition)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This falls back to 0 only if the arguments exist without the key.
            selectPosition = it.getInt("SELECT_POSITION")
            it.getString("param2")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        refreshUiState(this, selfPickupViewModel.uiState)
        // This must run before the binding is first touched on the next lines, because the lazy
        // inflate reads this field.
        this.container = container
        controller.mViewModel = selfPickupViewModel
        binding.lifecycleOwner = this
        controller.mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupDate() {
        // The search tip view is the starting state, so no search word is shown when the tab
        // opens.
        controller.showSearchTipView()
    }

    override fun setupCode() {
        binding.mRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@SelfPickupRecordsFragment.adapter
            val decoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
            activity?.let {
                val drawable = ContextCompat.getDrawable(
                    it,
                    R.drawable.lsy_sales_line_15px_eeeeee
                )
                drawable?.let {
                    decoration.setDrawable(it)
                }
            }
            addItemDecoration(decoration)
        }
        //默认布局
        emptyBinding.productsText.apply {
            text = "暂无自提记录"
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.public_text_size_36px))
            setTextColor(ContextCompat.getColor(context, R.color.pub_color_333333))
        }
        adapter.setEmptyView(emptyBinding.root)
        // The empty view is attached but hidden until a load reports no records.
        adapter.emptyView.visibility = View.GONE

        binding.recordSearchResetTv.setOnClickListener {
            // The search screen opens only while this view is visible. Its result comes back in
            // `onActivityResult`.
            if(binding.recordSearchResetTv.visibility == View.VISIBLE){
                val intent = Intent(
                    activity,
                    GSgoSearchNewActivity::class.java
                )
                intent.putExtra("key_word", "")
                intent.putExtra("page_key", SelfPickupRecordsActivity::class.java.name)
                intent.putExtra("hint_content", "请输入商品名称或商品编码")
                startActivityForResult(
                    intent, 1
                )
            }
        }
        binding.recordSearchTv.setOnClickListener {
            // Clearing the search sends an empty keyword, and the observer then reloads the first
            // page without a search filter.
            controller.showSearchTipView()
            binding.recordSearchTv.text = ""
            sharePickupRecordViewModel.sendSearchWords.value = SearchDateBean("",selectPosition)
        }
        binding.recordScreenTv.setOnClickListener {
            // This only signals the hosting activity through the shared model. This fragment does
            // not observe `screenClick`.
            sharePickupRecordViewModel.screenClick.value = ScreenClickBean(true,selectPosition)
        }
        binding.refreshLayout.setOnRefreshListener {
            controller.onRefresh(false)
            // A pull-to-refresh turns load-more back on, because reaching the last page may have
            // disabled it.
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Example: with `pageNum` 2 of 3 the next page is requested. At 3 of 3 the user gets a
            // toast and load-more is turned off.
            if (controller.pageNum < controller.totalPageCount) {
                controller.onLoad(false)
            } else {
                ToastIconUtils.showErrorToast("没有更多的数据了")
                binding.refreshLayout.setEnableLoadMore(false)
                binding.refreshLayout.finishLoadMore()
            }
        }

        // Only positions 0 to 4 set a filter status. Any other position, such as the default -1,
        // keeps whatever status the controller already holds.
        when (selectPosition) {
          0 -> {
              controller.filterStatus = SELF_PICKUP_DEFAULT_TAB
          }
          1 -> {
              controller.filterStatus = "01"
          }
          2 -> {
              controller.filterStatus = "16"
          }
          3 -> {
              controller.filterStatus = "05"
          }
          4 -> {
              controller.filterStatus = "03"
          }
        }
        // The filter status must be set before this first load so the request uses it.
        controller.onRefresh(true)
        // Each button in a row acts on that row's `allotNo`. The reservation button ignores the
        // row and only routes by page code.
        adapter.setOnItemChildClickListener { _, view, position ->
            if(view.id == R.id.pickup_details_tv){
                activity?.let { SelfPickupDetailsActivity.startAct(it,adapter.data[position].allotNo) }
            }else if(view.id == R.id.cancel_pickup_tv){
                controller.cancelCloudStorageAllot( adapter.data[position].allotNo,requireActivity().supportFragmentManager, SelfPickupRecordsFragment::class.java.simpleName)
            }else if(view.id == R.id.delivery_receipt_tv){
                activity?.let { DeliveryReceiptActivity.startAct(it, adapter.data[position].allotNo) }
            }else if(view.id == R.id.reservation_self_pickup_tv){
                activity?.let { BridgeFactory.getInstance().getModuleManager().pageRouter(it, "2057", null) }
            }
        }
    }

    override fun setupObserve() {
        sharePickupRecordViewModel.sendSearchWords.observe(viewLifecycleOwner) {
            // Values tagged with another tab's position are ignored, so only the tab that sent the
            // search reloads.
            if(it != null && it.pos == selectPosition){
                controller.searchWords = it.searchWords
                controller.onRefresh(true)
            }
        }
        sharePickupRecordViewModel.sendDate.observe(viewLifecycleOwner) {
            // A new date range replaces both bounds and restarts from the first page.
            if(it.position == selectPosition){
                controller.mBegin = it.beginDate
                controller.mEnd = it.endDate
                controller.onRefresh(true)
            }
        }
        selfPickupViewModel.selfPickupRecordsData.observe(viewLifecycleOwner) {
            controller.totalPageCount = it.totalPageCount
            controller.totalCount = it.totalCount
            binding.refreshLayout.finishRefresh()
            // On the first page the list is replaced, never appended. A total of 1 page also
            // disables load-more, and a total of 0 or less shows the empty view.
            if(controller.pageNum ==1){
                adapter.data.clear()
                if(controller.totalPageCount == 1){
                    adapter.replaceData(it.dataList)
                    binding.refreshLayout.setEnableLoadMore(false)
                }else if(controller.totalPageCount > 1){
                    adapter.replaceData(it.dataList)
                }else {
                    adapter.notifyDataSetChanged()
                    adapter.emptyView.visibility = View.VISIBLE
                }
            }else if(controller.pageNum > 1 && controller.totalPageCount > 1){
                if(controller.totalPageCount >= controller.pageNum){
                    adapter.addData(it.dataList)
                }else {
                    binding.refreshLayout.setEnableLoadMore(false)
                }
                binding.refreshLayout.finishLoadMore()
            }else {
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                adapter.emptyView.visibility = View.VISIBLE
            }
        }
        selfPickupViewModel.cancelLiveData.observe(viewLifecycleOwner) {
            // A successful cancel tells the hosting activity through the shared model, then
            // reloads this tab from the first page.
            sharePickupRecordViewModel.cancelSuccess.value = true
            controller.onRefresh(true)
        }
        selfPickupViewModel.noData.observe(viewLifecycleOwner) {
            // A no-data signal on a later page keeps the rows already loaded and shows the empty
            // view only on the first page.
            if(controller.pageNum == 1){
                adapter.emptyView.visibility = View.VISIBLE
            }
        }
    }


}
