/*
 * Lists StoreInfo rows and marks the row whose adapter position equals selectPosition as chosen,
 * with a check icon on the right and blue name text. Every other row has the icon cleared and dark
 * text. convert reads selectPosition only when a row binds, so a change to it shows only after
 * those rows rebind.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.lsy.base.bean.StoreInfo
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

class EmploySelectStoreAdapter :
    BaseQuickAdapter<StoreInfo, EmploySelectStoreViewHolder>(R.layout.employ_select_store_item_view) {

    /**
     * -1 matches no adapter position, so nothing is marked until a caller sets a row index.
     */
    var selectPosition: Int = -1

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: EmploySelectStoreViewHolder, item: StoreInfo) {
        holder.binding.bean = item
        if(selectPosition == holder.adapterPosition){
            val drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_workbench_store_select)
            // Bounds are set from the intrinsic size because setCompoundDrawables draws nothing
            // without them.
            drawable?.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            holder.binding.employStoreNameTv.setCompoundDrawables(null, null, drawable, null)
            holder.binding.employStoreNameTv.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.pub_color_3377FF
                )
            )
        }else{
            holder.binding.employStoreNameTv.setCompoundDrawables(null, null, null, null)
            holder.binding.employStoreNameTv.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.pub_color_222222
                )
            )
        }
        holder.binding.executePendingBindings()
    }

}
