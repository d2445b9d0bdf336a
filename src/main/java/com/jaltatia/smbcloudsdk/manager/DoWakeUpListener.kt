/*
 * Wake-up listener for the manager: progress pushes the current player status to the callback,
 * while success and both failure kinds just run onDone.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.player.WakeupListener

internal class DoWakeUpListener(
    private val onDone: () -> Unit,
    private val manager: VMSPlayerManager
) : WakeupListener {

    override fun onWakeupIng() {
        manager.playStatusCallback?.onStatusChange(manager.getPlayerStatus())
    }

    override fun getWakeupStatusFail(i: Int) {
        onDone()
    }

    override fun wakeupSuccess() {
        onDone()
    }

    override fun wakeupFail(i: Int) {
        onDone()
    }
}
