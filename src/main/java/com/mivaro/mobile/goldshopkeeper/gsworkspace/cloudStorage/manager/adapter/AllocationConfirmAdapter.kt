/*
 * Renders the allocation-confirm list as a multi-type RecyclerView adapter. convert draws each
 * AllocationConfirmUIModel row according to its item view type: a warehouse header, a size-group
 * header, a clear-out-of-stock title or a product row. Warehouse labels, and whether a warehouse
 * takes part in group allocation, come from the top-level mTransferTypeMaps and mGroupAllocation
 * values. Callers register the clear-goods and question-mark callbacks through the two setters.
 * The click handlers read those fields only when tapped, so a listener set after binding still
 * takes effect. isInvolveTips scans the current data for rows that need the order tip.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SpanUtils
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.LayoutAllocItemTitleBinding
import com.mivaro.mobile.goldshopkeeper.databinding.MainSizePieceHeadItemLayoutBinding
import com.mivaro.mobile.goldshopkeeper.databinding.MainTransferContentItemLayoutBinding
import com.mivaro.mobile.goldshopkeeper.databinding.MainTransferTypeWarehouseItemLayoutBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.AllocationConfirmUIModel
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.components.adapter.BaseMultiItemQuickAdapter
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder

/**
 *  调拨确认
 */
class AllocationConfirmAdapter : BaseMultiItemQuickAdapter<AllocationConfirmUIModel, BaseViewHolder>(null) {

    //商品清空失败的监听
    private var emptyingFailureListener: (() -> Unit)? = null

    //问号的监听
    private var questionMarkListener: ((AllocationConfirmUIModel) -> Unit)? = null

    /**
     * Each view type number maps to one layout, and convert switches on the same numbers (1, 2, 3,
     * 5). Each branch binds the binding class generated for its layout, so a number and its layout
     * must change together.
     */
    init {
        addItemType(1, R.layout.main_transfer_type_warehouse_item_layout)
        addItemType(2, R.layout.main_size_piece_head_item_layout)
        addItemType(3, R.layout.layout_alloc_item_title)
        addItemType(5, R.layout.main_transfer_content_item_layout)
    }

