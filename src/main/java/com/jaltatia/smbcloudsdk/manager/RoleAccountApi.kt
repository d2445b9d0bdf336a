/*
 * Calls the account endpoints to page through an enterprise's roles and to create a single
 * account; both carry the request's result code back to the caller.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.GsonBuilder
import com.jaltatia.smbcloudsdk.SMBCloudSDKConstants
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRoleListResult

object RoleAccountApi {

    internal suspend fun queryRoleList(enterpriseId: String, projectId: String?, start: Int, limit: Int): SMBCloudSDKRoleListResult {
        val url = SMBCloudSDKConstants.getResourceUrlV2("account") + "queryRoleList"
        // projectId is added only when non-null, so the key is left out rather than sent as null.
        val params = hashMapOf<String, Any>(
            "enterpriseId" to enterpriseId
        ).apply {
            projectId?.let { put("projectId", it) }
        }
        return SMBCloudSDKContext.susSMBSendCloudRequest(url, FilterQuery(start, limit, params)).run {
            if (SMBCloudSDKContext.isRequestSuccess(first)) {
                // On success a fresh Gson parses the body, and the request's code then overwrites
                // errorCode.
                GsonBuilder().create().fromJson(second, SMBCloudSDKRoleListResult::class.java).apply {
                    errorCode = first
                }
            } else {
                // On failure the body is ignored and only the code is kept.
                SMBCloudSDKRoleListResult(first)
            }
        }
    }

    internal suspend fun fastCreateAccount(enterpriseId: String, username: String, password: String, roleId: String, realName: String): Int {
        val url = SMBCloudSDKConstants.getResourceUrlV2("account") + "fastCreateAccount"
        // The single UserAccount is wrapped in a list, and the reply body is discarded.
        return SMBCloudSDKContext.susSMBSendCloudRequest(url, EnterpriseUsersRequest(enterpriseId, listOf(UserAccount(username, password, roleId, realName)))).first
    }
}
