/*
 * Awaits EnterpriseListApi.fetchEnterpriseList, then passes its pair's first element as error code
 * and second as list to callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKEnterpriseBeanV2
import com.jaltatia.smbcloudsdk.manager.EnterpriseListApi

suspend fun SMBCloudSDKContext.cloudReqGetEnterpriseListV2(
    callback: (errorCode: Int, enterpriseList: ArrayList<SMBCloudSDKEnterpriseBeanV2>) -> Unit
) {
    val result = EnterpriseListApi.fetchEnterpriseList()
    callback(result.first, result.second)
}
