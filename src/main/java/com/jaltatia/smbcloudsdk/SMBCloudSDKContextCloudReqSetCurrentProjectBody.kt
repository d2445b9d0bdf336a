/*
 * Wraps the native set-current-project call as a suspending step that waits for the native
 * callback's error code and then forwards it unchanged.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.ErrorCodeCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 设置当前使用的project
 * @param projectName 项目名称
 */
internal suspend fun cloudReqSetCurrentProjectBody(projectName: String, callback: (errorCode: Int) -> Unit) {
    val errorCode = suspendCancellableCoroutine<Int> { continuation ->
        SMBCloudSDKContext.cloudReqSetCurrentProjectNative(projectName, object : ErrorCodeCallback {
            override fun callback(errorCode: Int) {
                continuation.resume(errorCode)
            }
        })
    }
    // The callback runs after this coroutine resumes, not inside the native callback.
    callback(errorCode)
}
