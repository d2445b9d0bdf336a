/*
 * Acts as the single process-wide entry point of the SDK. It loads the native libraries, holds the
 * login session state, and exposes cloud, device, storage and playback requests, most of which are
 * thin wrappers over JNI calls. Each public request method launches a coroutine in the caller's
 * scope, usually on the main dispatcher, and suspends until the native side invokes its callback
 * or the called request returns. It then hands the error code and data to the caller's lambda.
 * Cloud and device replies pass through a shared hook that, on a token-invalid code, clears the
 * token and the selected server at most once per sixty seconds and notifies the registered
 * handler. Assigning selectServer drives the rest of the session: it fires login and logout
 * listener callbacks, reopens the per-user databases and media path, and wipes account fields when
 * it becomes INVALID.
 */
package com.jaltatia.smbcloudsdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jaltatia.smbcloudsdk.bean.CloudLoginListener
import com.jaltatia.smbcloudsdk.bean.CloudLoginParams
import com.jaltatia.smbcloudsdk.bean.DeviceFormatCallback
import com.jaltatia.smbcloudsdk.bean.DeviceListLoaderListener
import com.jaltatia.smbcloudsdk.bean.DeviceStorageBean
import com.jaltatia.smbcloudsdk.bean.DevResponse
import com.jaltatia.smbcloudsdk.bean.ErrorCodeCallback
import com.jaltatia.smbcloudsdk.bean.ErrorCodeWithStringCallback
import com.jaltatia.smbcloudsdk.bean.GetEnterpriseListCallback
import com.jaltatia.smbcloudsdk.bean.GetProjectListCallback
import com.jaltatia.smbcloudsdk.bean.IPTZMotorManager
import com.jaltatia.smbcloudsdk.bean.IZoomInOutManager
import com.jaltatia.smbcloudsdk.bean.InputStringType
import com.jaltatia.smbcloudsdk.bean.LongRefVolatile
import com.jaltatia.smbcloudsdk.bean.MonitorLoaderCallback
import com.jaltatia.smbcloudsdk.bean.OnFetchPlaybackListCallback
import com.jaltatia.smbcloudsdk.bean.PlaybackID
import com.jaltatia.smbcloudsdk.bean.PlaybackSearchVideoItemInfo
import com.jaltatia.smbcloudsdk.bean.PrivateLoginParams
import com.jaltatia.smbcloudsdk.bean.ProjectRegionTreeCallback
import com.jaltatia.smbcloudsdk.bean.ProjectRegionTreeListener
import com.jaltatia.smbcloudsdk.bean.RegionLoaderCallback
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKCloudLoginResponse
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceStoragePair
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKEnterpriseBeanV1
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKEnterpriseBeanV2
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKImageSwitchBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKPrivateLoginResponse
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKProjectBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKProjectBeanV2
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRoleListResult
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKStorageBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVideoOSDInfo
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVolumeBean
import com.jaltatia.smbcloudsdk.bean.SanityCheckResult
import com.jaltatia.smbcloudsdk.bean.SelectServer
import com.jaltatia.smbcloudsdk.bean.StorageLoaderCallback
import com.jaltatia.smbcloudsdk.bean.TokenExpiredHandler
import com.jaltatia.smbcloudsdk.manager.PtzMotorManager
import com.jaltatia.smbcloudsdk.manager.SmartDetectionRequests
import com.jaltatia.smbcloudsdk.manager.ZoomInOutManagerImpl
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog
import com.jaltatia.smbcloudsdk.util.clearGsonInstance
import com.jaltatia.smbcloudsdk.util.toJson
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Being an object, its init block runs on first access of any member, so the native libraries are
 * loaded before any external function here can be called. All state below is shared by every
 * caller in the process.
 */
object SMBCloudSDKContext {
    /**
     * Only EC_OK counts as success, both in isRequestSuccess and in the suspend helper that keeps
     * or drops reply data. Codes not listed here come from the native layer and get their text
     * from getErrorCodeMsgNative.
     */
    const val EC_OK = 0
    const val EC_GENERAL = -1
    const val EC_TIMEOUT = -2
    const val EC_BUSY = -3
    const val EC_DEVICE_NOT_FOUND = -6
    const val EC_DEVICE_LIST_FULL = -7
    const val EC_DEVICE_EXISTED = -9
    const val EC_DEVICE_OFFLINE = -19

    /** 设备版本过低 */
    const val EC_NOT_SUPPORTED = -14
    const val EC_NET_ERROR = -15
    const val EC_INSUFFICIENT_SPACE = -17

    /**
     * Resolves to the object's simple class name and is used as the log tag when requests are
     * logged.
     */
    val tag: String = this::class.java.simpleName

    /**
     * These local texts are checked by getErrorCodeMessage before the native layer is asked, so a
     * code present here never reaches getErrorCodeMsgNative. EC_OK has no entry because
     * getErrorCodeMessage returns an empty string for it before looking here.
     */
    private val errorCodeMessages = mapOf(
        EC_GENERAL to "网络错误",
        EC_TIMEOUT to "操作超时",
        EC_BUSY to "系统忙",
        EC_DEVICE_NOT_FOUND to "设备不存在",
        EC_DEVICE_LIST_FULL to "设备已经达到数量上限",
        EC_DEVICE_EXISTED to "已添加此设备，无需重复添加",
        EC_DEVICE_OFFLINE to "设备已离线，请重新刷新设备列表",
        EC_NOT_SUPPORTED to "设备版本过低",
        EC_NET_ERROR to "网络连接失败，请稍后再试",
        EC_INSUFFICIENT_SPACE to "存储空间不足"
    )

    /**
     * Any missing library throws during object initialisation, and then no member of this object
     * becomes usable.
     */
    init {
        System.loadLibrary("smbcloudsdk")
        System.loadLibrary("avutil")
        System.loadLibrary("avcodec")
        System.loadLibrary("swscale")
        System.loadLibrary("swresample")
    }

    internal external fun initNative()
    private external fun initPipeManager(uuid: String, version: String, clientType: String)
    private external fun getErrorCodeMsgNative(errorCode: Int): String

    /**
     * 初始化SMBCloudSDK和关联的SDK
     *
     * @param context 上下文 建议用Application Context
     */
    fun init(context: Context) {
        // Stored before the native calls so that getContext already succeeds for anything invoked
        // afterwards. Keeping applicationContext means an Activity passed in is not retained by
        // this process-wide object.
        appContext = context.applicationContext
        initNative()
        // The UUID is handed to the pipe manager together with a fixed version string and client
        // type string.
        val uuid = SMBCloudSDKCommonUtils.getUUID()
        initPipeManager(uuid, "1.0.0", "SMBCloudSDK_Android")
    }

    /**
     * 获取当前配置的Application Context
     *
     * @return 当前配置的Application Context
     */
    fun getContext(): Context = appContext ?: throw NullPointerException("SmbCloudSDKContext not init yet")

    /**
     * 判断给定的errorCode是否为成功
     *
     * @param errorCode 错误码
     *
     * @return 是返回true，否则返回false
     */
    fun isRequestSuccess(errorCode: Int) = errorCode == EC_OK

    /**
     * 判断给定的errorCode是否为请求超时
     *
     * @param errorCode 错误码
     *
     * @return 是返回true，否则返回false
     */
    fun isRequestTimeout(errorCode: Int) =
        errorCode == -600107 || errorCode == -600103 || errorCode == -20002

    /**
     * 获取错误码对应的提示信息
     *
     * @param errorCode 错误码
     */
    fun getErrorCodeMessage(errorCode: Int): String {
        // Resolution order is: 0 gives an empty string, token-invalid codes give the re-login
        // text, then the local table is checked, then native. For example, -20651 yields the
        // re-login text, -6 yields the local device-not-found text, and an unlisted code such as
        // -600107 is looked up natively.
        return if (errorCode == EC_OK) {
            ""
        } else if (isTokenInvalidCode(errorCode)) {
            "用户重新登陆"
        } else if (errorCodeMessages[errorCode] != null) {
            // toString only turns the nullable map value into a String; the null case was already
            // excluded by the condition above.
            errorCodeMessages[errorCode].toString()
        } else {
            getErrorCodeMsgNative(errorCode)
        }
    }

