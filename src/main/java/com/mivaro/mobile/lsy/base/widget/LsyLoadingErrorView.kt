/*
 * A ConstraintLayout implementing IView that inflates its loading-error layout into itself, then
 * calls setupDate and setupCode from init.
 */
package com.mivaro.mobile.lsy.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivaro.mobile.lsy.base.databinding.LsyBaseLoadingErrorViewBinding
import com.mivaro.mobile.lsy.base.mvp.view.IView

/**
 * LsyLoadingErrorView
 * @property mBinding LsyBaseLoadingErrorViewBinding
 * @constructor
 */
class LsyLoadingErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    ConstraintLayout(context, attrs, defStyleAttr), IView {
    /**
     * Attached to this view on first access.
     */
    val mBinding by lazy {
        LsyBaseLoadingErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    }

    init {
        // Reading root forces inflation before the setup hooks run, so they can reach the bound
        // views.
        mBinding.root
        setupDate()
        setupCode()
    }

    /**
     * 设置数据
     */
    override fun setupDate() {


    }

    /**
     * 设置代码
     */
    override fun setupCode() {

    }


}
