package com.jaltatia.smbcloudsdk.bean

/**
 *@package name: com.jaltatia.smbcloudsdk.bean
 **/
data class SMBCloudSDKImageSwitchBean(val errorCode: Int, val switchType: Int)
