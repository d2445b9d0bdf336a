/*
 * Shows one paged tab of the rejection list, chosen by the position argument, and handles each
 * row's actions. CustomerDeliveryExceptReminderController holds the shared paging state: the
 * current page index, the total page count and the error-view flag. The layout binding also reads
 * that state. Refresh and load-more go through the controller to RejectionViewModel. The list
 * observer then replaces rows on page 1, appends them on later pages and marks each row with the
 * tab position as its view type. A load error steps the page back or shows the error view. Row
 * buttons log a click event, then open another page or ask the view model to return goods, and
 * their results reload the list or start a countdown.
 */
package com.mivaro.mobile.pscassistant.order.customer.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.components.view.LoadingDialog
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.customer.adapter.SelfOperatedRejectionAdapter
import com.mivaro.mobile.pscassistant.order.customer.controller.CustomerDeliveryExceptReminderController
import com.mivaro.mobile.pscassistant.order.customer.model.SelfOperatedRejection
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderFragmentSelfOperatedRejectionBinding
import com.mivaro.mobile.pscassistant.order.storeorder.constant.StatisticsConfig
import com.mivaro.mobile.pscassistant.order.utils.StsUtils
import com.mivaro.mobile.pscassistant.order.viewmodel.RejectionViewModel
import kotlinx.coroutines.launch

private const val ARG_PARAM_POSITION = "ARG_PARAM_POSITION"
/**
 * Tab positions. They are also written into each row's itemViewType.
 */
const val ARG_PARAM_SELF_OPERATED_REJECTION = 0
const val ARG_PARAM_SELF_STORE_CLOUD_WAREHOUSE_REJECTION = 1
const val ARG_PARAM_STORE_CLOUD_WAREHOUSE_DEFECTIVE_PRODUCTS = 2
/**
 * Request code for the modify page. onActivityResult matches it to reload.
 */
const val REQUEST_MODIFY_REJECT_ORDER = 4096

/**
 * 顾客拒收列表: one tab of the customer delivery exception page (self-operated rejections, store
 * cloud warehouse rejections or defective goods), paged, with its row actions.
 */
