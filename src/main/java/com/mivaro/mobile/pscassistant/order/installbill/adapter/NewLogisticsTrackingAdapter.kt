/*
 * Shows each parcel's logistics record: a forward or reverse tracking number chosen by orderType,
 * an optional LOS number with a copy button, optional tips, and a nested list of trip steps. The
 * nested list is a fresh CloudWarehouseLogisticsAdapter for each bind. It shows at most two steps
 * until the view-all button is tapped, which swaps in the full list and hides the button. The row
 * position goes to the nested adapter, so only the first parcel's first step is highlighted,
 * matching the dark text given to the first row here.
 */
package com.mivaro.mobile.pscassistant.order.installbill.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.base.util.FunctionUtil
import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderNewLogisticsTrackingItemViewBinding
import com.mivaro.mobile.pscassistant.order.installbill.bean.LogisticTripDetailList
import com.mivaro.mobile.pscassistant.order.installbill.bean.NewLogisticsTracking

class NewLogisticsTrackingAdapter :
    BaseQuickAdapter<NewLogisticsTracking, BaseDataBindingHolder<PosOrderNewLogisticsTrackingItemViewBinding>>(R.layout.pos_order_new_logistics_tracking_item_view){

    /**
     * Swaps the nested list to every step and hides the button, so the list can't be collapsed
     * again until the row is rebound.
     */
    private fun PosOrderNewLogisticsTrackingItemViewBinding.expandAllLogistics(logisticsAdapter:CloudWarehouseLogisticsAdapter,details:List<LogisticTripDetailList>,view: View){
        logisticsAdapter.replaceData(details)
        viewAllBtn.visibility = View.GONE
    }
    /**
     * Copies the LOS number to the clipboard under the label "los_no_copy". Success is shown only
     * when the number is non-empty and setClipboard returns true; otherwise the failure toast
     * appears.
     */
    private fun PosOrderNewLogisticsTrackingItemViewBinding.copyLosOrderNo(item:NewLogisticsTracking,mAdapter:NewLogisticsTrackingAdapter,view: View){
        if (!TextUtils.isEmpty(item.losOrderNo) && FunctionUtil.setClipboard(mAdapter.mContext, "los_no_copy", item.losOrderNo)){
            ToastUtil.showMessage("复制成功")
        }else ToastUtil.showMessage("复制失败")
    }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<PosOrderNewLogisticsTrackingItemViewBinding>, item: NewLogisticsTracking) {
        holder.dataBinding?.apply {
            // Reset to visible first, because rows are recycled and the branches below may hide
            // it.
            losLogisticTrackLl.visibility = View.VISIBLE
            // "01" labels the number as forward and "02" as reverse. Any other value, null
            // included, shows a no-logistics message and hides the LOS block.
            when{
                TextUtils.equals("01", item.orderType) -> {//type=01正向物流
                    forwardLogisticTrackTv.text = "正向物流单号：" + (item.fourPsOrderNo ?: "")
                }
                TextUtils.equals("02", item.orderType) -> {//type=02逆向物流
                    forwardLogisticTrackTv.text =  "逆向物流单号：" + (item.fourPsOrderNo ?: "")
                }
                else ->{
                    forwardLogisticTrackTv.text = "该订单暂无物流，如有问题请联系客服"
                    losLogisticTrackLl.visibility = View.GONE
                }
            }

            // An empty LOS number hides the LOS block even for a valid orderType. Text is set only
            // when there is a number.
            if (!TextUtils.isEmpty(item.losOrderNo)){
                losLogisticTrackTv.text = "物流LOS单号：" + (item.losOrderNo ?: "")
            }else losLogisticTrackLl.visibility = View.GONE

            // Only the first parcel row gets dark text; all others are grey.
            if (holder.layoutPosition == 0){//第一项亮色
                forwardLogisticTrackTv.setTextColor(ContextCompat.getColor(mContext, R.color.pub_color_333333))
                losLogisticTrackTv.setTextColor(ContextCompat.getColor(mContext, R.color.pub_color_333333))
            }else{
                forwardLogisticTrackTv.setTextColor(ContextCompat.getColor(mContext, R.color.pub_color_999999))
                losLogisticTrackTv.setTextColor(ContextCompat.getColor(mContext, R.color.pub_color_999999))
            }
            // The listener is set again on each bind, so it captures the item now bound to this
            // recycled row.
            losNoCopy.setOnClickListener {
                copyLosOrderNo(item,this@NewLogisticsTrackingAdapter,it)
            }
            // Null or empty tips hide the tips view, and any other text shows it.
            item.tips?.apply {//温馨提醒
                if (ObjectUtils.isNotEmpty(this)){
                    mTipsTv.visibility = View.VISIBLE
                    mTipsTv.text = this
                }else mTipsTv.visibility = View.GONE
            } ?: run { mTipsTv.visibility = View.GONE }//为空直接隐藏

            // Because a new adapter is made on each bind, a rebind collapses an expanded list back
            // to two steps.
            val logisticsAdapter = CloudWarehouseLogisticsAdapter(holder.layoutPosition)//云仓物流
            mRecyclerView.adapter = logisticsAdapter
            mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context)
            // With 5 steps, steps 0 and 1 show and the button appears; tapping it shows all 5.
            // With 2 steps or fewer, all show and the button stays hidden.
            item.logisticDetailList?.apply {//物流列表
                if (size > 2){
                    //默认显示前2项
                    logisticsAdapter.replaceData(subList(0,2))
                    //展开此处视图
                    viewAllBtn.visibility = View.VISIBLE
                }else{
                    logisticsAdapter.replaceData(this)
                    viewAllBtn.visibility = View.GONE
                }
                viewAllBtn.setOnClickListener {//查看全部物流
                    expandAllLogistics(logisticsAdapter,this,it)
                }
            } ?: run {
                logisticsAdapter.replaceData(emptyList())
                viewAllBtn.visibility = View.GONE
            }

            executePendingBindings()
        }
    }
}
