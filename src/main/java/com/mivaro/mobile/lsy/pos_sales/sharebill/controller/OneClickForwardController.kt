/*
 * Holds state and view helpers for the one-click forward screen: an adapter for the left directory
 * list, an adapter for the right grid of placard items, paging counters and the selected
 * third-level category code. mBinding is assigned from outside after construction. Every use of it
 * goes through safe calls, so nothing happens while it is null. onDirectoryEventHandling restyles
 * the panel behind the directory from the adapter's size and selection. onSpaceItemDeco builds the
 * spacing for a grid RecyclerView.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.controller

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.mobile.lsy.pos_sales.R
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesFragmentOneClickForwardBinding
import com.mivaro.mobile.lsy.pos_sales.sharebill.adapter.LeftHandDirectoryAdapter
import com.mivaro.mobile.lsy.pos_sales.sharebill.adapter.RightPlacardItemAdapter

class OneClickForwardController(context: Context) {
    val mContext = context

    var mBinding: LsyPosSalesFragmentOneClickForwardBinding? = null

    val leftHandDirectoryAdapter by lazy { LeftHandDirectoryAdapter() }
    val rightPlacardItemAdapter by lazy { RightPlacardItemAdapter() }

    var page = 1
    var totalPageCount = 0
    //三级分类ID
    var threeLevelCode: String? = null
    /**
     * Uses the rounded top-right drawable when the directory has exactly one entry or its last
     * entry is selected, and plain white otherwise. The choice depends only on adapter state;
     * position is not read.
     */
    fun onDirectoryEventHandling(position: Int) {
        if (leftHandDirectoryAdapter.data.size == 1) {
            mBinding?.leftBackView?.setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_top_right_12px_ffffff)
        } else if (leftHandDirectoryAdapter.selectIndex == leftHandDirectoryAdapter.data.size - 1) {
            mBinding?.leftBackView?.setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_top_right_12px_ffffff)
        } else {
            mBinding?.leftBackView?.setBackgroundResource(R.color.pub_color_FFFFFF)
        }
    }

    /**
     * The parent must use a GridLayoutManager, because the cast below throws otherwise.
     */
    fun onSpaceItemDeco(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                var spanCount = (parent.layoutManager as GridLayoutManager).spanCount
                val count = parent.adapter?.itemCount ?: 0
                // With spanCount 3 and S as public_space_18px, column 0 gets left S and right S/2,
                // column 2 gets left S/2 and right S, and column 1 gets S/2 on both sides.
                // Neighbouring items are then S apart, and the outer edges keep a full S.
                val column = childAdapterPosition % spanCount
                if (childAdapterPosition < count) {
                    outRect.top = mContext.resources.getDimensionPixelSize(R.dimen.public_space_18px)
                }
                if (column == 0) {
                    outRect.left = mContext.resources.getDimensionPixelSize(R.dimen.public_space_18px)
                    outRect.right = mContext.resources.getDimensionPixelSize(R.dimen.public_space_18px) / 2
                } else if (column == --spanCount) {
                    outRect.left = mContext.resources.getDimensionPixelSize(R.dimen.public_space_18px) / 2
                    outRect.right = mContext.resources.getDimensionPixelSize(R.dimen.public_space_18px)
                } else {
                    outRect.left = mContext.resources.getDimensionPixelSize(R.dimen.public_space_18px) / 2
                    outRect.right = mContext.resources.getDimensionPixelSize(R.dimen.public_space_18px) / 2
                    outRect.top = mContext.resources.getDimensionPixelSize(R.dimen.public_space_18px)
                }
            }
        }
    }
}
