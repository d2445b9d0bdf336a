/*
 * Callback delivering an error code and a mutable ArrayList of enterprise beans.
 */
package com.jaltatia.smbcloudsdk.bean

fun interface GetEnterpriseListCallback {
    //errorCode：错误码
    //enterpriseList：获取到的企业列表
    fun callback(errorCode: Int, enterpriseList: ArrayList<SMBCloudSDKEnterpriseBeanV1>)

}
