/*
 * Forwards a talk status to the talk callback, doing nothing when none is set.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.bean.PlayerTalkStatus

internal fun VMSPlayerManager.updateTalkStatus(status: PlayerTalkStatus) {
    talkStatusCallback?.onStatusChange(status)
}
