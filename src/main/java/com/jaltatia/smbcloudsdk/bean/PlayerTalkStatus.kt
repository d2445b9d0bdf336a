/*
 * Holds the state of a talk session. The helpers read status code 1 as loading and 2 as playing,
 * and the class also keeps a finish reason and a talk volume.
 */
package com.jaltatia.smbcloudsdk.bean

class PlayerTalkStatus {

    var status = 0
    var finishReason = 0
    var talkVolume = 0

    fun isLoading(): Boolean {
        return status == 1
    }

    fun isPlaying(): Boolean {
        return status == 2
    }

    override fun toString(): String {
        return "PlayerTalkStatus(status=$status, finishReason=$finishReason, talkVolume=$talkVolume)"
    }

}
