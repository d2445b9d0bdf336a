/*
 * A three-valued enum of network kinds; unlike NetType, it carries no Int codes.
 */
package com.jaltatia.smbcloudsdk.bean

enum class NetworkType {
    WIFI, MOBILE, INVALID
}
