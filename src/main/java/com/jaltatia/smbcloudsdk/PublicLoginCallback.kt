/*
 * Receives login results from native code one value at a time, filling the shared response and
 * resuming the suspended login once a final code arrives. Codes 1 and 2 carry the token and biz
 * token, code 3 marks success and records the session, and any other code is kept as the error.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.ErrorCodeWithStringCallback
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKCloudLoginResponse
import com.jaltatia.smbcloudsdk.bean.SelectServer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PublicLoginCallback(
    private val response: SMBCloudSDKCloudLoginResponse,
    private val rawAccount: String,
    private val subAccount: String,
    private val continuation: CancellableContinuation<Unit>
) : ErrorCodeWithStringCallback {
    override fun callback(errorCode: Int, value: String) {
        when (errorCode) {
            1 -> response.token = value
            2 -> response.bizToken = value
            3 -> {
                response.errorCode = 0
                response.stunUrl = value
                // The stored account name is the raw input trimmed, so it keeps any "@"
                // sub-account part.
                SMBCloudSDKContext.accountName = rawAccount.trim()
                SMBCloudSDKContext.selectServer = SelectServer.PUBLIC
                SMBCloudSDKContext.subAccountLogin = subAccount.isNotEmpty()
            }

            else -> response.errorCode = errorCode
        }

        // token and biz token arrive before the final status
        if (errorCode == 1 || errorCode == 2) {
            return
        }
        continuation.resume(Unit)
    }
}
