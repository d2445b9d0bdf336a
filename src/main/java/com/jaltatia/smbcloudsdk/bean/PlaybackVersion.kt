/*
 * Playback versions mapped to the Int codes 0, 1 and 2, starting with Unset.
 */
package com.jaltatia.smbcloudsdk.bean

enum class PlaybackVersion(val value: Int) {
    Unset(0),
    V1_0(1),
    V1_1(2)
}
