/*
 * Hosts the self-pickup time notice layout through view binding and implements IObserveView, whose
 * three setup hooks are all empty here.
 */
package com.mivaro.mobile.lsy.sales.pickup.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.sales.databinding.LsySalesSelfPickupTimeViewBinding

/**
 * @desc 自提时效提示View
 */
class SelfPickupTimeView @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context), IObserveView {

    private val mBinding by lazy {
        LsySalesSelfPickupTimeViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Reading root forces the lazy binding to inflate the layout and attach it to this view
        // before the setup hooks run.
        mBinding.root
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupDate() {

    }

    override fun setupObserve() {

    }

    override fun setupCode() {

    }
}
