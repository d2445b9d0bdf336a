/*
 * Runs the sound-wave step of a device network setup. On creation it hands its view binding to
 * ConnectWiFiController, asks the controller to send sound waves, and starts a 120-second
 * countdown that rewrites the status text each second. When the countdown reaches zero it tells
 * the controller to resend the sound waves and to stop network distribution. The resend link
 * restarts both the sending and the countdown. A local broadcast with the password-error action
 * closes the screen, and back presses ask for confirmation before leaving.
 */
package com.mivaro.mobile.store.monitor.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.components.view.CustomDialog
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreActivityConnectWiFiBinding
import com.mivaro.mobile.store.monitor.controller.ConnectWiFiController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

/**
 * Intent action names shared as top-level constants; in this activity only
 * SEND_PASSWORD_ERROR_PROMPT is listened for.
 */
const val BROADCAST_PARAM_NETWORK_ERROR = "broadcast_param_network_error"
const val SEND_DISTRIBUTION_NETWORK_MESSAGES = "send_distribution_network_messages"
const val SEND_PASSWORD_ERROR_PROMPT = "send_password_error_prompt"
const val SEND_PROXY_WIFI_CONFIGURATION_ERROR = "send_proxy_wifi_configuration_error"
const val SEND_UNKNOWN_DISTRIBUTION_NETWORK_ERROR = "send_unknown_distribution_network_error"

/**
 * 连接WiFi
 */
class ConnectWiFiActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {

    private val mBinding by lazy { LsyStoreActivityConnectWiFiBinding.inflate(layoutInflater) }

    /**
     * Created lazily on first use; onCreate gives it the binding before setupCode calls it to send
     * anything.
     */
    private val mController by lazy { ConnectWiFiController(this) }

    /**
     * Keeps the running countdown so that starting a new one can cancel it, and two loops never
     * update the same text.
     */
    private var mCountdownJob: Job? = null

    private val mErrorBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The receiver is registered only for the password-error action, so such a broadcast
            // closes this screen and other actions fall through.
            when (intent?.action) {
                SEND_PASSWORD_ERROR_PROMPT -> {
                    finish()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun startAct(context: Context): Intent = Intent(context, ConnectWiFiActivity::class.java).apply {
            context.startActivity(this)
        }
    }

    /**
     * Builds a non-cancelable confirmation dialog; the left button has no action of its own, and
     * the right button finishes this activity.
     */
    private fun dismissDialog() {
        // 还差一步，退出？
        val cancelBtn = CustomDialog.Builder()
            .setTitle(null)
            .setMessage(SpanUtils.with(null).append("还差一步就能成功添加了，确定要退出吗？").setForegroundColor(ContextCompat.getColor(
                this, R.color.pub_color_222222)).create()).setLeftButton("取消",null)
            .setRightButton("退出") {
                finish()
            }.setDialogRadius(resources.getDimension(R.dimen.public_space_30px)).setCancelable(false).create()
        showDialog(cancelBtn)
    }

    @SuppressLint("SetTextI18n")
    fun countdown() {
        // Cancelling first keeps only one countdown alive when the resend link is tapped in the
        // middle of a count.
        mCountdownJob?.cancel()
        mCountdownJob = lifecycleScope.launch {
            flow<Int> {
                // Emits 121 values from 120 down to 0, one second apart, so the text goes from
                // 120s at the start to 0s after about two minutes.
                for (i in 120 downTo 0) {
                    emit(i)
                    delay(1000)
                }
            }.flowOn(Dispatchers.Main)
                    .collect {
                        mBinding.sendWaveTv.text = "正在发送声波…(${it.toString()}s)"
                        if (it == 0){
                            // This cancels the launched job's scope and ends the collection; the
                            // two controller calls below still run because nothing suspends after
                            // the cancel.
                            cancel()
                            mController.onResendSoundWaves()
                            mController.stopDistributionNetwork()
                        }
                    }
        }
    }

    /**
     * Replaces the default back handling, so the activity closes only through the dialog's exit
     * button.
     */
    override fun onBackPressed() {
        dismissDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root, true)
        // The binding is handed over before setupCode first calls the controller.
        mController.mBinding = mBinding
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The controller is released first, then the receiver that setupCode registered is
        // removed.
        mController.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mErrorBroadcast)
    }

    @SuppressLint("SetTextI18n")
    override fun setupCode() {
        Glide.with(this)
                .asGif()
                .load(R.mipmap.acoustic_wave_gif)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(mBinding.acousticWaveIv)
        // Sending and the countdown start together on creation, and the resend link repeats the
        // same pair.
        mController.onSendSoundWaves()
        countdown()
        mBinding.resendSoundWavesTv.setOnClickListener {
            mController.onSendSoundWaves()
            countdown()
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(mErrorBroadcast, IntentFilter(SEND_PASSWORD_ERROR_PROMPT))
    }

    override fun setupDate() {
        setHeaderTitleVisible(false)
        setHeaderActionVisible(false)
        setUnderlineVisible(false)
        setHeaderBackClickListener {
            dismissDialog()
        }
        mBinding.nextPromptTv.setOnClickListener {
            // Sets the flag on the controller before opening AddDeviceActivity with true.
            mController.isConnectBtn = true
            AddDeviceActivity.startAct(this@ConnectWiFiActivity, true)
        }
    }

    override fun setupObserve() {

    }
}
