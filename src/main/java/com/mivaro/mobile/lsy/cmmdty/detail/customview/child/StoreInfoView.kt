/*
 * Shows the store block of a commodity detail page: the store name, logo, brand and category tags,
 * an entry button, and a collapsible list of similar commodities from the same store. showData
 * fills the views and caches the similar list and the current commodity code. The click handlers
 * then read that state, so tracking and navigation only happen after showData has run. The expand
 * toggle refills the adapter from the cache each time it opens and clears the adapter each time it
 * closes; store-entry clicks go to the optional Listener.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SpanUtils
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.SuningIntent
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.SameAmountItemAdapter
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SameCmmdtyBean
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlStoreInfoLayoutBinding
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.hide
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.isShow
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.show
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

/**
 * 商详-店内信息和店内其他商品
 */
class StoreInfoView(context: Context) : ConstraintLayout(context), IChildView {

    /**
     * Inflating with attachToParent = true adds the layout as this view's child, so the binding's
     * views live inside this ConstraintLayout.
     */
    private val bindingLazy = lazy {
        CydlStoreInfoLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
    val binding: CydlStoreInfoLayoutBinding by bindingLazy

    private val adapterLazy = lazy {
        SameAmountItemAdapter()
    }
    val mAdapter: SameAmountItemAdapter by adapterLazy

    /**
     * Cached similar-commodity list, filled by showData; the adapter only holds it while the
     * section is expanded.
     */
    private val sameCmmdtyList = mutableListOf<SameCmmdtyBean>()
    /**
     * Starts collapsed; showData resets it to false whenever it caches a new list.
     */
    private var isExpanded = false
    /**
     * Taken from the product's partNumber; item clicks do nothing while it is null.
     */
    var cmmdtyCode: String? = null
    var commodityInfoSet: CommodityInfoSet? = null
    private var listener: Listener? = null

    /**
     * Returns this so the call can be chained after the constructor.
     */
    fun setListener(listener: Listener?): StoreInfoView {
        this.listener = listener
        return this
    }

    override fun getTabIndex(): Int {
        return TabManager.TAB_CMMDTY
    }

    /**
     * The attach, detach and destroy callbacks are empty, so the view keeps its cached state
     * across them.
     */
    override fun onAttachToParent(viewId: Any?) {
    }

    override fun onDetachFromParent() {
    }

    override fun destroy() {
    }

    init {
        layoutParams = ViewGroup.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        setBackgroundResource(R.color.pub_color_F2F2F2)

        // 触发布局加载
        binding.root

        binding.mRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.mRecyclerView.adapter = mAdapter
        binding.storePutAwayTv.setOnClickListener { onPutAwayClick(it) }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onSameItemClick(
                context,
                adapter,
                view,
                position
            )
        }
    }

    /**
     * Flips between collapsed and expanded. Tracking events are sent only when commodityInfoSet is
     * set, but the arrow, list visibility and label change either way.
     */
    private fun onPutAwayClick(v: View) {
        if (isExpanded) {
            commodityInfoSet?.run {
                StsUtils.setClickEvent(
                    CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_COLLECT_SAME_AMOUNT,
                    stsValue
                )
                StsUtils.setExposureEvent(
                    CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_COLLECT_SAME_AMOUNT,
                    stsValue
                )
            }
            // Turns the arrow back from 180 to 0 degrees around the X axis over 100 ms, mirroring
            // the expand animation.
            ObjectAnimator.ofFloat(binding.storeArrowTv, View.ROTATION_X, 180f, 0f)
                .setDuration(100)
                .start()
            isExpanded = false
            binding.mRecyclerView.visibility = View.GONE
            binding.storePutAwayTv.text = "查看"
            mAdapter.data.clear()
        } else {
            commodityInfoSet?.run {
                StsUtils.setClickEvent(
                    CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_EXPAND_SAME_PARAGRAPH,
                    stsValue
                )
                StsUtils.setExposureEvent(
                    CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_EXPAND_SAME_PARAGRAPH,
                    stsValue
                )
                StsUtils.setExposureEvent(
                    CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_LOOK_SAME_MODEL,
                    stsValue
                )
            }
            ObjectAnimator.ofFloat(binding.storeArrowTv, View.ROTATION_X, 0f, 180f)
                .setDuration(100)
                .start()
            isExpanded = true
            binding.mRecyclerView.visibility = View.VISIBLE
            binding.storePutAwayTv.text = "收起"
            // Expanding always reloads from sameCmmdtyList, because collapsing emptied the
            // adapter's data.
            mAdapter.replaceData(sameCmmdtyList)
        }
    }

    private fun onSameItemClick(
        context: Context,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Returns silently if the position has no item or the item has no distributorCode.
        val clickBean = mAdapter.getItem(position) ?: return
        val distributorCode = clickBean.distributorCode ?: return
        commodityInfoSet?.run {
            StsUtils.setClickEvent(
                CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_LOOK_SAME_MODEL,
                stsValue
            )
        }
        // Navigation pairs the clicked item's distributorCode with this view's cmmdtyCode, not a
        // code from the clicked bean.
        cmmdtyCode?.run {
            SuningIntent(context).toCommodityDetail(distributorCode, this)
        }
    }

