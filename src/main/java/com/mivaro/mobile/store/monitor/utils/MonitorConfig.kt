/*
 * Keeps app-wide camera-monitoring state in one singleton. It stores user, enterprise and project
 * data in SuningSP under fixed keys, and keeps one VMSPlayerManager per camera device for preview,
 * talk and mute. initRecording has to run for a device first: it creates or reuses that device's
 * manager, makes it the current playerManager that openRecording and turnOffRecording act on, and
 * registers cleanup for when the activity is destroyed. turnOnMute and turnOffMute share the
 * unmutedDevices set with the play-status callback, which mutes any player whose id is not in that
 * set. The media helpers build cache paths for captures and copy finished files into the shared
 * DCIM folder through MediaStore.
 */
package com.mivaro.mobile.store.monitor.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.UriUtils
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity
import com.mivaro.mobile.store.monitor.bean.UserInfoBean
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.PlayerAllStatus
import com.jaltatia.smbcloudsdk.bean.PlayerTalkStatus
import com.jaltatia.smbcloudsdk.bean.Resolution
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKEnterpriseBeanV2
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKProjectBeanV2
import com.jaltatia.smbcloudsdk.bean.TalkMode
import com.jaltatia.smbcloudsdk.manager.VMSPlayerManager
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/** 用户信息 */
const val SP_KEY_PUBLIC_USER_INFO = "sp_key_public_user_info"
/** 项目信息 */
const val SP_KEY_PUBLIC_PROJECT_INFO = "sp_key_public_project_info"
/** 企业信息 */
const val SP_KEY_PUBLIC_ENTERPRISE_INFO = "sp_key_public_enterprise_info"

/**
 * As a Kotlin object, all fields live for the whole process and are shared by every caller, with
 * no synchronization around the maps or sets.
 */
object MonitorConfig {

    /**
     * 摄像头默认密码
     */
    const val DEFAULT_PASSWORD = "YOUR_DEFAULT_PASSWORD"

    var wifiSSID: String? = null

    var wifiPassWord: String? = null

    var QRCodeValue: String? = null

    /**
     * 项目id
     */
    var projectId: String? = null
    /**
     * 设备id
     */
    var deviceID: String? = null
    /**
     * 设备对象
     */
    var deviceBean: SMBCloudSDKDeviceInfoBean? = null
    /**
     * 播放器管理
     */
    var playerManager: VMSPlayerManager? = null
    /**
     * Cache keyed by device id, with a null key allowed, holding at most one manager per id;
     * initRecording fills it, the mute methods look managers up in it, and it is emptied when the
     * activity is destroyed.
     */
    private val playerManagers = mutableMapOf<String?, VMSPlayerManager?>()
    /**
     * Device ids whose sound was turned on through turnOffMute.
     */
    private val unmutedDevices = mutableSetOf<String?>()

    /**
     * 保存用户信息
     */
    @JvmStatic
    fun saveUserInfo(userInfoBean: UserInfoBean) {
        // The object is put, removed, then put again under the same key, so after the call the
        // stored value is userInfoBean whatever was stored before.
        SuningSP.getInstance().putObject("sp_key_public_user_info", userInfoBean)
        SuningSP.getInstance().removeSP("sp_key_public_user_info")
        SuningSP.getInstance().putObject("sp_key_public_user_info", userInfoBean)
    }

    @JvmStatic
    fun getUserInfo(): UserInfoBean? {
        // The cast gives null when nothing was saved; a stored value of a different class throws
        // ClassCastException here.
        return SuningSP.getInstance().getObject("sp_key_public_user_info") as UserInfoBean?
    }

    /**
     * 保存企业项目信息
     */
    fun saveEnterprise(enterprise: ArrayList<SMBCloudSDKEnterpriseBeanV2>) {
        SuningSP.getInstance().putObject("sp_key_public_enterprise_info", enterprise)
    }

    @JvmStatic
    fun getAllEnterprise(): ArrayList<SMBCloudSDKEnterpriseBeanV2>? {
        // The generic cast is not checked per element, so a list holding other bean types only
        // fails later, when an element is used.
        return SuningSP.getInstance().getObject("sp_key_public_enterprise_info") as ArrayList<SMBCloudSDKEnterpriseBeanV2>?
    }

