/*
 * A screen with two tabs and swipeable pages, plus a search box and a store picker, whose search
 * text and chosen store are pushed into an activity-scoped shared view model. onCreate inflates
 * the binding, then runs setupDate, setupCode and setupObserve in that order. setupDate links the
 * tab row and the pager both ways: a tab selection moves the pager, and a page swipe selects the
 * tab at the same index. Store changes arrive through onSuningEvent, which updates the header
 * title and the view model.
 */
package com.mivaro.mobile.pscassistant.order.cloudwaretransfer.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.event.PSCOrderStoreEvent
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.util.PSCGetStoreUtil
import com.mivaro.mobile.lsy.base.widget.EnhanceTabLayout
import com.mivaro.mobile.pscassistant.order.cloudwaretransfer.adapter.AssetTransferFragmentAdapter
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityAssetTransferBinding
import com.mivaro.mobile.pscassistant.order.viewmodel.AssetTransferShareViewModel

class AssetTransferActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(),
    IObserveView {

    /**
     * Lazily inflated on its first use in onCreate. The same instance then serves as the content
     * view and for every later view lookup.
     */
    private val binding by lazy { PosOrderActivityAssetTransferBinding.inflate(layoutInflater) }

    /**
     * Built on the first store-picker click, so isMainUser() is read at that moment, not at
     * creation.
     */
    private val storeHelper by lazy {
        PSCGetStoreUtil(
            this@AssetTransferActivity, false,
            isMainUser()
        )
    }

    /**
     * Scoped to this activity, so anything that gets it from this activity shares its mSearchInput
     * and mStoreInfoMsg values.
     */
    private val shareViewModel by viewModels<AssetTransferShareViewModel>()

    private fun onHeaderBackClicked(view: View) {
        finish()
    }

    private fun onStoreSelectClicked(view: View) {
        storeHelper.showShopPopWindowNew2(view, binding.headerLayout.miningSalesIvCut)
    }

    companion object {
        @JvmStatic
        fun startAct(context: Context) {
            context.startActivity(Intent(context, AssetTransferActivity::class.java))
        }
    }

    override fun setupDate() {

        // Tabs and pages are matched only by index, so this tab order must match the adapter's
        // page order.
        binding.tabLayout.addTab("云仓转移确认")
        binding.tabLayout.addTab("已收货")
        binding.tabLayout.tabLayout.tabGravity = 1
        binding.tabLayout.addOnTabSelectedListener(
            EnhanceTabLayout.Companion.ViewPagerOnTabSelectedListener(binding.viewPager, binding.tabLayout)
        )


        ClickUtils.expandClickArea(binding.headerLayout.headerIvBack, 300)

        binding.headerLayout.headerIvBack.setOnClickListener { view -> onHeaderBackClicked(view) }

        binding.headerLayout.miningSalesLlLayout.setOnClickListener { view -> onStoreSelectClicked(view) }


        // The page callback below looks up tabs by position, so it relies on the two tabs added
        // above.
        binding.viewPager.adapter = AssetTransferFragmentAdapter(this@AssetTransferActivity)
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.tabLayout.selectTab(binding.tabLayout.tabLayout.getTabAt(position))
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before the binding is shown so that bound expressions can observe
        // lifecycle-aware data.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // setupDate creates the pager and the tabs before setupCode attaches the search listener.
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupCode() {
        // 添加搜索框内容变化监听器
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            // Starts null and is compared as "". This means a first input of only spaces trims to
            // "" and sends nothing.
            var searchQueryLast: String? = null

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 在文本改变前调用，这里不需要处理
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 在文本改变时调用，这里处理搜索逻辑
                val searchQuery = s.toString().trim()
                // Only a trimmed query that differs from the last one sent is pushed.
                // For example, typing "ab " after "ab" sends nothing, and clearing the box sends
                // an empty query to mSearchInput.
                if (searchQuery != (searchQueryLast ?: "")) {
                    shareViewModel.mSearchInput.value = searchQuery
                    searchQueryLast = searchQuery
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * No observers are registered here.
     */
    override fun setupObserve() {
    }

    /**
     * Events with any other id are ignored.
     */
    fun onSuningEvent(pscOrderStoreEvent: PSCOrderStoreEvent) {
        if (pscOrderStoreEvent.id == "event_store_id") {
            // 提取门店信息
            pscOrderStoreEvent.storeInfo.let {
                binding.headerLayout.miningSalesResultTvTitle.text = it.storeName
                shareViewModel.mStoreInfoMsg.value = it
            }
        }
    }

}
