/*
 * Three format states, each paired with its lowercase string value.
 */
package com.jaltatia.smbcloudsdk.bean

enum class FormatStatusStr(val value: String) {
    WAITING("waiting"),
    SUCCESS("success"),
    FAILED("failed")
}
