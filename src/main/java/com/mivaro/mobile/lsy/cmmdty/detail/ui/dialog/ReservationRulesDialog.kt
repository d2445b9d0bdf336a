/*
 * Shows the reservation rules in a dialog pinned to the bottom of the screen, filling 60% of its
 * height, with text loaded through ProductDetailsViewModel. onStart sizes and places the window,
 * and onViewCreated links the view model's uiState. It then registers the description observer
 * before setupView sends the request, so the reply reaches an observer that is already listening.
 * The observer renders the first description as HTML, or shows a toast when the list is empty.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui.dialog

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlReservationRulesDialogBinding
import com.mivaro.mobile.lsy.cmmdty.detail.ui.IView
import com.mivaro.mobile.lsy.cmmdty.detail.viewmodel.ProductDetailsViewModel
import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * desc   : 预约规则
 */

class ReservationRulesDialog : DialogFragment(), IView {

    /**
     * The view model is scoped to this dialog through ViewModelProvider(this), so it is a separate
     * instance from any the host screen holds.
     */
    private val mViewModel: ProductDetailsViewModel by lazy { ViewModelProvider(this)[ProductDetailsViewModel::class.java] }
    private val binding: CydlReservationRulesDialogBinding by lazy { CydlReservationRulesDialogBinding.inflate(layoutInflater) }

    companion object {

        /**
         * Shows the dialog under its simple class name as the tag and returns the instance, so the
         * caller can keep a reference to it or dismiss it later.
         */
        @JvmStatic
        fun onShowDialog(manager: FragmentManager): ReservationRulesDialog {
            val dialogFragment = ReservationRulesDialog()
            dialogFragment.show(
                manager,
                ReservationRulesDialog::class.java.getSimpleName()
            )
            return dialogFragment;
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            R.style.cydl_MyDialogStyleBottom
        )
        arguments?.let {
            it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Makes data-binding expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // For example, a screen 2000 px tall gives a window 1200 px tall and as wide as the
            // screen.
            val sHeight = resources.displayMetrics.heightPixels
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (sHeight * 0.6f).toInt()
            )
            window?.setGravity(Gravity.BOTTOM)
            window?.setWindowAnimations(R.style.cydl_AnimBottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshUiState(mViewModel.uiState)
        // The observer must be registered before setupView triggers the request.
        setupCode()
        setupView()
    }

    override fun setupCode() {
        mViewModel.mDescriptions.observe(this) { response ->
            response?.let {
                // An empty list shows a toast and renders nothing, while a null response is
                // ignored without any message.
                if (it.isEmpty()) {
                    ToastUtils.showLong("获取预定规则失败")
                    return@observe
                }
                // Only the first description is used, and a null content leaves the current text
                // unchanged.
                it[0].descriptionContent?.let { content ->
                    binding.dialogContent.text = Html.fromHtml(content)
                }
            }
        }
    }

    override fun setupView() {
        // Dismissing with state loss allowed avoids an exception if the host's state has already
        // been saved.
        binding.dialogClose.setOnClickListener { dismissAllowingStateLoss() }
        mViewModel.getDescriptionsApi(arrayListOf("WALSYSJY0010"))
    }
}
