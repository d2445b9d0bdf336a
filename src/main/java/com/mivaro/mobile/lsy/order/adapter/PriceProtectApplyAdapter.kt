/*
 * Binds price-protection application rows in a multi-type list. Type 0 rows fill a product card
 * from a ProtectionOrderItemBean, and type 1 rows only inflate their title layout and get no data.
 * Each product card has three mutually exclusive tabs: tvResult, tvCostOrigin and tvCostEstimate.
 * Which tab is selected is kept in the views' isSelected flags, so it survives view recycling.
 * convert fills the static fields, wires the tab click handlers, re-applies the current tab for
 * the new bean and ends with bindPriceTexts, which redraws all three tab captions; each tab
 * handler also calls bindPriceTexts after switching the selection.
 */
package com.mivaro.mobile.lsy.order.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.components.adapter.BaseMultiItemQuickAdapter
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder
import com.mivaro.mobile.lsy.order.R
import com.mivaro.mobile.lsy.order.bean.ProtectionOrderItemBean
import com.mivaro.mobile.lsy.order.custom.flowgroup.CmmdtyNewTagAdapter
import com.mivaro.mobile.lsy.order.databinding.LsyOrderItemPriceProtectApplyBinding
import com.mivaro.mobile.lsy.order.utils.StringUtil

class PriceProtectApplyAdapter(mDatas: MutableList<ProtectionOrderItemBean>) : BaseMultiItemQuickAdapter<ProtectionOrderItemBean, PriceProtectApplyAdapter.PriceProtectApplyViewHolder>(mDatas) {

    /**
     * Registers one layout per item type; each bean's type picks the layout, and convert binds
     * data only for type 0.
     */
    init {
        // 0: product item, 1: title item
        addItemType(0, R.layout.lsy_order_item_price_protect_apply)
        addItemType(1, R.layout.lsy_order_item_price_protect_apply_title)
    }

    override fun convert(holder: PriceProtectApplyViewHolder, item: ProtectionOrderItemBean?) {
        val type = item?.type
        // A null item or a bean without a type returns here without touching the recycled view, so
        // it keeps whatever an earlier bind put there.
        if (item == null || type == null) {
            return
        }

        if (type == 0) {
            // bind attaches a binding to the inflated item view, or reuses the one already
            // attached, and getBinding on the next line depends on this; without it getBinding
            // returns null and the whole card is skipped.
            DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
            val binding = DataBindingUtil.getBinding<LsyOrderItemPriceProtectApplyBinding>(holder.itemView)
            binding?.let {
                ImageLoaderUtil.getInstance().displayRoundImage(mContext, item.imageUrl, it.iv, R.mipmap.default_backgroud, mContext.resources.getDimensionPixelSize(R.dimen.public_space_6px))
                it.tvName.text = item.cmmdtyName
                it.tvPrice.text = "¥" + item.originalPrice
                it.tvNum.text = "x" + item.quantity

                val cmmdtyTagList = item.cmmdtyTagList
                // A null or empty tag list hides the tag row; otherwise the flow group's tag
                // adapter is created only once per view and later just given new data.
                if (cmmdtyTagList != null) {
                    if (cmmdtyTagList.isEmpty()) {
                        it.fgTag.visibility = View.GONE
                    } else {
                        val flowGroupView = it.fgTag
                        flowGroupView.visibility = View.VISIBLE
                        // An expanded tag group is put back into expanded display mode before its
                        // tag data is replaced.
                        if (flowGroupView.isExpanded) {
                            flowGroupView.setDisplayModeExpand()
                        }
                        if (null == flowGroupView.getItemAdapter()) {
                            flowGroupView.setItemAdapter(CmmdtyNewTagAdapter(cmmdtyTagList))
                        } else {
                            flowGroupView.getItemAdapter()?.setData(cmmdtyTagList)
                        }
                    }
                } else {
                    it.fgTag.visibility = View.GONE
                }
                it.tvPeriod.text = item.priceProtectionDate
                it.tvCode.text = item.cmmdtyCode
                it.tvCity.text = item.cityName
                // The failure message row is shown only when protectFailMsg has text.
                if (!item.protectFailMsg.isNullOrEmpty()) {
                    it.tvNoDiff.visibility = View.VISIBLE
                    it.tvNoDiff.text = item.protectFailMsg
                } else {
                    it.tvNoDiff.visibility = View.GONE
                }
                // The price-difference row stays visible when protectFailCode is null, empty or
                // exactly "6"; any other code, for example "3", hides it.
                if (item.protectFailCode == null || item.protectFailCode == "" || item.protectFailCode == "6") {
                    it.rlPriceDiff.visibility = View.VISIBLE
                } else {
                    it.rlPriceDiff.visibility = View.GONE
                }

                // Inside let, this still refers to the adapter because the binding is it; the
                // click lambdas name their own parameter view, so it inside them keeps meaning the
                // binding.
                val adapter = this

                // Listeners are replaced on every bind so they act on the bean now shown in this
                // row, not one from an earlier position.
                it.tvResult.setOnClickListener { view ->
                    onResultClicked(it, adapter, item, view)
                }

                it.tvCostOrigin.setOnClickListener { view ->
                    onOriginCostClicked(it, item, adapter, view)
                }

                it.tvCostEstimate.setOnClickListener { view ->
                    onEstimateCostClicked(it, item, adapter, view)
                }

                // Restores tab state after recycling. A holder's first bind selects the result
                // tab. Later binds re-run the handler of whichever cost tab is still selected,
                // which refills the breakdown with the new bean's totals. If the result tab is
                // selected, neither branch runs and rlDetail keeps its earlier visibility.
                if (holder.isFirst) {
                    it.tvResult.isSelected = true
                    holder.isFirst = false
                } else if (it.tvCostOrigin.isSelected) {
                    onOriginCostClicked(it, item, adapter, it.tvCostOrigin)
                } else if (it.tvCostEstimate.isSelected) {
                    onEstimateCostClicked(it, item, adapter, it.tvCostEstimate)
                }

                // Runs last so the captions follow the selection settled above.
                bindPriceTexts(it, item)
            }

        }
    }

