/*
 * Two-level expandable list. Each parent row binds its selectGoodsParams as item and shows a
 * nested list of GoodsParamsBean children only while its isExp flag is set. Tapping a child stores
 * that child as the parent's selection, collapses the parent, redraws its row, and forwards the
 * row position and parent item to the listener set through setOnClickChildItemListener. convert
 * builds a fresh child adapter and click handler on every bind, so both always match the item just
 * bound.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.RecyclingInformationItemViewBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.RecyclingInformationBean
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

class RecyclingInformationAdapter :
    BaseQuickAdapter<RecyclingInformationBean, BaseDataBindingHolder<RecyclingInformationItemViewBinding>>(
        R.layout.recycling_information_item_view
    ) {
    private var onClickChildItemListener: ((Int, RecyclingInformationBean) -> Unit)? = null


    private fun onChildItemClicked(
        childAdapter: RecyclingInformationChildAdapter,
        parent: RecyclingInformationAdapter,
        holder: BaseDataBindingHolder<RecyclingInformationItemViewBinding>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // holder.layoutPosition is read at click time, so the parent is looked up by its current
        // position, not the one it was bound at.
        val params = childAdapter.data[i]
        val parentItem = parent.data[holder.layoutPosition]
        parentItem.selectGoodsParams= params
        // Example: picking child 2 under row 0 stores that child's params on row 0 and sets isExp
        // to false. notifyItemChanged(0) then rebinds the row collapsed, with the new selection
        // shown.
        parentItem.isExp= false
        parent.notifyItemChanged(holder.layoutPosition)
        onClickChildItemListener?.invoke(holder.layoutPosition,parentItem)
    }


    /**
     * Returns this so the call can be chained after construction. Passing null, or no argument,
     * removes the listener.
     */
    fun setOnClickChildItemListener(clickListener: ((Int, RecyclingInformationBean) -> Unit)? = null): RecyclingInformationAdapter {
        onClickChildItemListener = clickListener
        return this
    }


    override fun convert(
        holder: BaseDataBindingHolder<RecyclingInformationItemViewBinding>,
        item: RecyclingInformationBean
    ) {
        holder.dataBinding?.apply {
            this.item = item.selectGoodsParams
            parentItem = item
            val childAdapter = RecyclingInformationChildAdapter()

            mRecyckerView.layoutManager = LinearLayoutManager(mContext)
            mRecyckerView.adapter = childAdapter

            // Holders are reused, so the divider is added only once per nested RecyclerView.
            // Without this check, each rebind would stack another divider.
            if (mRecyckerView.itemDecorationCount == 0) {
                val divider = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
                val drawable = GradientDrawable()
                // The zero width and the public_space_18px height make the divider act as vertical
                // spacing between child rows.
                drawable.setSize(
                    0,
                    mRecyckerView.resources.getDimensionPixelSize(R.dimen.public_space_18px)
                )
                divider.setDrawable(drawable)
                mRecyckerView.addItemDecoration(divider)
            }

            // Expanded rows load item.items. A null items list leaves the child list empty.
            if (item.isExp) {
                item.items?.let { childAdapter.replaceData(it) }
            } else {
                childAdapter.data.clear()
                childAdapter.notifyDataSetChanged()
            }

            childAdapter.setOnItemClickListener { adapter, view, i ->
                onChildItemClicked(childAdapter, this@RecyclingInformationAdapter, holder, adapter, view, i)
            }

            // Applies the bindings right away so a reused row does not briefly show the previous
            // item's values.
            executePendingBindings()
        }
    }

}
