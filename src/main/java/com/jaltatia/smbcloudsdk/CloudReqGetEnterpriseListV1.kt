package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKEnterpriseBeanV1
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the native layer answers through EnterpriseListResumeCallback, then passes the error
 * code and a possibly null list to callback.
 */
suspend fun SMBCloudSDKContext.cloudReqGetEnterpriseListV1(
    callback: (errorCode: Int, enterpriseList: ArrayList<SMBCloudSDKEnterpriseBeanV1>?) -> Unit
) {
    // 1. 使用 suspendCancellableCoroutine 来创建一个挂起函数
    val (errorCode, enterpriseList) = suspendCancellableCoroutine<Pair<Int, ArrayList<SMBCloudSDKEnterpriseBeanV1>>> { continuation ->
        // 2. 在协程内部调用 native 方法，传入回调对象
        cloudReqGetEnterpriseListNative(EnterpriseListResumeCallback(continuation))
    }
    // 3. 协程恢复后，调用外部传入的回调函数
    callback(errorCode, enterpriseList)
}