    /**
     * Selects the result tab, hides the cost breakdown and redraws the captions.
     */
    private fun onResultClicked(itemView: LsyOrderItemPriceProtectApplyBinding, adapter: PriceProtectApplyAdapter, bean: ProtectionOrderItemBean, view: View) {
        itemView.tvCostOrigin.isSelected = false
        itemView.tvCostEstimate.isSelected = false
        itemView.tvResult.isSelected = true
        itemView.rlDetail.visibility = View.GONE

        adapter.bindPriceTexts(itemView, bean)
    }

    /**
     * Selects the original-cost tab and fills the breakdown from the original-order totals, with
     * deductions shown after a minus sign; for example, a totalVoucher of 5.00 shows as -¥5.00.
     */
    private fun onOriginCostClicked(itemView: LsyOrderItemPriceProtectApplyBinding, bean: ProtectionOrderItemBean, adapter: PriceProtectApplyAdapter, view: View) {
        itemView.tvResult.isSelected = false
        itemView.tvCostEstimate.isSelected = false
        itemView.tvCostOrigin.isSelected = true
        itemView.rlDetail.visibility = View.VISIBLE
        itemView.tvAmount.text = "¥" + bean.totalOriginalPrice
        itemView.tvReduction.text = "-¥" + bean.totalVoucher
        itemView.tvRebate.text = "-¥" + bean.totalRebate

        adapter.bindPriceTexts(itemView, bean)
    }

    /**
     * Works like the original-cost tab but reads the totalNew* fields.
     */
    private fun onEstimateCostClicked(itemView: LsyOrderItemPriceProtectApplyBinding, bean: ProtectionOrderItemBean, adapter: PriceProtectApplyAdapter, view: View) {
        itemView.tvResult.isSelected = false
        itemView.tvCostOrigin.isSelected = false
        itemView.tvCostEstimate.isSelected = true
        itemView.rlDetail.visibility = View.VISIBLE
        itemView.tvAmount.text = "¥" + bean.totalNewOriginalPrice
        itemView.tvReduction.text = "-¥" + bean.totalNewVoucher
        itemView.tvRebate.text = "-¥" + bean.totalNewRebate

        adapter.bindPriceTexts(itemView, bean)
    }

    /**
     * Each caption is built by StringUtil.getString from four inputs: the tab's current isSelected
     * flag, the amount prefixed with ¥, a fixed label, and the 24px and 20px dimens in that order.
     * Selection reaches the text only through that flag.
     */
    private fun bindPriceTexts(binding: LsyOrderItemPriceProtectApplyBinding, bean: ProtectionOrderItemBean) {
        val tvResult = binding.tvResult
        tvResult.text = StringUtil.getString(
            tvResult.isSelected,
            "¥" + bean.totalDiffPrice,
            "预估可退差价",
            mContext.resources.getDimensionPixelSize(R.dimen.public_space_24px),
            mContext.resources.getDimensionPixelSize(R.dimen.public_space_20px)
        )
        val tvCostEstimate = binding.tvCostEstimate
        tvCostEstimate.text = StringUtil.getString(
            tvCostEstimate.isSelected,
            "¥" + bean.totalNewPurchasePrice,
            "当前预估采购成本",
            mContext.resources.getDimensionPixelSize(R.dimen.public_space_24px),
            mContext.resources.getDimensionPixelSize(R.dimen.public_space_20px)
        )
        val tvCostOrigin = binding.tvCostOrigin
        tvCostOrigin.text = StringUtil.getString(
            tvCostOrigin.isSelected,
            "¥" + bean.totalOldPurchasePrice,
            "原订单采购成本",
            mContext.resources.getDimensionPixelSize(R.dimen.public_space_24px),
            mContext.resources.getDimensionPixelSize(R.dimen.public_space_20px)
        )
    }

    /**
     * isFirst is true until this holder's first type-0 bind selects the result tab, and it stays
     * false through later recycling.
     */
    class PriceProtectApplyViewHolder(view: View) : BaseViewHolder(view) {
        var isFirst: Boolean = true
    }
}
