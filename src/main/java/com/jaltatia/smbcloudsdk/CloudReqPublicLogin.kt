/*
 * Logs in to the public cloud and hands the filled response to onResult. When splitSubAccount is
 * set, an account such as "a@b" is sent as account "a" with sub-account "b". The call suspends
 * until PublicLoginCallback fills the shared response and resumes it.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.CloudLoginParams
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKCloudLoginResponse
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun cloudReqPublicLogin(
    splitSubAccount: Boolean,
    account: String,
    pwd: String,
    onResult: (SMBCloudSDKCloudLoginResponse) -> Unit
) {
    var subAccount = ""
    var accountTemp = account

    // Any split that does not give exactly two parts, such as "a@b@c", keeps the whole trimmed
    // account and an empty sub-account; the password is sent untrimmed.
    val list = if (splitSubAccount && account.contains("@")) {
        account.trim().split("@")
    } else {
        mutableListOf<String>()
    }
    if (list.size == 2) {
        accountTemp = list[0]
        subAccount = list[1]
    } else {
        accountTemp = account.trim()
    }

    val params = CloudLoginParams(
        subAccount,
        accountTemp,
        pwd,
        "SMBCloudSDK_Android",
        SMBCloudSDKCommonUtils.getUUID()
    )
    val response = SMBCloudSDKCloudLoginResponse()

    suspendCancellableCoroutine<Unit> { continuation ->
        SMBCloudSDKContext.cloudReqPublicLoginNative(
            params,
            PublicLoginCallback(
                response = response,
                rawAccount = account,
                subAccount = subAccount,
                continuation = continuation
            )
        )
    }

    onResult.invoke(response)
}
