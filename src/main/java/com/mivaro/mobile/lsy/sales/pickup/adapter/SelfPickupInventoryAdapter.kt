/*
 * Binds each pickup store group: the store name, the address, an editable consignee name and
 * phone, a pickup date label, and a nested list of that store's goods lines. Date clicks and
 * goods-line deletions from the nested adapter go to SelfPickupInventoryCallback with the row's
 * current adapter position. Text edits are written straight back into the bound
 * SelfPickupInventoryBean, so the adapter's data holds what the user typed without any further
 * call.
 */
package com.mivaro.mobile.lsy.sales.pickup.adapter

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemSelfPickupInventoryBinding
import com.mivaro.mobile.lsy.sales.pickup.bean.CmmdtyVOListBean
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupInventoryBean
import com.mivaro.mobile.lsy.sales.pickup.viewmodel.SelfPickupInventoryViewModel

class SelfPickupInventoryAdapter(val callback: SelfPickupInventoryCallback, val mViewModel: SelfPickupInventoryViewModel,private val owner: LifecycleOwner) : BaseQuickAdapter<SelfPickupInventoryBean, BaseDataBindingHolder<LsySalesItemSelfPickupInventoryBinding>>(R.layout.lsy_sales_item_self_pickup_inventory) {
    /**
     * Implemented by the host. onDeleteGoodsLine receives the store bean, the goods bean, the
     * goods position inside the nested list, and the store row position.
     */
    interface SelfPickupInventoryCallback {
        fun onClickPickupDate(position: Int)
        fun onDeleteGoodsLine(item: SelfPickupInventoryBean?,bean: CmmdtyVOListBean?,position:Int,itemPosition: Int)
    }

    override fun convert(
        holder: BaseDataBindingHolder<LsySalesItemSelfPickupInventoryBinding>,
        item: SelfPickupInventoryBean?
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.tvStoreName.text = item?.wPointName
            binding.tvAddress.text = item?.pickUpAddress
            // The fields are filled before this bind's watchers are set, so loading the bean's
            // values does not reach those watchers.
            binding.cetPickupPerson.setText(item?.consignee)
            binding.cetPhone.setText(item?.consigneeTel)
            // With no date chosen, the label shows the prompt "可预约" in blue; once a date is set,
            // it shows that date in dark grey.
            binding.tvDate.text = item?.pickUpDate
                ?: "可预约"
            if (item?.pickUpDate != null) {
                binding.tvDate.setTextColor(Color.parseColor("#333333"))
            } else {
                binding.tvDate.setTextColor(Color.parseColor("#3377FF"))

            }
            // bindingAdapterPosition is read when the click happens, not at bind time, so it stays
            // right after rows above are added or removed. It can be RecyclerView.NO_POSITION (-1)
            // while the row is being removed.
            binding.tvDate.setOnClickListener {
                onDateClick(holder, it)
            }
            // A new nested adapter is made per bind. A delete reports the nested position together
            // with the outer position read at the moment of the delete.
            val adapter = SelfPickupInventoryItemAdapter(binding.rv, mViewModel, object : SelfPickupInventoryItemAdapter.SelfPickupInventoryItemCallback {
                override fun onDeleteItemGoodsLine(bean: CmmdtyVOListBean?,position:Int) {
                    callback.onDeleteGoodsLine(item,bean,position,holder.bindingAdapterPosition)
                }
            },owner)
            binding.rv.layoutManager = LinearLayoutManager(binding.rv.context)
            binding.rv.adapter = adapter
            if (item != null) {
                // The list is cleared before adding, so the nested adapter holds only this store's
                // goods; a null item leaves it empty.
                adapter.data.clear()
                adapter.addData(item.cmmdtyVOList)
            }
            binding.cetPickupPerson.setTextWatcher(object:TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Runs after every edit, so consignee always matches the field's current text.
                    item?.consignee=s.toString()
                }

            })
            binding.cetPhone.setTextWatcher(object:TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Keeps consigneeTel in step with the phone field in the same way.
                    item?.consigneeTel=s.toString()
                }
            })
        }

    }

    /**
     * Forwards only the row's current position; the host decides what the date picker does with
     * it.
     */
    private fun onDateClick(holder: BaseDataBindingHolder<LsySalesItemSelfPickupInventoryBinding>, view: View) {
        callback.onClickPickupDate(holder.bindingAdapterPosition)
    }
}
