/*
 * Sends the cloud request that renames a project and returns the request's integer result.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.SMBCloudSDKConstants
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext

object ProjectApi {

    /**
     * 编辑项目
     *
     * @param projectId 项目ID
     * @param projectName 项目名称
     * @return 请求结果
     */
    suspend fun editProject(projectId: String, projectName: String): Int {
        // The endpoint is the v2 "resource" base URL with editProject appended.
        val url = (SMBCloudSDKConstants.getResourceUrlV2("resource") + "editProject")
        val body = HashMap<String, String>()
        body["projectId"] = projectId
        body["projectName"] = projectName
        // Only the first element of the returned pair, the Int result, is passed back; the rest of
        // the response is dropped.
        return SMBCloudSDKContext.susSMBSendCloudRequest(url, body).first
    }
}
