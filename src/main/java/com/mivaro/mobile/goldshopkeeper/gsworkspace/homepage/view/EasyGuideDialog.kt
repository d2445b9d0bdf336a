/*
 * Shows a full-screen guide dialog that the back key and outside taps cannot close, with two image
 * buttons. Skip logs a click event and dismisses. Have-a-go logs its own event, runs the optional
 * listener and then dismisses. The companion show creates an instance, shows it tagged with the
 * class's simple name and returns it, so callers can attach the listener afterwards. The binding
 * is inflated lazily, on first access in onCreateView.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil
import com.mivaro.mobile.goldshopkeeper.databinding.EasyGuideDialogBinding
import com.mivaro.mobile.lsy.base.mvp.view.IView

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class EasyGuideDialog : DialogFragment(), IView {

    /**
     * Read only at click time in the have-a-go handler, so a listener set after show still
     * applies; when it is null that click just logs and dismisses.
     */
    private var onHaveGoListener: (() -> Unit)? = null

    private val mBinding by lazy {
        EasyGuideDialogBinding.inflate(layoutInflater)
    }

    fun setOnHaveGoListener(onHaveGoListener: (() -> Unit)? = null) {
        this.onHaveGoListener = onHaveGoListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the window gets the
        // no-title style and the float-up theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_float_up)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Makes this fragment the lifecycle owner, so LiveData bound in the layout follows the
        // fragment's lifecycle.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog fills the screen; this runs in onStart because the dialog window exists by
        // then.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The back key and outside taps leave the dialog open; the two buttons close it through
        // their dismiss calls.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDate()
        setupCode()
    }

    override fun setupDate() {}

    override fun setupCode() {
        mBinding.easyQuestionSkippngIv.setOnClickListener {
            StatisticsToolsUtil.setClickEvent(GSCfg.HOME_PAGE_CLICK_SU_NINGYI_ASKED_SKIP)
            // dismissAllowingStateLoss lets a click close the dialog even after the host has saved
            // its state, where plain dismiss would throw IllegalStateException.
            dismissAllowingStateLoss()
        }
        mBinding.haveGoIconIv.setOnClickListener {
            StatisticsToolsUtil.setClickEvent(GSCfg.HOME_PAGE_CLICK_SU_NINGYI_ASKED_HAVE_A_GO)
            onHaveGoListener?.invoke()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager): EasyGuideDialog {
            return EasyGuideDialog().apply {
                show(fragmentManager, EasyGuideDialog::class.java.simpleName)
            }
        }
    }
}
