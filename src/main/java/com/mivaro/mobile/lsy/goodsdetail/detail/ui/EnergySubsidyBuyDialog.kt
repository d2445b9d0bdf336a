/*
 * Shows a non-cancelable dialog with a commodity code image for a product and distributor. A
 * caller opens it through showAllowingStateLoss, which stores the activity and both codes before
 * showing. onViewCreated then asks the view model for share data. Observers bound to the activity
 * either load the returned image into iv_code or close the dialog on failure. onDestroyView
 * removes those observers again.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.ui

import android.app.FragmentManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.mivaro.mobile.components.dialog.SuningDialogFragment
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.goodsdetail.R
import com.mivaro.mobile.lsy.goodsdetail.share.prestener.EnergyShareViewModel

/**
 * 能效补贴购买弹窗，展示商品码
 */
class EnergySubsidyBuyDialog : SuningDialogFragment() {

    private val viewModel by lazy { EnergyShareViewModel() }

    /**
     * Set only in showAllowingStateLoss; if the dialog is shown any other way it stays null, so no
     * observers are registered and no image is shown.
     */
    var mActivity: SuningLsyBaseActivity<*, *>? = null
    /**
     * Both codes default to null and are passed unchanged to getShareCmmdty.
     */
    private var distributorCode: String? = null
    private var snCmmdtyCode: String? = null
    private var codeImageView: AppCompatImageView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style must be set here, before the dialog is built, to take effect.
        setStyle(STYLE_NO_TITLE, R.style.posdetail_alertdialogstyle)
        // Back press and outside taps no longer close it, so only the two close views or a failure
        // emission dismiss it.
        setCancelable(false)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.posdetail_item_buy_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val dm = activity.resources.displayMetrics
            // Set in onStart because the window exists by then: on a 1080 px wide screen the width
            // is 1080 * 0.72 = 777.6, truncated to 777 px.
            it.window?.setLayout((dm.widthPixels * 0.72).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshUiState(viewModel.uiState)
        view.findViewById<AppCompatTextView>(R.id.tv_close).setOnClickListener {
            dismissAllowingStateLoss()
        }
        view.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            dismissAllowingStateLoss()
        }
        codeImageView = view.findViewById(R.id.iv_code) as AppCompatImageView
        viewModel.getShareCmmdty(snCmmdtyCode, distributorCode)
        // Observers are registered only when an activity was passed in; they are bound to the
        // activity's lifecycle and removed when this dialog's view is destroyed.
        mActivity?.let { base ->
            viewModel.shareCmmdtyData.observe(base) {
                if (it != null) {
                    // A null result is ignored, leaving the code image empty while the dialog
                    // stays open.
                    ImageLoaderUtil.getInstance().displayImage(base, it.sunCodeUrl, codeImageView)
                }
            }

            viewModel.failData.observe(base) {
                dismissAllowingStateLoss()
            }
        }

    }

    override fun onDestroyView() {
        mActivity?.let { base ->
            viewModel.shareCmmdtyData.removeObservers(base)
            viewModel.failData.removeObservers(base)
        }
        super.onDestroyView()
    }

    fun showAllowingStateLoss(
        manager: FragmentManager?,
        tag: String?,
        activity: SuningLsyBaseActivity<*, *>,
        distributorCode: String? = null,
        snCmmdtyCode: String? = null
    ) {
        mActivity = activity
        this.distributorCode = distributorCode
        this.snCmmdtyCode = snCmmdtyCode
        // The fields are assigned before showing because onViewCreated reads them.
        super.showAllowingStateLoss(manager, tag)
    }

    override fun getName(): String {
        return "EnergySubsidyBuyDialog"
    }
}
