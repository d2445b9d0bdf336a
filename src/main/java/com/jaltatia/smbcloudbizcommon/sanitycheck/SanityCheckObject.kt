/*
 * Mutable settings for sanityCheckEx: a string-type ordinal plus two integer bounds.
 */
package com.jaltatia.smbcloudbizcommon.sanitycheck


data class SanityCheckObject(
    var subType: Int = InputStringType.ANY_TYPE_STRING.ordinal,
    var iMin: Int = 0,
    var iMax: Int = 0
)
