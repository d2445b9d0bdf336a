/*
 * Shows the binding device details screen: onCreate inflates the view binding, sets it as the
 * content, titles the header and hides its action. setupData and setupCode are called afterwards
 * but do nothing. startAct opens the screen.
 */
package com.mivaro.mobile.user.accoutsecurity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.user.accoutsecurity.view.IView
import com.mivaro.mobile.user.databinding.UserBindingDeviceDetailsBinding

/**
 * @des 设备绑定详情
 */
class BindingDeviceDetailsActivity: SuningLsyBaseActivity<PSCBaseActivityPresenter<PSCIMvpView<*>?>, PSCIMvpView<PSCBaseActivityPresenter<*>?>>(), IView {

    /**
     * Inflated on its first access, which happens in onCreate through binding.root.
     */
    private val binding by lazy { UserBindingDeviceDetailsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is set before setupView, so the header calls run with the layout already in
        // place.
        setContentView(binding.root, true)
        setupView()
        setupData()
        setupCode()
    }

    override fun setupView() {
        setHeaderTitle("查看详情")
        setHeaderActionVisible(false)
    }

    override fun setupData() {

    }

    override fun setupCode() {

    }

    companion object Companion {

        /**
         * Sends a plain intent with no extras, so the screen receives no device data.
         */
        fun startAct(context: Context) {
            context.startActivity(Intent(context, BindingDeviceDetailsActivity::class.java))
        }

    }

}
