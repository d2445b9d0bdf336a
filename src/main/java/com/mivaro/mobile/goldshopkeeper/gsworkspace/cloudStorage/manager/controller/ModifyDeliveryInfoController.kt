/*
 * Gathers the inputs for changing delivery details from an Intent into nullable fields that other
 * code reads. initData must run first. Until then, and for any extra the Intent lacks, the string
 * fields and dataList stay null. The context argument is not kept. The model, params and option
 * lists are only declared here and are left for other code to set.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.controller

import android.content.Context
import android.content.Intent

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.ModifyAllotFlowDataList
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.ModifyDeliveryInfoModel
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.OptionsOneItems
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.model.ModifyStoreCloudParams
import com.mivaro.mobile.lsy.base.bean.ModifyLogisticsDetailsModel

class ModifyDeliveryInfoController(context: Context)  {
    var allotNo:String?=null
    var omsOrderItemCode:String?=null
    var storeCode:String?=null
    var arrivalDate:String?=null
    var arrivalTime:String?=null
    var allocateType:String?=null
    var b2bOrderItemCode:String?=null
    var allocateItemCode:String?=null
    var hopeArrivalTime:String?=null
    var orderItemCode:String?=null
    var dataList:ArrayList<ModifyAllotFlowDataList>?=null
    var allocateCode:String?=null
    var mModifyAllotFlowBean: ModifyAllotFlowDataList?=null
    var mModifyDeliveryInfoModel : ModifyDeliveryInfoModel?=null
    var params :ModifyStoreCloudParams?=null
    var mModifyLogisticsDetails: ModifyLogisticsDetailsModel?=null
    val options1Items : MutableList<OptionsOneItems> = mutableListOf()
    val options2Items : MutableList<MutableList<OptionsOneItems>> = mutableListOf()

     /**
      * Every field is overwritten on each call, so calling it again with another Intent replaces
      * all earlier values, null included.
      */
     fun initData(intent: Intent){
         allotNo = intent.getStringExtra("ALLOT_NO_TYPE")
         omsOrderItemCode = intent.getStringExtra("ALLOT_NO_TYPE")
         storeCode = intent.getStringExtra("STORE_CODE")
         arrivalDate = intent.getStringExtra("ARRIVAL_DATE")
         arrivalTime = intent.getStringExtra("ARRIVAL_TIME")
         allocateType = intent.getStringExtra("ALLOCATE_TYPE")
         b2bOrderItemCode = intent.getStringExtra("B2B_ORDER_ITEM_CODE")
         allocateItemCode = intent.getStringExtra("ALLOCATE_ITEM_CODE")
         hopeArrivalTime = intent.getStringExtra("HOPE_ARRIVAL_TIME")
         orderItemCode = intent.getStringExtra("ORDER_ITEM_CODE")
         // The cast checks only that the extra is an ArrayList, not its element type. A missing
         // extra gives null, while an extra of another type throws ClassCastException.
         dataList = intent.getSerializableExtra("ARRIVAL_INFO_LIST") as ArrayList<ModifyAllotFlowDataList>?
    }
}
