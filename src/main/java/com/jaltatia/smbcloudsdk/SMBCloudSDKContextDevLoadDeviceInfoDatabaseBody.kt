/*
 * Opens or closes the device info database by passing the user's root directory, or "" when
 * disabled, to the native loader.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 打开/关闭设备信息数据库
 * 如果打开，使用userName对应的用户根目录加载数据库，否则传入空路径
 * @param enable true表示需要加载数据库，false表示不需要加载数据库
 * @param userName 用户名
 * @param onComplete 加载数据库完成后的回调
 */
internal suspend fun devLoadDeviceInfoDatabaseBody(enable: Boolean, userName: String, onComplete: (() -> Unit)?) {
    val path = if (enable) SMBCloudSDKCommonUtils.getCurrentUserRootDir(userName) else ""
    // The native load runs on the IO dispatcher; onComplete fires only after it returns.
    withContext(Dispatchers.IO) {
        SMBCloudSDKContext.devLoadDeviceInfoDatabaseNative(path)
    }
    onComplete?.invoke()
}
