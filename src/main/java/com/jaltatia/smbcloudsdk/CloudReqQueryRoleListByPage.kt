/*
 * Fetches one page of roles from startIndex with at most limit rows and passes the result to
 * onResult unchanged, with no further paging.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRoleListResult
import com.jaltatia.smbcloudsdk.manager.RoleAccountApi

internal suspend fun cloudReqQueryRoleListByPage(
    enterpriseId: String,
    projectId: String?,
    startIndex: Int,
    limit: Int,
    onResult: (SMBCloudSDKRoleListResult) -> Unit
) {
    val origin = RoleAccountApi.queryRoleList(
        enterpriseId = enterpriseId,
        start = startIndex,
        limit = limit,
        projectId = projectId
    )

    onResult.invoke(origin)
}
