/*
 * Binds rejected-order rows in one of two layouts, picked by each item's itemType: type 0 uses the
 * self-operated rejection layout, and types 1 and 2 share the store cloud warehouse layout. Every
 * bind attaches a data binding to the row view and fills in the customer name and phone, whose
 * phone span calls the controller's onCallPhone. It also fills in the address and registers button
 * ids, so those taps reach the adapter's child-click listener. Type 0 rows also get a nested
 * horizontal image strip whose taps open a routed preview page. For types 1 and 2, the prompt text
 * and the extra views depend on the controller's fragmentPosition rather than on the item.
 */
package com.mivaro.mobile.pscassistant.order.customer.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SpanUtils
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.components.adapter.BaseMultiItemQuickAdapter
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.customer.controller.CustomerDeliveryExceptReminderController
import com.mivaro.mobile.pscassistant.order.customer.model.SelfOperatedRejection
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderSelfOperatedRejectionItemBinding
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderStoreCloudWarehouseRejectionItemViewBinding
import com.mivaro.mobile.pscassistant.order.storeorder.constant.StatisticsConfig
import com.mivaro.mobile.pscassistant.order.utils.StsUtils

/**
 * 拒收自营单adapter
 */
class SelfOperatedRejectionAdapter(private val mController: CustomerDeliveryExceptReminderController)
    : BaseMultiItemQuickAdapter<SelfOperatedRejection, BaseViewHolder>(null) {

    /**
     * convert dispatches on these same three type values, so a new type needs both a layout here
     * and a branch there.
     */
    init {
        // 自营商品拒收拒收退货 拒收退货
        addItemType(0, R.layout.pos_order_self_operated_rejection_item)
        // 到店门店云仓、到店门店云仓-退货
        addItemType(1, R.layout.pos_order_store_cloud_warehouse_rejection_item_view)
        // Types 1 and 2 inflate the same layout, which is why convert handles them with one
        // binding class.
        addItemType(2, R.layout.pos_order_store_cloud_warehouse_rejection_item_view)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SelfOperatedRejection?) {
        // A null item matches no branch, so the row is left exactly as it was last bound.
        when (item?.itemType) {
            0 -> { // 自营商品拒收拒收退货 拒收退货
                holder?.let { baseViewHolder ->
                    DataBindingUtil.bind<ViewDataBinding>(baseViewHolder.itemView)
                    val dataBinding = DataBindingUtil.getBinding<PosOrderSelfOperatedRejectionItemBinding>(baseViewHolder.itemView)
                    dataBinding?.apply {
                        bean = item
                        // Qualified with the adapter label because, inside apply, the plain name
                        // is the binding's own mController variable that is being assigned.
                        mController = this@SelfOperatedRejectionAdapter.mController
                        timer = this@SelfOperatedRejectionAdapter.mController.onCountDownOver()
                        // 顾客信息
                        customerView.apply {
                            // SpanUtils styles the most recently appended piece, so only the phone
                            // number is blue and clickable. A tap logs statistics event "6" and
                            // then dials. A null name or phone becomes empty text, separated by a
                            // full-width space.
                            SpanUtils.with(mContentTv).append(item.custName
                                    ?: "").append("　").append(item.custPhone ?: "")
                                    .setForegroundColor(ContextCompat.getColor(context, R.color.pub_color_3377FF))
                                    .setClickSpan(ContextCompat.getColor(context, R.color.pub_color_3377FF), false) { v: View? ->
                                        StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "6")
                                        this@SelfOperatedRejectionAdapter.mController.onCallPhone(item.custPhone)
                                    }.create()
                            mAddressTv.visibility = View.VISIBLE
                            // Missing parts are left out of the address, because Kotlin string
                            // templates would otherwise print null as text.
                            mAddressTv.text = "${item.provinceName ?: ""}${item.cityName ?: ""}${item.districtName ?: ""}${item.address ?: ""}"
                        }
                        // 拒收图片
                        val imageAdapter = RejectImagesAdapter()
                        // The listener is created on every bind and captures this row's item, so
                        // the preview gets this row's images; position is the tapped index within
                        // imgs.
                        imageAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                            if (view.id == R.id.reject_image_iv) {
                                // 预览、拖动图片
                                BridgeFactory.getInstance().moduleManager
                                        .pageRouter(this@SelfOperatedRejectionAdapter.mController.mActivity, "2017", Bundle().apply {
                                            // urls is added only for a non-empty list and is
                                            // copied into an ArrayList, because putStringArrayList
                                            // takes only that type.
                                            putInt("selectedIndex", position) // 点击的位置
                                            item.imgs?.apply {
                                                if (isNotEmpty()) putStringArrayList("urls", ArrayList(this))
                                            }
                                        })
                            }
                        }
                        // The adapter and layout manager are replaced on each bind, so a recycled
                        // row never keeps the previous order's images.
                        imageRecyclerView.apply {
                            adapter = imageAdapter
                            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                            // Rows are recycled and convert runs again for them, so without this
                            // check every rebind would add another divider and widen the gaps.
                            if (itemDecorationCount == 0) {
                                addItemDecoration(DividerItemDecoration(mContext, RecyclerView.HORIZONTAL).apply {
                                    ContextCompat.getDrawable(context, R.drawable.pos_order_list_v_divider)?.let {
                                        setDrawable(it)
                                    }
                                })
                            }
                        }
                        // Both a null list and an empty list hide the strip; only a non-empty list
                        // is loaded into the image adapter.
                        item.imgs?.let {
                            if (it.isNotEmpty()) {
                                imageRecyclerView.visibility = View.VISIBLE
                                imageAdapter.replaceData(it)
                            } else imageRecyclerView.visibility = View.GONE
                        } ?: imageRecyclerView.let {
                            it.visibility = View.GONE
                        }
                        // 拒收时间
                        if (ObjectUtils.isNotEmpty(item.rejectTime)) {
                            rejectionTimeView.apply {
                                visibility = View.VISIBLE
                                mContentTv.text = item.rejectTime
                            }
                        } else rejectionTimeView.visibility = View.GONE
                        // 拒收原因
                        reasonRejectionView.mContentTv.text = item.rejectReason
                        // 提示语
                        rejectionPromptTv.setOnClickListener {
                            this@SelfOperatedRejectionAdapter.mController.onCallPhone(item.custPhone)
                            StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "5")
                        }
                        // These four ids are only registered here; what each button does is
                        // decided by the adapter's child-click listener.
                        holder.addOnClickListener(R.id.view_sales_orders_btn)
                        holder.addOnClickListener(R.id.redelivery_btn)
                        holder.addOnClickListener(R.id.go_store_btn)
                        holder.addOnClickListener(R.id.return_goods_tv)
                        executePendingBindings()
                    }
                }
            }
            // Types 1 and 2 are bound the same way; what differs is driven by
            // mController.fragmentPosition, not by itemType.
            1, 2 -> {  // 到店门店云仓、到店门店云仓-退货
                holder?.let { baseViewHolder ->
                    DataBindingUtil.bind<ViewDataBinding>(baseViewHolder.itemView)
                    val dataBinding = DataBindingUtil.getBinding<PosOrderStoreCloudWarehouseRejectionItemViewBinding>(baseViewHolder.itemView)
                    dataBinding?.apply {
                        bean = item
                        // 用户信息
                        customerView.apply {
                            SpanUtils.with(mContentTv).append(item.custName
                                    ?: "").append("　").append(item.custPhone ?: "")
                                    .setForegroundColor(ContextCompat.getColor(context, R.color.pub_color_3377FF))
                                    .setClickSpan(ContextCompat.getColor(context, R.color.pub_color_3377FF), false) { v: View? ->
                                        StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "6")
                                        mController.onCallPhone(item.custPhone)
                                    }.create()
                            mAddressTv.visibility = View.VISIBLE
                            mAddressTv.text = "${item.provinceName}${item.cityName}${item.districtName}${item.address}"
                        }
                        // 提示语
                        when (mController.fragmentPosition) {
                            1 -> {
                                defectiveProductsView.visibility = View.GONE
                                rejectionPromptTv.apply {
                                    // A rejectType of "1" selects the text about a refusal before
                                    // dispatch, and any other value, including null, selects the
                                    // text about a refusal on delivery. "联系顾客" is then appended as
                                    // an underlined blue click span that dials without logging a
                                    // statistics event.
                                    SpanUtils.with(this)
                                            .append(if (ObjectUtils.equals(item.rejectType, "1")) "配送前电联顾客拒收，系统已自动取消物流发货。" +
                                                    "将本销售单退货退款后库存加回门店云仓，如顾客需要，可重新开单发货。"
                                            else "顾客收货时拒收，物流已将货拖回大仓，" +
                                                    "请将本销售单退货退款后库存加回门店云仓，如顾客需要，可重新开单发货。")
                                            .append("联系顾客").setClickSpan(ContextCompat.getColor(mContext, R.color.pub_color_3377FF), true) { v: View? ->
                                                mController.onCallPhone(item.custPhone)
                                            }
                                            .create()
                                    // The cast assumes the prompt sits directly in a
                                    // ConstraintLayout. Reassigning layoutParams makes the new top
                                    // margin take effect, which differs from page 2's margin.
                                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                                        it.topMargin = mContext.resources.getDimensionPixelOffset(R.dimen.public_space_21px)
                                    }
                                }
                                if (ObjectUtils.isNotEmpty(item.rejectTime)) {
                                    rejectionTimeView.apply {
                                        visibility = View.VISIBLE
                                        mContentTv.text = item.rejectTime
                                    }
                                } else rejectionTimeView.visibility = View.GONE
                            }
                            // Page 2 shows the defective-product view and hides the rejection
                            // time, whatever rejectTime holds.
                            2 -> {
                                defectiveProductsView.visibility = View.VISIBLE
                                rejectionTimeView.visibility = View.GONE
                                rejectionPromptTv.apply {
                                    text = "当前商品物流反馈为不良品，请将当前销售单行退货退款后联系客服处理不良品，如顾客还要货，可重新开单发货"
                                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                                        it.topMargin = mContext.resources.getDimensionPixelOffset(R.dimen.public_space_33px)
                                    }
                                }
                            }
                        }
                        // Only two buttons are registered in this layout, compared with four for
                        // type 0.
                        holder.addOnClickListener(R.id.view_sales_orders_btn)
                        holder.addOnClickListener(R.id.add_back_inventory_tv)
                        // Applies bean and the other variables now rather than on the next frame,
                        // so a recycled row is not drawn with the previous order's data.
                        executePendingBindings()
                    }
                }
            }
        }
    }
}
