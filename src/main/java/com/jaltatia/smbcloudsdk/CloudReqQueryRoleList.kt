/*
 * Fetches every role of an enterprise, optionally filtered by project, in pages of 20. After each
 * page it calls onResult with all rows gathered so far, so onResult runs once per page, including
 * a first page that failed.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRoleListResult
import com.jaltatia.smbcloudsdk.manager.RoleAccountApi

internal suspend fun cloudReqQueryRoleList(
    enterpriseId: String,
    projectId: String?,
    onResult: (SMBCloudSDKRoleListResult) -> Unit
) {
    var start = 0
    var count = 20
    var origin = RoleAccountApi.queryRoleList(
        enterpriseId = enterpriseId,
        start = start,
        limit = count,
        projectId = projectId
    )
    val list = ArrayList(origin.list)
    list.clear()
    while (true) {
        val errorCode = origin.errorCode
        list.addAll(origin.list)
        val total = origin.total
        // The offset advances by the rows actually received: with a total of 45, start goes 20,
        // 40, 45, and the third page ends the loop.
        start += origin.list.size
        onResult.invoke(
            SMBCloudSDKRoleListResult(
                errorCode = errorCode,
                list = list,
                total = total
            )
        )
        // Paging stops once all rows are fetched, a page comes back empty or a request fails.
        if (start >= origin.total || origin.list.isEmpty() || !SMBCloudSDKContext.isRequestSuccess(origin.errorCode)) {
            break
        }
        origin = RoleAccountApi.queryRoleList(
            enterpriseId = enterpriseId,
            start = start,
            limit = count,
            projectId = projectId
        )
    }
}
