/*
 * Shows the reset instructions for the camera, with the "10秒" wait set in the pub_color_3377FF
 * color, and moves on to ChooseWiFiActivity when the user reports seeing the indicator. setupDate
 * does all the work; the other two setup hooks are empty.
 */
package com.mivaro.mobile.store.monitor.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreActivityResetDeviceBinding

class ResetDeviceActivity :
    SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(),
    IObserveView {
    //ViewBinding实例
    private val mBinding by lazy {
        LsyStoreActivityResetDeviceBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lifecycle owner is set before the binding becomes the content view, so bound values
        // follow this activity's lifecycle.
        mBinding.lifecycleOwner = this
        setContentView(mBinding.root, true)
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupDate() {
        setHeaderTitleVisible(false)
        setHeaderActionVisible(false)
        setUnderlineVisible(false)
        // 使用SpanUtils
        SpanUtils.with(mBinding.resetDescTv)
            .append("请短按RESET按键，等待大约")
            .append("10秒")
            .setForegroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.pub_color_3377FF
                )
            )
            .append("，直到设备切换模式成功。\n注：请勿长按RESET键，短按一下按键即可。")
            .create()

        // Unlike the preparation step, this does not call finish, so Back from the Wi-Fi screen
        // returns to these instructions.
        mBinding.pilotLampTv.setOnClickListener {
            //看到指示灯了
            ChooseWiFiActivity.startAct(this)
        }
    }

    override fun setupCode() {
    }

    override fun setupObserve() {
    }

    companion object {
        @JvmStatic
        fun startAct(context: Context): Intent {
            // Starts the activity with no extras and hands back the Intent it used.
            val intent = Intent(context, ResetDeviceActivity::class.java)
            context.startActivity(intent)
            return intent
        }
    }
}
