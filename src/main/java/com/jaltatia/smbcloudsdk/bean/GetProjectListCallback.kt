/*
 * Callback delivering an error code, a list of project beans and an integer total.
 */
package com.jaltatia.smbcloudsdk.bean

fun interface GetProjectListCallback {
    //errorCode：错误码
    //projectList：获取到的项目列表
    fun callback(errorCode: Int, projectList: ArrayList<SMBCloudSDKProjectBeanV2>, total: Int)

}
