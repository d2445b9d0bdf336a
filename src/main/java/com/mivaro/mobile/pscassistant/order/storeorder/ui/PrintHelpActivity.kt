/*
 * Shows the Bluetooth printing help as HTML in a web view. onCreate sets the binding as content,
 * hooks the view model's uiState into the base activity, sets up the header and web view, and asks
 * the view model for the descriptions keyed "xpdybz". When mDescriptions emits a non-empty list,
 * the first entry's content is loaded into the web view.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityPrintHelpBinding
import com.mivaro.mobile.pscassistant.order.viewmodel.PrintHelpViewModel
import com.tencent.smtt.sdk.WebSettings

class PrintHelpActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>?, PSCIMvpView<*>?>(),
    IObserveView {

    /**
     * The binding is inflated on first access in onCreate, after super.onCreate has run.
     */
    private val bindingLazy = lazy {
        PosOrderActivityPrintHelpBinding.inflate(layoutInflater)
    }
    private val binding: PosOrderActivityPrintHelpBinding by bindingLazy

    /**
     * The view model is scoped to this activity's store, so the same instance survives a
     * configuration change.
     */
    private val viewModelLazy =
        ViewModelLazy(PrintHelpViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })
    private val viewModel: PrintHelpViewModel by viewModelLazy

    companion object {
        @JvmStatic
        fun startAct(mContext: Context): Intent {
            val intent = Intent(mContext, PrintHelpActivity::class.java)
            mContext.startActivity(intent)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This lets data-binding expressions in the layout observe LiveData.
        binding.lifecycleOwner = this
        setContentView(binding.root, true)
        refreshUiState(viewModel.uiState)
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupCode() {
        viewModel.getDescriptionsApi("xpdybz")
    }

    override fun setupDate() {
        this.setHeaderTitle("蓝牙打印")
        this.setHeaderActionVisible(false)
        binding.printHelpView.settings.apply {
            javaScriptEnabled = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
    }

    override fun setupObserve() {
        viewModel.mDescriptions.observe(this) { descriptions ->
            if (!descriptions.isNullOrEmpty() && ObjectUtils.isNotEmpty(descriptions)) {
                val content = descriptions[0].descriptionContent
                content?.let {
                    // The base URL is null and the content is read as UTF-8 HTML.
                    binding.printHelpView.loadDataWithBaseURL(
                        null, it, "text/html", "utf-8", null
                    )
                }
            }
        }
    }
}
