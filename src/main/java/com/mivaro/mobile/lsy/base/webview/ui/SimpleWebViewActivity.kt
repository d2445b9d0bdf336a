/*
 * Shows one URL in an AgentWeb-managed WebView placed inside this activity's layout. Callers
 * launch it through startAct, which passes the title and URL as intent extras. onCreate runs
 * setupDate to read those extras before setupCode loads the URL, so webTitle is already set when
 * title callbacks arrive. The AgentWeb instance receives the activity's pause, resume, destroy and
 * key events.
 */
package com.mivaro.mobile.lsy.base.webview.ui

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.mivaro.mobile.lsy.base.R
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.databinding.LsyBaseSimpleWebviewActivityBinding
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import kotlin.jvm.JvmStatic

class SimpleWebViewActivity :
    SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IView {
    companion object {
        @JvmStatic
        fun startAct(context: Context, webTitle: String?, webUrl: String?): Intent {
            val intent = Intent(context, SimpleWebViewActivity::class.java)
            webTitle?.let { intent.putExtra(WEB_TITLE, webTitle) }
            webUrl?.let { intent.putExtra(WEB_URL, webUrl) }
            context.startActivity(intent)
            return intent
        }
    }

    /**
     * Inflated on first use; onCreate passes its root to setContentView before mAgentWeb first
     * reads webContainerView.
     */
    private val mBinding: LsyBaseSimpleWebviewActivityBinding by lazy { LsyBaseSimpleWebviewActivityBinding.inflate(layoutInflater) }
    private var webTitle: String = ""
    private var webUrl: String = ""

    /**
     * Built on first access, which is the loadUrl call in setupCode, after the layout is attached;
     * the WebView fills webContainerView and shows a progress indicator in the given color.
     */
    private val mAgentWeb: AgentWeb by lazy {
        AgentWeb.with(this)
            .run {
                setAgentWebParent(
                    mBinding.webContainerView, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
            .useDefaultIndicator(ContextCompat.getColor(this, R.color.pub_color_3377FF))
            .setWebViewClient(object : WebViewClient() {
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    // Every SSL error cancels the load rather than proceeding, so a page with a
                    // certificate problem does not display.
                    handler?.cancel()
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    //不以http开头的链接不交给WebView加载
                    if (!request?.url.toString().startsWith("http")) {
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            })
            .setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // The page's own title is used only when no title arrived through the intent.
                    if (GeneralUtils.isNullOrZeroLenght(webTitle)) {
                        setHeaderTitle(title)
                    }
                }
            })
            .createAgentWeb().ready().get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root, true)
        setupDate()
        setupCode()
    }

    override fun onDestroy() {
        // AgentWeb's lifecycle is told about each event before the activity's own handling runs.
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When AgentWeb reports the key as consumed, the activity's default handling is skipped.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun setupCode() {
        // An absent URL extra reaches this call as an empty string.
        mAgentWeb.urlLoader.loadUrl(webUrl)
    }

    override fun setupDate() {
        setHeaderActionVisible(false)
        intent?.let {
            // Missing extras become empty strings, so the title and URL fields are never null.
            webTitle = it.getStringExtra(WEB_TITLE) ?: ""
            webUrl = it.getStringExtra(WEB_URL) ?: ""
        }
        if (GeneralUtils.isNotNullOrZeroLenght(webTitle)) {
            setHeaderTitle(webTitle)
        }
    }
}
