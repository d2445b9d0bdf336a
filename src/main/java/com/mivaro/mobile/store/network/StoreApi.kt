/*
 * Declares the store monitoring endpoints as a Retrofit interface, and
 * StoreRetrofitFactory.service supplies an implementation of it. Each method is a suspend function
 * that sends a form-encoded POST to a path under videoMonitor/, with each parameter sent as the
 * form field named in its @Field annotation. Retrofit drops a @Field argument that is null, so a
 * null parameter leaves that field out of the body. Every response is parsed into a nullable
 * BaseRespDataBean, whose payload type differs per call.
 */
package com.mivaro.mobile.store.network

import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean
import com.mivaro.mobile.store.monitor.bean.DeviceListBean
import com.mivaro.mobile.store.monitor.bean.UserAccountDetailBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface StoreApi {

    /**
     * Sends qrCode and storeCode, and the response payload is read as a String.
     */
    @FormUrlEncoded
    @POST("videoMonitor/checkIsBind.tk")
    suspend fun checkIsBind(
        @Field("qrCode") qrCode: String?,
        @Field("storeCode") storeCode: String?
    ): BaseRespDataBean<String>?

    @FormUrlEncoded
    @POST("videoMonitor/addDevice.tk")
    suspend fun addDevice(
        @Field("storeCode") storeCode: String?,
        @Field("deviceIndex") deviceIndex: String?,
        @Field("deviceName") deviceName: String?,
        @Field("projectId") projectId: String?,
        @Field("qrCode") qrCode: String?
    ): BaseRespDataBean<Any?>?

    @FormUrlEncoded
    @POST("videoMonitor/deleteDevice.tk")
    suspend fun deleteDevice(
        @Field("deviceIndex") deviceIndex: String?,
        ): BaseRespDataBean<Any?>?

    @FormUrlEncoded
    @POST("videoMonitor/queryUserAccountDetail.tk")
    suspend fun queryUserAccountDetail(
        @Field("storeCode") storeCode: String?,
    ): BaseRespDataBean<UserAccountDetailBean?>?

    @FormUrlEncoded
    @POST("videoMonitor/queryDeviceList.tk")
    suspend fun queryDeviceList(
        @Field("storeCode") storeCode: String?,
    ): BaseRespDataBean<DeviceListBean?>?

    @FormUrlEncoded
    @POST("videoMonitor/modifyDeviceInfo.tk")
    suspend fun modifyDeviceInfo(
        @Field("deviceIndex") deviceIndex: String?,
        @Field("deviceName") deviceName: String?,
    ): BaseRespDataBean<Any?>?

    @FormUrlEncoded
    @POST("videoMonitor/addSubAccount.tk")
    suspend fun addSubAccount(
        @Field("storeCode") storeCode: String?,
        @Field("subAccount") subAccount: String?,
        @Field("subPassword") subPassword: String?,
    ): BaseRespDataBean<Any?>?

}
