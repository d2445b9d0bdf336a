/*
 * Declares the suspend Retrofit endpoints the order screens use for return records and return
 * submission, logistics tracking and its edits, rejected orders, allocation delivery details,
 * store sale areas, description lookups and cloud-warehouse transfer orders. Each method maps to
 * one relative path, which is resolved against the host URL given to PosOrderRetrofitFactory; that
 * factory builds the implementation through its base class's getService. GET methods send their
 * arguments as query parameters, while the POST methods are form-encoded and send theirs as body
 * fields. Every call returns the server envelope BaseRespDataBean around the typed payload, which
 * the caller unwraps.
 */
package com.mivaro.mobile.pscassistant.order.network

import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean
import com.mivaro.mobile.lsy.base.bean.DescriptionsBean
import com.mivaro.mobile.lsy.base.bean.ModifyLogisticsDetailsModel
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaBean
import com.mivaro.mobile.pscassistant.order.cloudwaretransfer.bean.OrderListParentBean
import com.mivaro.mobile.pscassistant.order.customer.model.ReturnWarehouseOrderModel
import com.mivaro.mobile.pscassistant.order.customer.model.SelfOperatedRejectionParent
import com.mivaro.mobile.pscassistant.order.installbill.bean.ChangeOrderInfoBean
import com.mivaro.mobile.pscassistant.order.installbill.bean.LogisticDetailList
import com.mivaro.mobile.pscassistant.order.installbill.bean.MSTModificationRecordParentBean
import com.mivaro.mobile.pscassistant.order.installbill.bean.ReturnRecordModel

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * These functions must be called from a coroutine: Retrofit suspends until the response arrives
 * and throws on network failures or non-success HTTP codes. A null argument makes Retrofit leave
 * out that query parameter or form field entirely rather than send an empty value. Kotlin defaults
 * such as pageSize = 10 or terminal = "1" are filled in at the call site when omitted. pageNum has
 * no default in getLogisticsModifyRecord, getWarehouseOrderRejectionList and getOrderList.
 * Multi-value arguments such as storeCodes, orderItemCodes and orderItemNos are single strings, so
 * the caller joins the values first.
 */
interface PosOrderApi {

    /**
     * 获取退货记录
     *
     * @param content json格式的参数
     */
    @GET("refund/getReturnRecordV2.tk")
    suspend fun getReturnRecordV2(
        @Query("content") content: String?
    ): BaseRespDataBean<ReturnRecordModel?>

    /**
     * 获取中台配送修改订单信息
     */
    @GET("logistics/getModifyDeliveryGoodsInfo.tk")
    suspend fun getModifyDeliveryGoodsInfo(
        @Query("storeCode") storeCode: String?,
        @Query("orderItemCode") orderItemCode: String?,
        @Query("transOrderType") transOrderType: String?,
        @Query("orderCode") orderCode: String?
    ): BaseRespDataBean<MutableList<ChangeOrderInfoBean>?>

    /**
     * 订单详情物流时间修改记录
     */
    @GET("logistics/getLogisticsModifyRecord.tk")
    suspend fun getLogisticsModifyRecord(
        @Query("orderItemCode") orderItemCode: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 10
    ): BaseRespDataBean<MSTModificationRecordParentBean?>

