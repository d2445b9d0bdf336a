/*
 * Holds five login fields as private vals with no accessors, so only this class or reflection can
 * read them.
 */
package com.jaltatia.smbcloudsdk.bean

class CloudLoginParams(
    private val enterpriseCode: String,
    private val userName: String,
    private val password: String,
    private val appType: String,
    private val terminalUUID: String
)
