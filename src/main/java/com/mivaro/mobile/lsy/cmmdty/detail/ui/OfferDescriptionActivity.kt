/*
 * Shows an offer description in a WebView, loaded from a page URL, from inline HTML, or from a
 * .txt address whose fetched body is rendered as HTML. startAct packs the title, the content
 * string and the HTML flag into the intent. onCreate runs setupView, which enables JavaScript and
 * DOM storage, before setupCode reads those extras and starts loading. When a page finishes,
 * imgReset injects a script that caps image width at the screen. onDestroy tears the WebView down
 * and asks WebViewCacheHolder to prepare a replacement.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels

import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.base.webview.customview.WebViewCacheHolder
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityOfferDescriptionBinding
import com.mivaro.mobile.lsy.cmmdty.detail.viewmodel.OfferDescriptionViewModel

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * 件件折活动界面
 *
 */
class OfferDescriptionActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>,PSCIMvpView<*>>(),IView {
    companion object {
        /**
         * 活动标题
         */
        const val PARAM_OFFER_TITLE = "PARAM_OFFER_TITLE"

        /**
         * 链接Html地址
         */
        const val PARAM_OFFER_URL = "PARAM_OFFER_URL"

        /**
         * html文本内容
         */
        const val PARAM_OFFER_HTML = "PARAM_OFFER_HTML"

        /**
         * 是否使用html文本
         */
        const val PARAM_OFFER_HAS_HTML = "PARAM_OFFER_HAS_HTML"

        //启动活动的方法
        @JvmStatic
        fun startAct(context: Context, title: String?, url: String?,isHtml:Boolean = false) {
            // The content string goes under exactly one key chosen by isHtml: with isHtml=true,
            // "x.txt" is stored as PARAM_OFFER_HTML, otherwise as PARAM_OFFER_URL. A null title or
            // url simply adds no extra.
            val mReleaseIntent = Intent(context, OfferDescriptionActivity::class.java).apply {
                title?.let { putExtra(PARAM_OFFER_TITLE, it) }
                if (isHtml) {
                    url?.let { putExtra(PARAM_OFFER_HTML, it) }
                } else {
                    url?.let { putExtra(PARAM_OFFER_URL, it) }
                }
                // The flag is always stored, so setupCode can pick its branch even when url was
                // null.
                putExtra(PARAM_OFFER_HAS_HTML, isHtml)
            }
            context.startActivity(mReleaseIntent)
        }
    }
    /**
     * Filled from the intent in setupCode; it decides whether htmlTxt or urlTxt is loaded.
     */
    var hasHtml = false
    /**
     * Lazy, so the first access in onCreate inflates the layout once with this activity as
     * context.
     */
    val binding by lazy {
        CydlActivityOfferDescriptionBinding.inflate(LayoutInflater.from(this))
    }
    val mViewModel by viewModels<OfferDescriptionViewModel>()
    var urlTxt: String? = ""
    var htmlTxt: String? = ""

    /**
     * Runs through loadUrl with a javascript: URL, so it only has effect while JavaScript is
     * enabled, which setupView sets.
     */
    fun imgReset() {
        /**
         * 设置webview的子元素的width和height，保证图片能适应手机屏幕的宽和高
         */
        binding.webContanierView.loadUrl("javascript:" +
                "(function(){var objs = document.getElementsByTagName('img');" +
                "for(var i=0; i< objs.length; i++){var img = objs[i];" +
                "img.style.maxWidth = '100%'" +
                "; img.style.height = 'auto';" +
                "}" +
                "})()")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupView and setupCode, which both reach the WebView through binding.
        setContentView(binding.root, true)
        //初始化View
        setupView()
        //初始化数据和事件
        setupCode()
    }

    override fun onDestroy() {
        // Loading is stopped and the clients are replaced before destroy, so the onPageFinished
        // override that calls imgReset is detached from the view being destroyed.
        binding.webContanierView.apply { //移除webView销毁之后涉及的资源
            destroyDrawingCache()
            clearDisappearingChildren()
            clearFormData()
            clearHistory()
            stopLoading()
            webChromeClient = null
            webViewClient = object : WebViewClient() {}
            clearCache(true)
            destroy()
        }
        //重新加入本地Webview
        WebViewCacheHolder.getInstance().prepareWebView();
        // The WebView is destroyed and a new one prepared before the base class teardown runs.
        super.onDestroy()

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupCode() {
        intent.apply {
            getStringExtra(PARAM_OFFER_TITLE)?.let { setHeaderTitle(it) }
            urlTxt = getStringExtra(PARAM_OFFER_URL)
            htmlTxt = getStringExtra(PARAM_OFFER_HTML)
            hasHtml = getBooleanExtra(PARAM_OFFER_HAS_HTML, false)

        }    //没有导航
        setHeaderActionVisible(false)
        // With hasHtml set and a null htmlTxt, nothing is loaded; otherwise only urlTxt is used.
        if (hasHtml) {
            htmlTxt?.let { html ->
                if (html.endsWith(".txt",true)) {
                    SuningCaller.getInstance().okHttpClient.newCall(
                        Request.Builder().url(html).get().build()
                    ).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            ToastIconUtils.showErrorToast(e.message.toString())
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // Status and body are read on OkHttp's worker thread, since string()
                            // reads from the network; only the WebView call and the toast are
                            // posted to the main looper.
                            val success = response.isSuccessful
                            val result = response.body()?.string()
                            Handler(Looper.getMainLooper()).post {
                                if (success) {
                                    result?.let {
                                        binding.webContanierView.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
                                    }
                                } else {
                                    ToastIconUtils.showErrorToast(response.message())
                                }

                            }

                        }
                    })
                } else {
                    binding.webContanierView.loadDataWithBaseURL(
                        null,
                        html,
                        "text/html",
                        "utf-8",
                        null
                    )
                }
            }
        } else {
            urlTxt?.let { binding.webContanierView.loadUrl(it) }
        }

        // Installed after loading has been started; each page that finishes, including inline
        // HTML, then gets imgReset.
        binding.webContanierView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                imgReset()
            }

        }


    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupView() {
        binding.webContanierView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportZoom(false)
            allowContentAccess = true
        }
    }
}
