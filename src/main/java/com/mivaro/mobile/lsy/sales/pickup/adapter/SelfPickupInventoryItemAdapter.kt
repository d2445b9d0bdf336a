/*
 * Binds each pickup inventory line to a row, where a long press opens that row's delete strip and
 * an edit mode toggles a per-row selection mark. The delete strip is tracked only through the
 * views currently attached to the RecyclerView, so hiding and checking it walk the layout
 * manager's children. Edit mode comes from the view model's isEditable LiveData. Each bound holder
 * keeps exactly one observer in editableObservers, swapped on every rebind. Deletion is not done
 * here; the delete button hands the bean and its current adapter position to the callback.
 */
package com.mivaro.mobile.lsy.sales.pickup.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesSelfPickupInventoryItemBinding
import com.mivaro.mobile.lsy.sales.pickup.bean.CmmdtyVOListBean
import com.mivaro.mobile.lsy.sales.pickup.viewmodel.SelfPickupInventoryViewModel

class SelfPickupInventoryItemAdapter(val rv: RecyclerView,val mViewModel: SelfPickupInventoryViewModel, private val itemCallback: SelfPickupInventoryItemCallback ,private val owner: LifecycleOwner) : BaseQuickAdapter<CmmdtyVOListBean, BaseDataBindingHolder<LsySalesSelfPickupInventoryItemBinding>>(R.layout.lsy_sales_self_pickup_inventory_item){
    /**
     * One isEditable observer per holder, so a recycled holder can drop the observer tied to its
     * previous item before a new one is registered.
     */
    private val editableObservers = HashMap<BaseDataBindingHolder<LsySalesSelfPickupInventoryItemBinding>, Observer<Boolean>>()
       //隐藏所有删除弹窗
        private fun hideDeletePanels(current: RelativeLayout?) {
            // Only rows attached to the layout manager are reached; a row scrolled off screen
            // keeps whatever visibility its delete strip had.
            val count = rv.layoutManager?.childCount
            if (count != null) {
                for (i in 0 until count) {
                    val child = rv.layoutManager?.getChildAt(i)
                    val panel = child?.findViewById<RelativeLayout>(R.id.rl_delete_item)
                    if (current != null && panel == current) {
                        current.visibility = View.GONE
                    } else {
                        panel?.visibility = View.GONE
                    }
                }
            }
        }

    /**
     * 判断删除条是否显示
     */
    private fun isShownDeletePanel():Boolean{
        var show = false
        val childCount = rv.layoutManager?.childCount
        // Every attached row is checked. This returns false when there are no rows, no
        // layout manager, or no panel is visible.
        if (childCount != null && childCount > 0) {
            for (i in 0 until childCount) {
                val child = rv.layoutManager?.getChildAt(i)
                val panel = child?.findViewById<RelativeLayout>(R.id.rl_delete_item)
                if (panel != null && panel.visibility==View.VISIBLE) {
                    show = true
                }
            }
        }
        return show
    }

        /** 长按显示删除按钮 */
        private fun showDeletePanel(
            holder: BaseDataBindingHolder<LsySalesSelfPickupInventoryItemBinding>,
            bean: CmmdtyVOListBean?
        ) {
            // Clearing every attached strip first keeps at most one strip open among the visible
            // rows.
            hideDeletePanels((null));
             holder.dataBinding?.rlDeleteItem?.visibility = View.VISIBLE
            // The position is read when the button is tapped, not when the row was bound, so it
            // stays correct after earlier rows are inserted or removed.
            holder.dataBinding?.btnDeleteItem?.setOnClickListener(){
                itemCallback.onDeleteItemGoodsLine(bean,holder.bindingAdapterPosition)
            }
        }

    /**
     * 隐藏删除条
     */
    fun hideDeletePanelIfNeeded(){
        // The visibility scan runs first so callers can invoke this freely; the hide pass then
        // runs only when some attached strip is open.
        if(isShownDeletePanel()) {
            hideDeletePanels(null)
        }
    }
    override fun convert(
        holder: BaseDataBindingHolder<LsySalesSelfPickupInventoryItemBinding>,
        item: CmmdtyVOListBean?
    ) {
       holder.dataBinding?.apply {
           tvTitle.text = item?.cmmdtyName
           tvNo.text = "商品编码：${item?.snCmmdtyCode}"
           tvNum.text = "x${item?.allotNum}"
           ivSelect.isSelected = item?.selected?:false
           rlRoot.setOnLongClickListener {
               showDeletePanel(holder,item)
               return@setOnLongClickListener true
           }
           // Without this removal, each rebind of a recycled holder would add another observer,
           // and older ones would keep toggling the new item's views with stale item references.
           editableObservers.remove(holder)?.let { mViewModel.isEditable.removeObserver(it) }
           val editableObserver = Observer<Boolean> {
               if(it){
                   ivSelect.visibility = View.VISIBLE
                   rlRoot.setOnClickListener {
                       // A tap flips the item's own selected flag, so the selection survives
                       // recycling; convert later restores it through ivSelect.isSelected.
                       item?.selected = !item?.selected!!
                       ivSelect.isSelected = item?.selected!!
                       // Every toggle posts true to isSelectAll and then rebinds all rows,
                       // whichever way the item was flipped.
                       mViewModel.isSelectAll.value = true
                       notifyDataSetChanged()
                   }
               } else {
                   ivSelect.visibility = View.GONE
                   rlRoot.setOnClickListener(null)
               }
           }
           editableObservers[holder] = editableObserver
           // LiveData sends its current value to a newly active observer, so the row's icon
           // visibility and click handling are applied as soon as it binds.
           mViewModel.isEditable.observe(owner, editableObserver)
           //点击收起删除按钮
           rlDeleteItem.setOnClickListener {
              hideDeletePanels(rlDeleteItem)
           }

       }
    }

    /**
     * 删除商品行回调方法
     */
    interface SelfPickupInventoryItemCallback {
        /**
         * 删除商品行
         */
        fun onDeleteItemGoodsLine(bean: CmmdtyVOListBean?, position: Int)

    }

}
