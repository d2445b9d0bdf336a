/*
 * Pairs an error code with main- and minor-stream video info, either of which may be null.
 */
package com.jaltatia.smbcloudsdk.bean

class SMBCloudSDKMainMinorInfoBean (
    val errorCode: Int,
    val mainVideoInfo: SMBCloudSDKVideoInfoBean?,
    val minorVideInfo: SMBCloudSDKVideoInfoBean?
)
