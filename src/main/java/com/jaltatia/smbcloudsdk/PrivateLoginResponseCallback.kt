/*
 * Completes a private-server login. The native string result becomes the token of a
 * SMBCloudSDKPrivateLoginResponse. V2 support, auth key and auth type are read from native state
 * at callback time, not passed in.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.ErrorCodeWithStringCallback
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKPrivateLoginResponse
import com.jaltatia.smbcloudsdk.bean.SelectServer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PrivateLoginResponseCallback(
    private val accountName: String,
    private val privateHost: String,
    private val privatePort: Int,
    private val continuation: CancellableContinuation<SMBCloudSDKPrivateLoginResponse>
) : ErrorCodeWithStringCallback {
    override fun callback(errorCode: Int, value: String) {
        val response = SMBCloudSDKPrivateLoginResponse()
        response.errorCode = errorCode
        response.token = value
        response.isSupportV2 =
            SMBCloudSDKContext.isInterfaceVersionSupportV2Native()
        response.authKey =
            SMBCloudSDKContext.getPrivateLoginAuthKeyNative()
        response.authType =
            SMBCloudSDKContext.getPrivateLoginAuthTypeNative()

        // Only code 0 stores the trimmed account name, host, port, auth values and the PRIVATE
        // selection in SMBCloudSDKContext. Any other code leaves the context unchanged.
        if (response.errorCode == 0) {
            SMBCloudSDKContext.accountName = accountName.trim()
            SMBCloudSDKContext.privateHost = privateHost
            SMBCloudSDKContext.privatePort = privatePort
            SMBCloudSDKContext.authKey = response.authKey
            SMBCloudSDKContext.authType = response.authType
            SMBCloudSDKContext.selectServer = SelectServer.PRIVATE
        }
        // The response is returned for every code, so callers must check errorCode themselves.
        continuation.resume(response)
    }
}
