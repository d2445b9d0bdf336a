/*
 * Drives the waiting screen shown while a camera joins Wi-Fi and is then checked for activation.
 * The launch flag read in setupDate picks the path. When the flag is set, a coroutine steps the
 * progress bar from 0 to 120 once a second, and mReceiver waits for one of three local broadcasts:
 * success switches to the countdown animation and asks AddDeviceController for the activation
 * status, while either failure action shows the error state. When the flag is clear, the screen
 * starts in the success state and queries at once. mViewModel is shared with the controller in
 * onCreate and reports the outcome through addDevice; both LoadComplete and LoadError open
 * AddedSuccessfullyActivity. The back, header-back and three link handlers each broadcast
 * send_password_error_prompt before anything else.
 */
package com.mivaro.mobile.store.monitor.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.AnticipateInterpolator
import androidx.activity.viewModels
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
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.components.view.CustomDialog
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreActivityAddDeviceBinding
import com.mivaro.mobile.store.monitor.controller.AddDeviceController
import com.mivaro.mobile.store.viewmodel.DeviceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

//是否是主动点击连接按钮跳过来
const val PARAM_IS_CONNECT_BTN = "param_is_connect_btn"

class AddDeviceActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {

    /**
     * Set only in setupDate from the intent extra, and false when the extra is absent. It controls
     * both the initial UI and whether mReceiver is registered and later unregistered in onDestroy.
     */
    private var isConnectBtn: Boolean = false

    /**
     * Holds only the 0-to-120 ticker started in connect-button mode, so the success broadcast can
     * stop it; the coroutine launched by countdown is not stored here.
     */
    private var progressJob: Job? = null

    private val mBinding by lazy { LsyStoreActivityAddDeviceBinding.inflate(layoutInflater) }
    /**
     * Created on first use with this Activity; onCreate assigns its mViewModel before any
     * controller call is made.
     */
    private val mController by lazy { AddDeviceController(this) }
    private val mViewModel: DeviceViewModel by viewModels()

    companion object {

        /**
         * @param isConnectBtn：是 -> 等待配网结果广播；否 -> 直接查询设备激活状态
         */
        @JvmStatic
        fun startAct(context: Context, isConnectBtn: Boolean = false): Intent =
            Intent(context, AddDeviceActivity::class.java)
                .apply {
                    // Uses the literal key rather than PARAM_IS_CONNECT_BTN; both hold the same
                    // text, and setupDate reads the same literal, so all three must stay in step.
                    // Returns the Intent after it has already been started.
                    this.putExtra("param_is_connect_btn", isConnectBtn)
                }.also { context.startActivity(it) }
    }

