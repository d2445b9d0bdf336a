/*
 * Declares the Retrofit endpoints for sales screens: price-reduction notice listing and
 * cancelling, self-pickup cloud-storage allocation (categories, adding, deleting, committing,
 * cancelling, records, receipts and details), and rebate detail paging. Every method is a suspend
 * function, so callers must run it inside a coroutine, and each returns a BaseRespDataBean
 * wrapping its typed payload. The @FormUrlEncoded POST methods send their @Field arguments as a
 * form body, while the GET methods put their @Query arguments in the URL. Retrofit leaves out null
 * @Field and @Query values, so a nullable argument passed as null is simply not sent. Paths are
 * relative and resolve against the host URL that the factory builds the service with.
 */
package com.mivaro.mobile.lsy.sales.network

import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean
import com.mivaro.mobile.lsy.sales.pickup.bean.CategoryListBean
import com.mivaro.mobile.lsy.sales.pickup.bean.CloudStorageDetailBean
import com.mivaro.mobile.lsy.sales.pickup.bean.CloudStorageSelfPickupBean
import com.mivaro.mobile.lsy.sales.pickup.bean.CommitSelfPickupBean
import com.mivaro.mobile.lsy.sales.pickup.bean.DeleteSelfPickupItemBean
import com.mivaro.mobile.lsy.sales.pickup.bean.DeliveryReceiptBean
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupDetailBean
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupInventoryBean
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupListBean
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupRecordsParentBean
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupRecordsTitleBean
import com.mivaro.mobile.lsy.sales.purchaselist.bean.PriceReductionNoticeBaseBean
import com.mivaro.mobile.lsy.sales.rebate.bean.APPRuleRebateDetailForGuoBuBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 销售Api类
 */
interface SalesApi {

    /*********************************************************
     * 特卖接口
     *********************************************************/
    /**
     * 查询特卖列表接口
     */
    @FormUrlEncoded
    @POST("reductionNotice/queryPriceReductionNoticeList.tk")
    suspend fun queryPriceReductionNoticeListApi(
        @Field("pageNum") pageNum: Int?, @Field("pageSize") pageSize: Int?,
        @Field("keyword") keyword: String?, @Field("storeCode") storeCode: String?,
        @Field("buCode") buCode: String?, @Field("brandCodes") brandCodes: String?
    ): BaseRespDataBean<PriceReductionNoticeBaseBean>

    /**
     * 取消特卖接口
     */
    @FormUrlEncoded
    @POST("reductionNotice/cancelPriceReductionNotice.tk")
    suspend fun cancelPriceReductionNoticeApi(
        @Field("distributorCode") distributorCode: String?,
        @Field("cmmdtyCode") cmmdtyCode: String?,
        @Field("storeCode") storeCode: String?
    ): BaseRespDataBean<String>


    /*********************************************************
     * 商品自提接口
     *********************************************************/

    /**
     * 查询分类列表
     */
    @GET("goods/getDefaultCategoryV2.tk")
    suspend fun getAllCategoryList(): BaseRespDataBean<List<CategoryListBean>>


    /**
     * 查询云仓详情列表
     */
    @GET("inventory/queryCloudStorageList.tk")
    suspend fun queryCloudStorageList(
        @Query("storeCode") storeCode: String?,
        @Query("categoryCode") categoryCode: String?,
        @Query("searchText") searchText: String?,
        @Query("pageSize") pageSize: String = "20",
        @Query("pageNum") pageNum: String,
        @Query("allotType") allotType: String = "05"
    ): BaseRespDataBean<SelfPickupListBean>

    /**
     * 添加到云仓
     */
    @FormUrlEncoded
    @POST("inventory/addCloudStorageDetail.tk")
    suspend fun addCloudStorageDetail(
        @Field("storeCode") storeCode: String?,
        @Field("snCmmdtyCode") snCmmdtyCode: String?,
        @Field("goodsCode") goodsCode: String?,
        @Field("cmmdtyName") cmmdtyName: String?,
        @Field("addNumber") addNumber: String?,
        @Field("allocateItemType") allocateItemType: String?,
        @Field("allotType") allotType: String?,
        @Field("allocateAddNum") allocateAddNum: String?
    ): BaseRespDataBean<CloudStorageDetailBean>

