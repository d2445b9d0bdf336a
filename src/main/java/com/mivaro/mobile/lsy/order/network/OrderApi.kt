/*
 * Declares the Retrofit suspend endpoints for order payment, price protection, prepaid balance,
 * unbind-appointment and after-sales service lookups. Retrofit generates the implementation, and
 * each call suspends until the server's reply is parsed into a BaseRespDataBean wrapper. Several
 * endpoints give the app, device and user query values Kotlin default arguments. Those defaults
 * are evaluated again on each call, so Kotlin callers pass only the order-specific values and pick
 * up the current account, version and device data.
 */
package com.mivaro.mobile.lsy.order.network

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean
import com.mivaro.mobile.lsy.base.bean.DataStringBean
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.util.CommonUtils
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.order.bean.AfterSalesServiceModel
import com.mivaro.mobile.lsy.order.bean.OperateBalanceParam
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModels
import com.mivaro.mobile.lsy.order.bean.PayCheckRespBean
import com.mivaro.mobile.lsy.order.bean.PaymentBalanceInfoBean
import com.mivaro.mobile.lsy.order.bean.ProtectionOrderListBean
import com.mivaro.mobile.lsy.order.bean.ProtectionRecordListBean
import com.mivaro.mobile.lsy.order.bean.ServiceListDetailsBean
import com.mivaro.mobile.lsy.order.model.UnBindAppointParams
import com.mivaro.mobile.util.ApkUtil
import com.mivaro.service.ebuy.utils.DeviceFpManager
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Most methods return a nullable wrapper. submitBalanceInfo, checkBalanceInfo and
 * operateBalanceInfo declare a non-null one, so for those three a missing response body is raised
 * by Retrofit as an exception instead of being returned as null.
 */
interface OrderApi {

    /**
     * payWay, payType and purchaseLoanInfo come after the defaulted parameters and have no
     * defaults themselves. Kotlin callers must therefore pass them as named arguments to keep the
     * defaults for logonUserName, version, appType and device.
     */
    @GET("pay/getPaymentInfo.tk")
    suspend fun getPaymentInfo(
        @Query("b2bOrderNos") b2bOrderNos: String?,
        @Query("logonUserName")
        logonUserName: String? = BridgeFactory.getInstance().serviceManager.pscUserService.account,
        @Query("version") version: String? = ApkUtil.getVersionName(Utils.getApp()),
        @Query("appType") appType: String? = "02",
        @Query("device") device: String? = com.mivaro.mobile.lsy.order.utils.Utils.getSystemModel(),
        @Query("payWay") payWay: String?,
        @Query("payType") payType: String?,
        @Query("purchaseLoanInfo") purchaseLoanInfo: String?
    ): BaseRespDataBean<String>?


    @FormUrlEncoded
    @POST("priceprotection/applyPriceProtection.tk")
    suspend fun applyPriceProtection(@Field("orderNo") orderNo: String): BaseRespDataBean<DataStringBean>?

    @GET("priceprotection/getProtectionOrderList.tk")
    suspend fun getProtectionOrderList(
        @Query("orderNo") orderNo: String
    ): BaseRespDataBean<ProtectionOrderListBean>?

    @GET("priceprotection/getProtectionRecordList.tk")
    suspend fun getProtectionRecordList(
        @Query("omsOrderNo") omsOrderNo: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String
    ): BaseRespDataBean<ProtectionRecordListBean>?


    @POST("bookpay/queryBalanceInfo.tk")
    suspend fun queryBalanceInfo(@Body params: Map<String, Any?>): BaseRespDataBean<PaymentBalanceInfoBean>?

    @POST("order/submitUnBindAppoint.tk")
    suspend fun getSubmitUnBindAppointApi(@Body unBindAppointParams: UnBindAppointParams): BaseRespDataBean<String>?


    @GET("pay/v8/getPayWay.tk")
    suspend fun getPayWay(
        @Query("b2bOrderNos") b2bOrderNos: String?,
        @Query("payType") payType: String?,
        @Query("platformType") platformType: String = "02",
        @Query("terminalType") terminalType: String = "02",
        @Query("ip") ip: String? = GeneralUtils.getLocalIpAddress(),
        @Query("deviceId") deviceId: String? = CommonUtils.getAndroidID(),
        @Query("sysVer") sysVer: String? = BridgeFactory.getInstance()
            .serviceManager.pscDeviceInfoService.osVersion,
        @Query("packageName") packageName: String? = AppUtils.getAppPackageName(),
        @Query("appVersionNo") appVersionNo: String? = ApkUtil.getVersionName(Utils.getApp()),
        @Query("egoAppToken") egoAppToken: String? = DeviceFpManager.getToken(),
    ): BaseRespDataBean<List<PSCCart2PayModels>>?

    @GET("pay/payCheck.tk")
    suspend fun payCheck(@Query("b2bOrderNos") b2bOrderNos: String?): BaseRespDataBean<List<PayCheckRespBean.PayCheckItemBean>>?


    @POST("bookpay/submitBalanceInfo.tk")
    suspend fun submitBalanceInfo(@Body params: Map<String, String?>): BaseRespDataBean<Any>


    /**
     * The reply's data is a Boolean flag. The request body is a string map that the configured
     * converter serialises as-is, so key names must match what the server expects.
     */
    @POST("bookpay/checkBalanceInfo.tk")
    suspend fun checkBalanceInfo(@Body params: Map<String, String?>): BaseRespDataBean<Boolean>


    /**
     * Unlike submitBalanceInfo and checkBalanceInfo, this endpoint sends a typed
     * OperateBalanceParam as the body, so the converter derives the field names from that class.
     */
    @POST("bookpay/operateBalanceInfo.tk")
    suspend fun operateBalanceInfo(@Body params: OperateBalanceParam): BaseRespDataBean<Boolean>

    /**
     * List elements are declared nullable, so callers have to skip null entries before reading
     * service fields.
     */
    @GET("order/getOrderServiceInfoList.tk")
    suspend fun getOrderServiceInfoList(@Query("omsOrderItemNo") omsOrderItemNo: String?): BaseRespDataBean<List<AfterSalesServiceModel?>>?

    @GET("order/getOrderServiceDetail.tk")
    suspend fun getOrderServiceDetail(
        @Query("asomOrderId") asomOrderId: String?,
        @Query("asomOrderItemId") asomOrderItemId: String?
    ): BaseRespDataBean<ServiceListDetailsBean>?

}