    private fun dismissDialog() {
        // Non-cancelable confirmation: the left button passes a null listener, and only the right
        // button closes the screen, by calling the base class finish directly.
        showDialog(
            CustomDialog.Builder()
                .setTitle(null)
                .setMessage(
                    SpanUtils.with(null)
                        .append("\u8fd8\u5dee\u4e00\u6b65\u5c31\u80fd\u6210\u529f\u6dfb\u52a0\u4e86\uff0c\u786e\u5b9a\u8981\u9000\u51fa\u5417\uff1f")
                        .setForegroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.pub_color_222222
                            )
                        )
                        .create()
                )
                .setLeftButton(
                    "\u53d6\u6d88", null
                )
                .setRightButton(
                    "\u9000\u51fa",
                    View.OnClickListener { super.finish() })
                .setDialogRadius(resources.getDimension(R.dimen.public_space_30px))
                .setCancelable(false)
                .create()
        )
    }

    /**
     * 连接网络倒计时
     */
    fun countdown() {
        // Two-stage fill: the animator sweeps 0 to 60 in 800 ms, and only when it ends does a
        // coroutine carry on from 60 to 120 at one step per second, about 61 seconds more. Called
        // on entry when not in connect-button mode, and again from mReceiver on success.
        val valueAnimator = ValueAnimator.ofInt(0, 60)
        valueAnimator.interpolator = AnticipateInterpolator()
        valueAnimator.duration = 800
        valueAnimator.repeatCount = 0
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue.toString().toInt()
            mBinding.progressBar.progress = value
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                mBinding.showLoading.visibility = View.VISIBLE
                // Launched on lifecycleScope without a stored Job, so progressJob?.cancel cannot
                // stop it; it ends with the scope or when the flow completes.
                lifecycleScope.launch {
                    flow {
                        // 60 --> 120，每秒一步
                        for (i in 60..120) {
                            emit(i)
                            // The delay comes after each emit, so the first value shows
                            // immediately and the last one is followed by one more idle second
                            // before the flow completes.
                            delay(1000)
                        }
                    }
                        .flowOn(Dispatchers.Main)
                        .collect {
                            mBinding.progressBar.progress = it
                        }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        valueAnimator.start()
    }


    /**
     * Does not call super, so Back never closes the screen directly; it broadcasts the prompt,
     * marks isFreshActivity and leaves the decision to the dialog.
     */
    override fun onBackPressed() {
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(
                Intent(
                    "send_password_error_prompt"
                )
            )
        isFreshActivity = true
        dismissDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(mBinding.root, true)

        // Must come before setupObserve, which may call the controller straight away when
        // isConnectBtn is false.
        mController.mViewModel = mViewModel

        // Order matters: setupDate sets isConnectBtn, and setupCode and setupObserve both branch
        // on it; calling either of them earlier would always take the false path.
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded by the same flag as registration; unregisterReceiver removes all three filter
        // registrations of mReceiver at once.
        if (isConnectBtn) LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver)
    }

    override fun setupCode() {
        Glide.with(this)
            .asGif()
            .load(R.drawable.connecting_icon)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .into(mBinding.connectingIv)
        // Resets the views to the neutral connecting state before the branch below picks the
        // starting text.
        mBinding.showLoading.visibility = View.GONE
        mBinding.connectingIv.setImageResource(R.drawable.connecting_icon)
        mBinding.showLampTipView.visibility = View.GONE
        mBinding.passwordPromptBtn.visibility = View.VISIBLE

        if (isConnectBtn) {
            mBinding.cameraSuccessfulTv.text = "\u6444\u50cf\u673a\u6b63\u5728\u8fde\u63a5Wi-Fi"
            mBinding.addingCameraLoadingView.visibility = View.VISIBLE
            mBinding.cameraSuccessfulTv.setCompoundDrawables(null, null, null, null)
            mBinding.cameraSuccessfulTv.compoundDrawablePadding = 0
            mBinding.showLoading.visibility = View.GONE
            // Emits 121 values at one per second, about two minutes; the success broadcast cancels
            // it and hands the bar to countdown.
            progressJob = lifecycleScope.launch {
                flow {
                    // 0 --> 120，每秒一步
                    for (i in 0..120) {
                        emit(i)
                        delay(1000)
                    }
                }.flowOn(Dispatchers.Main)
                    .collect {
                        mBinding.progressBar.progress = it
                    }
            }
        } else {
            // Outside connect-button mode the network step is treated as already done, so the
            // success text and countdown start at once and setupObserve queries activation.
            mBinding.cameraSuccessfulTv.text = "\u6444\u50cf\u673a\u5df2\u6210\u529f\u8fde\u63a5\u7f51\u7edc"
            mBinding.cameraNetworkLoadingView.visibility = View.GONE
            countdown()
        }


        if (isConnectBtn) {
            // One receiver gets three filters, a success action and two failure actions, and all
            // three are handled in the when inside mReceiver.
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(
                    mReceiver,
                    IntentFilter("send_distribution_network_messages")
                )
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(
                    mReceiver,
                    IntentFilter("send_unknown_distribution_network_error")
                )

            LocalBroadcastManager.getInstance(this)
                .registerReceiver(
                    mReceiver,
                    IntentFilter("send_proxy_wifi_configuration_error")
                )
        }

        // This handler and the two below share one pattern: broadcast send_password_error_prompt,
        // open the next setup or troubleshooting screen, then close this one through the base
        // finish.
        mBinding.passwordPromptBtn.setOnClickListener {
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(
                    Intent(
                        "send_password_error_prompt"
                    )
                )
            ChooseWiFiActivity.startAct(this)
            super.finish()
        }

        mBinding.pilotLampTv.setOnClickListener {
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(
                    Intent(
                        "send_password_error_prompt"
                    )
                )
            CameraCannotAccessNetActivity.startAct(this)
            super.finish()
        }

        mBinding.pilotNoLampTv.setOnClickListener {
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(
                    Intent(
                        "send_password_error_prompt"
                    )
                )
            ConnectionWiFiFailedActivity.startAct(this)
            super.finish()
        }
    }

    /**
     * 接收配网结果（连接网络成功或失败）
     */
    private val mReceiver = object : BroadcastReceiver() {
        // The receiver object is built when the Activity is constructed, so it exists before
        // onCreate registers it. A null intent or any other action is ignored.
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "send_distribution_network_messages" -> {
                    // Stops the 0-to-120 ticker before countdown restarts the bar at 0, so the
                    // ticker and the countdown do not both write progressBar.
                    progressJob?.cancel()
                    countdown()
                    // 摄像机成功连接网络
                    mBinding.cameraNetworkLoadingView.visibility = View.GONE
                    mBinding.cameraSuccessfulTv.text = "\u6444\u50cf\u673a\u5df2\u6210\u529f\u8fde\u63a5\u7f51\u7edc"
                    mBinding.cameraSuccessfulTv.apply {
                        val drawable: Drawable? =
                            ContextCompat.getDrawable(this@AddDeviceActivity, R.mipmap.hook_icon)
                        // Bounds must be set explicitly, because setCompoundDrawables, unlike the
                        // intrinsic-bounds variant, draws nothing for a drawable with empty
                        // bounds.
                        drawable?.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        this.setCompoundDrawables(drawable, null, null, null)
                        this.compoundDrawablePadding =
                            this.resources.getDimensionPixelSize(R.dimen.public_space_8px)

                    }

                    mBinding.showLoading.visibility = View.VISIBLE
                    // Starts the activation query; its result arrives through
                    // mViewModel.addDevice, which setupObserve watches.
                    mController.onDeviceActivateStatusByQrCode()
                }
                // 摄像机连接网络失败
                "send_unknown_distribution_network_error",
                "send_proxy_wifi_configuration_error" -> {
                    // Failure also broadcasts the same prompt action that the manual exits send.
                    LocalBroadcastManager.getInstance(this@AddDeviceActivity)
                        .sendBroadcast(
                            Intent(
                                "send_password_error_prompt"
                            )
                        )
                    mBinding.connectingIv.setImageResource(R.mipmap.connect_failed_icon)
                    mBinding.cameraNetworkLoadingView.visibility = View.GONE
                    mBinding.cameraSuccessfulTv.text = "\u6444\u50cf\u673a\u8fde\u63a5\u7f51\u7edc\u5931\u8d25"
                    mBinding.cameraSuccessfulTv.apply {
                        val drawable: Drawable? =
                            ContextCompat.getDrawable(this@AddDeviceActivity, R.mipmap.error_connet_icon)
                        drawable?.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        this.setCompoundDrawables(drawable, null, null, null)
                        this.compoundDrawablePadding =
                            this.resources.getDimensionPixelSize(R.dimen.public_space_8px)

                    }
                    // Shows the lamp tips, whose two links lead to the troubleshooting screens,
                    // and hides the password button.
                    mBinding.showLampTipView.visibility = View.VISIBLE
                    mBinding.passwordPromptBtn.visibility = View.GONE

                    // Cancels the whole lifecycleScope, which stops progressJob and any countdown
                    // coroutine, then pins the bar at 120 as the final state.
                    lifecycleScope.cancel()
                    mBinding.progressBar.progress = 120
                }
            }
        }
    }


    override fun setupDate() {
        setHeaderTitleVisible(false)
        setHeaderActionVisible(false)
        setUnderlineVisible(false)
        setHeaderBackClickListener {
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(
                    Intent(
                        "send_password_error_prompt"
                    )
                )
            isFreshActivity = true
            dismissDialog()
        }
        // Falls back to false when the extra is missing, which selects the direct-query path.
        isConnectBtn = intent.getBooleanExtra("param_is_connect_btn", false)

    }

    override fun setupObserve() {
        // In connect-button mode the query waits for the success broadcast instead.
        if (!isConnectBtn) {
            mController.onDeviceActivateStatusByQrCode()
        }
        mViewModel.addDevice.observe(this) {
            // Both terminal states lead to AddedSuccessfullyActivity; any other UiState value is
            // ignored.
            when (it) {
                UiState.LoadComplete -> {
                    isFreshActivity = true
                    AddedSuccessfullyActivity.startAct(this)
                    super.finish()
                }
                UiState.LoadError -> {
                    isFreshActivity = true
                    AddedSuccessfullyActivity.startAct(this)
                    super.finish()
                }
                else -> {}
            }
        }
    }

}
