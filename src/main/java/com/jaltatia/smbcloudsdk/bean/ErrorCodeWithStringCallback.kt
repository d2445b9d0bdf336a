/*
 * Single-method callback passing an integer error code together with a string value.
 */
package com.jaltatia.smbcloudsdk.bean

fun interface ErrorCodeWithStringCallback {

    //errorCode: 错误码
    //value：值
    fun callback(errorCode: Int, value: String)
}
