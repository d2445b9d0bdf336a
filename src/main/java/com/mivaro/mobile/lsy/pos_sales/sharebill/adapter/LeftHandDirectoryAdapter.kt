/*
 * Binds the left-hand category list, with one selected row and rounded backgrounds on the rows
 * next to it. onSelectItem stores the index and rebinds every row. convert then derives each row's
 * look from selectIndex, its layout position and the list size. The selected row fires the
 * registered callback with its position each time it is bound, so the callback runs on every
 * rebind of that row, not only on a tap.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.adapter

import android.graphics.Typeface
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.pos_sales.R
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesLeftHandDirectoryItemViewBinding
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ThreeLevelVo

class LeftHandDirectoryAdapter :
    BaseQuickAdapter<ThreeLevelVo, BaseDataBindingHolder<LsyPosSalesLeftHandDirectoryItemViewBinding>>(R.layout.lsy_pos_sales_left_hand_directory_item_view) {
    var selectIndex = 0
        private set
    private var onSelectTwoItemClick: ((Int) -> Unit)? = null
    fun onSelectItem(index: Int) {
        // Every row is rebound, not just the old and new selection, because the neighbours of the
        // selection change their background too.
        selectIndex = index
        notifyDataSetChanged()
    }

    fun setOnSelectTwoItemClick(onSelectTwoItemClick: ((Int) -> Unit)? = null) {
        this.onSelectTwoItemClick = onSelectTwoItemClick
    }

    override fun convert(
        holder: BaseDataBindingHolder<LsyPosSalesLeftHandDirectoryItemViewBinding>,
        item: ThreeLevelVo?
    ) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.leftTextTv.text = item?.title ?: ""
            if (selectIndex == holder.layoutPosition) {
                dataBinding.root.setBackgroundResource(R.color.pub_color_F5F5F5)
                onSelectTwoItemClick?.invoke(holder.layoutPosition)
                dataBinding.leftTextTv.paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {

                dataBinding.leftTextTv.paint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                // The rows next to the selection get corners rounded toward it. With 5 rows and
                // selectIndex 2, row 1 gets the bottom-right drawable, row 3 the top-right one,
                // and rows 0 and 4 plain white.
                if (selectIndex > 0 && selectIndex < data.size - 1 && selectIndex - 1 == holder.layoutPosition) {
                    dataBinding.root.setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_botton_right_12px_ffffff)
                } else if (selectIndex > 0 && selectIndex < data.size - 1 && selectIndex + 1 == holder.layoutPosition) {
                    dataBinding.root.setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_top_right_12px_ffffff)
                } else if (selectIndex + 1 == holder.layoutPosition && data.size == 2) {
                    dataBinding.root.setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_top_right_12px_ffffff)
                } else if (selectIndex == 0 && selectIndex + 1 == holder.layoutPosition && data.size >= 2) {
                    dataBinding.root.setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_top_right_12px_ffffff)
                } else if (selectIndex == data.size - 1 && selectIndex - 1 == holder.layoutPosition && data.size > 1) {
                    dataBinding.root.setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_botton_right_12px_ffffff)
                } else if (data.size > 2) {
                    dataBinding.root.setBackgroundResource(R.color.pub_color_FFFFFF)
                }

            }

            dataBinding.executePendingBindings()
        }
    }
}
