/*
 * Adapts the native GetProjectListCallback to a coroutine by packing the callback's three
 * arguments into a Triple and resuming the waiting continuation with it.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.GetProjectListCallback
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKProjectBeanV2
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

class ProjectListCallback(private val continuation: CancellableContinuation<Triple<Int, ArrayList<SMBCloudSDKProjectBeanV2>, Int>>) :
    GetProjectListCallback {
    /**
     * Resuming the same continuation a second time throws, so the native side must call this only
     * once.
     */
    override fun callback(
        errorCode: Int,
        projectList: ArrayList<SMBCloudSDKProjectBeanV2>,
        total: Int
    ) {
        // 使用 resumeWith 返回结果，结果类型为 Triple<Int, ArrayList<SMBCloudSDKProjectBeanV2>, Int>
        continuation.resumeWith(Result.success(Triple(errorCode, projectList, total)))
    }

}
