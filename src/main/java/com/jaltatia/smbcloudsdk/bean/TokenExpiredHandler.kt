/*
 * Single-method callback invoked when a token has expired.
 */
package com.jaltatia.smbcloudsdk.bean

fun interface TokenExpiredHandler {
    fun onTokenExpired()
}
