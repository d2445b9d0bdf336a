/*
 * Bottom-sheet dialog that shows assessment rule texts for a commodity in up to two tabs.
 * showDialog sets the VSA and first-class flags and the commodity info, then shows the dialog.
 * Once the view exists, setupView picks description codes from the flags, logs exposure events and
 * asks the view model for those descriptions, and setupCode observes the result. Each result item
 * is either a tab title or the body that goes with it. updateStyle highlights the chosen tab, logs
 * its click event and swaps that tab's body into the content view.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlAssessmentLabelDialogViewBinding
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity
import com.mivaro.mobile.lsy.cmmdty.detail.ui.IView
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils
import com.mivaro.mobile.lsy.cmmdty.detail.viewmodel.ProductDetailsViewModel

class AssessmentLabelDialog(context: CmmdtyDetailActivity) : DialogFragment(), IView {

    private val mViewModel by viewModels<ProductDetailsViewModel>()

    lateinit var binding: CydlAssessmentLabelDialogViewBinding

    /**
     * setupView reads these when the view is created, so they must be set before the dialog is
     * shown, as showDialog does.
     */
    var isVSA = false
    var isFirstClass = false
    var commodityInfoSet: CommodityInfoSet? = null

    val mActivity = context

    /**
     * Bodies parsed from the odd-indexed description items; they stay null until data arrives and
     * are copied into the content view when their tab is selected.
     */
    var mainPushContent: Spanned? = null
    var firstClassContent: Spanned? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a DialogFragment's style must be applied before its dialog is
        // created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.cydl_MyDialogStyleBottom)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CydlAssessmentLabelDialogViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                val dm = GeneralUtils.getScreenDisplay(context)
                // Full width and 60% of the screen height, anchored to the bottom: a 2400px-tall
                // display gives a 1440px window.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (dm.heightPixels * 0.6).toInt())
                setGravity(Gravity.BOTTOM)
                WaterMarkUtils.addBgWaterMarkInWindow(window, context)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupView sends the request and setupCode then observes its result;
        // LiveData hands its latest value to a newly active observer, so a quick reply is still
        // received.
        refreshUiState(this, mViewModel.uiState)
        setupView()
        setupCode()
    }

    override fun setupView() {
        val descriptionCodeList = ArrayList<String>()
        // Codes come in title/body pairs: XSJY0003/0004 for the main tab and XSJY0005/0006 for the
        // first-class tab. Both flags give four codes and one flag gives two. With neither flag
        // set no branch matches, so nothing is requested and no exposure event fires.
        when {
            isVSA && isFirstClass -> {
                descriptionCodeList.add("XSJY0003")
                descriptionCodeList.add("XSJY0004")
                descriptionCodeList.add("XSJY0005")
                descriptionCodeList.add("XSJY0006")
                commodityInfoSet?.run {
                    StsUtils.setExposureEvent(
                        CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Assessment_Rule1,
                        stsValue
                    )
                    StsUtils.setExposureEvent(
                        CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Assessment_Rule2,
                        stsValue
                    )
                }
            }
            isVSA && !isFirstClass -> {
                descriptionCodeList.add("XSJY0003")
                descriptionCodeList.add("XSJY0004")
                commodityInfoSet?.run {
                    StsUtils.setExposureEvent(
                        CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Assessment_Rule1,
                        stsValue
                    )
                }
            }
            !isVSA && isFirstClass -> {
                descriptionCodeList.add("XSJY0005")
                descriptionCodeList.add("XSJY0006")
                commodityInfoSet?.run {
                    StsUtils.setExposureEvent(
                        CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Assessment_Rule2,
                        stsValue
                    )
                }
            }
        }

        if (descriptionCodeList.size > 0) mViewModel.getDescriptionsApi(descriptionCodeList)

        binding.dialogCloseBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun setupCode() {
        // Evaluated at click time rather than now, so a click before any data arrives passes 0 and
        // line0 stays hidden.
        val size = { mViewModel.mDescriptions.value?.size ?: 0 }
        binding.dialogMainPushTv.setOnClickListener {
            activity?.run {
                updateStyle(0, binding, this, size())
            }
        }
        binding.dialogFirstClassTv.setOnClickListener {
            activity?.run {
                updateStyle(1, binding, this, size())
            }
        }

        mViewModel.mDescriptions.observe(this) {
            //处理映射数据
            if (it != null) {
                // Four items: indexes 0 and 2 are the tab titles, 1 and 3 their bodies. The main
                // tab is selected by default, and updateStyle then resets both lines, leaving only
                // line0 visible.
                if (it.size == 4) {
                    binding.dialogMainPushTv.visibility = View.VISIBLE
                    binding.dialogFirstClassTv.visibility = View.VISIBLE
                    binding.line0.visibility = View.VISIBLE
                    binding.line1.visibility = View.VISIBLE

                    binding.dialogMainPushTv.text = Html.fromHtml(it[0].descriptionContent)
                    binding.dialogFirstClassTv.text = Html.fromHtml(it[2].descriptionContent)
                    mainPushContent = Html.fromHtml(it[1].descriptionContent)
                    firstClassContent = Html.fromHtml(it[3].descriptionContent)

                    activity?.run {
                        updateStyle(0, binding, this, it.size)
                    }

                } else if (it.size == 2) {
                    // Two items fill only the main tab, so the first-class tab and both lines are
                    // hidden. Any other size, including empty, leaves the view as it is.
                    binding.dialogMainPushTv.visibility = View.VISIBLE
                    binding.dialogFirstClassTv.visibility = View.GONE
                    binding.line0.visibility = View.GONE
                    binding.line1.visibility = View.GONE

                    binding.dialogMainPushTv.text = Html.fromHtml(it[0].descriptionContent)
                    mainPushContent = Html.fromHtml(it[1].descriptionContent)

                    activity?.run {
                        updateStyle(0, binding, this, it.size)
                    }
                }
            }
        }
    }

    /**
     * Resets both tabs to normal text at the 26px dimension and hides both lines, then enlarges
     * and bolds the chosen tab (0 is the main tab, any other value the first-class tab), logs its
     * click event and shows its body. The observer also calls this, so loading data logs a
     * main-tab click event too.
     */
    private fun updateStyle(
        position: Int,
        binding: CydlAssessmentLabelDialogViewBinding,
        context: Context,
        size: Int
    ) {
        binding.dialogMainPushTv.run {
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.public_text_size_26px)
            )
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
        binding.dialogFirstClassTv.run {
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.public_text_size_26px)
            )
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
        binding.line0.visibility = View.GONE
        binding.line1.visibility = View.GONE
        if (position == 0) {
            commodityInfoSet?.run {
                StsUtils.setClickEvent(
                    CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Assessment_Rule1,
                    stsValue
                )
            }
            binding.dialogMainPushTv.run {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.public_text_size_30px)
                )
                setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
            // line0 shows only when both tabs exist: a size of 4 shows it, while 2 or 0 does not.
            if (size > 2) binding.line0.visibility = View.VISIBLE
            binding.dialogContentTv.text = mainPushContent
        } else {
            commodityInfoSet?.run {
                StsUtils.setClickEvent(
                    CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Assessment_Rule2,
                    stsValue
                )
            }
            binding.dialogFirstClassTv.run {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.public_text_size_30px)
                )
                setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
            binding.line1.visibility = View.VISIBLE
            // Stays null, leaving the content empty, if the first-class body has not arrived.
            binding.dialogContentTv.text = firstClassContent
        }
    }

    companion object {
        @JvmStatic
        fun showDialog(
            context: CmmdtyDetailActivity,
            isVSA: Boolean,
            isFirstClass: Boolean,
            commodityInfoSet: CommodityInfoSet
        ): AssessmentLabelDialog {
            // The flags and commodity info are assigned before show, so they are in place when
            // onViewCreated runs setupView.
            val dialog = AssessmentLabelDialog(context).apply {
                this.isVSA = isVSA
                this.isFirstClass = isFirstClass
                this.commodityInfoSet = commodityInfoSet
            }
            dialog.show(context.supportFragmentManager, AssessmentLabelDialog.javaClass.simpleName)
            return dialog
        }
    }
}
