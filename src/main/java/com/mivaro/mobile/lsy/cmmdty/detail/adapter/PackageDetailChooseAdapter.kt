/*
 * Lists the goods that can be paired with a main item's package, loading each image with rounded
 * corners, sending an exposure event per bind and passing image taps to the listener. Selection is
 * stored on the items, and the row binding reads it when the rows are redrawn.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PackageUIBean
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

/**
 * desc: 选择主商品套餐中的搭配商品列表得适配器
 */
class PackageDetailChooseAdapter(private val context: Context) :
    BaseQuickAdapter<PackageUIBean, PackageDetailChooseViewHolder>(R.layout.cydl_package_detail_choose_item_layout) {

    private var itemClickListener: OnItemClickListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun refreshCheckedStatus(checkedPos: Int) {
        // A negative position leaves every flag as it was, but the list is still redrawn. For
        // checkedPos 2 in four items, item 2 is set and items 0, 1 and 3 are cleared.
        if (checkedPos > -1) {
            for (i in 0 until data.size) {
                if (i == checkedPos) {
                    data[i].setSelected(true)
                } else {
                    data[i].setSelected(false)
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter so the call can be chained, and null removes the listener.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?): PackageDetailChooseAdapter {
        this.itemClickListener = onItemClickListener
        return this
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: PackageDetailChooseViewHolder, item: PackageUIBean) {
        ImageLoaderUtil.getInstance().displayRoundImage(
            mContext,
            item.imageUrl,
            holder.binding.ivGoodsIcon,
            R.mipmap.default_backgroud,
            mContext.resources.getDimension(R.dimen.public_space_12px).toInt()
        )
        // This runs on every bind, so a row scrolled back into view reports again. The first value
        // is the 1-based position, for example "3" for the third row.
        StsUtils.setExposureEvent(
            CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_PACKAGE_GOODS,
            arrayOf(
                "${holder.adapterPosition + 1}",
                item.cmmdtyCode,
                item.distributorCode
            )
        )
        holder.binding.ivGoodsIcon.setOnClickListener {
            // The position is read at tap time, not at bind time, so it follows any moves made
            // since binding.
            itemClickListener?.onItemClick(item, holder.adapterPosition)
        }
        holder.binding.bean = item
        holder.binding.executePendingBindings()
    }

    interface OnItemClickListener {
        fun onItemClick(packageUIBean: PackageUIBean?, pos: Int)
    }
}