    /**
     * 修改物流信息
     */
    @FormUrlEncoded
    @POST("logistics/modifyLogistics.tk")
    suspend fun modifyLogistics(
        @Field("orderItemCode") orderItemCode: String?,
        @Field("b2bOrderItemCode") b2bOrderItemCode: String?,
        @Field("omsOrderItemCode") omsOrderItemCode: String?,
        @Field("receiverName") receiverName: String?,
        @Field("receiverPhone") receiverPhone: String?,
        @Field("provinceName") provinceName: String?,
        @Field("provinceCode") provinceCode: String?,
        @Field("cityName") cityName: String?,
        @Field("cityCode") cityCode: String?,
        @Field("districtName") districtName: String?,
        @Field("districtCode") districtCode: String?,
        @Field("townName") townName: String?,
        @Field("townCode") townCode: String?,
        @Field("detailAddress") detailAddress: String?,
        @Field("pickDate") pickDate: String?,
        @Field("arrivalDate") arrivalDate: String?,
        @Field("arrivalTime") arrivalTime: String?,
        @Field("installationDate") installationDate: String?,
        @Field("installationTime") installationTime: String?,
        @Field("deliveryTimeUpdateFlag") deliveryTimeUpdateFlag: String?,
        @Field("nameUpdateFlag") nameUpdateFlag: String?,
        @Field("phoneUpdateFlag") phoneUpdateFlag: String?,
        @Field("addressUpdateFlag") addressUpdateFlag: String?,
        @Field("deliveryRemark") deliveryRemark: String?,
        @Field("orderItemCodes") orderItemCodes: String?,
        @Field("orderType") orderType: String?,
        @Field("distributeCode") distributeCode: String?,
        @Field("storeCode") storeCode: String?,
        @Field("orderCode") orderCode: String?,
        @Field("modifyPhone") modifyPhone: String?
    ): BaseRespDataBean<String?>

    /**
     * 获取修改物流详情
     *
     * @param orderCode 订单编号
     * @param omsOrderItemCode omsOrderItemCode
     * @param storeCode storeCode
     * @param districtCode districtCode
     * @param townCode townCode
     * @param arrivalDate arrivalDate
     * @param arrivalTime arrivalTime
     * @param cityCode cityCode
     * @param orderType orderType
     * @param fourPsOrderNo fourPsOrderNo
     * @param distributeCode distributeCode
     * @param detailAddress detailAddress
     *
     * @return [ModifyLogisticsDetailsModel]修改物流以及地址下拉框相关信息
     */
    @GET("logistics/getModifyLogisticsDetail.tk")
    suspend fun getModifyLogisticsDetail(
        @Query("orderCode") orderCode: String?,
        @Query("orderItemCode") orderItemCode: String?,
        @Query("omsOrderItemCode") omsOrderItemCode: String?,
        @Query("storeCode") storeCode: String?,
        @Query("districtCode") districtCode: String?,
        @Query("townCode") townCode: String?,
        @Query("arrivalDate") arrivalDate: String?,
        @Query("arrivalTime") arrivalTime: String?,
        @Query("cityCode") cityCode: String?,
        @Query("orderType") orderType: String?,
        @Query("fourPsOrderNo") fourPsOrderNo: String?,
        @Query("distributeCode") distributeCode: String?,
        @Query("detailAddress") detailAddress: String?
    ): BaseRespDataBean<ModifyLogisticsDetailsModel?>

    /**
     * 物流轨迹
     *
     */
    @GET("logistics/getLogisticsDetailV2.tk")
    suspend fun getLogisticsDetailV2(
        @Query("orderCode") orderCode: String?,
        @Query("orderItemCode") orderItemCode: String?,
        @Query("b2bOrderItemCode") b2bOrderItemCode: String?,
        @Query("b2bOrderCode") b2bOrderCode: String?,
        @Query("orderType") orderType: String?,
        @Query("fourPsOrderNo") fourPsOrderNo: String?,
        @Query("distributeCode") distributeCode: String?,
        @Query("b2bOrderState") b2bOrderState: String?,
        @Query("storeCode") storeCode: String?,
        @Query("storeCloudChangeFlag") storeCloudChangeFlag: String?
    ): BaseRespDataBean<LogisticDetailList?>

    /**
     * 查询异常订单记录
     *
     */
    @GET("pos-order/orderRejection/getOrderRejectionList.tk")
    suspend fun getOrderRejectionList(
        @Query("storeCode") storeCode: String?,
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int? = 10
    ): BaseRespDataBean<SelfOperatedRejectionParent?>

