package com.mivaro.mobile.goldshopkeeper.network

import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.AllocationRuleBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.ModifyDeliveryInfoModel
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.InventoryOverdueNumVo
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.StoreCloudStorageDetailsParentBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.StoreCloudWarehouseExpirationWarningParentBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.GoodsParamsListBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.GoodsPriceBean
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeBean
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeInformationBean
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeRoleBean
import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean
import com.mivaro.mobile.lsy.base.bean.ModifyLogisticsDetailsModel
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface MainApi {
    /**
     * 获取员工列表
     *
     * @param storeCode 门店code
     * @param roleCode（0-全部 1-店长 2-店助 3-导购 4-云店 5-专业回收师）默认为0
     * @param param 姓名、手机号、工号 模糊查询（可空）
     * @param pageNum 第页页数
     * @param pageSize 每页数量 最大不能超过100
     * @return BaseRespDataBean<EmployeeInformationBean>? 返回员工列表
     */
    @GET("employee/getEmployeeList.tk")
    suspend fun getEmployeeList(
        @Query("storeCode") storeCode: String?,
        @Query("roleCode") roleCode: String?,
        @Query("param") param: String?,
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseRespDataBean<EmployeeInformationBean>?

    /**
     * 添加员工
     *
     * @param mobile  员工手机号
     * @param roleCodes    员工角色
     * @param employeeName    员工名称
     * @param storeCodes   员工所在门店
     * @param snCustNum  mdm人员编号
     * @return  BaseRespDataBean<String>? 返回员工号码
     */
    @FormUrlEncoded
    @POST("employeeV2/addEmployee.tk")
    suspend fun addEmployee(
        @Field("mobile") mobile: String?,
        @Field("roleCodes") roleCodes: String?,
        @Field("functionCodes") functionCodes: String?,
        @Field("employeeName") employeeName: String?,
        @Field("storeCodes") storeCodes: String?,
        @Field("snCustNum") snCustNum: String?
    ): BaseRespDataBean<String>

    /**
     * 修改员工
     *
     * @param mobile 手机号码
     * @param roleCodes 角色 可不填
     * @param employeeName    员工名称
     * @param storeCodes   员工所在门店
     * @param empCustNo   员工编号
     */
    @FormUrlEncoded
    @POST("employeeV2/modifyEmployee.tk")
    suspend fun modifyEmployee(
        @Field("mobile") mobile: String?,
        @Field("roleCodes") roleCodes: String?,
        @Field("employeeName") employeeName: String?,
        @Field("storeCodes") storeCodes: String?,
        @Field("empCustNo") empCustNo: String?,
        @Field("functionCodes") functionCodes: String?,
        @Field("snCustNum") snCustNum: String?
    ): BaseRespDataBean<String>

    /**
     * 删除员工
     *
     * @param empCustNo  员工号
     * @param storeCode  门店号
     * @return BaseRespDataBean<String>
     */
    @FormUrlEncoded
    @POST("employee/deleteEmployee.tk")
    suspend fun deleteEmployee(
        @Field("empCustNo") empCustNo: String?,
        @Field("storeCode") storeCode: String?
    ): BaseRespDataBean<String>

    @Multipart
    @POST
    suspend fun uploadPictures(
        @Url url: String,
        @Part id: MultipartBody.Part,
        @Part part: MultipartBody.Part
    ): BaseRespDataBean<String>

    /**
     * 预约下单查询货品参数
     */
    @FormUrlEncoded
    @POST("recyclingAppointment/queryGoodsParamsList.tk")
    suspend fun queryGoodsParamsList(@Field("goodsTypeId") goodsTypeId: String?): BaseRespDataBean<GoodsParamsListBean>

    /**
     * 上下移动（置顶）商品
     */
    @GET("goods/manager/moveCmmdty.tk")
    suspend fun moveCmmdty(
        @Query("categoryCode") categoryCode: String?,
        @Query("recommentId") recommentId: String?,
        @Query("upId") upId: String?,
        @Query("downId") downId: String?,
        @Query("storeCode") storeCode: String?
    ): BaseRespDataBean<String>

    /**
     * 获取云仓分配规则
     */
    @GET("srcskf/inventory/queryCloudStorageNewRule.tk")
    suspend fun queryCloudStorageNewRule(
        @Query("storeCode") storeCode: String?,
        @Query("pageSize") pageSize: String?,
        @Query("pageNum") pageNum: String?
    ): BaseRespDataBean<AllocationRuleBean>


    /**
     * Looks up the price for one goods type and its chosen parameter ids. Unlike
     * queryGoodsParamsList, this is a GET, so the ids travel in the query string. A null id is
     * left out of the URL rather than sent blank.
     */
    @GET("recyclingAppointment/queryGoodsPrice.tk")
    suspend fun queryGoodsPrice(
        @Query("goodsTypeId") goodsTypeId: String?,
        @Query("paramSpecsId") paramSpecsId: String?,
        @Query("paramFuncId") paramFuncId: String?,
        @Query("paramAgeId") paramAgeId: String?
    ): BaseRespDataBean<GoodsPriceBean>

    /**
     * 预约下单
     */
    @GET("recyclingAppointment/createServer.tk")
    suspend fun createServer(
        @Query("storeCode") storeCode: String?,
        @Query("priceId") priceId: String?,
        @Query("contactPhone") contactPhone: String?
    ): BaseRespDataBean<String>

    /**
     * 查询可关联的门店角色
     */
    @GET("employeeV2/queryRolesByStoreInfo.tk")
    suspend fun queryRolesByStoreInfo(
        @Query("storeCode") storeCode: String
    ): BaseRespDataBean<List<EmployeeRoleBean>>

    /**
     * 获取云仓超期预警数量
     * @param storeCode 门店code
     */
    @GET("inventory/getInventoryOverdueNum.tk")
    suspend fun getInventoryOverdueNum(
        @Query("storeCode") storeCode: String
    ): BaseRespDataBean<List<InventoryOverdueNumVo>>

    /**
     * 获取门店云仓超期库存
     * @param storeCode 门店code
     * @param tabType 仓code(wms_code 仓id  tab_type 模罐code        0-0-0 总覆盖库-总模罐 云仓 大仓-寄售常规)
     * @param pageNum 第页页数
     * @param pageSize 每页数量 最大不能超过100
     */
    @GET("inventory/getInventoryOverdueList.tk")
    suspend fun getInventoryOverdueList(
        @Query("storeCode") storeCode: String,
        @Query("tabType") tabType: String?,
        @Query("pageNum") pageNum: Long,
        @Query("pageSize") pageSize: Long
    ): BaseRespDataBean<StoreCloudWarehouseExpirationWarningParentBean>

    /**
     * 获取门店云仓超期库存
     * @param storeCode 门店code
     * @param pageNum 第页页数
     * @param pageSize 每页数量 最大不能超过100
     * @param cmmdtyCode 商品编码
     */
    @GET("inventory/getInventoryOverdueDetail.tk")
    suspend fun getInventoryOverdueDetail(
        @Query("storeCode") storeCode: String,
        @Query("pageNum") pageNum: Long,
        @Query("pageSize") pageSize: Long,
        @Query("cmmdtyCode") cmmdtyCode: String?
    ): BaseRespDataBean<StoreCloudStorageDetailsParentBean>

    /**
     * 获取订单物流详情
     * @param omsOrderItemCode 订单id
     * @param storeCode 门店code
     * @param arrivalDate 送货日期(date)
     * @param arrivalTime 送货时间段
     * @param allotCode 分配单号
     * @param allocateType 分配单类型
     * @param b2bOrderItemCode b2bOrderItemCode
     * @param allocateItemCode 分配子单号
     * @param hopeArrivalTime 送货时间
     */
    @GET("inventory/getModifyLogisticsDetail.tk")
    suspend fun getModifyLogisticsDetail(
        @Query("omsOrderItemCode") omsOrderItemCode: String?,
        @Query("storeCode") storeCode: String?,
        @Query("arrivalDate") arrivalDate: String?,
        @Query("arrivalTime") arrivalTime: String?,
        @Query("allotCode") allotCode: String?,
        @Query("allocateType") allocateType: String?,
        @Query("b2bOrderItemCode") b2bOrderItemCode: String?,
        @Query("allocateItemCode") allocateItemCode: String?,
        @Query("hopeArrivalTime") hopeArrivalTime: String?,
        @Query("orderItemCode") orderItemCode: String?
    ): BaseRespDataBean<ModifyLogisticsDetailsModel>

    /**
     * 修改分配单收货信息
     * @param receiverName 收货人
     * @param receiverPhone  收货电话
     * @param provinceName  收货省份名
     * @param provinceCode 省份code
     * @param storeCode 门店code
     * @param districtCode  区code
     * @param cityCode  市code
     * @param townCode 镇code
     * @param detailAddress  收货详细地址
     * @param arrivalTime 送货时间段
     * @param arrivalDate 送货日期(date)20201201
     * @param allocateItemCodeList 分配子单List b2bOrderItemCode-allocateItemCode
     * @param allotCode 分配单号
     */
    @FormUrlEncoded
    @POST("inventory/modifyStoreCloudLogistics.tk")
    suspend fun modifyStoreCloudLogistics(
        @Field("receiverName") receiverName: String? = null,
        @Field("receiverPhone") receiverPhone: String? = null,
        @Field("provinceName") provinceName: String? = null,
        @Field("provinceCode") provinceCode: String? = null,
        @Field("storeCode") storeCode: String? = null,
        @Field("districtCode") districtCode: String? = null,
        @Field("cityCode") cityCode: String? = null,
        @Field("townCode") townCode: String? = null,
        @Field("detailAddress") detailAddress: String? = null,
        @Field("arrivalTime") arrivalTime: String? = null,
        @Field("arrivalDate") arrivalDate: String? = null,
        @Field("allocateItemCodeList") allocateItemCodeList: String? = null,
        @Field("allotCode") allotCode: String? = null
    ): BaseRespDataBean<String>


    /**
     * 获取物流调拨单详情以及状态
     * @param allotNo 调拨单号Code
     */
    @GET("inventory/toModifyAllotFlow.tk")
    suspend fun toModifyAllotFlow(
        @Query("allotNo") allotNo: String?
    ): BaseRespDataBean<ModifyDeliveryInfoModel>

    /**
     * 查询员工信息
     * @param empCustNo 员工编号
     * @param storeCode 门店Code
     * @param roleType 员工类型
     */
    @GET("employeeV2/getEmployeeByEmpCustNo.tk")
    suspend fun getEmployeeByEmpCustNo(
        @Query("empCustNo") empCustNo: String,
        @Query("storeCode") storeCode: String,
        @Query("roleType") roleType: String?,
        @Query("operateType") operateType: String
    ): BaseRespDataBean<EmployeeBean>
}