    /**
     * Null until init runs and again after deInit; getContext throws a NullPointerException while
     * it is null.
     */
    private var appContext: Context? = null
    /**
     * Receives onTokenExpired from notifyTokenExpired; deInit sets it back to null.
     */
    private var tokenExpiredHandler: TokenExpiredHandler? = null
    /**
     * Internal visibility lets code elsewhere in the module use it. The selectServer setter
     * notifies it on every account change while it is non-null.
     */
    internal var cloudLoginListener: CloudLoginListener? = null
    /**
     * Epoch milliseconds of the last accepted token-expiry notification; 0 means none yet. deInit
     * resets it to 0, so the first expiry after a new init is never throttled.
     */
    private var lastTokenExpiredTime: Long = 0
    /**
     * Serialises the check-and-update of lastTokenExpiredTime, which may be reached from
     * concurrent requests.
     */
    private val lock = Any()

    /**
     * 设置token过期回调，用于统一处理token过期后的登出操作
     * SDK 在检测到 token 过期（返回 -82402/-201201/-201203/-20651/-20652/-20852/-81700/-81701）时，
     * 会自动调用 notifyTokenExpired() 统一处理
     *
     * @param handler token过期回调
     */
    fun setTokenExpiredHandler(handler: TokenExpiredHandler) {
        tokenExpiredHandler = handler
    }

    /**
     * 设置账号登录状态监听
     */
    fun setCloudLoginListener(listener: CloudLoginListener) {
        cloudLoginListener = listener
    }

    /**
     * The trimmed login name of the current account. userName combines it with host and port, and
     * that key selects the per-user database and media paths.
     */
    internal var accountName = ""
    /**
     * Set by the public token login and cleared both on a successful logout and when selectServer
     * becomes INVALID.
     */
    internal var subAccountLogin = false
    val isSubAccount get() = subAccountLogin
    /**
     * The setter order matters. The old value is reported as logged out, then the new value is
     * stored so userName already reflects it when the database and cover setters re-run, and only
     * then is the new login announced. Callers must therefore set accountName, privateHost and
     * privatePort before assigning this property.
     */
    var selectServer = SelectServer.INVALID
        set(value) {
            val lastSelectServer = selectServer
            // Assigning the same non-INVALID server again still reports a logout followed by a new
            // login.
            if (lastSelectServer != SelectServer.INVALID) {
                cloudLoginListener?.onLastAccountLoginOut(lastSelectServer == SelectServer.PUBLIC)
            }
            field = value
            if (field != SelectServer.INVALID) {
                // These self-assignments re-run the custom setters with the new userName,
                // reopening the device info database, the region tree database and the media root
                // for the new account. Without them the paths of the previous account would stay
                // active.
                enableDataBase = enableDataBase
                enableDeviceCover = enableDeviceCover

                cloudLoginListener?.onNewAccountLogin(field == SelectServer.PUBLIC)
            }
            // Logout wipes the account identity so userName becomes empty. The databases are not
            // reopened here because the enable setters were skipped for INVALID.
            if (field == SelectServer.INVALID) {
                accountName = ""
                privateHost = ""
                subAccountLogin = false
            }
        }
    /**
     * Only meaningful for SelectServer.PRIVATE. It becomes part of userName, so the default port
     * 8888 appears in that key until a private login sets the real port.
     */
    var privateHost = ""
    var privatePort = 8888
    /**
     * Set by the private token login after selectServer has changed; neither logout nor the
     * selectServer setter clears it.
     */
    var authKey = ""
    var authType = "RSA"
    /**
     * Example: PUBLIC with account user1 gives user1; PRIVATE with host h, port 8888 and account
     * user1 gives h_8888_user1; INVALID gives an empty string. This keeps local data of the same
     * account name on different private servers apart.
     */
    val userName
        get() = when (selectServer) {
            SelectServer.PUBLIC -> accountName
            SelectServer.PRIVATE -> "${privateHost}_${privatePort}_${accountName}"
            else -> ""
        }

    /**
     * 是否启用本地数据库
     */
    var enableDataBase = true
        set(value) {
            // The field is written first so the path calls below see the new flag. The device info
            // database opens only for the public cloud, while a private session gets an empty
            // path. The region tree database follows the flag on either server. With no server
            // selected, only the flag is stored.
            field = value
            if (selectServer != SelectServer.INVALID) {
                loadDeviceInfoDatabase(userName, field && selectServer == SelectServer.PUBLIC)
                initProjectRegionTreeDbPath(userName, field)
            }
        }

    /**
     * 是否启用设备封面功能
     */
    var enableDeviceCover = true
        set(value) {
            // The path is computed from the incoming value before the field changes. Disabling
            // covers, or having no server selected, sends an empty root to native.
            val userRootPath =
                if (value && selectServer != SelectServer.INVALID) SMBCloudSDKCommonUtils.getCurrentUserRootDir(
                    userName
                )
                else ""
            setMediaFileSavePathNative(userRootPath)
            field = value
        }

    /**
     * 私有云是否只支持 V1 接口
     */
    fun isInterfaceVersionSupportV1() =
        !isInterfaceVersionSupportV2Native() && selectServer == SelectServer.PRIVATE


    /**
     * 在统一网络请求处理完成后调用
     *
     * @param errorCode 错误码
     * @param data 返回给请求者的json数据
     */
    private fun onResponseHandleFinish(errorCode: Int, data: String) {
        // Only token-invalid codes matter here; the data argument is not read.
        if (isTokenInvalidCode(errorCode)) {
            handleTokenExpiredThrottled()
        }
    }

    /**
     * 判断errorCode是否为token过期相关错误码
     * -82402/-201201/-201203/-20651/-20652/-20852/-81700/-81701
     */
    private fun isTokenInvalidCode(errorCode: Int): Boolean {
        // Matches exactly the eight listed codes. Any other code, timeouts included, is not
        // treated as an expired token.
        return when (errorCode) {
            -82402 -> true
            -201201 -> true
            -201203 -> true
            -20651 -> true
            -20652 -> true
            -20852 -> true
            -81700 -> true
            -81701 -> true
            else -> false
        }
    }

