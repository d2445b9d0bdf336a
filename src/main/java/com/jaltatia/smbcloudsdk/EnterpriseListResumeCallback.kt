/*
 * Turns the enterprise-list callback into a coroutine result by resuming the continuation with the
 * error code and the list as a pair.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.GetEnterpriseListCallback
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKEnterpriseBeanV1
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class EnterpriseListResumeCallback(
    private val continuation: CancellableContinuation<Pair<Int, ArrayList<SMBCloudSDKEnterpriseBeanV1>>>
) : GetEnterpriseListCallback {
    override fun callback(errorCode: Int, enterpriseList: ArrayList<SMBCloudSDKEnterpriseBeanV1>) {
        // A second resume on the same continuation throws, so this callback must fire only once.
        continuation.resume(Pair(errorCode, enterpriseList))
    }
}
