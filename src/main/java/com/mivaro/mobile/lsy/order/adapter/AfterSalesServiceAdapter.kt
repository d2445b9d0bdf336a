/*
 * Binds after-sales service rows. The item's text fields fill the row, with empty text shown for
 * null values, and two buttons get enlarged touch areas. The copy button puts the service order
 * item id on the clipboard and shows a success or error toast. The details button opens the detail
 * screen with the order id and the item id.
 */
package com.mivaro.mobile.lsy.order.adapter

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.order.R
import com.mivaro.mobile.lsy.order.bean.AfterSalesServiceModel
import com.mivaro.mobile.lsy.order.databinding.LsyOrderAfterSalesServiceItemLayoutBinding
import com.mivaro.mobile.lsy.order.ui.AfterSalesServiceDetailsActivity

/**
 * @Despciption 售后服务适配器
 */
class AfterSalesServiceAdapter :
    BaseQuickAdapter<AfterSalesServiceModel, BaseDataBindingHolder<LsyOrderAfterSalesServiceItemLayoutBinding>>(
        R.layout.lsy_order_after_sales_service_item_layout
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<LsyOrderAfterSalesServiceItemLayoutBinding>,
        item: AfterSalesServiceModel?
    ) {
        // Rows without a binding are left unchanged.
        holder.dataBinding?.let {
            it.itemTitleTv.text = item?.serviceName ?: ""
            it.serviceOrderNumTv.text = item?.asomOrderItemId ?: ""
            it.serviceStatusTv.text = item?.serviceStatus ?: ""
            it.creationTimeTv.text = item?.createTime ?: ""
            it.serviceTimeTv.text = item?.serviceTime ?: ""
            // This enlarges the tap area around the copy button by 30, and the details button
            // below gets 60.
            ClickUtils.expandClickArea(it.copyBtn, 30)
            // The listener is reassigned on every bind, so a recycled row copies its current
            // item's id and not an earlier one.
            it.copyBtn.setOnClickListener { view ->
                item?.asomOrderItemId?.let { text ->
                    ClipboardUtils.copyText(text)
                    ToastIconUtils.showSuccessToast("复制成功")
                } ?: ToastIconUtils.showErrorToast("复制失败,'服务单号'为空")
            }
            ClickUtils.expandClickArea(it.viewDetailsBtn, 60)
            it.viewDetailsBtn.setOnClickListener {
                // Both ids are passed through as they are, even when null.
                AfterSalesServiceDetailsActivity.startAct(mContext,item?.asomOrderId, item?.asomOrderItemId)
            }
            // Flushes pending binding work now, so the row shows its new content before it is
            // measured.
            it.executePendingBindings()
        }
    }
}