    @JvmStatic
    fun getOneEnterprise(): SMBCloudSDKEnterpriseBeanV2? {
        // Returns the first saved enterprise; a missing or empty list gives null, and so does a
        // null first element.
        val enterprises =
            (SuningSP.getInstance()
                .getObject("sp_key_public_enterprise_info")) as ArrayList<SMBCloudSDKEnterpriseBeanV2?>?
        if (ObjectUtils.isNotEmpty(enterprises)) {
            return enterprises!![0]
        }
        return null
    }

    /**
     * 保存项目信息
     */
    @JvmStatic
    fun saveProject(projects: ArrayList<SMBCloudSDKProjectBeanV2>) {
        SuningSP.getInstance().putObject("sp_key_public_project_info", projects)
    }

    @JvmStatic
    fun getAllProject(): ArrayList<SMBCloudSDKProjectBeanV2>? {
        return SuningSP.getInstance().getObject("sp_key_public_project_info") as ArrayList<SMBCloudSDKProjectBeanV2>?
    }

    @JvmStatic
    fun getOneProject(): SMBCloudSDKProjectBeanV2? {
        // Same first-entry rule as getOneEnterprise, applied to the saved project list.
        val projects =
            (SuningSP.getInstance()
                .getObject("sp_key_public_project_info")) as ArrayList<SMBCloudSDKProjectBeanV2?>?
        if (ObjectUtils.isNotEmpty(projects)) {
            return projects!![0]
        }
        return null
    }

    /**
     * 根据播放状态判断是否是暂停的
     */
    @JvmStatic
    fun isPause(playerAllStatus: PlayerAllStatus): Boolean {
        return playerAllStatus.isPaused
    }

    /**
     * 根据播放状态判断是否是播放中
     */
    @JvmStatic
    fun isPlaying(playerAllStatus: PlayerAllStatus): Boolean {
        return playerAllStatus.isPlaying
    }

