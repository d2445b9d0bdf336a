/*
 * Shows the screen for a camera that cannot join the current Wi-Fi and offers two ways out. Retry
 * finishes AddDeviceActivity if it is still in the Activity stack, opens ChooseWiFiActivity and
 * closes this screen. Back and the header back button do not leave directly. They open a
 * non-cancelable confirmation whose exit button also clears AddDeviceActivity from the stack
 * before finishing, while the cancel button only closes the dialog.
 */
package com.mivaro.mobile.store.monitor.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.components.view.CustomDialog
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreActivityCameraCannotAccessNetBinding

/**
 * 摄像头无法连接当前Wi-Fi
 *
 */
class CameraCannotAccessNetActivity :
        SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {
    private val mBinding by lazy {
        LsyStoreActivityCameraCannotAccessNetBinding.inflate(layoutInflater)
    }

    private fun dismissDialog() {
        showDialog(
                CustomDialog.Builder()
                        .setTitle(null)
                        .setMessage(
                                SpanUtils.with(null).append("还差一步就能成功添加了，确定要退出吗？")
                                        .setForegroundColor(
                                                ContextCompat.getColor(
                                                        this@CameraCannotAccessNetActivity,
                                                        R.color.pub_color_222222
                                                )
                                        )
                                        .create()
                        )
                        .setLeftButton("取消", null)
                        .setRightButton(
                                "退出"
                        ) {
                            // Checked first, so that a waiting AddDeviceActivity beneath this one
                            // is not uncovered when this screen finishes.
                            if (ActivityUtils.isActivityExistsInStack(AddDeviceActivity::class.java)) {
                                ActivityUtils.finishActivity(AddDeviceActivity::class.java)
                            }
                            // Calls the base class finish directly once the stack cleanup is done.
                            super@CameraCannotAccessNetActivity.finish()
                        }
                        .setDialogRadius(resources.getDimension(R.dimen.public_space_30px))
                        .setCancelable(false)
                        .create()
        )
    }

    /**
     * Back is fully replaced by the confirmation dialog, and super is never called.
     */
    override fun onBackPressed() {
        dismissDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets data-binding expressions in the layout observe LiveData with this Activity's
        // lifecycle.
        mBinding.lifecycleOwner = this
        setContentView(mBinding.root, true)

        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupCode() {
        mBinding.retryTv.setOnClickListener {
            // Same stack cleanup as the dialog's exit button, so retrying starts the Wi-Fi choice
            // without the old waiting screen underneath.
            if (ActivityUtils.isActivityExistsInStack(AddDeviceActivity::class.java)) {
                ActivityUtils.finishActivity(AddDeviceActivity::class.java)
            }
            ChooseWiFiActivity.startAct(this)
            finish()
        }
    }

    override fun setupDate() {
        setHeaderTitleVisible(false)
        setHeaderActionVisible(false)
        setUnderlineVisible(false)

        setHeaderBackClickListener {
            dismissDialog()
        }
    }

    override fun setupObserve() {
    }

    companion object {
        @JvmStatic
        fun startAct(context: Context): Intent {
            return Intent(context, CameraCannotAccessNetActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }
}
