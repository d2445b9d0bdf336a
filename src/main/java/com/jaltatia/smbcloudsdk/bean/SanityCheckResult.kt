/*
 * Pairs an error code with its message from a sanity check.
 */
package com.jaltatia.smbcloudsdk.bean

data class SanityCheckResult(var errorCode: Int, var errorMsg: String)
