package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRoleListResult
import com.jaltatia.smbcloudsdk.manager.RoleAccountApi

/**
 * Loads all roles of the enterprise (optionally of one project) page by page. [onResult] is
 * called after every page with the list accumulated so far and the total; loading stops at the
 * total or at the first failing page.
 */
internal suspend fun cloudReqQueryRoleList(
    enterpriseId: String,
    projectId: String?,
    onResult: (SMBCloudSDKRoleListResult) -> Unit
) {
    var start = 0
    val count = 20
    var origin = RoleAccountApi.queryRoleList(enterpriseId, projectId, start, count)
    val list = ArrayList<com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRoleInformation>()
    while (true) {
        val errorCode = origin.errorCode
        list.addAll(origin.list)
        start += origin.list.size
        onResult.invoke(SMBCloudSDKRoleListResult(errorCode = errorCode, list = ArrayList(list), total = origin.total))
        if (origin.list.isEmpty() || start >= origin.total || !SMBCloudSDKContext.isRequestSuccess(origin.errorCode)) {
            break
        }
        origin = RoleAccountApi.queryRoleList(enterpriseId, projectId, start, count)
    }
}
