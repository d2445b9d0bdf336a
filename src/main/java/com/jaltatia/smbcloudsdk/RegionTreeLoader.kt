/*
 * Runs a native project region tree load and funnels its callbacks into shared lists, counters and
 * channels. loadProjectRegionTree stores the native request handle and passes each callback's data
 * to a helper while blocking that callback. It suspends until onFinish resumes it. Region batches
 * travel through a channel, and collectRegions drains it into the listener, pacing delivery once
 * the region preload counter passes 4.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.LongRefVolatile
import com.jaltatia.smbcloudsdk.bean.ProjectRegionTreeCallback
import com.jaltatia.smbcloudsdk.bean.ProjectRegionTreeListener
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceStoragePair
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKProjectBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import com.jaltatia.smbcloudsdk.bean.SelectServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * The handle receives the value returned by the native start call, so a cancel handler sharing it
 * can stop this request. The second argument is true only when the public server is selected.
 */
internal suspend fun CoroutineScope.loadProjectRegionTree(
    terminalUUID: String,
    regionTreeCallback: ProjectRegionTreeListener,
    projectList: ArrayList<SMBCloudSDKProjectBean>,
    regionList: ArrayList<SMBCloudSDKRegionBean>,
    preLoadRegionSize: Ref.LongRef,
    regionQueue: Channel<ArrayList<SMBCloudSDKRegionBean>>,
    deviceList: ArrayList<SMBCloudSDKRegionDeviceBean>,
    preLoadDeviceSize: Ref.LongRef,
    deviceQueue: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>,
    handle: LongRefVolatile
) = suspendCancellableCoroutine<Unit> { cont ->
    handle.pointer = SMBCloudSDKContext.cloudReqLoadProjectRegionTreeNative(
        terminalUUID,
        SMBCloudSDKContext.selectServer == SelectServer.PUBLIC,
        true,
        object : ProjectRegionTreeCallback {
            override fun onLoadProjects(pl: ArrayList<SMBCloudSDKProjectBean>) {
                // runBlocking keeps this native callback from returning until the helper
                // completes.
                runBlocking {
                    loadProjectsOnMain(cont, pl, projectList, regionTreeCallback)
                }
            }

            override fun onFinish(errorCode: Int) {
                // The listener's finish call is posted to the main dispatcher, while the loader is
                // resumed right away on this thread, so resumption does not wait for the listener.
                this@loadProjectRegionTree.launch(Dispatchers.Main) {
                    finishProjectRegionTree(regionTreeCallback, errorCode)
                }
                // Among these callbacks, only onFinish resumes the coroutine, so
                // loadProjectRegionTree returns once the native side finishes.
                cont.resume(Unit)
            }

            override fun onLoadRegions(rl: ArrayList<SMBCloudSDKRegionBean>) {
                runBlocking {
                    loadRegionsOnMain(
                        rl,
                        regionList,
                        preLoadRegionSize,
                        regionQueue
                    )
                }
            }

            // Device batches from every region go into the same deviceList, counter and
            // deviceQueue.
            override fun onLoadDevices(regionId: String, regionDeviceList: java.util.ArrayList<SMBCloudSDKRegionDeviceBean>) {
                runBlocking {
                    collectDevicesOnMain(
                        regionDeviceList,
                        deviceList,
                        preLoadDeviceSize,
                        deviceQueue
                    )
                }
            }

            // Storage batches share the device counter, queue and list with device batches.
            override fun onLoadStorages(storageList: ArrayList<SMBCloudSDKDeviceStoragePair>) {
                runBlocking {
                    loadStoragesOnMain(
                        storageList,
                        preLoadDeviceSize,
                        deviceQueue,
                        deviceList
                    )
                }
            }
        })
}

/**
 * Forwards queued region batches to the listener; once the preload counter exceeds 4,
 * each batch is followed by a one-second pause.
 */
internal suspend fun CoroutineScope.collectRegions(
    regionQueue: Channel<ArrayList<SMBCloudSDKRegionBean>>,
    regionTreeCallback: ProjectRegionTreeListener,
    preLoadRegionSize: Ref.LongRef
) {
    // consumeEach cancels the channel when the loop ends or throws.
    regionQueue.consumeEach {
        // Once the sender has closed the queue, for example through RegionTreeCancelHandler, this
        // batch is still delivered but the channel is cancelled, discarding any batches still
        // buffered.
        if (regionQueue.isClosedForSend) {
            regionQueue.cancel()
            regionTreeCallback.onLoadRegions(it)
            return@consumeEach
        }
        // The counter is read afresh for each batch. For example, at 5 each batch is followed by a
        // 1000 ms delay, while at 4 or below batches pass straight through.
        if (preLoadRegionSize.element > 4) {
            regionTreeCallback.onLoadRegions(it)
            delay(1000)
        } else {
            regionTreeCallback.onLoadRegions(it)
        }
    }
}
