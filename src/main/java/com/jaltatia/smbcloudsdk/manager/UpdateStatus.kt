/*
 * Applies a player status report to the manager and forwards it to the status callback, with the
 * handling chosen by the channel finish reason.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.bean.PlayerAllStatus
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog

internal fun PlayerAllStatus.updateStatus(manager: VMSPlayerManager) {
    // While playing, the reported quality also sets the manager's resolution and is announced as a
    // quality change.
    if (isPlaying) {
        manager.resolution = with(manager) { quality.toResolution() }
        manager.playStatusCallback?.onQualityChange(quality)
    }
    when (channelFinishReason) {
        // Codes 1 and 0x23 clear the manager's authenticated flag and rewrite the status to -2
        // before forwarding it.
        1, 0x23 -> {
            SMBCloudSDKLog.fullD(manager.logTag, "onStatusChange AuthFailed $this")
            manager.authenticated = false
            channelStatus = -2
            manager.playStatusCallback?.onStatusChange(this)
        }
        0x4d, 0x4e -> {
            // 低功耗设备唤醒中，唤醒完成后重新预览
            SMBCloudSDKLog.fullD(manager.logTag, "onStatusChange LowPowerWakingUp $this")
            // The status is forwarded as 1 while waiting, and restartPreview runs only when
            // runWhenWakeUpReady invokes the block.
            channelStatus = 1
            manager.playStatusCallback?.onStatusChange(this)
            manager.runWhenWakeUpReady {
                manager.restartPreview()
            }
        }
        else -> {
            // During a pre-play video search, the manager's search status is sent in place of this
            // report.
            if (manager.isSearchingVideoBeforePlay) {
                manager.playStatusCallback?.onStatusChange(manager.getPlayerStatus4SearchVideo())
            } else {
                SMBCloudSDKLog.fullD(manager.logTag, "onStatusChange $this")
                manager.playStatusCallback?.onStatusChange(this)
            }

        }
    }
}
