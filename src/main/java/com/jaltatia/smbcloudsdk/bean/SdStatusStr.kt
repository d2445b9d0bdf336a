/*
 * Maps each SD card status to the lowercase string used for it; the value field carries that
 * string.
 */
package com.jaltatia.smbcloudsdk.bean

enum class SdStatusStr(val value: String) {
    NONE("none"),
    UNFORMATTED("unformatted"),
    NORMAL("normal"),
    INSUFFICIENT("insufficient"),
    FORMATTING("formatting"),
    OFFLINE("offline"),
    ABNORMAL("abnormal"),
    FULL("full"),
    MISS("miss"),
    DATA_ERROR("data_error"),
    HIBERNATION("hibernation")
}
