/*
 * Passes an already received login response's error code and data to the callback, without
 * suspending.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.DevLoginGetDataResponse

internal class LoginResponseCallbackCoroutine(
    private val callback: (Int, String) -> Unit,
    private val response: DevLoginGetDataResponse
) {
    operator fun invoke() {
        callback(response.error, response.data)
    }
}
