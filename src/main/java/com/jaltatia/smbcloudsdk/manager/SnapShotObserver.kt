/*
 * Waits for the snapshot result that matches one save path, ignoring results for any other path,
 * and hands the first match to the optional callback.
 */
package com.jaltatia.smbcloudsdk.manager

import androidx.lifecycle.Observer
import com.jaltatia.smbcloudsdk.manager.VMSPlayerManager.SnapShotCallback
import kotlin.Pair

/**
 *截图 Observer
 *
 * 原理：给定截图的保存地址，收到截图结果后比对地址是否相同，如果相同，则移除监听并返回截图状态，否则不做任何处理
 *
 */
internal class SnapShotObserver(
    private val path: String,
    private val manager: VMSPlayerManager,
    private val callback: SnapShotCallback?
) : Observer<Pair<Int, String>> {

    override fun onChanged(response: Pair<Int, String>) {
        if (response.second == path) {
            // Detaching before the callback stops a later result for this path from being
            // delivered again.
            manager.snapShotResult.removeObserver(this)
            callback?.onSnapShot(response.first, response.second)
        }
    }
}