class SelfOperatedRejectionFragment : SuningLsyBaseFragment<PSCBaseFragmentPresenter<*>, PSCIMvpView<*>>(),
    IObserveView {

    private val mBinding by lazy {
        PosOrderFragmentSelfOperatedRejectionBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this fragment, so each tab instance has its own view model.
     */
    val mViewModel: RejectionViewModel by viewModels()

    /**
     * This is a separate controller from the activity's. The host must be a SuningLsyBaseActivity,
     * or the cast fails. It is first touched in onCreate, when the activity is attached.
     */
    val mController by lazy {
        CustomerDeliveryExceptReminderController(requireActivity() as SuningLsyBaseActivity<*, *>)
    }

    /** Shown while the warehouse return counts down to the return order page. */
    val mLoadingDialog = LoadingDialog.Controller()

    private val mAdapter by lazy { SelfOperatedRejectionAdapter(mController) }

    companion object {
        @JvmStatic
        fun newInstance(position: Int) = SelfOperatedRejectionFragment().apply {
            // The position is kept in arguments so it survives fragment recreation.
            arguments = Bundle().apply { putInt(ARG_PARAM_POSITION, position) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the self-operated tab (0) when there are no arguments.
        mController.fragmentPosition = arguments?.getInt(ARG_PARAM_POSITION) ?: ARG_PARAM_SELF_OPERATED_REJECTION
        // Must be set before setupCode triggers the first onRefresh.
        mController.mViewModel = mViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Bound LiveData stops when the view is destroyed, not the fragment.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.controller = mController
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupDate() {
        mBinding.productEmpty.tvEmpty.text = "暂无数据"
    }

    override fun setupCode() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = mAdapter
        // Taps on a row whose item can't be found are ignored.
        mAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position) ?: return@OnItemChildClickListener
            onRowAction(view.id, item)
        }
        mBinding.refreshLayout.setOnRefreshListener { mController.onRefresh(mViewModel) }
        mBinding.refreshLayout.setOnLoadMoreListener { mController.onLoadMore(mViewModel) }
        mBinding.productErrorView.tvRefresh.setOnClickListener { mController.onRefresh(mViewModel) }
        // Loads the first data each time the view is created.
        mController.onRefresh(mViewModel)
    }

    override fun setupObserve() {
        // Paging example: parent.totalPageCount = 3. With currentPageIndex 1, the rows replace the
        // list and load-more stays on (1 < 3). At index 3 the rows are appended and load-more
        // turns off. A null parent counts as no rows and 0 pages.
        mViewModel.mSelfOperatedRejectionData.observe(viewLifecycleOwner) { parent ->
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            mController.errorView.value = false
            val rows = parent?.dataList ?: mutableListOf()
            rows.forEach { it.itemViewType = mController.fragmentPosition }
            if (mController.currentPageIndex == 1) {
                mAdapter.replaceData(rows)
            } else {
                mAdapter.addData(rows)
            }
            val pages = parent?.totalPageCount ?: 0
            // An empty list shows 0 pages. A non-empty list shows at least 1, even when the server
            // reports 0.
            mController.totalPageCount.value = if (mAdapter.data.isEmpty()) 0 else maxOf(pages, 1)
            mBinding.refreshLayout.setEnableLoadMore(mController.currentPageIndex < pages)
        }
        // Only LoadError is handled here. Other states leave the list as it is.
        mViewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state == UiState.LoadError) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                // Lowering the index makes the next load-more retry the same page. A page-1
                // failure shows the error view instead.
                if (mController.currentPageIndex > 1) {
                    mController.currentPageIndex--
                } else {
                    mController.errorView.value = true
                }
            }
        }
        // A successful return of a rejected order reloads the list through onRefresh.
        mViewModel.mRejectedOrderData.observe(viewLifecycleOwner) {
            mController.onRefresh(mViewModel)
        }
        // A null model is ignored. The countdown runs in the fragment's lifecycleScope, so it is
        // cancelled when the fragment is destroyed.
        mViewModel.mReturnWarehouseOrderData.observe(viewLifecycleOwner) { model ->
            model?.let { lifecycleScope.launch { observeCountdown(this@SelfOperatedRejectionFragment, it) } }
        }
    }

    private fun onRowAction(viewId: Int, item: SelfOperatedRejection) {
        when (viewId) {
            R.id.view_sales_orders_btn -> {
                // The last argument tells the action apart: "1" view order, "2"/"3" modify, "4"
                // return goods.
                StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "1")
                BridgeFactory.getInstance().moduleManager.pageRouter(this, "18012",
                    Bundle().apply { putString("order_code", item.orderCode) })
            }
            R.id.redelivery_btn -> toModifyRejectOrder(item, "1")
            R.id.go_store_btn -> toModifyRejectOrder(item, "2")
            R.id.return_goods_tv -> {
                StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "4")
                // The return request is sent only from the confirm button's callback.
                displayDialog(null, "退货操作不可撤回，确定继续吗？", "取消", null, "确定") {
                    mViewModel.getReturnRejectedOrder(item.serialNo, item.omsOrderNo, item.omsOrderItemNo)
                }
            }
            // Unlike the other actions, this one sends no click event and asks for no
            // confirmation.
            R.id.add_back_inventory_tv -> mViewModel.returnWarehouseOrder(item.orderCode, item.orderItemCode)
        }
    }

    /** mode "1": deliver again, "2": transfer to the store. */
    private fun toModifyRejectOrder(item: SelfOperatedRejection, mode: String) {
        // Mode "1" is logged as "2", and any other mode as "3".
        StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", if (mode == "1") "2" else "3")
        val bundle = Bundle().apply {
            putString("modifyRejectOrderMode", mode)
            putString("id", item.serialNo)
            putString("omsOrderNo", item.omsOrderNo)
            putString("omsOrderItemCode", item.omsOrderItemNo)
            // The store code comes from the current store, not from the row.
            putString("storeCode", AddressUtil.getCurrentStoreInfo().storeCode)
            putString("orderItemCode", item.b2cOrderItemCode)
            putString("b2bOrderItemCode", item.b2bOrderItemCode)
            putString("custName", item.custName)
            putString("custPhone", item.custPhone)
            putString("provinceName", item.provinceName)
            putString("provinceCode", item.provinceCode)
            putString("cityName", item.cityName)
            putString("cityCode", item.cityCode)
            putString("districtName", item.districtName)
            putString("districtCode", item.districtCode)
            putString("townName", item.townName)
            putString("townCode", item.townCode)
            putString("address", item.address)
            // The parts are joined with no separator, for example province + city + district +
            // town + street.
            putString("detailAddress", item.provinceName + item.cityName + item.districtName + item.townName + item.address)
        }
        // Started for a result so that a successful modify reloads this tab.
        BridgeFactory.getInstance().moduleManager.pageRouter(this, "18023", bundle, REQUEST_MODIFY_REJECT_ORDER)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed modify leaves the list unchanged.
        if (requestCode == REQUEST_MODIFY_REJECT_ORDER && resultCode == Activity.RESULT_OK) {
            mController.onRefresh(mViewModel)
        }
    }
}
