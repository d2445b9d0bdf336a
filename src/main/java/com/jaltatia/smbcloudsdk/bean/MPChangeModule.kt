/*
 * Defines one-bit flags, each a different power of two from 1 shl 0 up to 1 shl 18, so several can
 * be OR-ed into one Int and tested one by one with and.
 */
package com.jaltatia.smbcloudsdk.bean

object MPChangeModule {
    /**
     * Example: PLAYER_STATUS or QUALITY gives 1 + 16 = 17, and (17 and QUALITY) != 0 detects the
     * quality bit.
     */
    const val PLAYER_STATUS = 1 shl 0
    const val CHANNEL_STATUS = 1 shl 1
    const val SNAPSHOT_STATUS = 1 shl 2
    const val RECORD_STATUS = 1 shl 3
    const val QUALITY = 1 shl 4
    const val PLAY_TIME = 1 shl 5
    const val RECORD_DURATION = 1 shl 6
    const val PLAY_VOLUME = 1 shl 7
    const val RECORD_VOLUME = 1 shl 8
    const val LOADING_PROGRESS = 1 shl 9
    const val DATA_RECEIVED = 1 shl 10
    const val LENS_MASK = 1 shl 11
    const val P2P_INFO = 1 shl 12
    const val DISPLAY_MODE = 1 shl 13
    const val FISHEYE_CRUISE = 1 shl 14
    const val PANORAMA_PROGRESS = 1 shl 15
    const val GET_DISPLAY_PARAMS = 1 shl 16
    const val DETECTION_REGION = 1 shl 17
    const val MOTOR_STATUS = 1 shl 18

}
