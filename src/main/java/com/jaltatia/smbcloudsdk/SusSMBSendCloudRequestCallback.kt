/*
 * Adapts a native string callback to a coroutine continuation, resuming it with an error code and
 * string pair.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.CloudResponseBean
import com.jaltatia.smbcloudsdk.bean.ErrorCodeWithStringCallback
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog
import com.jaltatia.smbcloudsdk.util.fromJson
import com.jaltatia.smbcloudsdk.util.parseCloudBean

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SusSMBSendCloudRequestCallback(
    private val continuation: CancellableContinuation<Pair<Int, String>>
) :
    ErrorCodeWithStringCallback {

    override fun callback(errorCode: Int, value: String) {
        SMBCloudSDKLog.fullD(SMBCloudSDKContext.tag,value)
        continuation.resume(
            if (value.isEmpty()){
                Pair(errorCode,"")
            }else{
                // Otherwise both values come from parseCloudBean on the decoded response, and the
                // native error code is dropped.
                parseCloudBean(value.fromJson(CloudResponseBean::class.java)).let {
                    Pair(it.first,it.second)
                }
            }
        )
    }
}
