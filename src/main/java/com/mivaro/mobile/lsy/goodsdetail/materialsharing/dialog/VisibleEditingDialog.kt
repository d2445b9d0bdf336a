/*
 * Shows a bottom-anchored dialog with a close button and a delete button. The static show method
 * creates the dialog and shows it under its class simple name, with no arguments. Close dismisses
 * it, and delete asks the host activity to show a confirmation dialog.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.lsy.goodsdetail.R
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailVisibleEditingDialogBinding

class VisibleEditingDialog : DialogFragment(), IView {

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager): VisibleEditingDialog {
            val dialogFragment = VisibleEditingDialog()
            dialogFragment.show(fragmentManager, VisibleEditingDialog::class.java.simpleName)
            return dialogFragment
        }
    }

    /**
     * Lazy binding inflated from the fragment's layoutInflater; onCreateView returns its root and
     * ignores the inflater and container it is given.
     */
    private val binding by lazy {
        PosdetailVisibleEditingDialogBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_float_up)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.setLifecycleOwner(this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                setGravity(Gravity.BOTTOM)
                // Full width, with height following the content. This is set in onStart because
                // the window exists by then.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupDate wires the click listeners here, and setupCode has an empty body.
        setupDate()
        setupCode()
    }

    override fun setupCode() {

    }

    override fun setupDate() {
        // Plain click listeners, without the debouncing used in VideoProductDetailsDialog.
        with(binding.dialogCloseBtn) {
            setOnClickListener {
                onCloseClick(it)
            }
        }
        with(binding.deleteContentBtn) {
            setOnClickListener {
                onDeleteClick(it)
            }
        }
    }

    private fun onCloseClick(view: View) {
        // dismissAllowingStateLoss avoids the IllegalStateException that dismiss can throw after
        // the host has saved its state.
        dismissAllowingStateLoss()
    }

    /**
     * Because of the as? cast, no confirmation appears if the host is not the expected base
     * activity. The strings ask the user to confirm deleting this content and warn that it cannot
     * be restored.
     */
    private fun onDeleteClick(view: View) {
        (requireActivity() as? SuningLsyBaseActivity<*, *>)?.displayDialog(
            "确认删除该内容？",
            "删除后不可恢复，请谨慎操作",
            "取消", null, "确定"
        ) {

        }
    }

}
