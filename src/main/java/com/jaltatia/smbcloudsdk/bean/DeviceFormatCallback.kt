package com.jaltatia.smbcloudsdk.bean

/**
 * Receives the start, percent progress and final error code of a device format operation.
 */
interface DeviceFormatCallback {

    fun onRequest()

    fun onProgress(percent: Int)

    fun onFinish(errorCode: Int)
}
