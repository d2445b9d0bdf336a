/*
 * Shows the price-protection rule text. onCreate sets the content view and runs setupDate,
 * setupCode and setupObserve in that order. setupCode wires the back button and sends an
 * ObtainCopywriterTask for "JBGZ", tagged with ruleTaskId. onNetResult handles only that task. On
 * a successful CopywriterResult with code "000000", it renders the first entry's
 * descriptionContent as HTML in tvRule; other outcomes go to PSCNetBackUtils.showFailedMessage.
 */
package com.mivaro.mobile.lsy.order.ui

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bean.BaseRespBean
import com.mivaro.mobile.lsy.base.bean.CopywriterResult
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.ObtainCopywriterTask
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils
import com.mivaro.mobile.lsy.order.R
import com.mivaro.mobile.lsy.order.databinding.LsyOrderActivityPriceProtectRuleBinding

class PriceProtectRuleActivity :
    SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(),
    IObserveView {

    /**
     * Lazy, so inflation happens on first use in onCreate, once layoutInflater is usable.
     */
    private val binding: LsyOrderActivityPriceProtectRuleBinding by lazy {
        LsyOrderActivityPriceProtectRuleBinding.inflate(layoutInflater)
    }

    val mBinding: LsyOrderActivityPriceProtectRuleBinding
        get() = binding

    /**
     * Tags the rule request; onNetResult drops results whose task id differs.
     */
    val ruleTaskId = 1

    override fun setupCode() {
        binding.ivBack.setOnClickListener { onBackClicked(it) }

        val obtainCopywriterTask = ObtainCopywriterTask("JBGZ")
        obtainCopywriterTask.id = ruleTaskId
        executeNetTask(obtainCopywriterTask)
    }

    private fun onBackClicked(it: View?) = finish()

    override fun setupDate() {

    }

    override fun setupObserve() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getStatusBarView(binding.root, R.color.pub_color_FFFFFF))
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun onNetResult(task: SuningJsonTask?, result: SuningNetResult?) {
        // The base class sees every result, including ones this method ignores.
        super.onNetResult(task, result)
        if (task == null || result == null) return
        if (task.id != ruleTaskId) return
        val data = result.data
        if (result.isSuccess
            && data != null
            && data is CopywriterResult
        ) {
            // Any other code, even with a successful transport result, is reported through
            // showFailedMessage.
            if ("000000" == data.code) {
                val list: List<CopywriterResult.Copywriter> = data.data
                // Only the first entry is used; an empty list or null content leaves tvRule
                // unchanged.
                if (list.isNotEmpty() && list[0].descriptionContent != null) {
                    binding.tvRule.text =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            Html.fromHtml(list[0].descriptionContent,
                                Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH, null, null)
                        else
                            Html.fromHtml(list[0].descriptionContent, null, null)
                }
            } else {
                PSCNetBackUtils.showFailedMessage(data)
            }
        } else {
            // A null data passes the nullable cast and goes on to showFailedMessage as null.
            val result1 = data as BaseRespBean?
            PSCNetBackUtils.showFailedMessage(result1)
        }

    }
}
