/*
 * Holds the enhancement versions for people and vehicles, and maps event types to bit masks for
 * the enhancement algorithms.
 */
package com.jaltatia.smbcloudsdk.bean

import java.util.ArrayList

data class SMBCloudSDKAICapability(
    var peopleEnhanceVersion: Int = 0,
    var vehicleEnhanceVersion: Int = 0,
) {
    companion object {
        // 增强算法对应的位
        @JvmStatic
        fun getAIEnhanceBitEvent(eventType: Int): Int {
            // Each listed event type gets its own power-of-two bit, so results can be OR-ed into
            // one mask. For example, types 0 and 5 give 1 | 8 = 9. Any unlisted type gives 0.
            return when (eventType) {
                0 -> {
                    1
                }
                4 -> {
                    2
                }
                2 -> {
                    4
                }
                5 -> {
                    8
                }
                6 -> {
                    16
                }
                20 -> {
                    64
                }
                else -> { 0 }
            }
        }

        // 能力对应功能的 模型位列表
        @JvmStatic
        fun getSupportEnhanceEventList(): ArrayList<Int> {
            // Builds a new list on each call, holding the six event types that
            // getAIEnhanceBitEvent maps to a non-zero bit.
            return arrayListOf<Int>(
                0,
                2,
                4,
                5,
                6,
                20
            )
        }
    }
}
