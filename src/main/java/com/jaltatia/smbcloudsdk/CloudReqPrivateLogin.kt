package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.PrivateLoginParams
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKPrivateLoginResponse
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Logs in to a private server. User name and password are trimmed before they are sent; on
 * success PrivateLoginResponseCallback records the session (account, host, port, auth) and selects
 * the private server. [onResult] gets the response whatever the outcome.
 */
internal suspend fun cloudReqPrivateLogin(
    serverHost: String,
    serverPort: Int,
    userName: String,
    password: String,
    onResult: (SMBCloudSDKPrivateLoginResponse) -> Unit
) {
    val params = PrivateLoginParams(
        serverHost.trim(),
        serverPort,
        userName.trim(),
        password.trim(),
        "SMBCloudSDK_Android",
        SMBCloudSDKCommonUtils.getUUID()
    )
    val result = suspendCancellableCoroutine<SMBCloudSDKPrivateLoginResponse> { continuation ->
        SMBCloudSDKContext.cloudReqPrivateLoginNative(
            params, PrivateLoginResponseCallback(
                accountName = userName,
                privateHost = serverHost.trim(),
                privatePort = serverPort,
                continuation = continuation
            )
        )
    }
    onResult.invoke(result)
}
