/*
 * Forwards the recording time to the record callback, if one is set.
 */
package com.jaltatia.smbcloudsdk.manager

internal fun VMSPlayerManager.onRecordChange(recordTime: Long) {
    this.recordCallback?.onRecording(recordTime)
}
