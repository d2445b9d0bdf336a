/*
 * Walks the user through powering the camera before Wi-Fi setup. onCreate sets the layout and then
 * calls setupDate, which does all the work. It hides the header and styles the instruction text.
 * It starts the indicator animation and wires two answers: seeing the indicator goes on to
 * ChooseWiFiActivity, and not seeing it opens ResetDeviceActivity.
 */
package com.mivaro.mobile.store.monitor.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreActivityPrepareEquipmentBinding

class PrepareEquipmentActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {
    //ViewBinding实例
    private val mBinding by lazy {
        LsyStoreActivityPrepareEquipmentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        SpanUtils.with(mBinding.preparationSmallTv)
            .append("请将摄像头插上电源后，等待大约")
            .append("45秒")
            .setForegroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.pub_color_3377FF
                )
            )
            .append("，直到摄像机指示灯红绿交替闪烁。")
            .create()
        // The flicker image is animated only when its drawable really is an AnimationDrawable. The
        // check before the cast keeps any other drawable type from throwing a ClassCastException.
        if (mBinding.flickerIv.drawable is AnimationDrawable) {
            val animationDrawable = mBinding.flickerIv.drawable as AnimationDrawable
            animationDrawable.start()
        }

        // Finishing after starting ChooseWiFiActivity drops this step from the back stack. The
        // reset path below leaves it in place, so Back from the reset screen returns here.
        mBinding.pilotLampTv.setOnClickListener {
            //看到指示灯了
            ChooseWiFiActivity.startAct(this)
            finish()
        }
        mBinding.pilotNoLampTv.setOnClickListener {
            //没看到指示灯
            ResetDeviceActivity.startAct(this)
        }
    }

    override fun setupCode() {
    }

    override fun setupObserve() {
    }

    companion object {
        @JvmStatic
        fun startAct(context: Context): Intent {
            // Starts the activity with no extras and also hands back the Intent it used.
            val intent = Intent(context, PrepareEquipmentActivity::class.java)
            context.startActivity(intent)
            return intent
        }
    }
}
