/*
 * Binds each delivery-change record to a row showing who started it, when, and its status, with
 * the status text coloured by status code. A failure-reason block appears only when a reason is
 * present. The new consignee, expected delivery time, address and remark are shown under fixed
 * labels, and missing fields print as empty text.
 */
package com.mivaro.mobile.pscassistant.order.installbill.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderMstModificationRecordItemLayoutBinding
import com.mivaro.mobile.pscassistant.order.installbill.bean.MSTModificationRecordBean

class MSTModificationRecordAdapter :
    BaseQuickAdapter<MSTModificationRecordBean, BaseDataBindingHolder<PosOrderMstModificationRecordItemLayoutBinding>>(R.layout.pos_order_mst_modification_record_item_layout){
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<PosOrderMstModificationRecordItemLayoutBinding>, item: MSTModificationRecordBean) {
        holder.dataBinding?.apply {
            initiatorTv.text = item.modifyName
            initiationTimeTv.text = item.modifyDateTime
            statusTv.text = item.modifyStatusDesc
            // Only the codes "0", "Y" and "N" set a colour; any other value leaves the text colour
            // as it was.
            when(item.modifyStatus){
                "0" ->statusTv.setTextColor(ContextCompat.getColor(mContext,R.color.pub_color_3377FF))
                "Y" ->statusTv.setTextColor(ContextCompat.getColor(mContext,R.color.pub_color_222222))
                "N" ->statusTv.setTextColor(ContextCompat.getColor(mContext,R.color.pub_color_999999))
            }
            // A null or empty reason hides the block and a non-empty one shows it. Both branches
            // set visibility because rows are recycled.
            item.failReason?.apply {
                if (ObjectUtils.isNotEmpty(this)){
                    whetherDisplayErrorMessagesController.visibility = View.VISIBLE
                    causeFailureTv.text = "失败原因：$this"
                }else whetherDisplayErrorMessagesController.visibility = View.GONE
            } ?: run { whetherDisplayErrorMessagesController.visibility = View.GONE }
            // A missing part prints as empty: name "A" with a null phone gives "新收货人：A【】".
            newConsigneeTv.text = "新收货人：${item.receiverName ?: ""}【${item.receiverPhone ?: ""}】"
            newExpectedDeliveryTimeTv.text = "新期望送达时间：${item.hopeArrivalTime ?: ""}"
            // The five address parts are joined with no separators, and null parts are dropped, so
            // province and city alone read as one run of text.
            newShippingAddressTv.text = "新配送地址：${item.provinceName ?: ""}${item.cityName ?: ""}${item.districtName ?: ""}${item.townName ?: ""}${item.detailAddress ?: ""}"
            remarkTv.text = "备注：${item.remark ?: ""}"
            executePendingBindings()
        }
    }
}
