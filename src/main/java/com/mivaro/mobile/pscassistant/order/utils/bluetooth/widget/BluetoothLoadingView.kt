/*
 * Shows a frameless, non-cancelable loading dialog with an optional message. showDialog packs the
 * message into the arguments bundle, onCreate reads it back into message, and onViewCreated writes
 * it to the text view once the lazily inflated binding exists. onStart turns off the dimming
 * behind the window.
 */
package com.mivaro.mobile.pscassistant.order.utils.bluetooth.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderBluetoothLoadingViewBinding
import kotlin.jvm.JvmStatic

/**
 * Bundle key shared by showDialog, which writes the message, and onCreate, which reads it.
 */
private const val ARG_PARAM1 = "param1"

/**
 * 不可取消的加载提示弹框
 */
class BluetoothLoadingView : DialogFragment() {

    /**
     * Inflated on first access, which happens in onCreateView; it is not attached to the
     * container, since the fragment attaches the returned root itself.
     */
    private val mBinding: PosOrderBluetoothLoadingViewBinding by lazy {
        PosOrderBluetoothLoadingViewBinding.inflate(
            layoutInflater,
            container,
            false
        )
    }

    private var message: String? = null

    private var container: ViewGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 无边框样式
        setStyle(STYLE_NO_FRAME, R.style.dialog_scale_in)
        arguments?.let {
            message = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be set before mBinding is first read, because the lazy inflation captures container
        // at that moment.
        this.container = container
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    /**
     * 去掉dialog背景
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes = attributes?.apply {
                // Zero leaves the content behind the dialog undimmed.
                dimAmount = 0f
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        message?.let {
            mBinding.loadingMessageTv.text = it
        }

        // Back presses and outside touches no longer dismiss the dialog, so it closes only when
        // dismissed from code.
        isCancelable = false
    }

    companion object {

        /**
         * Creates this dialog, shows it and passes the given message to it.
         *
         * @param message String.
         * @return The shown BluetoothLoadingView.
         */
        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager, message: String? = null) =
            BluetoothLoadingView().apply {
                val bundle = Bundle().apply {
                    // A null message leaves the bundle empty, so the layout's own text stays.
                    message?.let {
                        putString(ARG_PARAM1, message)
                    }
                }

                show(fragmentManager, BluetoothLoadingView::class.java.simpleName)
                arguments = bundle
            }
    }
}
