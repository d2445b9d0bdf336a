/*
 * Changes the account's own password by suspending until the native callback supplies an error
 * code. On 0 it resets the selected server to INVALID, then always forwards the code.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.ErrorCodeCallback
import com.jaltatia.smbcloudsdk.bean.SelectServer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 修改SMB Business账号的密码
 * 1、此接口是异步接口（修改成功后，会重置当前选择的服务器）
 * 2、错误会在callback中回调对应的错误码
 * @param oldPasswordEncrypted 旧密码密文
 * @param newPasswordEncrypted 新密码密文
 * @param callback 错误回调，回调错误码
 */
internal suspend fun cloudReqSetOwnPasswordBody(oldPasswordEncrypted: String, newPasswordEncrypted: String, callback: (errorCode: Int) -> Unit) {
    val errorCode = suspendCancellableCoroutine<Int> { continuation ->
        SMBCloudSDKContext.cloudReqSetOwnPasswordNative(oldPasswordEncrypted, newPasswordEncrypted, object : ErrorCodeCallback {
            override fun callback(errorCode: Int) {
                continuation.resume(errorCode)
            }
        })
    }
    // selectServer is cleared before calling back, so the caller already sees the reset state when
    // told of success.
    if (errorCode == 0) {
        SMBCloudSDKContext.selectServer = SelectServer.INVALID
    }
    callback(errorCode)
}
