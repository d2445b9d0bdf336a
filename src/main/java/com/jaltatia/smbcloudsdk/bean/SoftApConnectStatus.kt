package com.jaltatia.smbcloudsdk.bean

/**
 * Both fields are read-only and fixed at construction.
 */
class SoftApConnectStatus(
    /**
     * @return error code
     */
    val errorCode: Int,
    /**
     * @return status
     */
    val status: Int
)
