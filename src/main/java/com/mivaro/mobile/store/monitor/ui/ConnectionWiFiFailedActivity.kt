/*
 * Shows the connection-failed screen with a retry action and an exit confirmation. Both retry and
 * a confirmed exit first finish any AddDeviceActivity still in the back stack. Retry then opens
 * ChooseWiFiActivity and closes this screen, while exit only closes it. Back presses and the
 * header back button both go through the same confirmation dialog.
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
import com.mivaro.mobile.store.databinding.LsyStoreActivityConnectionWiFiFailedBinding
import kotlin.jvm.JvmStatic

/**
 * 连接失败页面
 */
class ConnectionWiFiFailedActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {

    private val mBinding by lazy { LsyStoreActivityConnectionWiFiFailedBinding.inflate(layoutInflater) }

    companion object {
        @JvmStatic
        fun startAct(context: Context): Intent = Intent(context, ConnectionWiFiFailedActivity::class.java).apply {
            context.startActivity(this)
        }
    }

    /**
     * Builds a non-cancelable dialog; the left button has no action of its own, and the right
     * button clears AddDeviceActivity before finishing.
     */
    private fun dismissDialog() {
        // 还差一步，退出？
        val cancelBtn = CustomDialog.Builder()
            .setTitle(null)
            .setMessage(SpanUtils.with(null).append("还差一步就能成功添加了，确定要退出吗？").setForegroundColor(ContextCompat.getColor(
                this, R.color.pub_color_222222)).create()).setLeftButton("取消",null)
            .setRightButton("退出") {
                // Finishing AddDeviceActivity as well means exiting from here does not return the
                // user to that screen.
                if (ActivityUtils.isActivityExistsInStack(AddDeviceActivity::class.java)) {
                    ActivityUtils.finishActivity(AddDeviceActivity::class.java)
                }
                finish()
            }.setDialogRadius(resources.getDimension(R.dimen.public_space_30px)).setCancelable(false).create()
        showDialog(cancelBtn)
    }

    /**
     * A back press leads to the same confirmation as the header back button.
     */
    override fun onBackPressed() {
        dismissDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this
        setContentView(mBinding.root, true)
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupCode() {
        mBinding.retryTv.setOnClickListener {
            // Clears AddDeviceActivity before starting ChooseWiFiActivity, so the retry begins at
            // Wi-Fi selection without that screen beneath it.
            if (ActivityUtils.isActivityExistsInStack(AddDeviceActivity::class.java)) {
                ActivityUtils.finishActivity(AddDeviceActivity::class.java)
            }
            ChooseWiFiActivity.startAct(this@ConnectionWiFiFailedActivity)
            // This screen closes as well, which leaves ChooseWiFiActivity on top.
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
}