    /**
     * 节流处理 token 过期回调
     * 60秒内只允许触发一次 notifyTokenExpired()
     */
    private fun handleTokenExpiredThrottled() {
        // Example: a first expiry at 100000 ms is accepted. One at 130000 ms is dropped, because
        // 30000 is not over 60000. One at 161000 ms is accepted and becomes the new reference. A
        // gap of exactly 60000 ms is still dropped because the test is strictly greater.
        synchronized(lock) {
            if (lastTokenExpiredTime == 0L || System.currentTimeMillis() - lastTokenExpiredTime > 60 * 1000) {
                lastTokenExpiredTime = System.currentTimeMillis()
                // 使用Handler确保在主线程中执行
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    notifyTokenExpired()
                }
            }
        }
    }

    /**
     * 通知token过期
     * 1.清除 token
     * 2.清除 selectServer
     * 3.通知外部
     */
    private fun notifyTokenExpired() {
        // The native token is cleared before selectServer turns INVALID, which fires the logout
        // listener. The external handler runs last, after the account fields have already been
        // wiped.
        setTokenNative("")
        selectServer = SelectServer.INVALID
        tokenExpiredHandler?.onTokenExpired()
    }

    /**
     * 网络变化广播
     */
    private var networkReceiverRegistered = false
    private var networkChangeReceiver: BroadcastReceiver? = null

    /**
     * 在同意隐私协议后注册网络变化广播
     */
    fun registerNetworkChangeReceiverAfterPrivacy() {
        // Returns early when a receiver already exists, so repeated calls do not register a second
        // one.
        if (networkChangeReceiver != null) return
        // Uses the connectivity change broadcast action. The receiver ignores the intent contents
        // and re-reads the network state in notifyNetworkChanged.
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        appContext?.let {
            it.registerReceiver(createNetworkChangeReceiver(), intentFilter)
        }
        networkReceiverRegistered = true
    }

    /**
     * 注销网络变化广播
     */
    fun unRegisterNetworkChangeReceiver() {
        // Unregisters the receiver stored by createNetworkChangeReceiver. Clearing both fields
        // lets a later register call create a fresh receiver and stops notifyNetworkChanged from
        // forwarding anything.
        networkChangeReceiver?.let { receiver ->
            appContext?.unregisterReceiver(receiver)
        }
        networkChangeReceiver = null
        networkReceiverRegistered = false
    }

    /**
     *  创建网络变化广播
     */
    private fun createNetworkChangeReceiver(): BroadcastReceiver {
        // The also block stores the new receiver in networkChangeReceiver as a side effect. The
        // early-return guard and unRegisterNetworkChangeReceiver both rely on that field.
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                notifyNetworkChanged()
            }
        }.also { networkChangeReceiver = it }
    }

    /**
     * 通知网络变化
     */
    internal fun notifyNetworkChanged() {
        // Gated on the flag, so network changes are forwarded to native only between register and
        // unregister. Both entries from getDnsPair are passed along with the current connectivity
        // state.
        if (networkReceiverRegistered) {
            val context = getContext()
            val enable = SMBCloudSDKCommonUtils.hasNetworkConnection(context)
            val dnsPair = SMBCloudSDKCommonUtils.getDnsPair(context)
            notifyNetworkChangedNative(enable, dnsPair.first, dnsPair.second)
        }
    }

    /**
     * 取消所有任务
     */
    fun cancelRequests(coroutineScope: CoroutineScope) {
        // Cancels the scope's child jobs but not the scope itself, so the same scope can still
        // launch later requests. Completion handlers that the loader methods attach to their jobs
        // run when the jobs are cancelled this way.
        coroutineScope.coroutineContext.cancelChildren()
    }

    /**
     * 反初始化
     */
    fun deInit() {
        // Native teardown comes first. selectServer is reset last, after the listener has been set
        // to null, so no logout callback reaches the app during deInit.
        deInitNative()
        clearGsonInstance()
        unRegisterNetworkChangeReceiver()
        appContext = null
        tokenExpiredHandler = null
        cloudLoginListener = null
        lastTokenExpiredTime = 0
        selectServer = SelectServer.INVALID
    }

    /**
     * 使用 token 登录公有云
     * @param userName 账号
     * @param isSubAccount 是否子账号
     * @param token
     * @param bizToken
     * @param stunUrl
     */
    fun cloudPublicLoginWithToken(
        userName: String,
        isSubAccount: Boolean,
        token: String,
        bizToken: String,
        stunUrl: String,
    ) {
        // The native login happens first. accountName and subAccountLogin are set before
        // selectServer because the selectServer setter builds userName from them when it reopens
        // the per-user databases.
        cloudPublicLoginWithTokenNative(token, bizToken, stunUrl)
        accountName = userName.trim()
        subAccountLogin = isSubAccount
        selectServer = SelectServer.PUBLIC
    }

    /**
     * 使用 token 登录私有云
     * @param userName 账号
     * @param token
     * @param host 私有云服务器地址
     * @param port 私有云服务器端口
     * @param isSupportV2 是否支持 V2 接口
     * @param privateAuthKey
     * @param privateAuthType
     */
    fun cloudPrivateLoginWithToken(
        userName: String,
        token: String,
        host: String,
        port: Int,
        isSupportV2: Boolean,
        privateAuthKey: String,
        privateAuthType: String
    ) {
        // Host and port are stored before selectServer for the same reason: for PRIVATE, userName
        // includes them, and the setter uses userName to choose database and media paths.
        cloudPrivateLoginWithTokenNative(token, host, port, isSupportV2)
        accountName = userName.trim()
        privateHost = host
        privatePort = port
        selectServer = SelectServer.PRIVATE
        authKey = privateAuthKey
        authType = privateAuthType
    }

    /**
     * 挂起等待 native 回调的结果，失败时返回的数据为 null
     * @param block */
    private suspend inline fun <T> suspendSMBCloudSDKRequestCoroutine(
        crossinline block: CancellableContinuation<Pair<Int, T>>.() -> Unit
    ): Pair<Int, T?> = suspendSMBCloudSDKRequestCoroutineHelper(block)

    /**
     * Non-OK codes replace any data with null. Example: native resumes with (-15, list) and the
     * caller gets (-15, null); with (0, list) it gets (0, list) back unchanged.
     */
    private suspend inline fun <T> suspendSMBCloudSDKRequestCoroutineHelper(
        crossinline block: CancellableContinuation<Pair<Int, T>>.() -> Unit,
    ): Pair<Int, T?> {
        // The block runs with the continuation as its receiver, so native callbacks inside it call
        // resumeNotCancelled directly. Cancelling the caller's job cancels this suspension.
        val (errCode, data) = suspendCancellableCoroutine<Pair<Int, T>> { it.block() }
        return if (errCode == EC_OK) {
            errCode to data
        } else {
            errCode to null
        }
    }

    // 协程仍处于活动状态时才恢复
    private fun <T> CancellableContinuation<T>.resumeNotCancelled(value: T) {
        // isActive is false once the continuation is cancelled or already resumed. A late callback
        // after cancellation, or a second callback for the same request, is therefore dropped
        // instead of failing on a double resume.
        if (isActive) {
            resume(value)
        }
    }

    private external fun cloudPrivateLoginWithTokenNative(
        token: String,
        host: String,
        port: Int,
        isSupportV2: Boolean
    )

    /** 设置媒体文件保存的根目录，未启用设备封面时传空 **/
    private external fun setMediaFileSavePathNative(rootPath: String)

    private external fun cloudPublicLoginWithTokenNative(
        token: String,
        bizToken: String,
        stunUrl: String
    )

    internal external fun cloudReqSetCurrentProjectNative(
        projectId: String,
        callback: ErrorCodeCallback
    )

    /**
     * Launched on Main, so the callback runs on the main thread and receives only the error code.
     */
    fun cloudReqSetCurrentProject(
        coroutineScope: CoroutineScope,
        projectId: String,
        callback: ((errCode: Int) -> Unit)
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqSetCurrentProjectBody(callback, projectId)
        }
    }

    private suspend fun cloudReqSetCurrentProjectBody(
        callback: (errCode: Int) -> Unit,
        projectId: String
    ) {
        // The String payload type only satisfies the generic helper. The empty string sent on
        // resume is discarded because only the code is destructured.
        val (errorCode) = suspendSMBCloudSDKRequestCoroutine<String> {
            cloudReqSetCurrentProjectNative(projectId) { errCode ->
                resumeNotCancelled(Pair(errCode, ""))
            }
        }
        callback(errorCode)
    }

    internal external fun cloudReqGetAllProjectInfoNative(
        enterpriseId: String,
        start: Int,
        limit: Int,
        projectNameLike: String,
        allProjectInfoCallback: GetProjectListCallback
    )

    fun cloudReqGetAllProjectInfo(
        coroutineScope: CoroutineScope,
        enterpriseId: String,
        start: Int,
        limit: Int,
        projectNameLike: String,
        callback: (errCode: Int, projectBeanList: ArrayList<SMBCloudSDKProjectBeanV2>, total: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqGetAllProjectInfoBody(callback, enterpriseId, start, limit, projectNameLike)
        }
    }

    private suspend fun cloudReqGetAllProjectInfoBody(
        callback: (errCode: Int, projectBeanList: ArrayList<SMBCloudSDKProjectBeanV2>, total: Int) -> Unit,
        enterpriseId: String,
        start: Int,
        limit: Int,
        projectNameLike: String
    ) {
        // A nested pair carries both the list and the total through the single generic payload. On
        // failure data is null, so the callback gets an empty list and total 0 instead of partial
        // results.
        val (errorCode, data) = suspendSMBCloudSDKRequestCoroutine<Pair<ArrayList<SMBCloudSDKProjectBeanV2>, Int>> {
            cloudReqGetAllProjectInfoNative(
                enterpriseId,
                start,
                limit,
                projectNameLike
            ) { errCode, projectBeanList, total ->
                resumeNotCancelled(Pair(errCode, Pair(projectBeanList, total)))
            }
        }
        callback(errorCode, data?.first ?: ArrayList(), data?.second ?: 0)
    }

    internal external fun cloudReqGetDeviceListV2Native(
        projectId: String,
        regionId: String,
        callbackNVR: Boolean,
        callback: MonitorLoaderCallback
    ): Long

    internal external fun cloudReqStopDeviceListV2Native(pointer: Long)

    /**
     * Loads the monitors of a project (or one region of it). Device batches are delivered to
     * [loaderListener] as they arrive (each time the whole list so far), then onFinish. Cancelling
     * [coroutineScope] stops the native loader.
     */
    fun cloudReqGetDeviceListV2(
        coroutineScope: CoroutineScope,
        projectId: String,
        regionId: String,
        callbackNVR: Boolean,
        loaderListener: DeviceListLoaderListener
    ) {
        // Three pieces of state are shared by the two coroutines below: a LongRef counter, an
        // unbounded channel of device batches, and a volatile holder that starts at 0. Because the
        // channel is unbounded, sending into it never suspends the loader.
        val taskCount = Ref.LongRef()
        val deviceChannel = Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>(Channel.UNLIMITED)
        val loaderState = LongRefVolatile(0L)
        // The loader receives this coroutine as its scope. Its completion handler runs on normal
        // completion and on cancellation alike, and it gets the channel and the volatile holder.
        coroutineScope.launch {
            GetDeviceListV2Coroutine(projectId, regionId, callbackNVR, loaderListener, taskCount, deviceChannel, loaderState)
                .invoke(this)
        }.invokeOnCompletion(CloseDeviceListChannel(deviceChannel, loaderState))
        // A second coroutine consumes the channel and calls the listener, so listener delivery
        // runs separately from the loader. It shares the same counter.
        coroutineScope.launch {
            ReceiveDeviceListLoop(deviceChannel, loaderListener, taskCount).invoke()
        }
    }

    internal external fun cloudReqLoadProjectRegionTreeNative(
        projectId: String,
        isPublic: Boolean,
        loadAllProjects: Boolean,
        regionTreeCallback: ProjectRegionTreeCallback
    ): Long

    internal external fun cloudReqStopProjectRegionTreeNative(pointer: Long)

    /**
     * Loads projects, regions and devices (with their storages) of [projectId]; each kind is
     * delivered to [projectRegionTreeListener] as the lists grow, then onFinish.
     */
    fun cloudReqLoadProjectRegionTree(
        coroutineScope: CoroutineScope,
        projectId: String,
        projectRegionTreeListener: ProjectRegionTreeListener
    ) {
        // These three lists accumulate projects, regions and devices across batches. The two size
        // refs are shared with the consumer coroutines launched below.
        val projectList = ArrayList<SMBCloudSDKProjectBean>()
        val regionList = ArrayList<SMBCloudSDKRegionBean>()
        val deviceList = ArrayList<SMBCloudSDKRegionDeviceBean>()
        val preLoadRegionSize = Ref.LongRef()
        val preLoadDeviceSize = Ref.LongRef()
        // Regions and devices each get their own unbounded queue and their own consumer coroutine,
        // so a slow region consumer does not hold back device delivery.
        val regionQueue = Channel<ArrayList<SMBCloudSDKRegionBean>>(Channel.UNLIMITED)
        val deviceQueue = Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>(Channel.UNLIMITED)
        val handle = LongRefVolatile(0L)
        coroutineScope.launch {
            loadProjectRegionTree(
                projectId, projectRegionTreeListener, projectList, regionList, preLoadRegionSize,
                regionQueue, deviceList, preLoadDeviceSize, deviceQueue, handle
            )
        }.invokeOnCompletion(RegionTreeCancelHandler(regionQueue, deviceQueue, handle))
        coroutineScope.launch {
            collectRegions(regionQueue, projectRegionTreeListener, preLoadRegionSize)
        }
        coroutineScope.launch {
            cloudReqLoadProjectRegionTreeLoop(deviceQueue, projectRegionTreeListener, preLoadDeviceSize)
        }
    }

    internal external fun cloudReqGetEnterpriseListNative(enterpriseListCallback: GetEnterpriseListCallback)

    fun cloudReqGetEnterpriseListV1(
        coroutineScope: CoroutineScope,
        enterpriseListCallback: ((errCode: Int, enterpriseList: ArrayList<SMBCloudSDKEnterpriseBeanV1>) -> Unit)
    ) {
        // Calls a same-named function that takes only a callback. A null list from it is replaced
        // by an empty one, so the caller never sees null.
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqGetEnterpriseListV1 { errorCode, list ->
                enterpriseListCallback(errorCode, list ?: ArrayList())
            }
        }
    }

    fun cloudReqGetEnterpriseListV2(
        coroutineScope: CoroutineScope,
        callback: ((errCode: Int, enterpriseList: ArrayList<SMBCloudSDKEnterpriseBeanV2>) -> Unit)
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqGetEnterpriseListV2(callback)
        }
    }

    internal external fun cloudReqGetRegionListNative(
        projectId: String,
        isPublic: Boolean,
        regionLoaderCallback: RegionLoaderCallback
    ): Long

    internal external fun cloudReqStopLoadRegionListNative(pointer: Long)

    /**
     * Loads the regions of [projectId]; batches go to [regionLoaderCallback] as they arrive, then
     * onFinish.
     */
    fun cloudReqGetRegionList(
        coroutineScope: CoroutineScope,
        projectId: String,
        regionLoaderCallback: RegionLoaderCallback
    ) {
        // Uses the same producer and consumer wiring as the device list: a shared counter, an
        // unbounded channel and a volatile holder. The loader's completion handler receives the
        // channel and the holder.
        val count = Ref.LongRef()
        val channel = Channel<ArrayList<SMBCloudSDKRegionBean>>(Channel.UNLIMITED)
        val pointerHolder = LongRefVolatile(0L)
        coroutineScope.launch {
            CloudReqGetRegionListLauncher(projectId, regionLoaderCallback, count, channel, pointerHolder).run(this)
        }.invokeOnCompletion(CloudReqGetRegionListCancelHandler(channel, pointerHolder))
        coroutineScope.launch {
            CloudReqGetRegionListConsumer(channel, regionLoaderCallback, count).run()
        }
    }

    internal external fun cloudReqGetStorageListNative(
        devId: String,
        storageLoaderCallback: StorageLoaderCallback
    ): Long

    internal external fun cloudReqStopStorageListNative(pointer: Long)

    /**
     * Loads the storages of device [devId]; [storageCallback] gets the error code and the
     * storages found for that device.
     */
    fun cloudReqGetStorageList(
        coroutineScope: CoroutineScope,
        devId: String,
        storageCallback: (errCode: Int, storageList: ArrayList<SMBCloudSDKStorageBean>) -> Unit
    ) {
        // Only a completion handler with the volatile holder is attached here; there is no
        // separate consumer coroutine. The pair list is passed into loadStorageList.
        val pairs = ArrayList<SMBCloudSDKDeviceStoragePair>()
        val pointerRef = LongRefVolatile(0L)
        coroutineScope.launch(Dispatchers.Main) {
            loadStorageList(devId, pairs, storageCallback, pointerRef)
        }.invokeOnCompletion(StorageListCancelHandler(pointerRef))
    }

    internal external fun cloudReqPublicLoginNative(
        loginParams: CloudLoginParams,
        callback: ErrorCodeWithStringCallback
    )

    /**
     * 公有云登录
     */
    fun cloudReqPublicLogin(
        coroutineScope: CoroutineScope,
        isSubAccount: Boolean,
        userName: String,
        password: String,
        requestCallback: ((response: SMBCloudSDKCloudLoginResponse) -> Unit)
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            // The fully qualified name selects the package-level cloudReqPublicLogin instead of
            // this member of the same name.
            com.jaltatia.smbcloudsdk.cloudReqPublicLogin(isSubAccount, userName, password, requestCallback)
        }
    }

    internal external fun cloudReqPrivateLoginNative(
        loginParams: PrivateLoginParams,
        callback: ErrorCodeWithStringCallback
    )

    /**
     * 私有云登录
     */
    fun cloudReqPrivateLogin(
        coroutineScope: CoroutineScope,
        serverHost: String,
        serverPort: Int,
        userName: String,
        password: String,
        requestCallback: ((response: SMBCloudSDKPrivateLoginResponse) -> Unit)
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            // Qualified for the same reason as the public login, so the package-level function
            // runs rather than this member.
            com.jaltatia.smbcloudsdk.cloudReqPrivateLogin(serverHost, serverPort, userName, password, requestCallback)
        }
    }

    fun cloudReqCreateSubAccount(
        coroutineScope: CoroutineScope,
        enterpriseId: String,
        userName: String,
        password: String,
        realName: String,
        roleId: String,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.createSubAccount(enterpriseId, userName, password, roleId, realName))
        }
    }

    fun cloudReqEditProjectName(
        coroutineScope: CoroutineScope,
        projectId: String,
        projectName: String,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.editProjectName(projectId, projectName))
        }
    }

    fun cloudReqGetDeviceDetails(
        coroutineScope: CoroutineScope,
        devId: String,
        callback: (Pair<Int, SMBCloudSDKRegionDeviceBean>) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.getDeviceDetails(devId))
        }
    }

    fun cloudReqQueryRoleList(
        coroutineScope: CoroutineScope,
        enterpriseId: String,
        projectId: String?,
        roleListCallback: (SMBCloudSDKRoleListResult) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            roleListCallback(SmartDetectionRequests.queryRoleList(enterpriseId, projectId))
        }
    }

    fun cloudReqQueryRoleListByPage(
        coroutineScope: CoroutineScope,
        enterpriseId: String,
        projectId: String?,
        start: Int,
        limit: Int,
        callback: (SMBCloudSDKRoleListResult) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.queryRoleListByPage(enterpriseId, projectId, start, limit))
        }
    }

    fun cloudReqSyncSingleDevInfo(
        coroutineScope: CoroutineScope,
        devId: String,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.syncSingleDevInfo(devId))
        }
    }

    /**
     * Returns the owner's lifecycleScope, so requests launched in it are cancelled when the owner
     * is destroyed.
     */
    fun getLifecycleScope(lifecycleOwner: LifecycleOwner): CoroutineScope {
        return lifecycleOwner.lifecycleScope
    }

    /**
     * Each call creates a new MainScope. Nothing in this object cancels it, so the caller owns its
     * cancellation.
     */
    fun getNewMainScope(): CoroutineScope {
        return MainScope()
    }

    internal external fun cloudReqLogoutNative(callback: ErrorCodeCallback)
    fun cloudReqLogout(
        coroutineScope: CoroutineScope,
        requestCallback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqLogoutBody(requestCallback)
        }
    }

    private suspend fun cloudReqLogoutBody(callback: (errCode: Int) -> Unit) {
        val (errorCode, _) = suspendSMBCloudSDKRequestCoroutine<String> {
            cloudReqLogoutNative() { errCode ->
                resumeNotCancelled(Pair(errCode, ""))
            }
        }
        // On success only accountName and subAccountLogin are cleared. selectServer keeps its
        // value, so no listener callback fires from this path.
        if (errorCode == EC_OK) {
            accountName = ""
            subAccountLogin = false
        }
        callback(errorCode)
    }

    internal external fun cloudReqGetResetPasswordVerifyCodeNative(
        cloudUserName: String,
        accountType: Int,
        callback: ErrorCodeCallback
    )

    fun cloudReqGetResetPasswordVerifyCode(
        coroutineScope: CoroutineScope,
        cloudUserName: String,
        requestCallback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqGetResetPasswordVerifyCodeBody(requestCallback, cloudUserName)
        }
    }

    private suspend fun cloudReqGetResetPasswordVerifyCodeBody(
        requestCallback: (errCode: Int) -> Unit,
        cloudUserName: String
    ) {
        val (errorCode, _) = suspendSMBCloudSDKRequestCoroutine<String> {
            // Account type 0 is passed as a fixed value here and in the password reset call below.
            cloudReqGetResetPasswordVerifyCodeNative(
                cloudUserName,
                0
            ) { errCode ->
                resumeNotCancelled(Pair(errCode, ""))
            }
        }
        requestCallback(errorCode)
    }

    internal external fun cloudReqResetBusinessAccountPasswordNative(
        cloudUserName: String,
        accountType: Int,
        password: String,
        verifyCode: String,
        callback: ErrorCodeCallback
    )

    fun cloudReqResetBusinessAccountPassword(
        coroutineScope: CoroutineScope,
        cloudUserName: String,
        password: String,
        verifyCode: String,
        requestCallback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqResetBusinessAccountPasswordBody(
                requestCallback,
                cloudUserName,
                password,
                verifyCode
            )
        }
    }

    private suspend fun cloudReqResetBusinessAccountPasswordBody(
        requestCallback: (errCode: Int) -> Unit,
        cloudUserName: String,
        password: String,
        verifyCode: String
    ) {
        val (errorCode, _) = suspendSMBCloudSDKRequestCoroutine<String> {
            cloudReqResetBusinessAccountPasswordNative(
                cloudUserName,
                0,
                password,
                verifyCode,
            ) { errCode ->
                resumeNotCancelled(Pair(errCode, ""))
            }
        }
        requestCallback(errorCode)
    }

    internal external fun cloudReqSetOwnPasswordNative(
        oldPassword: String,
        newPassword: String,
        callback: ErrorCodeCallback
    )

    fun cloudReqSetOwnPassword(
        coroutineScope: CoroutineScope,
        oldPassword: String,
        newPassword: String,
        requestCallback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            cloudReqSetOwnPasswordBody(requestCallback, oldPassword, newPassword)
        }
    }

    private suspend fun cloudReqSetOwnPasswordBody(
        requestCallback: (errCode: Int) -> Unit,
        oldPassword: String,
        newPassword: String
    ) {
        val (errorCode, _) = suspendSMBCloudSDKRequestCoroutine<String> {
            cloudReqSetOwnPasswordNative(oldPassword, newPassword) { errCode ->
                resumeNotCancelled(Pair(errCode, ""))
            }
        }
        requestCallback(errorCode)
    }

    /**
     * These are direct native accessors with no state kept on the Kotlin side. They become
     * callable once the object has loaded its libraries on first access.
     */
    external fun getDesKeyNative(): String
    external fun getRemindStateNative(): Int
    external fun setRemindStateNative(state: Int)
    external fun getCellularRemindThresholdNative(): Int
    external fun updateCellularRemindNative(threshold: Int)
    external fun getDataTrafficUsageNative(): Long
    external fun increaseDataTrafficUsageNative(increment: Long)
    external fun isCellularRemindEnableNative(): Boolean
    external fun enableCellularRemindNative(enable: Boolean)
    external fun allowCellularTrafficUsageNative()
    external fun closeCellularRemindNative()

    /**
     * 修改设备名字（云）
     * @param devId
     * @param deviceName
     */
    internal external fun devUpdateDeviceNameNative(devId: String, deviceName: String)

    /**
     * 重置单个设备/通道设备信息加载状态（云）
     * @param devId
     */
    internal external fun devReSetDeviceInfoLoadStateNative(devId: String)

    /**
     * 单个设备/通道设备详细信息加载（云）
     * @param devId
     * @param isPublic
     */
    internal external fun devReqLoadDeviceInfoForSettingBlockNative(
        devId: String,
        isPublic: Boolean
    ): Int

    /**
     * 修改单个设备/通道设备在线状态（云）
     * @param devId
     * @param isOnline
     */
    internal external fun devUpdateDeviceStateNative(
        devId: String,
        isOnline: Boolean
    )

    internal external fun deInitNative()

    internal external fun devLoadDeviceInfoDatabaseNative(dbPath: String)
    private external fun initProjectRegionTreeDBPathNative(dbPath: String)

    /**
     * allDetail 为 true 表示获取设备全部详细信息
     */
    private external fun devGetDeviceInfoBeanNative(
        devId: String,
        allDetail: Boolean
    ): SMBCloudSDKDeviceInfoBean?

    private external fun devIsDeviceInfoLoadSuccessNative(devId: String): Boolean

    private external fun devGetDeviceCoverUriNative(devId: String): String

    private external fun deleteDeviceCoverUriNative(devId: String)

    /**
     * 设置token
     */
    internal external fun setTokenNative(token: String)
    /**
     * Consulted by isInterfaceVersionSupportV1. On a public session that function returns false
     * whatever this reports.
     */
    internal external fun isInterfaceVersionSupportV2Native(): Boolean

    private external fun getCipherNative(
        password: String,
        encryptType: Int,
        nonce: String,
        key: String
    ): String

    private external fun getClientIDNative(playbackID: PlaybackID): Int

    internal fun getCipher(
        password: String,
        encryptType: Int,
        nonce: String,
        key: String
    ): String {
        return getCipherNative(password, encryptType, nonce, key)
    }

    internal fun getClientID(playbackID: PlaybackID): Int {
        return getClientIDNative(playbackID)
    }

    private external fun sanityCheckNative(
        value: String,
        subType: Int,
        minLen: Int,
        maxLen: Int
    ): SanityCheckResult

    internal fun sanityCheck(
        value: String,
        subType: InputStringType,
        minLen: Int,
        maxLen: Int
    ): SanityCheckResult {
        // Passes the enum ordinal, so the native side depends on the declaration order of
        // InputStringType. Reordering or inserting constants changes what native receives.
        return sanityCheckNative(value, subType.ordinal, minLen, maxLen)
    }

    private external fun sendSMBCloudRequestNative(
        url: String,
        requestBody: String,
        callback: ErrorCodeWithStringCallback
    )

    private external fun sendDeviceRequestNative(
        devId: String,
        parentId: String,
        channelID: Int,
        forwardByNVR: Boolean,
        passThroughType: Int,
        requestBody: String,
        timeOut: Int,
        callback: ErrorCodeWithStringCallback
    )

    private external fun saveAllMonitorInfoToDBNative(deviceBeanList: ArrayList<SMBCloudSDKRegionDeviceBean>)

    private external fun getMonitorInfoFromDBNative(devId: String): SMBCloudSDKRegionDeviceBean?
    private external fun getAllMonitorInfoFromDBNative(): ArrayList<SMBCloudSDKRegionDeviceBean>
    private external fun updateMonitorInfoFromDBNative(deviceBean: SMBCloudSDKRegionDeviceBean)
    internal external fun isNeedUpgradeDeviceInfoDBNative(devId: String): Boolean

    private external fun getPlaybackListNative(
        playbackID: PlaybackID,
        eventType: Int
    ): List<PlaybackSearchVideoItemInfo>

    private external fun getPlaybackTimeNative(playbackID: PlaybackID, dateStamp: Long): LongArray
    private external fun hasEventsOnDateNative(dateStamp: Long): Boolean
    private external fun getPlayerFinishInfoNative(
        finishReason: Int,
        isOrigin: Boolean
    ): String // 获取播放器退出时的播放信息

    internal external fun getPrivateLoginAuthKeyNative(): String
    internal external fun getPrivateLoginAuthTypeNative(): String
    external fun getNetworkTypeNative(): Int
    external fun setNetworkTypeNative(networkType: Int)
    private external fun notifyNetworkChangedNative(
        enable: Boolean,
        dnsIP1: String,
        dnsIP2: String
    )

    internal external fun searchYearDatesNative(
        playbackIDs: Array<PlaybackID>,
        year: String,
        errorCodeCallback: ErrorCodeCallback
    )

    internal external fun cancelFetchEventNative(requestId: Int)

    internal external fun cloudReqPlaybackListNative(
        dateStamp: Long,
        playbackIDs: Array<PlaybackID>,
        onFetchPlaybackListCallback: OnFetchPlaybackListCallback
    ): Int

    /**
     * Sends a cloud request and returns the error code with the "result" part of the reply
     * (a JSON string, or "" when there is none). The reply envelope is parsed by parseCloudBean.
     */
    internal suspend fun susSMBSendCloudRequest(url: String, request: Any?): Pair<Int, String> {
        // Logs the full url and request before sending.
        SMBCloudSDKLog.fullD(tag, "$url $request")
        // Strings are sent as they are; any other value, null included, goes through toJson first.
        val result = suspendCancellableCoroutine<Pair<Int, String>> { continuation ->
            sendSMBCloudRequestNative(
                url,
                if (request is String) request else toJson(request),
                SusSMBSendCloudRequestCallback(continuation)
            )
        }
        // Every reply passes through the token check before it is returned, so a token-invalid
        // code from any cloud request can start the throttled logout flow.
        onResponseHandleFinish(result.first, result.second)
        return result
    }

    /** 可以拿到返回字符串内容  **/
    internal suspend fun susSMBSendCloudRequestNotAnalyzeData(
        url: String,
        request: Any?
    ): String {
        // Unlike susSMBSendCloudRequest, the reply is not routed through onResponseHandleFinish,
        // so token-invalid codes returned here do not start the logout flow.
        return suspendCancellableCoroutine { continuation ->
            sendSMBCloudRequestNative(
                url,
                if (request is String) request else toJson(request),
                SusSMBSendCloudRequestNotAnalyzeDataCallback(continuation)
            )
        }
    }

    /**
     * Sends a pass-through request to a device and returns its error code and raw reply.
     */
    internal suspend fun susSendDeviceRequest(
        devId: String,
        parentId: String,
        channelID: Int,
        forwardByNVR: Boolean,
        passThroughType: Int,
        requestBody: String,
        timeOut: Int = 0
    ): DevResponse {
        SMBCloudSDKLog.fullD(tag, requestBody)
        val response = suspendCancellableCoroutine<DevResponse> { continuation ->
            sendDeviceRequestNative(
                devId,
                parentId,
                channelID,
                forwardByNVR,
                passThroughType,
                requestBody,
                timeOut,
                SusSendDeviceRequestCallback(continuation)
            )
        }
        // Device replies go through the same token check as cloud replies, using DevResponse.error
        // as the code.
        onResponseHandleFinish(response.error, response.data)
        return response
    }

    private fun loadDeviceInfoDatabase(
        accountName: String,
        isPublic: Boolean,
        callback: (() -> Unit)? = null
    ) {
        // Each call launches in a fresh MainScope that nothing here cancels, so the load runs to
        // the end even if the requester is gone. The native load runs on IO and the callback then
        // runs on main.
        getNewMainScope().launch {
            withContext(Dispatchers.IO) {
                // A non-public session passes an empty path, which keeps the device info database
                // off for private servers.
                devLoadDeviceInfoDatabaseNative(
                    if (isPublic) SMBCloudSDKCommonUtils.getDBDeviceInfoPath(accountName) else ""
                )
            }
            callback?.invoke()
        }
    }

    private fun initProjectRegionTreeDbPath(
        accountName: String,
        enable: Boolean
    ) {
        // An empty path is sent when the database is disabled.
        val path: String = if (enable) SMBCloudSDKCommonUtils.getDbProjectRegionTreePath(accountName) else ""
        initProjectRegionTreeDBPathNative(path)
    }

    /**
     * 将区域列表整理为树形顺序，父区域之后紧跟其子区域
     */
    fun devBuildRegionTreeList(regionBeanList: ArrayList<SMBCloudSDKRegionBean>) {
        // Works in place: the input is copied, cleared and refilled in tree order. isSelected is
        // reused as a not-yet-emitted flag and ends false on every emitted bean, and the ancestor
        // lists are rebuilt from scratch on each call.
        val allRegionList = ArrayList(regionBeanList)
        regionBeanList.clear()
        for (bean in allRegionList) {
            bean.isSelected = true
            bean.parentRegionIdList.clear()
        }
        // Starting with the full list as the top level means every region, root or not, is emitted
        // at its input position unless an earlier parent has already claimed it.
        buildRegionTree(allRegionList, allRegionList, regionBeanList)
        // Only regions with no recorded ancestors start expanded.
        for (bean in regionBeanList) {
            bean.isExpand = bean.parentRegionIdList.isEmpty()
        }
    }

    // isSelected 用于标记尚未加入结果列表的区域
    private fun buildRegionTree(
        allRegionList: List<SMBCloudSDKRegionBean>,
        levelRegionList: List<SMBCloudSDKRegionBean>,
        resultList: ArrayList<SMBCloudSDKRegionBean>
    ) {
        // Example: the input is [A, B, D, C], B's parent is A, D's parent is B, and A and B have
        // hasChildren. A is emitted, B gets ancestors [A] and is emitted through recursion, then D
        // gets [B, A]. Back at the top level B and D are skipped and C is emitted, giving [A, B,
        // D, C]. If B came before A in the input, B would be emitted first at the top level.
        for (bean in levelRegionList) {
            if (!bean.isSelected) {
                continue
            }
            resultList.add(bean)
            bean.isSelected = false
            // A region flagged without children is not searched, even if others name it as parent,
            // so those regions stay wherever the top-level pass puts them.
            if (!bean.hasChildren) {
                continue
            }
            val childList = allRegionList.filterTo(ArrayList()) { it.parentRegionId == bean.regionId }
            if (childList.isEmpty()) {
                continue
            }
            for (child in childList) {
                // The nearest parent is added first, then that parent's own ancestors, so each
                // list runs from the nearest ancestor up to the root.
                child.parentRegionIdList.add(bean.regionId)
                child.parentRegionIdList.addAll(bean.parentRegionIdList)
            }
            // Each bean is emitted once because isSelected is cleared before recursing, which also
            // stops repeated visits if parent links loop.
            buildRegionTree(allRegionList, childList, resultList)
        }
    }

    /**
     * 将通道设备合并到所属 NVR 下
     */
    fun devMergeChannelListToNVR(regionDeviceList: ArrayList<SMBCloudSDKRegionDeviceBean>) {
        // Example: [N1 (an NVR), channel 2 of N1, channel 1 of N1, camera X] becomes [N1, X], with
        // N1.channelDeviceList set to [channel 1, channel 2]. Channel entries whose parentId
        // matches no NVR in the list are dropped from the result.
        val allDeviceList = ArrayList(regionDeviceList)
        regionDeviceList.clear()
        regionDeviceList.addAll(allDeviceList.filter { !it.isChannelIPC })
        val nvrList = regionDeviceList.filterTo(ArrayList()) { it.isNVR }
        for (nvr in nvrList) {
            val channelList = allDeviceList.filter { it.isChannelIPC && it.parentId == nvr.deviceId }
            // Clearing first means repeated calls replace the channel list rather than appending
            // duplicates.
            nvr.channelDeviceList.clear()
            nvr.channelDeviceList.addAll(channelList)
            // Sorted in ascending channelId order.
            nvr.channelDeviceList.sortWith(Comparator { bean1, bean2 -> bean1.channelId - bean2.channelId })
        }
    }

    /**
     *  获取设备封面文件路径
     */
    fun devGetDeviceCoverUri(devId: String): String = devGetDeviceCoverUriNative(devId)

    /**
     * 删除设备封面
     */
    fun devDeleteDeviceCoverUri(devId: String) {
        deleteDeviceCoverUriNative(devId)
    }

    /**
     * A null from native is replaced by a bean holding only devId, so callers always get a
     * non-null object.
     */
    fun devGetDeviceInfoBean(devId: String, allDetail: Boolean): SMBCloudSDKDeviceInfoBean =
        devGetDeviceInfoBeanNative(devId, allDetail) ?: SMBCloudSDKDeviceInfoBean(devId)

    fun devIsDeviceInfoLoadSuccess(devId: String) = devIsDeviceInfoLoadSuccessNative(devId)

    fun devResetDeviceInfoLoadState(devId: String) {
        devReSetDeviceInfoLoadStateNative(devId)
    }

    fun devGetNewZoomInOutManager(
        coroutineScope: CoroutineScope,
        deviceInfo: SMBCloudSDKDeviceInfoBean
    ): IZoomInOutManager {
        return ZoomInOutManagerImpl(coroutineScope, deviceInfo)
    }

    fun devGetPTZMotorManager(
        coroutineScope: CoroutineScope,
        deviceInfo: SMBCloudSDKDeviceInfoBean
    ): IPTZMotorManager {
        return PtzMotorManager(coroutineScope, deviceInfo)
    }

    fun devReqLoadDeviceInfoForSetting(
        coroutineScope: CoroutineScope,
        devId: String,
        requestCallback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            // The blocking native load runs on IO to keep the main thread free. The server kind is
            // read when that block runs, not when the method was called.
            val errCode = withContext(Dispatchers.IO) {
                devReqLoadDeviceInfoForSettingBlockNative(devId, selectServer == SelectServer.PUBLIC)
            }
            requestCallback(errCode)
        }
    }

    fun devReqModifyDeviceName(
        coroutineScope: CoroutineScope,
        devId: String,
        deviceName: String,
        requestCallback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            val errCode = SmartDetectionRequests.modifyDeviceName(devId, deviceName)
            // The locally held device name is updated only after the request succeeds.
            if (isRequestSuccess(errCode)) {
                devUpdateDeviceNameNative(devId, deviceName)
            }
            requestCallback(errCode)
        }
    }

    fun devReqFormatSD(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        deviceStorageBean: DeviceStorageBean,
        diskName: String,
        formatCallback: DeviceFormatCallback
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            SmartDetectionRequests.formatSD(deviceForSetting, deviceStorageBean, diskName, formatCallback)
        }
    }

    fun devReqUpdateFormatProgress(
        scope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        deviceStorageBean: DeviceStorageBean,
        diskName: String,
        formatCallback: DeviceFormatCallback
    ) {
        // onRequest is invoked synchronously on the caller's thread before the coroutine starts.
        // The same scope is also handed on to updateFormatProgress.
        formatCallback.onRequest()
        scope.launch(Dispatchers.Main) {
            SmartDetectionRequests.updateFormatProgress(
                scope,
                deviceForSetting,
                deviceStorageBean,
                diskName,
                formatCallback
            )
        }
    }

    fun devReqGetAudioVolume(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        callback: (Pair<Int, SMBCloudSDKVolumeBean>) -> Unit
    ) {
        // Like the other devReq wrappers, the request runs in a Main-dispatched coroutine and its
        // result goes to the callback unchanged, on the main thread.
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.getAudioVolume(deviceForSetting))
        }
    }

    fun devReqGetImageSwitch(
        coroutineScope: CoroutineScope,
        dev: SMBCloudSDKDeviceInfoBean,
        callback: (SMBCloudSDKImageSwitchBean) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.getImageSwitch(dev))
        }
    }

    fun devReqGetPTZStatus(
        coroutineScope: CoroutineScope,
        dev: SMBCloudSDKDeviceInfoBean,
        callback: (errCode: Int, zoomMultiple: Float) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            // Destructured so that the callback receives the code and the zoom value as separate
            // arguments.
            val (errCode, zoomMultiple) = SmartDetectionRequests.getPTZStatus(dev)
            callback(errCode, zoomMultiple)
        }
    }

    fun devReqGetSDInfo(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        deviceStorageBean: DeviceStorageBean,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.getSDInfo(deviceForSetting, deviceStorageBean))
        }
    }

    fun devReqGetSmartDetectionBean(
        coroutineScope: CoroutineScope,
        deviceInfoBean: SMBCloudSDKDeviceInfoBean,
        eventType: Int,
        needGetDetect: Boolean,
        needGetNotifyList: Boolean,
        needGetRegionInfo: Boolean,
        needGetSchedule: Boolean,
        needGetSoundAlarmInfo: Boolean,
        needGetAlarmInfo: Boolean,
        needGetMsgPushInfo: Boolean,
        callback: (SMBCloudSDKSmartDetectionBean) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            // Delegates to susDevReqGetSmartDetectionBean, which a caller already inside a
            // coroutine can call directly.
            callback(
                susDevReqGetSmartDetectionBean(
                    deviceInfoBean,
                    eventType,
                    needGetDetect,
                    needGetNotifyList,
                    needGetRegionInfo,
                    needGetSchedule,
                    needGetSoundAlarmInfo,
                    needGetAlarmInfo,
                    needGetMsgPushInfo
                )
            )
        }
    }

    fun devReqGetUserDefAudioAlarmList(
        coroutineScope: CoroutineScope,
        deviceInfo: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.getUserDefAudioAlarmList(deviceInfo, detectionBean))
        }
    }

    fun devReqGetVideoOSDInfo(
        coroutineScope: CoroutineScope,
        deviceInfo: SMBCloudSDKDeviceInfoBean,
        callback: (SMBCloudSDKVideoOSDInfo) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.getVideoOSDInfo(deviceInfo))
        }
    }

    fun devReqMotorStop(
        coroutineScope: CoroutineScope,
        dev: SMBCloudSDKDeviceInfoBean,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.motorStop(dev))
        }
    }

    fun devReqMotorZoom(
        coroutineScope: CoroutineScope,
        dev: SMBCloudSDKDeviceInfoBean,
        direction: Int,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.motorZoom(dev, direction))
        }
    }

    fun devReqPTZSwitchZoom(
        coroutineScope: CoroutineScope,
        dev: SMBCloudSDKDeviceInfoBean,
        zoomMultiple: Float,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.ptzSwitchZoom(dev, zoomMultiple))
        }
    }

    fun devReqSetAIPeopleEnhance(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        eventType: Int,
        peopleEnhanceEnabled: Boolean,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(
                SmartDetectionRequests.setAIPeopleEnhance(
                    deviceForSetting,
                    detectionBean,
                    eventType,
                    peopleEnhanceEnabled
                )
            )
        }
    }

    fun devReqSetAlarmingScheduleBeans(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        recordPlanBeanList: ArrayList<SMBCloudSDKSmartDetectionBean.RecordPlanBean>,
        eventType: Int,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(
                SmartDetectionRequests.setAlarmingScheduleBeans(
                    deviceForSetting,
                    detectionBean,
                    recordPlanBeanList,
                    eventType
                )
            )
        }
    }

    fun devReqSetDetectionSensibility(
        coroutineScope: CoroutineScope,
        deviceInfo: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        eventType: Int,
        sensitivity: Int,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.setDetectionSensibility(deviceInfo, detectionBean, eventType, sensitivity))
        }
    }

    fun devReqSetDetectionSwitch(
        coroutineScope: CoroutineScope,
        deviceForRequest: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        eventType: Int,
        enable: Boolean,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.setDetectionSwitch(deviceForRequest, detectionBean, eventType, enable))
        }
    }

    fun devReqSetDeviceAlarmEnabled(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        enabled: Boolean,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.setDeviceAlarmEnabled(deviceForSetting, detectionBean, enabled))
        }
    }

    fun devReqSetImageSwitch(
        coroutineScope: CoroutineScope,
        dev: SMBCloudSDKDeviceInfoBean,
        switchType: Int,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.setImageSwitch(dev, switchType))
        }
    }

    fun devReqSetLineCrossingDetectRegionInfo(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        regionInfoList: ArrayList<SMBCloudSDKSmartDetectionBean.LineCrossingDetectRegionInfo>,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(
                SmartDetectionRequests.setLineCrossingDetectRegionInfo(
                    deviceForSetting,
                    detectionBean,
                    regionInfoList
                )
            )
        }
    }

    fun devReqSetMicrophoneVolume(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        volume: Int,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.setMicrophoneVolume(deviceForSetting, volume))
        }
    }

    fun devReqSetMsgPushSwitch(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        enabled: Boolean,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.setMsgPushSwitch(deviceForSetting, detectionBean, enabled))
        }
    }

    fun devReqSetSmartDetectionRegionInfo(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        regionInfoList: ArrayList<SMBCloudSDKSmartDetectionBean.RegionInfo>,
        eventType: Int,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(
                SmartDetectionRequests.setSmartDetectionRegionInfo(
                    deviceForSetting,
                    detectionBean,
                    regionInfoList,
                    eventType
                )
            )
        }
    }

    fun devReqSetSmartEventAlarmAudioTypeOrPlayTimes(
        coroutineScope: CoroutineScope,
        deviceForRequest: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        eventType: Int,
        type: Int,
        playTimes: Int,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(
                SmartDetectionRequests.setSmartEventAlarmAudioTypeOrPlayTimes(
                    deviceForRequest,
                    detectionBean,
                    eventType,
                    type,
                    playTimes
                )
            )
        }
    }

    fun devReqSetSmartEventAlarmMode(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        eventType: Int,
        soundOn: Boolean,
        lightOn: Boolean,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(
                SmartDetectionRequests.setSmartEventAlarmMode(
                    deviceForSetting,
                    detectionBean,
                    eventType,
                    soundOn,
                    lightOn
                )
            )
        }
    }

    fun devReqSetSmartEventMsgPushSwitch(
        coroutineScope: CoroutineScope,
        deviceForRequest: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        eventType: Int,
        enable: Boolean,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(
                SmartDetectionRequests.setSmartEventMsgPushSwitch(
                    deviceForRequest,
                    detectionBean,
                    eventType,
                    enable
                )
            )
        }
    }

    fun devReqSetSpeakerVolume(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        volume: Int,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.setSpeakerVolume(deviceForSetting, volume))
        }
    }

    fun devReqSetStorageLoopStatus(
        coroutineScope: CoroutineScope,
        deviceForSetting: SMBCloudSDKDeviceInfoBean,
        deviceStorageBean: DeviceStorageBean,
        isLoopStatus: Boolean,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.setStorageLoopStatus(deviceForSetting, deviceStorageBean, isLoopStatus))
        }
    }

    fun devReqSetVideoOSDInfo(
        coroutineScope: CoroutineScope,
        deviceInfo: SMBCloudSDKDeviceInfoBean,
        osdInfo: SMBCloudSDKVideoOSDInfo,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.setVideoOSDInfo(deviceInfo, osdInfo))
        }
    }

    fun devReqStartDoManualAlarm(
        coroutineScope: CoroutineScope,
        dev: SMBCloudSDKDeviceInfoBean,
        callback: (Pair<Int, Int>) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.startDoManualAlarm(dev))
        }
    }

    fun devReqStopDoManualAlarm(
        coroutineScope: CoroutineScope,
        dev: SMBCloudSDKDeviceInfoBean,
        callback: (errCode: Int) -> Unit
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            callback(SmartDetectionRequests.stopDoManualAlarm(dev))
        }
    }

    /**
     * 批量保存设备信息，NVR 会同时保存其通道设备
     */
    fun saveAllMonitorInfoToDB(deviceBeanList: ArrayList<SMBCloudSDKRegionDeviceBean>) {
        // Example: [N1 with channels c1 and c2, camera X] is saved as [N1, c1, c2, X]. Channel
        // lists of devices that are not NVRs are not included.
        val tempList = ArrayList<SMBCloudSDKRegionDeviceBean>()
        deviceBeanList.forEach {
            tempList.add(it)
            if (it.isNVR) {
                tempList.addAll(it.channelDeviceList)
            }
        }
        saveAllMonitorInfoToDBNative(tempList)
    }

    /**
     * 获取本地DB 中记录的设备信息
     */
    fun getMonitorInfoFromDB(devId: String) = getMonitorInfoFromDBNative(devId)

    fun getAllMonitorInfoFromDB() = getAllMonitorInfoFromDBNative()

    /**
     * 更新本地DB 中记录的设备信息
     */
    fun updateMonitorInfoFromDB(deviceBean: SMBCloudSDKRegionDeviceBean) =
        updateMonitorInfoFromDBNative(deviceBean)

    /**
     * The event-type array is combined into one int by SMBCloudSDKConstants.Playback.getEventType
     * before it reaches native.
     */
    internal fun getPlaybackList(
        playbackID: PlaybackID,
        eventTypeArray: IntArray
    ): List<PlaybackSearchVideoItemInfo> =
        getPlaybackListNative(playbackID, SMBCloudSDKConstants.Playback.getEventType(eventTypeArray))

    internal fun getPlaybackTime(playbackID: PlaybackID, dateStamp: Long) =
        getPlaybackTimeNative(playbackID, dateStamp)

    internal fun getPlayerFinishInfo(finishReason: Int, isOrigin: Boolean) =
        getPlayerFinishInfoNative(finishReason, isOrigin)

    internal fun hasEventsOnDate(dateStamp: Long) = hasEventsOnDateNative(dateStamp)


    // 获取全天视频列表
    internal fun cloudReqPlaybackList(
        coroutineScope: CoroutineScope,
        dateStamp: Long,
        playbackIDs: Array<PlaybackID>,
        onFetchPlaybackListCallback: ((errCode: Int, playbackID: PlaybackID) -> Unit)
    ) {
        // clientId is shared between the coroutine and its completion handler; a nonzero value
        // means a native fetch is still in flight.
        var clientId = 0
        coroutineScope.launch(Dispatchers.Main) {
            suspendCancellableCoroutine<Unit> { continuation ->
                var fetchedCount = 0
                // The callback fires once per PlaybackID, and the continuation resumes when the
                // count reaches playbackIDs.size. For example, three IDs need three callbacks.
                clientId = cloudReqPlaybackListNative(dateStamp, playbackIDs) { errorCode, playbackID ->
                    onFetchPlaybackListCallback(errorCode, playbackID)
                    fetchedCount++
                    if (fetchedCount == playbackIDs.size) {
                        continuation.resumeNotCancelled(Unit)
                    }
                }
            }
            // Reset once all results have arrived, so the completion handler skips
            // cancelFetchEventNative after a normal completion.
            clientId = 0
        }.invokeOnCompletion {
            // Also runs on cancellation; clientId is then still set, and the native fetch is
            // cancelled.
            if (clientId != 0) {
                cancelFetchEventNative(clientId)
            }
        }
    }

    internal fun searchYearDates(
        coroutineScope: CoroutineScope,
        playbackIDs: Array<PlaybackID>,
        year: String,
        callback: ((errCode: Int) -> Unit)
    ) {
        coroutineScope.launch(Dispatchers.Main) {
            searchYearDatesBody(callback, playbackIDs, year)
        }
    }

    private suspend fun searchYearDatesBody(
        callback: ((errCode: Int) -> Unit),
        playbackIDs: Array<PlaybackID>,
        year: String
    ) {
        // Uses an Any? payload and null, since only the error code is reported.
        val (errCode) = suspendSMBCloudSDKRequestCoroutine<Any?> {
            searchYearDatesNative(playbackIDs, year) { errorCode ->
                resumeNotCancelled(Pair(errorCode, null))
            }
        }
        callback(errCode)
    }

    suspend fun susDevReqGetMsgAlarmInfo(
        deviceForRequest: SMBCloudSDKDeviceInfoBean,
        detectionBean: SMBCloudSDKSmartDetectionBean,
        needGetAlarmInfo: Boolean,
        needGetMsgPushInfo: Boolean,
    ): Int {
        // Passes the same detectionBean to fetchAlarmSettings and returns the code it reports.
        return SmartDetectionRequests.fetchAlarmSettings(
            deviceForRequest,
            detectionBean,
            needGetAlarmInfo,
            needGetMsgPushInfo
        )
    }

    suspend fun susDevReqGetSmartDetectionBean(
        deviceInfoBean: SMBCloudSDKDeviceInfoBean,
        eventType: Int,
        needGetDetect: Boolean,
        needGetNotifyList: Boolean,
        needGetRegionInfo: Boolean,
        needGetSchedule: Boolean,
        needGetSoundAlarmInfo: Boolean,
        needGetAlarmInfo: Boolean,
        needGetMsgPushInfo: Boolean,
    ): SMBCloudSDKSmartDetectionBean {
        // Detection settings are fetched first. The resulting bean is then passed to the alarm and
        // message push fetch, and that same bean is returned.
        val cachedBean: SMBCloudSDKSmartDetectionBean = SmartDetectionRequests.getDetectionSettings(
            deviceInfoBean,
            eventType,
            needGetDetect,
            needGetNotifyList,
            needGetRegionInfo,
            needGetSoundAlarmInfo,
            needGetSchedule
        )
        // The code returned by this call is not used, so callers receive only the bean.
        susDevReqGetMsgAlarmInfo(
            deviceForRequest = deviceInfoBean,
            detectionBean = cachedBean,
            needGetAlarmInfo = needGetAlarmInfo,
            needGetMsgPushInfo = needGetMsgPushInfo,
        )
        return cachedBean
    }


}
