/*
 * Binds price reduction notice rows in a draggable list. Each row shows a price, tags, a selection
 * toggle and a swipe-open delete action. convert wires each row's clicks to statistics events, a
 * page route, the select listener and the cancel listener. It also registers the row's swipe view
 * in sideslipViews, so opening one swipe closes the others. The bulk methods rewrite showSelect or
 * isSelect on every item, empty sideslipViews and rebind the list, so rows register again as they
 * bind. Both listeners must be set before a row is clicked.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.adapter

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.components.adapter.BaseItemDraggableAdapter
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.updateTagViews
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg
import com.mivaro.mobile.pscassistant.order.utils.StsUtils
import com.mivaro.mobile.lsy.sales.purchaselist.bean.PriceReductionNoticeBean
import com.mivaro.mobile.lsy.sales.purchaselist.view.SideslipView

class PriceReductionNoticeAdapter :
    BaseItemDraggableAdapter<PriceReductionNoticeBean, PriceReductionNoticeViewHolder>(R.layout.lsy_sales_price_reduction_notice_item, null) {
    /**
     * 侧滑控件
     */
    private val sideslipViews = SparseArray<SideslipView>()
    /**
     * Called with the item and its adapter position when a row's delete view is clicked; reading
     * it unset throws, so setOnCancelNoticeListener must run before any delete click.
     */
    private lateinit var onCancelNoticeListener: (PriceReductionNoticeBean, Int) -> Unit

    /**
     * 设置删除按钮事件
     */
    fun setOnCancelNoticeListener(onCancelNoticeListener: (PriceReductionNoticeBean, Int) -> Unit) {
        this.onCancelNoticeListener = onCancelNoticeListener
    }


    /**
     * Called after a row's select toggle flips isSelect; like the cancel listener, it must be set
     * before the first toggle click.
     */
    private lateinit var listener: (PriceReductionNoticeBean, Int) -> Unit

    /**
     * 设置选择数据监听
     * @param linstener (PriceReductionNoticeBean,Int)
     */
    fun setSelectListener(linstener: (PriceReductionNoticeBean, Int) -> Unit) {
        this.listener = linstener
    }

    /**
     * Runs on every bind, so the exposure event below is sent again whenever a row is rebound,
     * including after notifyItemChanged from the select toggle.
     */
    override fun convert(holder: PriceReductionNoticeViewHolder, item: PriceReductionNoticeBean) {
        holder.binding.mPriceReductionNotice = item
        StsUtils.stsExposureEvent(
            PSCStsCfg.PURCHASE_LIST_BASE_FAVORITES_ENTER_4_PAGE, item.cmmdtyCode, item.distributorCode)
        //设置点击跳转
        holder.binding.itemContainerView.setOnClickListener {


            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_FAVORITES_ENTER_4_PAGE,
                item.cmmdtyCode, item.distributorCode)
            BridgeFactory.getInstance().moduleManager.pageRouter(mContext, "1013", Bundle().apply {
                putString("distributorCode", item.distributorCode)
                putString("cmmdtyCode", item.cmmdtyCode)
            })
        }
        //设置选中状态
        holder.binding.itemIvSelect.isSelected = item.isSelect == true
        holder.binding.itemIvSelect.setOnClickListener {
            // isSelect is nullable: null and false both become true and true becomes false, so an
            // item with null is selected on its first click.
            item.isSelect = item.isSelect != true
            //刷新当前view
            notifyItemChanged(holder.adapterPosition)
            //通知监听更新数据
            listener.invoke(item, holder.adapterPosition)
        }
        // Keyed by adapter position; a later bind at the same position replaces the entry, and the
        // bulk methods below clear the map before rebinding.
        sideslipViews.put(holder.adapterPosition, holder.binding.sidelslipView)
        holder.binding.sidelslipDeleteView.setOnClickListener {
            onCancelNoticeListener.invoke(item, holder.adapterPosition)
        }
        holder.binding.sidelslipView.setDragStateListener(object : SideslipView.DragStateListener {
            /**
             * 功能：当侧滑View打开时调用
             */
            override fun onOpened(sideslipView: SideslipView?) {
                // Closes every other registered row that is open, then records the delete exposure
                // event.
                closeOtherSideslips(holder.binding.sidelslipView)
                StsUtils.stsExposureEvent(PSCStsCfg.PURCHASE_LIST_BASE_FAVORITES_DELETE_NOTIFICATION,
                    item.cmmdtyCode, item.distributorCode)
            }

            override fun onClosed(sideslipView: SideslipView?) {
            }

            override fun onForeClickDo(sideslipView: SideslipView?) {
            }

            override fun onForegroundViewClick(sideslipView: SideslipView?, foregroundView: View?) {

            }

            override fun onBackgroundViewClick(sideslipView: SideslipView?, backgroundView: View?) {

            }
        })
        item.showPrice.let {
            if (GeneralUtils.isNotNullOrZeroLenght(it)) {
                holder.binding.priceReductionPriceTv.run {
                    // The formatted price is split at its last '.': for a formatted string
                    // "12.50", the currency sign uses the 30px dimension, "12" the 40px one and
                    // ".50" the 30px one, all bold in one color.
                    SpanUtils.with(this)
                        .append("¥").setForegroundColor(mContext.resources.getColor(R.color.pub_color_FF3300))
                        .setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_30px).toInt())
                        .setBold()
                        .appendSpace(mContext.resources.getDimension(R.dimen.public_space_2px).toInt())
                        .append(GeneralUtils.formatDoubleReservedTwo(it).substring(0, GeneralUtils.formatDoubleReservedTwo(it).lastIndexOf(".")))
                        .setForegroundColor(mContext.resources.getColor(R.color.pub_color_FF3300))
                        .setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_40px).toInt())
                        .setBold()
                        .append(GeneralUtils.formatDoubleReservedTwo(it).substring(GeneralUtils.formatDoubleReservedTwo(it).lastIndexOf("."), GeneralUtils.formatDoubleReservedTwo(it).length))
                        .setForegroundColor(mContext.resources.getColor(R.color.pub_color_FF3300))
                        .setFontSize(mContext.resources.getDimension(R.dimen.public_text_size_30px).toInt())
                        .setBold()
                        .create()
                }
            } else {
                holder.binding.priceReductionPriceTv.text = "暂无价格"
            }
        } ?: holder.binding.priceReductionPriceTv.run {
            text = "暂无价格"
        }
        item.tagList.run {
            if (GeneralUtils.isNotNullOrZeroSize(activityTags)) {
                updateTagViews(mContext, holder.binding.priceReductionTasThl, activityTags)
            } else {
                holder.binding.priceReductionTasThl.visibility = View.GONE
            }
        }
        // Pushes the item set on the binding into the views during this bind instead of at a later
        // frame, so the row shows current values before layout.
        holder.binding.executePendingBindings()
    }

    /**
     * 功能：关闭其他打开的侧滑。
     */
    private fun closeOtherSideslips(onCloseView: SideslipView) {
        // Walks every registered swipe view by index; the view passed in is skipped even if it is
        // open.
        val size = sideslipViews.size()
        for (i in 0 until size) {
            val view = sideslipViews.valueAt(i)
            if (view.isOpen && view != onCloseView) {
                view.closeAnimation()
            }
        }
    }

    /**
     * 关闭选择框
     */
    fun closeSelect() {
        // Only showSelect changes here; isSelect values are kept, and the full rebind redraws
        // every row.
        mData.forEach {
            it.showSelect = false
        }
        // Cleared because notifyDataSetChanged rebinds the visible rows, and each bind puts its
        // swipe view back.
        sideslipViews.clear()
        notifyDataSetChanged()
    }

    /**
     * 打开选择框
     */
    fun openSelect() {
        mData.forEach {
            it.showSelect = true
        }
        sideslipViews.clear()
        notifyDataSetChanged()
    }

    /**
     * 全选
     */
    fun onAllSelect() {
        // Selects every item without calling the select listener; a caller that tracks the
        // selection must update it itself.
        mData.forEach {
            it.isSelect = true
        }
        sideslipViews.clear()
        notifyDataSetChanged()
    }

    /**
     * 全不选
     */
    fun onAllNoSelect() {
        mData.forEach {
            it.isSelect = false
        }
        sideslipViews.clear()
        notifyDataSetChanged()
    }
}