    /**
     * 将Time格式化为String
     */
    fun formatTimeToString(time: Long): String {
        // time is read as seconds: 3725 gives 3725/3600 = 1 hour, (3725 % 3600)/60 = 2 minutes and
        // 3725 % 60 = 5 seconds, so "01:02:05"; hours are not capped at 24 and take more than two
        // digits past 99.
        val hours = (time / 3600).toInt()
        val minutes = ((time % 3600) / 60).toInt()
        val seconds = (time % 60).toInt()
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * 设置麦克风初始化
     */
    @JvmStatic
    fun initRecording(activity: WebViewActivity, deviceId: String?) {
        // A manager is built only once per device id and then cached, so a repeat call just makes
        // it current again; a null id is cached as well but never gets init, so no preview is
        // started for it.
        if (!playerManagers.containsKey(deviceId)) {
            playerManagers[deviceId] = VMSPlayerManager(SMBCloudSDKContext.getLifecycleScope(activity)).apply {
                deviceId?.let {
                    // startPreview(Resolution.HD) is passed to init as its callback block rather
                    // than called directly here.
                    init(it) {
                        startPreview(Resolution.HD)
                    }
                }
                talkStatusCallback = object : VMSPlayerManager.TalkStatusCallback {
                    override fun onStatusChange(talkStatus: PlayerTalkStatus) {
                        // Only the listed codes get handling: 1 and 6 do nothing, 2 mutes this
                        // manager, 5 shows a retry toast plus a further message picked by
                        // finishReason (3 a toast, 4 a dialog on the activity), 8 and 58 show the
                        // busy toast, and every other code shows the network-error toast.
                        when (talkStatus.status) {
                            1 -> {}
                            2 -> {
                                // This mutes the manager of the device that reported the status.
                                this@apply.changeVolume(false)
                            }
                            5 -> {
                                ToastIconUtils.showErrorToast("点击重试")
                                when (talkStatus.finishReason) {
                                    3 -> ToastIconUtils.showErrorToast("通话开启失败，请重试")
                                    4 -> activity.displayDialog(
                                        "无法开启通话",
                                        "抱歉，摄像机无法解析APP的语音",
                                        null,
                                        null,
                                        "知道了",
                                        null
                                    )
                                }
                            }
                            6 -> {}
                            8, 58 -> ToastIconUtils.showSuccessToast("设备正在通话中，请稍后再试")
                            else -> {
                                ToastIconUtils.showErrorToast("网络出了点问题，请重试")
                            }
                        }
                    }
                }
                //麦克风默认静音
                changeVolume(false)
                playStatusCallback = object : VMSPlayerManager.PlayStatusCallback {
                    override fun onStatusChange(playerAllStatus: PlayerAllStatus) {
                        // Keeps this player muted unless turnOffMute turned its sound on: any
                        // reported status with nonzero playVolume turns the volume off again.
                        if (playerAllStatus.playVolume != 0 && deviceId !in unmutedDevices) {
                            changeVolume(false)
                        }
                    }

                    //以下回调为无效回调，暂未用到
                    override fun onVolumeChange(enable: Boolean) {}
                    override fun onQualityChange(quality: Int) {}

                    override fun onGetDeviceInfo(errorCode: Int) {}
                    override fun onPlayTimeUpdate(progressTime: Long) {}
                }
            }
            // The new or cached manager becomes the current playerManager, which openRecording and
            // turnOffRecording use without taking a device id.
            playerManager = playerManagers[deviceId]
        } else {
            playerManager = playerManagers[deviceId]
        }

        // A new observer is added on every call, repeat calls included; on ON_DESTROY the first
        // one to run releases every cached manager and clears the map, the current manager and the
        // unmuted set, so the others find nothing left to release.
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy(owner: LifecycleOwner) {//销毁
                LogUtils.d("生命周期执行:activity--->onDestory")
                for (managerEntry in playerManagers) {
                    managerEntry.value?.release()
                }
                playerManager = null
                playerManagers.clear()
                unmutedDevices.clear()
            }
        })
    }

    /**
     * 开启麦克风
     */
    @JvmStatic
    fun openRecording(mActivity: WebViewActivity) {
        // Does nothing until initRecording has set playerManager; after starting full-duplex talk
        // it replays the current status through playStatusCallback, so the mute check set up in
        // initRecording runs again at once.
        playerManager?.startTalk(TalkMode.FullDuplex, false)
        //刷新麦克风按钮状态
        playerManager?.getPlayerStatus()?.let { playerManager?.playStatusCallback?.onStatusChange(it) }
    }

    /**
     * 开启静音状态
     */
    @JvmStatic
    fun turnOnMute(deviceId: String?) {
        // The id is removed before muting so that later play-status reports keep pushing this
        // device's volume back off.
        unmutedDevices.remove(deviceId)
        playerManagers[deviceId]?.changeVolume(false)
    }

    /**
     * 关闭静音状态
     */
    @JvmStatic
    fun turnOffMute(deviceId: String?) {
        // Only ids with a cached manager are recorded, so an unknown id neither unmutes anything
        // nor leaves an entry in the set.
        if (playerManagers.containsKey(deviceId)) unmutedDevices.add(deviceId)
        playerManagers[deviceId]?.changeVolume(true)
    }

    /**
     * 关闭麦克风
     */
    @JvmStatic
    fun turnOffRecording() {
        //关闭对讲
        playerManager?.stopTalk()
    }

    /**
     * 返回视频截图或录屏文件路径
     */
    fun getScreenshotRecordingFilePath(context: Context, postFix: String): String {
        // Captures go into a fixed subfolder of the app's external cache directory, which is
        // created when missing.
        val dir = context.externalCacheDir?.path + File.separator + "零售云视频监控"
        SMBCloudSDKCommonUtils.createDir(dir)
        // The name is the current epoch milliseconds followed by postFix, for example 12345 with
        // ".jpg" gives "12345.jpg".
        val fileName = System.currentTimeMillis().toString() + postFix
        SMBCloudSDKCommonUtils.createFileIfNotExist(dir, fileName)
        return dir + File.separator + fileName
    }

    //是否是下载的文件
    fun isDownloadsDocument(uri: Uri): Boolean {
        // These three checks compare the URI authority with the downloads, external-storage and
        // media document provider authorities; a URI with no authority gives false.
        return "com.android.providers.downloads.documents" == uri.authority
    }

    //是否是外部存储文件
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    //是否电子媒体文件
    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * 复制字节流逻辑
     */
    private fun copyStream(out: OutputStream, input: InputStream): Boolean {
        // Returns true only when the whole input was copied and flushed without an exception; both
        // streams are closed on every path, input by use and again in finally.
        var isSuccess = false // 定义返回值
        try {
            input.use {
                val buffer = ByteArray(2048) // 定义缓冲区
                var length: Int // 用来写入实际长度
                // also stores each read count in length before it is compared with -1, so a partly
                // filled last buffer writes only its filled bytes.
                while (input.read(buffer).also { length = it } != -1) {
                    out.write(buffer, 0, length) // 写入文件
                }
                out.flush() // 刷写缓冲区
            }
            isSuccess = true // 写入成功
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                out.close()
                input.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return isSuccess
    }

    @JvmStatic
    /**
     * 生成与app关联的视频图片
     * @returns
     * app管理的路径
     * 获取失败为""
     */
    fun generateFileVideo(context: Context, filePath: String): String {
        val fileName = FileUtils.getFileName(filePath)
        val resolver = context.contentResolver
        var externalContentUri: Uri? = null
        val contentValues = ContentValues().apply {
            val type: String
            var isWork = true
            // Type and collection come from a substring test on the whole name: "a.mp4" goes to
            // Video, a name containing "jpg" anywhere goes to Images even if it also contains
            // "mp4", and a name with neither leaves externalContentUri null, so the method returns
            // "".
            when {
                Regex("jpg").containsMatchIn(fileName) -> {
                    type = "image/jpg"
                    externalContentUri =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.getContentUri(
                            MediaStore.VOLUME_EXTERNAL_PRIMARY
                        ) else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
                Regex("mp4").containsMatchIn(fileName) -> {
                    type = "video/mp4"
                    externalContentUri =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Video.Media.getContentUri(
                            MediaStore.VOLUME_EXTERNAL_PRIMARY
                        ) else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                }
                else -> {
                    type = ""
                    externalContentUri = null
                    isWork = false
                }
            }
            if (isWork) {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From Android 10 the row is inserted as pending, which keeps it hidden until
                    // the copy is done and IS_PENDING is set back to 0 further down.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
                put(MediaStore.MediaColumns.MIME_TYPE, type)
                // DATE_ADDED is counted in seconds, which is why epoch milliseconds are divided by
                // 1000.
                put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                // From Android 10 the location is given as a RELATIVE_PATH under DCIM; older
                // versions take an absolute DATA path, which uses the app folder from API 24 and
                // the Camera folder below that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator +
                                "零售云视频监控" + File.separator
                    )
                } else {
                    put(
                        MediaStore.MediaColumns.DATA, Environment.getExternalStorageDirectory()?.absolutePath +
                                File.separator + Environment
                            .DIRECTORY_DCIM + File.separator + (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) "零售云视频监控" else "Camera") +
                                File.separator + fileName
                    )
                }
            }

        }

        var fullFileName = ""
        // insert returns the URI of the new row or null; on null the run block is skipped and ""
        // is returned.
        externalContentUri?.let { resolver.insert(it, contentValues) }?.run {
            var inputStream: InputStream? = null
            var copied = false
            try {
                // A null stream from openOutputStream skips the copy and leaves copied false, so
                // the inserted row is deleted below.
                resolver.openOutputStream(this)?.use { outputStream ->
                    try {
                        val fileInputStream = FileInputStream(filePath)
                        copied = copyStream(outputStream, fileInputStream)
                        inputStream = fileInputStream
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        inputStream?.close()
                        outputStream.close()
                    }
                }
            } catch (e: Exception) {
                // If opening the MediaStore stream throws, the file is copied straight to the DCIM
                // path instead; the inserted row is then kept or deleted according to whether this
                // fallback copy succeeded.
                e.printStackTrace()
                val destinationDirPath: String =
                    Environment.getExternalStorageDirectory()?.absolutePath +
                            File.separator + Environment.DIRECTORY_DCIM + File.separator +
                            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) "零售云视频监控" else "Camera")
                SMBCloudSDKCommonUtils.createDir(destinationDirPath)
                SMBCloudSDKCommonUtils.createFileIfNotExist(destinationDirPath, fileName)
                //另一个地址拷贝
                var outputStream: OutputStream? = null
                try {
                    outputStream = FileOutputStream(destinationDirPath + File.separator + fileName)
                    val fileInputStream = FileInputStream(filePath)
                    copied = copyStream(outputStream, fileInputStream)
                    inputStream = fileInputStream
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    inputStream?.close()
                    outputStream?.close()
                }
            }

            // If the copy failed the entry is removed and "" is returned. Otherwise the pending
            // flag is cleared so the entry becomes visible.
            if (!copied) {
                resolver.delete(this, null, null)
                return@run
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(this, contentValues, null, null)
            }
            // The returned path is resolved from the content URI by UriUtils, not built from the
            // values written above.
            fullFileName = UriUtils.uri2File(this).absolutePath
        }
        return fullFileName
    }
}
