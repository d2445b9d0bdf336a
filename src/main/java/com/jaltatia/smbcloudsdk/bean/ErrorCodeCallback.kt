/*
 * Single-method callback reporting only an integer error code, so a lambda can implement it.
 */
package com.jaltatia.smbcloudsdk.bean

fun interface ErrorCodeCallback {

    //errorCode: 错误码
    fun callback(errorCode: Int)

}
