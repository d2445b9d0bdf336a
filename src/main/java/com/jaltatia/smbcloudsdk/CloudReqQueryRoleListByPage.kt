package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRoleListResult
import com.jaltatia.smbcloudsdk.manager.RoleAccountApi

/** Loads one page of roles ([startIndex], [limit]) and hands it to [onResult]. */
internal suspend fun cloudReqQueryRoleListByPage(
    enterpriseId: String,
    projectId: String?,
    startIndex: Int,
    limit: Int,
    onResult: (SMBCloudSDKRoleListResult) -> Unit
) {
    onResult.invoke(RoleAccountApi.queryRoleList(enterpriseId, projectId, startIndex, limit))
}
