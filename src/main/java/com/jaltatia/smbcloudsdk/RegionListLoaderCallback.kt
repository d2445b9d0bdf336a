/*
 * Adapts a RegionLoaderCallback to coroutines: region batches are appended on the main thread and
 * sent to a channel; finishing notifies an outer callback and resumes a waiting coroutine.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.RegionLoaderCallback
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionBean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class RegionListLoaderCallback(
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<Unit>,
    private val regions: ArrayList<SMBCloudSDKRegionBean>,
    private val callback: RegionLoaderCallback,
    private val count: Ref.LongRef,
    private val channel: Channel<ArrayList<SMBCloudSDKRegionBean>>
) : RegionLoaderCallback {

    override fun onFinish(errorCode: Int) {
        scope.launch {
            regionListOnFinish(regions, callback, errorCode)
        }
        // Resumes right after launching, so the waiting coroutine may run before the outer
        // callback does.
        continuation.resume(Unit)
    }

    override fun onLoadRegions(regionList: ArrayList<SMBCloudSDKRegionBean>) {
        // 同步调用 CoroutineScope 中的异步方法并等待返回结果
        runBlocking {
            // Blocks the loader's thread until this batch is stored and sent.
            regionListLoadOnMain(regions, regionList, count, channel)
        }
    }
}