    /**
     * 是否涉及下单提示
     */
    fun isInvolveTips(): Boolean {
        // Returns true as soon as one row has isYJH equal to "1" and non-empty tips. A null data
        // list, or no such row, gives false. ObjectUtils.equals accepts null on either side, so a
        // row without validAllotVO simply does not match.
        mData?.forEach {
            if (ObjectUtils.equals("1", it?.validAllotVO?.isYJH)) {
                val tips = it?.validAllotVO?.tips
                if (ObjectUtils.isNotEmpty(tips)) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * setOnEmptyingFailureListener
     */
    fun setOnEmptyingFailureListener(listener: (() -> Unit)? = null) {
        // The clear-goods click reads this field at tap time rather than capturing it at bind
        // time, so passing null also silences rows that are already shown.
        emptyingFailureListener = listener
    }

    /**
     * 问号的监听
     */
    fun setOnQuestionMarkListener(listener: ((AllocationConfirmUIModel) -> Unit)? = null) {
        // The callback receives the warehouse row whose question mark was tapped.
        questionMarkListener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AllocationConfirmUIModel) {
        // Branches set visibility both ways because RecyclerView reuses holders. A view left
        // untouched would keep the state of the row bound before.
        when (holder.itemViewType) {
            //仓库类型
            1 -> {
                val binding = holder.itemView.let { DataBindingUtil.bind<MainTransferTypeWarehouseItemLayoutBinding>(it) }
                holder.itemView.let {
                    binding?.let { assert ->
                        if (ObjectUtils.equals("10", item.allocateItemType)) {
                            assert.shopImageIv.setImageResource(R.drawable.gs_icon_shop_title_lion)
                        } else {
                            assert.shopImageIv.setImageResource(R.drawable.gs_icon_shop_title_c)
                        }
                        // Null or unmapped types fall back to "其他云仓"; for example, type "11" shows
                        // "平台商户云仓".
                        assert.shopNameTv.text =
                            item.allocateItemType?.let { type -> mTransferTypeMaps[type] } ?: "其他云仓"
                        // The question mark shows only for "10" and "12", the entries in
                        // mGroupAllocation. A null type is not contained in that list, so its
                        // question mark stays hidden.
                        assert.questionMarkIv.visibility =
                            if (mGroupAllocation.contains(item.allocateItemType)) View.VISIBLE else View.GONE
                        // The listener is attached even when the icon is gone; a gone view
                        // receives no taps.
                        assert.questionMarkIv.setOnClickListener { questionMarkListener?.invoke(item) }
                        assert.executePendingBindings()
                    }
                }
            }

            //大小件标题
            2 -> {
                val binding = holder.itemView.let { DataBindingUtil.bind<MainSizePieceHeadItemLayoutBinding>(it) }
                holder.itemView.let {
                    binding?.let { assert ->
                        when (item.sizeAttribute) {
                            "1" -> {
                                // Size attribute "1" styles the big-item group in blue, and "2"
                                // styles the small-item group in green. Any other value changes
                                // neither the background nor the text.
                                assert.groupTipsIv.setBackgroundResource(R.mipmap.bulky_background_icon)
                                // groupTips is split after the first "凑": the part up to and
                                // including it is coloured, and the rest is coloured and bold. For
                                // "ab凑cd" the segments are "ab凑" and "cd". Without a "凑", indexOf
                                // returns -1, so the first segment is empty and the whole text is
                                // bold.
                                SpanUtils.with(assert.groupTipsIv).appendImage(
                                        GeneralUtils.onCreateTextLabel(mContext, "大件",
                                                ContextCompat.getColor(mContext, R.color.pub_color_FFFFFF),
                                                ContextCompat.getColor(mContext, R.color.pub_color_3377FF)))
                                        .appendSpace(mContext.resources.getDimensionPixelSize(R.dimen.public_space_6px))
                                        .append(item.groupTips?.let { tips -> tips.substring(0, tips.indexOf("凑") + 1) }
                                                ?: "")
                                        .setForegroundColor(ContextCompat.getColor(mContext,
                                                R.color.pub_color_3377FF))
                                        .append(item.groupTips?.let { tips ->
                                            tips.substring(tips.indexOf("凑") + 1, tips.length)
                                        } ?: "")
                                        .setBold()
                                        .setForegroundColor(ContextCompat.getColor(mContext,
                                                R.color.pub_color_3377FF))
                                        .create()
                            }

                            "2" -> {
                                // Uses the same span layout as the big-item branch, with the
                                // small-item label and green colour.
                                assert.groupTipsIv.setBackgroundResource(R.mipmap.widget_background_icon)
                                SpanUtils.with(assert.groupTipsIv).appendImage(
                                        GeneralUtils.onCreateTextLabel(mContext, "小件",
                                                ContextCompat.getColor(mContext, R.color.pub_color_FFFFFF),
                                                ContextCompat.getColor(mContext, R.color.pub_color_47B312)))
                                        .appendSpace(mContext.resources.getDimensionPixelSize(R.dimen.public_space_6px))
                                        .append(item.groupTips?.let { tips -> tips.substring(0, tips.indexOf("凑") + 1) }
                                                ?: "")
                                        .setForegroundColor(ContextCompat.getColor(mContext,
                                                R.color.pub_color_47B312))
                                        .append(item.groupTips?.let { tips ->
                                            tips.substring(tips.indexOf("凑") + 1, tips.length)
                                        } ?: "")
                                        .setBold()
                                        .setForegroundColor(ContextCompat.getColor(mContext,
                                                R.color.pub_color_47B312))
                                        .create()
                            }
                        }
                        // Runs pending binding updates immediately so the row is complete before
                        // RecyclerView measures and draws it.
                        assert.executePendingBindings()
                    }
                }
            }

            //清空缺货Title
            3 -> {
                val binding = holder.itemView.let { DataBindingUtil.bind<LayoutAllocItemTitleBinding>(it) }
                holder.itemView.let {
                    binding?.let { assert ->
                        assert.line1.visibility = View.VISIBLE
                        // The tap only notifies the registered callback; this adapter removes no
                        // rows itself.
                        assert.tvClearGoods.setOnClickListener { emptyingFailureListener?.invoke() }
                        assert.executePendingBindings()
                    }
                }
            }

            //商品信息
            5 -> {
                val binding = holder.itemView.let { DataBindingUtil.bind<MainTransferContentItemLayoutBinding>(it) }
                holder.itemView.let {
                    binding?.let { assert ->
                        assert.tradeNameTv.text = item.validAllotVO?.cmmdtyName ?: ""
                        // A null quantity renders as "x", and num 3 renders as "x3".
                        assert.quantityTv.text = "x${item.num ?: ""}"
                        assert.commodityCodeTv.text =
                            "商品编码：${item.validAllotVO?.snCmmdtyCode ?: ""}"
                        // Volume and estimated freight appear only for group-allocation warehouses
                        // ("10" or "12").
                        if (mGroupAllocation.contains(item.allocateItemType)) {
                            assert.volumeTv.visibility = View.VISIBLE
                            assert.estimatedFreightTv.visibility = View.VISIBLE
                            // Big items ("1") show volume in cubic metres, and small items ("2")
                            // show weight in kg.
                            if (ObjectUtils.equals(item.sizeAttribute, "1")) {
                                assert.volumeTv.text =
                                    "体积：${item.validAllotVO?.totalVolume ?: ""}立方"
                            } else if (ObjectUtils.equals(item.sizeAttribute, "2")) {
                                assert.volumeTv.text =
                                    "重量：${item.validAllotVO?.totalWeight ?: ""}kg"
                            }
                            SpanUtils.with(assert.estimatedFreightTv).append("预估运费：")
                                    .append("¥${GeneralUtils.showPriceFormat2(item.validAllotVO?.estimateFreight)}")
                                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.pub_color_333333))
                                    .setBold().create()
                        } else {
                            assert.volumeTv.visibility = View.GONE
                            assert.estimatedFreightTv.visibility = View.GONE
                        }

                        // The negative-sale notice shows only when negativeSaleRemind is exactly
                        // "2". Any other value hides it. A null remind or a null validAllotVO
                        // reaches the run fallback, which also hides it.
                        item.validAllotVO?.negativeSaleRemind?.let { reminder ->
                            if (ObjectUtils.equals("2", reminder)) {
                                assert.tvNegativeSell.visibility = View.VISIBLE
                                assert.tvNegativeSell.text = item.validAllotVO.negativeSaleContent ?: ""
                            } else {
                                assert.tvNegativeSell.visibility = View.GONE
                            }
                        }
                                ?: run {
                                    assert.tvNegativeSell.visibility = View.GONE
                                }

                        // Null or empty tips hide the tips view. Otherwise the text before the
                        // first line break is bold and the remainder is plain. For example, "A\nB"
                        // gives bold "A" followed by "B", and the break itself is dropped.
                        item.validAllotVO?.tips?.let { tips ->
                            run {
                                if (ObjectUtils.isNotEmpty(tips)) {
                                    assert.itemTips.visibility = View.VISIBLE
                                    val spanUtils = SpanUtils.with(assert.itemTips)
                                    if (tips.indexOf("\n") >= 0) {
                                        val substring = tips.substring(0, tips.indexOf("\n"))
                                        spanUtils.append(substring)
                                        spanUtils.setBold()
                                        val substring1 =
                                            tips.substring(tips.indexOf("\n") + 1, tips.length)
                                        spanUtils.append(substring1)
                                    } else {
                                        spanUtils.append(tips)
                                    }
                                    // create() builds the styled text and sets it on itemTips;
                                    // until it runs, the appended segments are not shown.
                                    spanUtils.create()
                                } else {
                                    assert.itemTips.visibility = View.GONE
                                }
                            }
                        } ?: run {
                            assert.itemTips.visibility = View.GONE
                        }
                        assert.executePendingBindings()
                    }
                }
            }
        }
    }
}
