/*
 * Holds one order item's delivery details for Gson to map from JSON: receiver, status and timing
 * strings, plus two nested track lists. Every property is nullable, so a missing key is just null.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The storeCloudlogisticDetailList property is read from the JSON key
 * storeCloudLogisticDetailList, while all other properties use their own names as keys.
 */
data class LogisticDetailList(
        val b2bOrderItemCode: String?,
        val omsOrderItemCode: String?,
        val receiverName: String?,
        val receiverPhone: String?,
        val receiverAddress: String?,
        val chgStatus: String?,
        val shippingTime: String?,
        val deliveryTime: String?,
        val deliveryRemark: String?,
        val logisticDetailList: List<LogisticTripDetailList>?, //物流轨迹
        val negativeSellingFlag: String?,
        val cloudWarehouseItemText: String?,
        val orderType: String?,
        val orderItemNos: String?,
        val deliverMode: String?,
        val isSelfOrC: String?,
        val deliveryTimes: String?, // 配送时效
        val b2bOrderState: String?, // 订单状态
        val batchChangeSwitch: String?,
        @SerializedName("storeCloudLogisticDetailList")
        val storeCloudlogisticDetailList: List<NewLogisticsTracking>?
) : Serializable