    /**
     * 删除详情列表数据
     */
    @FormUrlEncoded
    @POST("inventory/deleteCloudStorageDetail.tk")
    suspend fun deleteCloudStorageDetail(
        @Field("storeCode") storeCode: String?,
        @Field("allotItemNos") allotItemNos: String?,
        @Field("allotNo") allotNo: String?
    ): BaseRespDataBean<String>


    /**
     * 整体提交
     */
    @FormUrlEncoded
    @POST("inventory/selfPickup/commitSelfPickup.tk")
    suspend fun commitSelfPickup(
        @Field("content") content: String?,
    ): BaseRespDataBean<List<CommitSelfPickupBean>>

    /**
     * 其他状态取消
     */
    @FormUrlEncoded
    @POST("inventory/cancelCloudStorageAllot.tk")
    suspend fun cancelCloudStorageAllot(
        @Field("storeCode") storeCode: String,
        @Field("allotNo") allotNo: String
    ): BaseRespDataBean<Any>

    /**
     * 批量取消特卖申请
     */
    @FormUrlEncoded
    @POST("reductionNotice/cancelPriceReductionNoticeList.tk")
    suspend fun cancelPriceReductionNoticeListApi(
        @Field("storeCode") storeCode: String,
        @Field("cmmdtyList") cmmdtyList: String?
    ): BaseRespDataBean<String>


    /**
     * Fetches the self-pickup records header for a store and allocation type. Either nullable
     * query left null is dropped from the URL instead of being sent empty.
     */
    @GET("inventory/getAllocateHeadNum.tk")
    suspend fun getAllocateHeadNum(
        @Query("storeCode") storeCode: String?,
        @Query("allocateType") allocateType: String?,
    ): BaseRespDataBean<SelfPickupRecordsTitleBean>


    /**
     * 查询自提列表
     */
    @GET("inventory/selfPickup/querySelfPickupRecord.tk")
    suspend fun querySelfPickupRecord(
        @Query("storeCode") storeCode: String?,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?,
        @Query("filterStatus") filterStatus: String?,
        @Query("searchText") searchText: String?,
        @Query("allotType") allotType: String?,
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseRespDataBean<SelfPickupRecordsParentBean>

    /**
     * 查询小票
     */
    @GET("inventory/selfPickup/querySelfPickupDeliveryReceipt.tk")
    suspend fun querySelfPickupDeliveryReceipt(
        @Query("allotNo") allotNo: String
    ): BaseRespDataBean<DeliveryReceiptBean>

    /**
     *
     * 获取商品列表
     */
    @GET("inventory/selfPickup/queryCloudStorageSelfPickup.tk")
    suspend fun queryCloudStorageSelfPickup(
        @Query("storeCode") storeCode: String?
    ): BaseRespDataBean<List<SelfPickupInventoryBean>>


    /**
     * 查询自提单详情
     */
    @GET("inventory/selfPickup/queryCloudStorageSelfPickupDetail.tk")
    suspend fun queryCloudStorageSelfPickupDetail(
        @Query("allotNo") allotNo: String,
    ): BaseRespDataBean<SelfPickupDetailBean>


    /**
     * 获取商品列表V2
     */
    @GET("inventory/selfPickup/queryCloudStorageSelfPickupV2.tk")
    suspend fun queryCloudStorageSelfPickupV2(
        @Query("storeCode") storeCode: String?
    ): BaseRespDataBean<CloudStorageSelfPickupBean>


    /**
     * 删除商品列表items
     */
    @GET("inventory/selfPickup/deleteSelfPickupItem.tk")
    suspend fun deleteSelfPickupItem(
        @Query("content") content: String?
    ): BaseRespDataBean<List<DeleteSelfPickupItemBean>>

    /**
     * 查询国补商品抵冲明细
     */
    @GET("activity/rebate/getAPPRuleRebateDetailForGuoBu.tk")
    suspend fun getAPPRuleRebateDetailForGuoBu(
        @Query("orderItemNo") orderItemNo: String?,
        @Query("ticketBillNo") ticketBillNo: String?,
        @Query("storeCode") storeCode: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseRespDataBean<APPRuleRebateDetailForGuoBuBean>
}
