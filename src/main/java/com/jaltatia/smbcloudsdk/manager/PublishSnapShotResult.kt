/*
 * Publishes a snapshot result code and its file path to snapShotResult.
 */
package com.jaltatia.smbcloudsdk.manager

import kotlin.Pair

/**
 * 截图结果
 */
internal fun VMSPlayerManager.publishSnapShotResult(result: Int, path: String) {
    snapShotResult.value = Pair(result, path)
}
