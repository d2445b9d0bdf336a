/*
 * Fetches the enterprise list and pairs the request's result code with the parsed list, or with an
 * empty list when the request fails.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.reflect.TypeToken
import com.jaltatia.smbcloudsdk.SMBCloudSDKConstants
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKEnterpriseBeanV2
import com.jaltatia.smbcloudsdk.util.fromJson

object EnterpriseListApi {

    internal suspend fun fetchEnterpriseList(): Pair<Int, ArrayList<SMBCloudSDKEnterpriseBeanV2>> {
        val url = SMBCloudSDKConstants.getResourceUrlV2("resource") + "getEnterpriseList"
        // No parameters are sent; the reply pair holds the result code first and the raw body
        // second.
        val result = SMBCloudSDKContext.susSMBSendCloudRequest(url, hashMapOf<String, Any>())
        return if (SMBCloudSDKContext.isRequestSuccess(result.first)) {
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // drop, so Gson builds typed items.
            val responseType = object : TypeToken<ArrayList<SMBCloudSDKEnterpriseBeanV2>>() {}.type
            val enterprises = fromJson<ArrayList<SMBCloudSDKEnterpriseBeanV2>>(result.second, responseType)
            (result.first to enterprises)
        } else {
            (result.first to arrayListOf())
        }
    }
}
