/*
 * Shows a web page in a WebView beside a device player that runs a live preview and two-way talk.
 * startAct puts the optional URL and device id into an Intent and launches the activity. onCreate
 * reads them in setupDate before setupCode configures the WebView, so webUrl is already set when
 * the first load is queued and when origins are checked. Only the page URL's scheme, host and port
 * are allowed to navigate the view or be granted page permissions. The play and stop buttons start
 * and end a full-duplex talk session whose status codes become toasts or a dialog, and onDestroy
 * releases the player and the WebView.
 */
package com.mivaro.mobile.store.monitor.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.store.databinding.LsyStoreActivityMonitoringWebViewPlaybackBinding
import com.mivaro.mobile.store.monitor.utils.JsInterfaceConfig
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.PlayerTalkStatus
import com.jaltatia.smbcloudsdk.bean.Resolution
import com.jaltatia.smbcloudsdk.bean.TalkMode
import com.jaltatia.smbcloudsdk.manager.VMSPlayerManager

const val PARAMS_WEB_URL = "PARAMS_WEB_URL"
const val PARAMS_DEVICE_ID = "PARAMS_DEVICE_ID"

class MonitoringWebViewPlaybackActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(),
    IObserveView {

    companion object {
        /**
         * Starts the activity and also returns the Intent it used. A null argument leaves its
         * extra unset, so getStringExtra later gives null and that feature is skipped: no page
         * load without a URL, no preview without a device id.
         */
        @JvmStatic fun startAct(context: Context, webUrl: String? = null, deviceID: String? = null): Intent {
            val intent = Intent(context, MonitoringWebViewPlaybackActivity::class.java)
            webUrl?.let {
                intent.putExtra(PARAMS_WEB_URL, it)
            }
            deviceID?.let {
                intent.putExtra(PARAMS_DEVICE_ID, it)
            }
            context.startActivity(intent)
            return intent
        }
    }

    private var webUrl: String? = null
    private var deviceID: String? = null

    private var isPlayer: Boolean = false
    /**
     * Built when the activity object is constructed, which is before onCreate, and released in
     * onDestroy.
     */
    private val playerManager = VMSPlayerManager(SMBCloudSDKContext.getLifecycleScope(this))

    /**
     * Lazy so that layoutInflater is first touched in onCreate, once the activity has a window and
     * context.
     */
    private val binding by lazy {
        LsyStoreActivityMonitoringWebViewPlaybackBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setContentView(binding.root, false)
        // setupDate must come first because setupCode reads webUrl to queue the first load, and
        // isPageOrigin compares against it.
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released before the WebView is torn down; the WebView must not be used
        // after destroy.
        playerManager.release()
        binding.webView.clearHistory()
        binding.webView.destroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupCode() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            builtInZoomControls = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            useWideViewPort = true
            loadWithOverviewMode = true
            defaultTextEncodingName = "utf-8"
            cacheMode = WebSettings.LOAD_DEFAULT
            // 20 * 1024 * 1024 = 20,971,520 bytes of application cache, stored under the app's
            // cache directory set below.
            setAppCacheMaxSize(20 * 1024 * 1024)
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            databaseEnabled = true
            setAppCachePath(applicationContext.cacheDir.absolutePath)
        }
        binding.webView.apply {
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            setBackgroundResource(com.mivaro.mobile.lsy.base.R.color.white)
            // Page script reaches the JsInterfaceConfig object through the global name "Android".
            addJavascriptInterface(JsInterfaceConfig(this@MonitoringWebViewPlaybackActivity, binding.webView), "Android")
            webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    // Every reported load error shows the same network toast, whatever the
                    // errorCode.
                    ToastIconUtils.showErrorToast("错误：请检查网络链接！")
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    url?.let {
                        if (isPageOrigin(Uri.parse(it))) {
                            view?.loadUrl(url)
                        }
                    }
                    return true
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    LogUtils.i("打印webview日志："+consoleMessage?.messageLevel() + "   -->   " + consoleMessage?.message())
                    return super.onConsoleMessage(consoleMessage)
                }
                // Each alert is confirmed at once without showing any dialog, so page script
                // continues straight away.
                override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                    result?.confirm()
                    return true
                }

                override fun onPermissionRequest(request: PermissionRequest?) {
                    // PermissionRequest exists only from API 21, so on older versions this does
                    // nothing. For a same-origin request every requested resource is granted
                    // together; any other origin, including one with no host, is denied.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        request ?: return
                        if (isPageOrigin(request.origin)) {
                            request.grant(request.resources)
                        } else {
                            request.deny()
                        }
                    }
                }
            }
            webUrl?.let {
                // Posted so the load runs from the view's message queue after this setup block
                // finishes.
                post {
                    binding.webView.loadUrl(it)
                }
            }
        }
        binding.webView.post{

        }
        binding.webView.setDownloadListener { url, _, _, _, _ ->

        }
    }

    override fun setupDate() {
        intent?.let {
            webUrl = it.getStringExtra(PARAMS_WEB_URL)
            deviceID = it.getStringExtra(PARAMS_DEVICE_ID)
        }
        // Preview starts in HD only inside init's completion callback, and only when a device id
        // was supplied.
        deviceID?.let {
            playerManager.init(it) {
                playerManager.startPreview(Resolution.HD)
            }
        }
        // Each click looks up the device info again and replaces the talk callback, so only the
        // newest callback hears status changes.
        binding.playerBtn.setOnClickListener {
            val deviceBean = deviceID?.let {
                SMBCloudSDKContext.devGetDeviceInfoBean(it, true)
            }
            playerManager.talkStatusCallback = object : VMSPlayerManager.TalkStatusCallback{
                override fun onStatusChange(talkStatus: PlayerTalkStatus) {
                    // Status 5 always shows a retry toast. Then finishReason 3 adds a second
                    // toast, 4 opens a dialog, and any other reason adds nothing. Statuses 8 and
                    // 58 share one busy message, and any unlisted status falls to the network
                    // error toast.
                    when(talkStatus.status){
                        1 -> {
                            ToastIconUtils.showSuccessToast("正在与\"${deviceBean?.deviceName}\"建立连接")
                        }
                        2 -> {
                            ToastIconUtils.showSuccessToast("连接成功,请说话")
                        }
                        5 -> {
                            ToastIconUtils.showErrorToast("点击重试")
                            when(talkStatus.finishReason){
                                3 -> {
                                    ToastIconUtils.showErrorToast("通话开启失败，请重试")
                                }
                                4 -> {
                                    displayDialog(
                                        "无法开启通话",
                                        "抱歉，摄像机无法解析APP的语音",
                                        null,
                                        null,
                                        "知道了",
                                        null
                                    )
                                }
                                else -> {
                                }
                            }
                        }
                        6 -> {
                            ToastIconUtils.showSuccessToast("已断开连接，点击重试")
                        }
                        8, 58 -> {
                            ToastIconUtils.showSuccessToast("设备正在通话中，请稍后再试")
                        }
                        else -> {
                            ToastIconUtils.showErrorToast("网络出了点问题，请重试")
                        }
                    }
                }
            }
            playerManager.startTalk(TalkMode.FullDuplex,false)
        }
        binding.stopBtn.setOnClickListener {
            // The callback is cleared before stopping, so status updates raised by stopping show
            // no toasts.
            playerManager.talkStatusCallback = null
            playerManager.stopTalk()
        }
    }

    override fun setupObserve() {
    }

    private fun isPageOrigin(origin: Uri?): Boolean {
        val page = webUrl?.let { Uri.parse(it) } ?: return false
        if (origin == null || origin.host.isNullOrEmpty()) return false
        return origin.scheme.equals(page.scheme, true) &&
            origin.host.equals(page.host, true) &&
            portOf(origin) == portOf(page)
    }

    /**
     * Uses an explicit port when present, otherwise 80 for http and 443 for https. Any other
     * scheme without a port gives -1, so two such URIs compare equal on port.
     */
    private fun portOf(uri: Uri): Int {
        if (uri.port != -1) return uri.port
        return when (uri.scheme?.lowercase()) {
            "http" -> 80
            "https" -> 443
            else -> -1
        }
    }


}
