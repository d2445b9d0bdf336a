/*
 * Fetches a device QR code by IP, port and credentials on the IO dispatcher, then reports the
 * error code and data.
 */
package com.jaltatia.smbcloudsdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetQrcodeByIpCoroutine(
    private val callback: (Int, String) -> Unit,
    private val ip: String,
    private val port: Int,
    private val username: String,
    private val password: String
) {
    suspend operator fun invoke() {
        val response = withContext(Dispatchers.IO) {
            SMBCloudSDKDeviceAddContext.reqGetQrcodeByIP(ip, port, username, password)
        }
        // This runs back in the caller's context after withContext returns.
        return callback(response.error, response.data)
    }
}
