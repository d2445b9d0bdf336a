/*
 * Binds each cloud-storage commodity row: its name, its code, a two-column grid of its warehouse
 * inventory entries, and a number editor for the pickup quantity. Every add, subtract or typed
 * edit on the editor goes through updatePickupNum. That method builds an
 * AddCloudStorageDetailParams from the row and the new number and assigns it to the shared view
 * model's pickupNum, so whatever observes that value receives one update per change.
 */
package com.mivaro.mobile.lsy.sales.pickup.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager

import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemCloudWarehouseSelfPickupBinding
import com.mivaro.mobile.lsy.sales.pickup.bean.AddCloudStorageDetailParams
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupCLoudStorageBean
import com.mivaro.mobile.lsy.sales.pickup.widget.CommonNumberEditor
import com.mivaro.mobile.lsy.sales.viewmodel.SelfPickupListViewModel

class CloudWarehouseSelfPickupAdapter(private val mViewModel: SelfPickupListViewModel,private val owner: LifecycleOwner)
    : BaseQuickAdapter<SelfPickupCLoudStorageBean,
        BaseDataBindingHolder<LsySalesItemCloudWarehouseSelfPickupBinding>>(R.layout.lsy_sales_item_cloud_warehouse_self_pickup) {

    override fun convert(holder: BaseDataBindingHolder<LsySalesItemCloudWarehouseSelfPickupBinding>, item: SelfPickupCLoudStorageBean?) {
        val bind=holder.dataBinding
        if(bind!=null){
            bind.tvTitle.text=item?.cmmdtyName
            bind.tvGoodsCode.text="商品编码："+item?.snCmmdtyCode
            // A fresh inner adapter and grid layout manager are made on every bind, so a recycled
            // row never keeps the previous item's inventory entries.
            val adapter = ItemCloudStorageListAdapter()
            if (item != null) {
                adapter.list.addAll(item.warehouseInventoryList)
            }
            bind.rv.layoutManager=GridLayoutManager(mContext,2)
            bind.rv.adapter=adapter
            // A null item shows "0" in the editor instead of a stored total.
            if (item != null) {
                bind.editor.setCurrentNumber(item.totalItemGoodsNum)
            }else{
                bind.editor.setCurrentNumber("0")
            }
            bind.editor.setCallback(object : CommonNumberEditor.Callback {
                override fun onAdd(preVal: Int, newVal: Int) {
                    updatePickupNum(newVal,item)
                }

                override fun onEdit(preVal: Int, newVal: Int) {
                    updatePickupNum(newVal,item)
                }

                override fun onSub(preVal: Int, newVal: Int) {
                    updatePickupNum(newVal,item)
                }
            })
        }
    }

    private fun updatePickupNum(newVal:Int,item:SelfPickupCLoudStorageBean?){
        // The new number is turned into text and passed as both the fourth and the seventh
        // argument; the two fixed codes are the same for every change.
        val params= AddCloudStorageDetailParams(item?.snCmmdtyCode,item?.goodsCode,item?.cmmdtyName,newVal.toString(),
            "14", "05", newVal.toString())
        // Each assignment replaces the previous params, so an observer sees only the latest
        // quantity and row.
        mViewModel.pickupNum.value=params
    }
}
