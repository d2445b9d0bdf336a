package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRoleListResult
import com.jaltatia.smbcloudsdk.manager.RoleAccountApi

internal suspend fun cloudReqQueryRoleListByPage(
    accessToken: String,
    gatewayDeviceID: String,
    startIndex: Int,
    limit: Int,
    onResult: (SMBCloudSDKRoleListResult) -> Unit
) {
    // This is a single request for the given range; its result is passed on unchanged.
    val origin = RoleAccountApi.queryRoleList(
        accessToken = accessToken,
        startIndex = startIndex,
        limit = limit,
        gatewayDeviceID = gatewayDeviceID
    )

    onResult.invoke(origin)
}
