/*
 * Passes a finished recording's result and file path to the record callback.
 */
package com.jaltatia.smbcloudsdk.manager

internal fun VMSPlayerManager.onRecord(result: Int, filePath: String) {
    this.recordCallback?.onFinish(result, filePath)
}
