/*
 * Lists disk detection states, each paired with a lowercase string value.
 */
package com.jaltatia.smbcloudsdk.bean

enum class DiskDetectStatusStr(val value: String) {
    NORMAL("normal"),
    DETECTING("detecting"),
    DILATANT("dilatant"),
    DILATANT_SUSPECT("dilatant_suspect"),
    LOW_SPEED("low_speed"),
    /**
     * The string here is "fail", while FormatStatusStr.FAILED uses "failed".
     */
    FAILED("fail"),
    CID_ILLEGAL("cid_illegal"),
    BROKEN("broken"),
    ABNORMAL("abnormal")
}
