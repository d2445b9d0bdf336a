/*
 * Binds asset-transfer order rows into a RecyclerView, with the layout chosen by the controller's
 * fragmentIndex. Index 0 shows a selection toggle, controller-built action buttons and transfer
 * times. Other indices hide those and show the receipt time and operator instead. Selection is
 * reported through a single callback. A row tap passes its position and item, and a whole-list
 * data change passes position 0 with a null item through an observer. That observer is registered
 * when the adapter is constructed and unregistered when it detaches.
 */
package com.mivaro.mobile.pscassistant.order.cloudwaretransfer.adapter

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.cloudwaretransfer.bean.OrderDataListBean
import com.mivaro.mobile.pscassistant.order.cloudwaretransfer.controller.AssetTransferController
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderAssetTransferListItemViewBinding

class AssetTransferListAdapter(val mController: AssetTransferController) :
    BaseQuickAdapter<OrderDataListBean, BaseDataBindingHolder<PosOrderAssetTransferListItemViewBinding>>(
        R.layout.pos_order_asset_transfer_list_item_view
    ) {
    /**
     * 数据监听，在数据变化的时候通知选择监听
     */
    val mAdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        // Whole-list notifications reach onChanged, but notifyItemChanged from a row tap does not,
        // so a tap reports only once. A listener must treat a null item as a data reload, not as a
        // tap.
        override fun onChanged() {
            super.onChanged()
            onSelectItemClickListener?.invoke(0, null)

        }
    }

    init {
        // This runs once at construction, so the observer is active before any data arrives. It
        // pairs with the unregister call in onDetachedFromRecyclerView.
        registerAdapterDataObserver(mAdapterDataObserver)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        unregisterAdapterDataObserver(mAdapterDataObserver)
    }

    /**
     * This stays null until set, and every invocation uses ?. so an unset listener is skipped
     * without error.
     */
    private var onSelectItemClickListener: ((Int, OrderDataListBean?) -> Unit)? =
        null

    fun setOnSelectItemClickListener(listener: (Int, OrderDataListBean?) -> Unit) {
        this.onSelectItemClickListener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<PosOrderAssetTransferListItemViewBinding>,
        item: OrderDataListBean
    ) {
        holder.dataBinding?.apply {

            // The selection state lives on the bean itself, so it survives view recycling and
            // rebinding.
            if (mController.fragmentIndex == 0) {
                //待确认收货的 提供选择框
                selectView.visibility = View.VISIBLE
                //是否选中
                if (item.isSelectItem) {
                    selectView.setImageResource(R.mipmap.order_select_yes_icon)
                } else {
                    selectView.setImageResource(R.mipmap.order_select_no_icon)
                }
                // A new listener replaces the previous one on each bind, so a recycled view never
                // toggles a stale item.
                view01.setOnClickListener {
                    //切换选中状态
                    item.isSelectItem = !item.isSelectItem
                    // This reads layoutPosition at click time rather than at bind time. Rebinding
                    // redraws the selection icon.
                    notifyItemChanged(holder.layoutPosition)
                    onSelectItemClickListener?.invoke(holder.layoutPosition, item)
                }
            }
            //其他Tab隐藏选择框
            else {
                selectView.visibility = View.GONE
            }
            // Both a null and an empty URL fall through to the placeholder. Setting it explicitly
            // clears any image left by a recycled row.
            item.imageUrl?.takeIf { !it.isNullOrEmpty() }?.let { img ->
                ImageLoaderUtil.getInstance().displayImage(
                    mContext,
                    img,
                    goodsImgIv,
                    R.mipmap.default_backgroud
                )

            } ?: run {
                goodsImgIv.setImageResource(R.mipmap.default_backgroud)

            }

            storeNameTv.text = item.oldStoreName
            goodsNameTv.text = item.cmmdtyName
            goodsPriceTv.text = "¥" + item.realPrice
            // The price is covered by a watermark layer after its text is set.
            WaterMarkUtils.setPriceCoverLayer(goodsPriceTv)
            // A null quantity shows the label followed by nothing.
            goodsNumTv.text = "数量:${item.quantity ?: ""}"

            // Both branches set the visibility of the receipt time, operator, button layout and
            // divider. This stops a recycled row from keeping another tab's layout. The full-width
            // spaces in the labels differ per branch to line up the colons.
            if (mController.fragmentIndex == 0) {
                purchaseOrderNumberTv.text =
                    "采购单行号：${item.omsOrderItemNo ?: ""}"
                // This enlarges the copy button's touch area by 100 so the small icon is easier to
                // hit.
                ClickUtils.expandClickArea(copyBtn, 100)
                copyBtn.setOnClickListener {
                    copyOrderItemNoPending(item, it)
                }
                transferTimeTv.text = "转移时间：　${item.transTime ?: ""}"
                warehousingTimeTv.text =
                    "入仓时间：　${item.inStockTime ?: ""}"
                confirmReceiptTimeTv.visibility = View.GONE
                operatorTv.visibility = View.GONE
                buttonLayout.visibility = View.VISIBLE
                line2.visibility=View.VISIBLE
                // Action buttons are added only when the bean carries a button list, and the
                // controller builds them into buttonLayout.
                item.showButtonList?.let {
                    mController.addButton(mContext, buttonLayout, it, item)
                }
            } else {
                purchaseOrderNumberTv.text =
                    "采购单行号：　${item.omsOrderItemNo ?: ""}"
                ClickUtils.expandClickArea(copyBtn, 100)
                copyBtn.setOnClickListener {
                    copyOrderItemNoReceived(item, it)
                }
                transferTimeTv.text =
                    "转移时间：　　${item.transTime ?: ""}"
                warehousingTimeTv.text = "入仓时间：　　${item.inStockTime ?: ""}"
                confirmReceiptTimeTv.visibility = View.VISIBLE
                confirmReceiptTimeTv.text =
                    "确认收货时间：${item.receiveTime ?: ""}"
                operatorTv.visibility = View.VISIBLE
                operatorTv.text =
                    "操作人：　　　${item.operatePerson ?: ""}"
                buttonLayout.visibility = View.GONE
                line2.visibility=View.GONE
            }
            // This applies the bindings immediately so the row is complete before RecyclerView
            // measures it.
            executePendingBindings()
        }
    }

    /**
     * 复制采购单行号，“待确认收货”
     */
    private fun copyOrderItemNoPending(item: OrderDataListBean, view: View) {
        // A null or empty orderItemNo shows an error toast instead of copying.
        if (ObjectUtils.isNotEmpty(item.orderItemNo)) {
            ClipboardUtils.copyText(item.orderItemNo)
            ToastIconUtils.showSuccessToast("复制成功")
        } else {
            ToastIconUtils.showErrorToast("复制失败,没有采购单行号")
        }
    }

    /**
     * 复制采购单行号，“已收货”
     */

    private fun copyOrderItemNoReceived(item: OrderDataListBean, view: View) {
        // This uses the same check and clipboard text as the pending variant. Only the tab that
        // calls it differs.
        if (ObjectUtils.isNotEmpty(item.orderItemNo)) {
            ClipboardUtils.copyText(item.orderItemNo)
            ToastIconUtils.showSuccessToast("复制成功")
        } else {
            ToastIconUtils.showErrorToast("复制失败,没有采购单行号")
        }
    }


}
