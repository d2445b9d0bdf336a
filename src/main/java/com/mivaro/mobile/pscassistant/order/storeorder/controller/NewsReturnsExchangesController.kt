/*
 * Holds the state of a return or exchange screen, filled from the launching Intent's extras.
 * getIntent must run first: until then every field stays null. Afterwards the mutable fields are
 * read by whoever holds the controller.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.controller

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.mivaro.mobile.pscassistant.order.installbill.bean.ReturnRecordModel
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager
import com.mivaro.mobile.pscassistant.order.storeorder.bean.NewOrderDetailBean
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderItemBean

class NewsReturnsExchangesController(private val mContext: Context) {
    var storeCode: String? = null
    var orderItemCode: String? = null
    var returnMoneyWay: String? = null
    var isAllReturn: Boolean? = null         //是否可以整单退
    var orderType: String? = null
    var mUnitPrice: String? = null
    var transOrderType: String? = null
    var mAutoExtendedWarrantyOrderCode: String? = null
    //新订单标题栏数据
    var orderDetailNewBean: NewOrderDetailBean? = null

    //新订单商品数据
    var orderItemBean: OrderItemBean? = null

    //换货的
    var mReturnRecordModel: ReturnRecordModel? = null

    /**
     * Reads each value by its fixed extra key. A missing string extra sets its field to null,
     * overwriting any earlier value.
     */
    fun getIntent(intent: Intent) {
        storeCode = intent.getStringExtra("constant_store_code")
        // The extra is handed to MSTLoginManager, and its return value, not the raw extra, is
        // kept.
        storeCode = MSTLoginManager.getStoreIDIfExistStoreID(storeCode)
        orderItemCode = intent.getStringExtra("order_item_code")
        returnMoneyWay = intent.getStringExtra("order_return_money_way")
        orderType = intent.getStringExtra("order_type")
        mUnitPrice = intent.getStringExtra("unit_price")
        mAutoExtendedWarrantyOrderCode =
            intent.getStringExtra("auto_extended_warranty_order_code")
        // An absent flag becomes false, so isAllReturn is never null after this call.
        isAllReturn =
            intent.getBooleanExtra("order_return_all_flag", false)
        // An absent parcelable extra leaves the previous bean in place rather than clearing it.
        if (null != intent.getParcelableExtra<Parcelable>("order_return_item_info")) {
            orderItemBean = intent.getParcelableExtra<Parcelable>("order_return_item_info") as OrderItemBean
        }
        if (null != intent.getParcelableExtra<Parcelable>("order_detail_bean")) {
            orderDetailNewBean = intent.getParcelableExtra<Parcelable>("order_detail_bean") as NewOrderDetailBean
        }
        transOrderType =
            intent.getStringExtra("trans_order_type")
    }
}