    /**
     * 仓储单退货-获取仓储单退货明细
     *
     */
    @FormUrlEncoded
    @POST("pos-order/refund/returnWarehouseOrder.tk")
    suspend fun returnWarehouseOrder(
        @Field("orderCode") orderCode: String?,
        @Field("orderItemCode") orderItemCode: String?,
        @Field("storeCode") storeCode: String?
    ): BaseRespDataBean<ReturnWarehouseOrderModel?>

    /**
     * 异常退货
     *
     */
    @FormUrlEncoded
    @POST("pos-order/orderRejection/returnRejectedOrder.tk")
    suspend fun returnRejectedOrder(
        @Field("serialNo") serialNo: String?,
        @Field("omsOrderNo") omsOrderNo: String?,
        @Field("omsOrderItemNo") omsOrderItemNo: String?
    ): BaseRespDataBean<Any>

    /**
     * 获取物流配送信息
     * @param b2bOrderItemCode b2b行编码
     * @param logisticsOrderId 物流单号id
     * @param allotStatus 调拨状态
     * @param allotCode 调拨编码
     * @param allocateType 调拨类型
     * @param storeCode 门店编码
     * @param allocateItemCode 调拨行编码
     */
    @GET("inventory/getAllocateLogisticsDetail.tk")
    suspend fun getAllocateLogisticsDetail(
        @Query("b2bOrderItemCode") b2bOrderItemCode: String?,
        @Query("logisticsOrderId") logisticsOrderId: String?,
        @Query("allotStatus") allotStatus: String?,
        @Query("allotCode") allotCode: String?,
        @Query("allocateType") allocateType: String?,
        @Query("storeCode") storeCode: String?,
        @Query("allocateItemCode") allocateItemCode: String?
    ): BaseRespDataBean<LogisticDetailList?>

    /**
     * 仓内拒收-查询异常订单记录
     *
     */
    @GET("pos-order/orderRejection/getWarehouseOrderRejectionList.tk")
    suspend fun getWarehouseOrderRejectionList(
        @Query("storeCode") storeCode: String?,
        @Query("tabType") tabType: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 10
    ): BaseRespDataBean<SelfOperatedRejectionParent?>

    /**
     * 查询商店售卖区
     */
    @GET("pos-dh/storeInfo/queryStoreSaleAreaInfo.tk")
    suspend fun queryStoreSaleAreaInfo(
        @Query("storeCode") storeCode: String?
    ): BaseRespDataBean<MSTAreaBean?>

    /**
     * 根据描述编码获取对象列表
     */
    @GET("common/getDescriptions.tk")
    suspend fun getDescriptionsApi(
        @Query("descriptionCodeList") descriptionCodeList: String?,
        @Query("terminal") terminal: String? = "1"
    ): BaseRespDataBean<List<DescriptionsBean>?>

    /**
     * Submits a return as one form field. content is non-null, so unlike the optional fields
     * elsewhere it is always sent in the POST body, and the caller packs the request into this one
     * string beforehand. The payload is a nullable list of strings, so the caller must handle both
     * a null and an empty result.
     */
    @FormUrlEncoded
    @POST("pos-order/refund/returnOrderV2.tk")
    suspend fun returnOrderV2(
        @Field("content") content: String
    ): BaseRespDataBean<List<String>?>

    /**
     * 云仓转移单列表 (asset transfer orders of the stores, by status, paged)
     */
    @GET("cloud/getAssetTransferOrderList.tk")
    suspend fun getOrderList(
        @Query("omsOrderItemNo") omsOrderItemNo: String?,
        @Query("orderStatus") orderStatus: String?,
        @Query("storeCodes") storeCodes: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 10
    ): BaseRespDataBean<OrderListParentBean?>

    /**
     * 云仓转移确认收货 (order item numbers joined by commas)
     */
    @FormUrlEncoded
    @POST("cloud/confirmAssetTransferOrder.tk")
    suspend fun confirmOrder(
        @Field("orderItemNos") orderItemNos: String?
    ): BaseRespDataBean<Any?>
}
