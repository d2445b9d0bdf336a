/*
 * A dialog that collects one mobile phone number and hands it to a caller-supplied callback.
 * onCreate sets a frameless style, onCreateView returns the lazily inflated binding root, and
 * onActivityCreated then wires the buttons through setupDate. The confirm button passes the text
 * to the callback and closes the dialog only when RegexUtils.isMobileSimple accepts it; otherwise
 * an error toast appears and the dialog stays open.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.RegexUtils
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.RecyclingPhonesDialogBinding
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.util.ToastIconUtils

/**
 * 回收手机号编辑弹窗
 */
class RecyclingPhonesDialog : DialogFragment(), IObserveView {
    /**
     * 手机号码输入事件回调
     */
    private var sureListener: ((String) -> Unit)? = null
    /**
     * Inflated without a parent on first access, which happens in onCreateView, so every later use
     * of mBinding sees the same views.
     */
    private val mBinding: RecyclingPhonesDialogBinding by lazy {
        RecyclingPhonesDialogBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * 显示手机号码编辑弹窗
         */
        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager): RecyclingPhonesDialog {
            // The callback is read only when the confirm button is clicked, so callers can chain
            // setOnDialogSureListener on the returned instance after show.
            val dialog = RecyclingPhonesDialog()
            dialog.show(fragmentManager, RecyclingPhonesDialog::class.java.simpleName)
            return dialog
        }
    }
    /**
     * Runs after onCreateView, so the buttons set up in setupDate already exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        /*
        *初始化数据
        */
        setupDate()
        /*
        *初始化参数
        */
        setupCode()
        /*
        *注册监听
        */
        setupObserve()
    }

    /**
     * The style has to be set here, before the dialog window is built, for the frameless floating
     * style to take effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /*
       *StyleRes int 要显示给用户的对话框的样式资源，来自styles.xml
       */
        setStyle(
            DialogFragment.STYLE_NO_FRAME, R.style.dialog_float_up
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /*
        *DataBinding初始化与LiveData生命周期绑定
        */
        mBinding.lifecycleOwner = viewLifecycleOwner
        /*
        *如果不是用DataBinding,可以直接返回View
        */
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null) {
            // The width is 70 percent of the screen, for example 1080 px times 0.7 gives 756 px,
            // and the height wraps the content.
            dialog.window?.setLayout(

                (resources.displayMetrics.widthPixels * 0.7).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        }

    }

    /**
     * 初始化数据
     */
    override fun setupDate() {
        // Cancel closes the dialog without calling the callback.
        mBinding.dialogCancelBtn.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.dialogSureBtn.setOnClickListener {
            // The input text is read twice, once to check it and once to pass it on, so the
            // callback gets exactly the string that passed the check.
            if (RegexUtils.isMobileSimple(mBinding.dialogInputNumEt.text.toString())) {
                sureListener?.invoke(mBinding.dialogInputNumEt.text.toString())
                // Dismissing with state loss allowed avoids an exception if the host state has
                // already been saved.
                dismissAllowingStateLoss()
            } else {
                ToastIconUtils.showErrorToast("请输入正确的手机号")
            }

        }
    }

    override fun setupCode() {
    }

    override fun setupObserve() {
    }

    /**
     * 设置手机号输入事件回调，手机号不合法时无回调
     */
    fun setOnDialogSureListener(listener: ((String) -> Unit)? = null): RecyclingPhonesDialog {
        // Passing null clears the callback, so a valid number then only closes the dialog.
        this.sureListener = listener
        return this
    }


}
