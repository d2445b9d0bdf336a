/*
 * Shows a centered dialog on the product detail screen with three price figures and a description
 * fetched through the view model. Callers go through showDialog, which stores the three values on
 * the instance before calling show(). The first show() runs onCreate, which builds the styled text
 * from those fields, so they must be set first. setupView also sends the description request.
 * setupCode then attaches a one-shot observer that fills or hides the description text when the
 * result arrives.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.SpanUtils
import com.mivaro.mobile.lsy.base.bean.DescriptionsBean
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlExplanationPurchasePriceDialogViewBinding
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity
import com.mivaro.mobile.lsy.cmmdty.detail.ui.IView
import com.mivaro.mobile.lsy.cmmdty.detail.viewmodel.ProductDetailsViewModel

class ExplanationPurchasePriceDialog(
    context: CmmdtyDetailActivity
) : Dialog(context, R.style.cydl_MyDialogStyleBottom), IView {
    val mActivity: CmmdtyDetailActivity = context
    /**
     * A fresh view model per dialog, built directly rather than from a provider, so its state
     * lives only as long as this instance.
     */
    val mViewModel: ProductDetailsViewModel by lazy { ProductDetailsViewModel() }
    val binding: CydlExplanationPurchasePriceDialogViewBinding by lazy {
        CydlExplanationPurchasePriceDialogViewBinding.inflate(
            LayoutInflater.from(context)
        )
    }
    /**
     * These three fields are read once in setupView, so changes made after the first show() do not
     * reach the text.
     */
    var yigouPrice: String? = null
    var referencePrice: String? = null
    var estimatedProfitRate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        setupCode()
    }

    override fun onStart() {
        super.onStart()
        window?.let {
            // Width is 72% of the screen, truncated: a 1080 px wide display gives 777 px, and the
            // height follows the content.
            it.setLayout(
                (GeneralUtils.getScreenDisplay(it.context).widthPixels * 0.72).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.setGravity(Gravity.CENTER)    // 设置位置
            WaterMarkUtils.addBgWaterMarkInWindow(window, it.context)
        }
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun setupView() {
        // Hands the view model's uiState to the host activity's refreshUiState.
        mActivity.refreshUiState(mViewModel.uiState)
        binding.apply {
            dialogSureTv.setOnClickListener {
                dismissOnClick(it)
            }
            // Each price line has the label in one color, then the value with a currency sign in a
            // highlight color, both at the same size. A null or empty value shows a placeholder
            // label instead.
            SpanUtils.with(dialogPurchasablePriceTv)
                .append("易购价：")
                .setForegroundColor(mActivity.resources.getColor(R.color.pub_color_222222))
                .setFontSize(mActivity.resources.getDimension(R.dimen.public_text_size_30px)
                    .toInt())
                .append(
                    if (GeneralUtils.isNotNullOrZeroLenght(yigouPrice)) "¥${yigouPrice}" else "暂无"
                )
                .setForegroundColor(mActivity.resources.getColor(R.color.pub_color_FF3300))
                .setFontSize(mActivity.resources.getDimension(R.dimen.public_text_size_30px)
                    .toInt()).create()

            SpanUtils.with(dialogListingPriceTv)
                .append("挂牌价：")
                .setForegroundColor(mActivity.resources.getColor(R.color.pub_color_222222))
                .setFontSize(mActivity.resources.getDimension(R.dimen.public_text_size_30px)
                    .toInt())
                .append(
                    if (GeneralUtils.isNotNullOrZeroLenght(referencePrice)) "¥${referencePrice}" else "暂无"
                )
                .setForegroundColor(mActivity.resources.getColor(R.color.pub_color_FF3300))
                .setFontSize(mActivity.resources.getDimension(R.dimen.public_text_size_30px)
                    .toInt()).create()

            // Unlike the two prices, the rate is a single span in the label color and gets no
            // currency sign.
            SpanUtils.with(dialogEstimatedProfitabilityTv)
                .append("预估盈利率：${if (GeneralUtils.isNotNullOrZeroLenght(estimatedProfitRate)) estimatedProfitRate
                    else "暂无"}")
                .setForegroundColor(mActivity.resources.getColor(R.color.pub_color_222222))
                .setFontSize(mActivity.resources.getDimension(R.dimen.public_text_size_30px)
                    .toInt()).create()

            // The request is sent here, before setupCode registers the observer that consumes its
            // result.
            mViewModel.getDescriptionsApi(arrayListOf("XSJY0001"))
        }
    }

    override fun setupCode() {
        mViewModel.apply {
            // Bound to the activity's lifecycle, not the dialog's, so it goes away only when its
            // first delivery removes it or the activity is destroyed.
            mDescriptions.observe(mActivity, object : Observer<List<DescriptionsBean>?> {
                override fun onChanged(it: List<DescriptionsBean>?) {
                    // Only the first result is shown
                    mViewModel.mDescriptions.removeObserver(this)
                    // A null or empty list hides the description text. Otherwise only the first
                    // item's content is shown: dealNull handles a null value, the result is parsed
                    // as HTML, and the text is trimmed.
                    if (it != null) {
                        if (GeneralUtils.isNotNullOrZeroSize(it)) {
                            binding.apply {
                                dialogEstimatedDescTv.text =
                                    Html.fromHtml(GeneralUtils.dealNull(it[0].descriptionContent)).trim()
                            }
                        } else {
                            binding.dialogEstimatedDescTv.isVisible = false
                        }
                    } else {
                        binding.dialogEstimatedDescTv.isVisible = false
                    }
                }
            })
        }
    }

    companion object {
        @JvmStatic
        fun showDialog(context: CmmdtyDetailActivity, yigouPrice: String?, referencePrice: String?, estimatedProfitRate: String?) =
            ExplanationPurchasePriceDialog(context).apply {
                this.yigouPrice=yigouPrice
                this.referencePrice=referencePrice
                this.estimatedProfitRate=estimatedProfitRate
                show()
            }
    }
}
