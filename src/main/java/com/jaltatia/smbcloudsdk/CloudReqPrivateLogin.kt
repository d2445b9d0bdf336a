package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.PrivateLoginParams
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKPrivateLoginResponse
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun cloudReqPrivateLogin(
    userName: String,
    port: Int,
    psd: String,
    gatewayDeviceID: String,
    onResult: (SMBCloudSDKPrivateLoginResponse) -> Unit
) {
    // The native request gets trimmed copies, while the response callback below receives the
    // untrimmed userName and psd.
    val userNameTemp = userName.trim()
    val pwd = psd.trim()
    val params = PrivateLoginParams(
        userNameTemp,
        port,
        pwd,
        gatewayDeviceID,
        "SMBCloudSDK_Android",
        SMBCloudSDKCommonUtils.getUUID()
    )
    // Suspends until PrivateLoginResponseCallback resumes the continuation; onResult then runs
    // once with that response.
    val result = suspendCancellableCoroutine<SMBCloudSDKPrivateLoginResponse> { continuation ->
        SMBCloudSDKContext.cloudReqPrivateLoginNative(
            params, PrivateLoginResponseCallback(
                psd = psd,
                userName = userName,
                port = port,
                continuation = continuation
            )
        )
    }
    onResult.invoke(result)
}
