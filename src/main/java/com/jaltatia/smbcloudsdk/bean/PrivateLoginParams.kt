/*
 * Holds the private-server login fields; all of them are private vals, and no accessors are
 * declared here.
 */
package com.jaltatia.smbcloudsdk.bean

class PrivateLoginParams(
    private val serverHost: String,
    private val serverPort: Int,
    private val userName: String,
    private val password: String,
    private val appType: String,
    private val terminalUUID: String
)