    /**
     * Does nothing when no listener has been set.
     */
    private fun onAllGoodsClick(v: View) {
        listener?.showAllGoodsInStore()
    }

    /**
     * Called through post from showData, so the list is hidden after the pending layout pass
     * rather than immediately.
     */
    private fun hideRecyclerView() {
        binding.mRecyclerView.hide()
    }

    /**
     * The store entry is shown only when mProductInfo is present and its distributorCode is not
     * self-operated; a null product hides it.
     */
    override fun showData(viewId: Int, commodityInfoSet: CommodityInfoSet) {
        // 不是自营供应商编码时，展示进店按钮
        if (commodityInfoSet.mProductInfo
                ?.let { !CommodityUtils.isSelf(it.distributorCode) } == true) {
            binding.showStore.show()
            StsUtils.setExposureEvent(
                CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Access_Store,
                commodityInfoSet.stsValue
            )
        } else {
            binding.showStore.hide()
        }
        this.commodityInfoSet = commodityInfoSet
        val itemInfoBean = commodityInfoSet.mProductInfo
        if (itemInfoBean != null) {
            cmmdtyCode = itemInfoBean.partNumber
            binding.tvStoreName.text = itemInfoBean.supplierName
            // Re-registered on every showData call; each call replaces the previous listener.
            binding.tvAllGoods.setOnClickListener { onAllGoodsClick(it) }

            binding.storeOtherGoodsNameTv.text = GeneralUtils.dealNull(itemInfoBean.itemDisplayName)
            ImageLoaderUtil.getInstance().displayRoundImage(
                context,
                itemInfoBean.distributorLogo,
                binding.storeImageIv,
                R.drawable.default_store_logo,
                context.resources.getDimension(R.dimen.public_space_12px).toInt()
            )

            // The same button reads "全部商品" when the C-shop switch is on and "进店" otherwise.
            binding.tvAllGoods.text =
                if (commodityInfoSet.isCShopSwitchOpen) "全部商品" else "进店"
            // Brand names are joined with a full-width comma, e.g. brands A and B give "品牌：A，B".
            // If the list is null or empty, create() is never called and the tag keeps its
            // previous text.
            val builderBrand = SpanUtils.with(binding.tvBrandTag).append("品牌：")
            itemInfoBean.brandList?.run {
                if (!GeneralUtils.isNotNullOrZeroSize(this)) {
                    return@run
                }
                val sb = StringBuilder()
                forEachIndexed { index, brandVO ->
                    sb.append(brandVO.brandName)
                    if (index != size - 1) {
                        sb.append("，")
                    }
                }
                builderBrand.append(sb).create()
            }
            // Categories follow the same rule as brands: "分类：" plus names joined with "，", and the
            // tag is left untouched when the list is empty.
            val builderType = SpanUtils.with(binding.tvTypeTag).append("分类：")
            itemInfoBean.categoryList?.run {
                if (!GeneralUtils.isNotNullOrZeroSize(this)) {
                    return@run
                }
                val sb = StringBuilder()
                forEachIndexed { index, categoryVO ->
                    sb.append(categoryVO.categoryName)
                    if (index != size - 1) {
                        sb.append("，")
                    }
                }
                builderType.append(sb).create()
            }
        }
        // A non-empty similar list is cached only once. If the cache already has items, the method
        // returns here and also skips the divider update at the end.
        commodityInfoSet.sameCmmdtyBeans?.run {
            if (GeneralUtils.isNotNullOrZeroSize(this)) {
                if (GeneralUtils.isNotNullOrZeroSize(sameCmmdtyList) && sameCmmdtyList.size > 0) {
                    return
                }
                StsUtils.setExposureEvent(
                    CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_EXPAND_SAME_PARAGRAPH,
                    commodityInfoSet.stsValue
                )
                // On first caching, the section is shown in its collapsed state: arrow at 0
                // degrees, label "查看", list hidden.
                binding.showSame.show()
                sameCmmdtyList.clear()
                sameCmmdtyList.addAll(this)
                ObjectAnimator.ofFloat(binding.storeArrowTv, View.ROTATION_X, 180f, 0f)
                    .setDuration(100)
                    .start()
                isExpanded = false
                binding.mRecyclerView.post {
                    hideRecyclerView()
                }
                binding.storePutAwayTv.text = "查看"
            } else {
                // With an empty list, an already hidden section makes the method return early, so
                // the divider is not recomputed.
                if (binding.showSame.isShow()) {
                    binding.showSame.hide()
                } else {
                    return
                }
            }
        } ?: run {
            // A null similar list is handled the same way as an empty one.
            if (binding.showSame.isShow()) {
                binding.showSame.hide()
            } else {
                return
            }
        }
        // The divider appears only when both the store entry and the similar section are visible.
        if (binding.showStore.isShow() && binding.showSame.isShow()) {
            binding.line0.show()
        } else {
            binding.line0.hide()
        }
    }

    interface Listener {
        fun showAllGoodsInStore()
    }
}
