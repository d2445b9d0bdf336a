/*
 * Callable action that logs, rebuilds the manager's player with recreatePlayer, and runs onDone
 * only after that returns.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog

internal class InitPlayerAction(
    private val manager: VMSPlayerManager,
    private val onDone: () -> Unit
) : () -> Unit {

    override fun invoke() {
        SMBCloudSDKLog.d(manager.logTag, "player Manager initPlayer")
        manager.recreatePlayer()
        onDone()
    }
}
