/*
 * Turns the native project-list query into a coroutine call: it suspends until ProjectListCallback
 * resumes it, then passes the error code, project page and total to the caller's callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKProjectBeanV2
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun cloudReqGetAllProjectInfo(
    roleName: String,
    offset: Int,
    limit: Int,
    accountId: String,
    callback: (
        errorCode: Int,
        list: ArrayList<SMBCloudSDKProjectBeanV2>,
        total: Int
    ) -> Unit
) {
    // The Triple is destructured in the order ProjectListCallback builds it: error code, list,
    // total.
    val (errorCode, projectList, projectCount) = suspendCancellableCoroutine<Triple<Int, ArrayList<SMBCloudSDKProjectBeanV2>, Int>> { continuation ->
        SMBCloudSDKContext.cloudReqGetAllProjectInfoNative(
            roleName,
            offset,
            limit,
            accountId,
            ProjectListCallback(continuation)
        )
    }
    callback.invoke(errorCode, projectList, projectCount)
}
