/*
 * Shows stock that has stayed too long in the store cloud warehouse, as a pager with one tab per
 * overdue-days bucket. onCreate inflates the binding, sets up the header and pager adapter, then
 * asks the view model for overdue counts. The observer rebuilds the controller's tab heads and tab
 * list from each response and refreshes the adapter. The adapter and the observer share the
 * controller's mTabs list, so tab contents change only through that list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.SuningIntent
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityStoreCloudWarehouseExpirationWarningBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter.StoreCloudWarehouseExpirationWarningPagerAdapter
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.controller.StoreCloudWarehouseExpirationWarningController
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.event.ExpirationWarningTipNumMessage
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.viewmodel.StoreCloudWarehouseExpirationWarningViewModel
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState

class StoreCloudWarehouseExpirationWarningActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {
    companion object {
        @JvmStatic
        fun startAct(context: Context):Intent {
            val intent = Intent(context, StoreCloudWarehouseExpirationWarningActivity::class.java)
            context.startActivity(intent)
            return intent
        }
    }

    private val binding: ActivityStoreCloudWarehouseExpirationWarningBinding by lazy {
        ActivityStoreCloudWarehouseExpirationWarningBinding.inflate(layoutInflater)
    }

    private val viewModel: StoreCloudWarehouseExpirationWarningViewModel by viewModels()
    private val controller: StoreCloudWarehouseExpirationWarningController by lazy {
        StoreCloudWarehouseExpirationWarningController(this, binding)
    }
    private val pagerAdapter: StoreCloudWarehouseExpirationWarningPagerAdapter by lazy {
        // The adapter holds controller.mTabs, the same list the observer clears and refills, so it
        // must be notified after every change to that list.
        StoreCloudWarehouseExpirationWarningPagerAdapter(this, controller.mTabs)
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setContentView(binding.root, true)
        refreshUiState(viewModel.uiState)
        // setupDate attaches the adapter before setupCode requests data, so the first response
        // always finds the pager ready.
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupDate() {
        setHeaderTitle("门店云仓超期预警")
        setUnderlineVisible(false)
        setHeaderActionVisible(true)
        setHeaderActionTitle(R.layout.lsy_main_cloud_warehouse_call_in_layout, "云仓调入") {
            SuningIntent(this).toMovingCloudStorage()
        }
        binding.viewPager.adapter = pagerAdapter
    }

    @Override
    override fun setupCode() {
        viewModel.getInventoryOverdueNum()
    }

    @Override
    override fun setupObserve() {
        viewModel.mInventoryOverdueNumVoData.observe(this) {
            it?.let {
                // Both collections are cleared first, so a repeated response, such as one after an
                // event, replaces the tabs rather than appending to them.
                controller.mTabHeads.clear()
                controller.mTabs.clear()
                // widen the digit count to the longest overdue number
                it.forEach {
                    // complementDigit is only raised here, never lowered, and single-character
                    // counts are skipped; for counts "3", "12" and "105" it ends at 3 if it
                    // started lower.
                    if (it.overdueNum.length > 1 && controller.complementDigit < it.overdueNum.length) {
                        controller.complementDigit = it.overdueNum.length
                    }
                }
                it.forEach {
                    // Entries are keyed by days, so two items with equal days leave one head
                    // holding the later count.
                    controller.mTabHeads["存放超${it.days}天"] = it.overdueNum
                }
                controller.onNotificationTab()
                // The page limit equals the tab count, so every tab's page is kept alive.
                binding.viewPager.offscreenPageLimit = it.size
                controller.mTabs.addAll(it)
                pagerAdapter.notifyDataSetChanged()
            }
        }
    }

    fun onSuningEvent(authStoreFTEvent: ExpirationWarningTipNumMessage) {
        // The event's payload is unused; any such event triggers a new count request, and its
        // result flows through the observer above.
        viewModel.getInventoryOverdueNum(false)
    }
}
