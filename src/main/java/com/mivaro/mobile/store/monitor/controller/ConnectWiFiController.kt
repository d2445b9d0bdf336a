/*
 * Drives sound-wave Wi-Fi provisioning for a device. onSendSoundWaves raises the music volume, has
 * the SDK encode the SSID and password into PCM that AudioTrackStatic plays, and starts the SDK
 * smart-config request alongside the audio. Each time playback finishes, onFinish schedules a
 * replay after two seconds, so the tone repeats until stopVoice clears the track. The smart-config
 * callback stops the audio, then either leaves the screen or broadcasts an error and switches the
 * view to its failed state. The host must assign mBinding before calling the UI methods, and must
 * call onDestroy to drop queued replays and stop the request.
 */
package com.mivaro.mobile.store.monitor.controller

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreActivityConnectWiFiBinding
import com.mivaro.mobile.store.monitor.ui.AddDeviceActivity
import com.mivaro.mobile.store.monitor.utils.MonitorConfig
import com.jaltatia.smbcloudsdk.SMBCloudSDKConstants.DeviceAddConstants
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.SMBCloudSDKDeviceAddContext
import com.jaltatia.smbcloudsdk.media.AudioTrackStatic
import com.jaltatia.smbcloudsdk.media.AudioTrackStatic.AudioTrackStaticListener
import kotlinx.coroutines.cancel

class ConnectWiFiController(context: SuningLsyBaseActivity<*, *>) : AudioManager.OnAudioFocusChangeListener,
    AudioTrackStaticListener {
    private val activity: SuningLsyBaseActivity<*, *> = context
    /**
     * Resolved on first use, so the system service is looked up only when focus or volume is first
     * touched.
     */
    private val audioManagerLazy: Lazy<AudioManager> =
        lazy { activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    private val handler: Handler = Handler()
    /**
     * Set by onFinish and cleared by resumePlayback, so each finished playback triggers at most
     * one replay.
     */
    private var pendingReplay = false
    var mBinding: LsyStoreActivityConnectWiFiBinding? = null

    var volume = 0
    var audioTrackStatic: AudioTrackStatic? = null

    /**
     * Picks the success path in the smart-config callback: broadcast and finish when true, open
     * AddDeviceActivity when false.
     */
    var isConnectBtn = false

    /**
     * Chooses the encoding branch in sendVoice; it starts as false, which selects the plain
     * SSID/password mode.
     */
    private var qrCodeMode = false

    private fun releaseAudioFocus() {
        getAudioManager().abandonAudioFocus(this)
    }

    private fun getAudioManager() = audioManagerLazy.value

    /**
     * Replays only if a track still exists, so a stopVoice that runs within the two-second delay
     * suppresses the replay.
     */
    private fun resumePlayback(controller: ConnectWiFiController) {
        controller.audioTrackStatic?.let { audioTrack ->
            if (pendingReplay) {
                pendingReplay = false
                audioTrack?.rePlay()
            }
        }
    }

    private fun requestAudioFocus2(): Int {
        return getAudioManager().requestAudioFocus(this, AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN)
    }


    /**
     * Null config values are sent as empty strings; the callback stops the sound wave first,
     * whatever the result.
     */
    private fun startNetworkDistribution() {
        SMBCloudSDKDeviceAddContext.reqSmartConfig(
            SMBCloudSDKContext.getLifecycleScope(activity),
            MonitorConfig.QRCodeValue ?: "",
            MonitorConfig.wifiSSID ?: "",
            MonitorConfig.wifiPassWord ?: "",
            MonitorConfig.projectId ?: "",
            120
        ) { code, response ->
            stopVoice()
            if (SMBCloudSDKContext.isRequestSuccess(code)) {
                if (isConnectBtn){
                    LocalBroadcastManager.getInstance(activity)
                        .sendBroadcast(Intent("send_distribution_network_messages"))
                    activity?.finish()
                }else{
                    AddDeviceActivity.startAct(activity, false)
                    activity?.finish()
                }
            } else {
                // 设备配网失败
                if (code == -2) {
                    LocalBroadcastManager.getInstance(activity)
                        .sendBroadcast(Intent("send_proxy_wifi_configuration_error"))
                } else {
                    LocalBroadcastManager.getInstance(activity)
                        .sendBroadcast(Intent("send_unknown_distribution_network_error").apply {
                            putExtra(
                                "broadcast_param_network_error",
                                SMBCloudSDKContext.getErrorCodeMessage(code) + ",无法继续配置，只能退出再次扫码重试，确认退出吗？")
                        })
                }
                // On failure the activity's coroutine scope is cancelled, the UI shows the failed
                // state and the SDK request is stopped.
                activity?.lifecycleScope?.cancel()
                onResendSoundWaves()
                stopDistributionNetwork()
            }
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            // Only a permanent focus loss stops the tone; transient losses and ducking are
            // ignored.
            AudioManager.AUDIOFOCUS_LOSS -> {
                stopVoice()
            }

            else -> {}
        }
    }

    fun onDestroy() {
        // Clearing the handler first drops any pending replay posted by onFinish before the track
        // is released.
        handler.removeCallbacksAndMessages(null)
        stopVoice()
        stopDistributionNetwork()
    }

    // 音频停止发送回调
    override fun onFinish() {
        pendingReplay = true
        handler.postDelayed(Runnable {
            resumePlayback(this)
        }, 2000)
    }

    @SuppressLint("SetTextI18n")
    fun onResendSoundWaves() {
        mBinding?.resendSoundWavesTv?.visibility = View.VISIBLE
        mBinding?.connectWifiDescTv?.visibility = View.GONE
        mBinding?.nextPromptTv?.visibility = View.GONE
        Glide.with(activity).load(R.mipmap.connect_failed_icon).into(mBinding!!.acousticWaveIv)
        mBinding?.sendWaveTv?.text = "连接Wi-Fi失败"
        mBinding?.sendWaveTv?.let { sendWaveTv ->
            val drawables =
                ContextCompat.getDrawable(activity, R.mipmap.error_connet_icon)
            drawables?.setBounds(0, 0, drawables.minimumWidth, drawables.minimumHeight)
            sendWaveTv.setCompoundDrawables(drawables, null, null, null)
        }
        mBinding?.sendWaveTv?.compoundDrawablePadding =
            activity.getResources().getDimensionPixelSize(R.dimen.public_space_8px)
    }

    @SuppressLint("SetTextI18n")
    fun onSendSoundWaves() {
        mBinding?.resendSoundWavesTv?.visibility = View.GONE
        //文字和图片切换
        // 图片转变
        mBinding?.connectWifiDescTv?.visibility = View.VISIBLE
        mBinding?.nextPromptTv?.visibility = View.VISIBLE
        Glide.with(activity).load(R.mipmap.acoustic_wave_gif).into(mBinding!!.acousticWaveIv)
        //文字转变
        mBinding?.sendWaveTv?.text = "正在发送声波…(60s)"
        mBinding?.sendWaveTv?.setCompoundDrawables(null, null, null, null)
        setVolume(false)
        sendVoice()// 开始配网
        startNetworkDistribution()
    }

    // 初始化声音参数
    fun sendVoice() {
        // Without granted focus no track is created, so audioTrackStatic keeps its previous value.
        if (requestAudioFocus2() != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            LogUtils.e("获取音频更改错误")
            return
        }

        val ssid: String = MonitorConfig.wifiSSID ?: ""
        val pwd: String = MonitorConfig.wifiPassWord ?: ""
        val wifiMode: Int
        val value: Int
        val arg: String
        // Plain mode sends mode 1 and value 1 with an empty arg; QR mode sends mode 2 and value 0
        // with the scanned QR value as arg.
        if (!qrCodeMode) {
            wifiMode = 1
            value = 1
            arg = ""
        } else {
            wifiMode = 2
            value = 0
            arg = MonitorConfig.QRCodeValue ?: ""
        }
        var audioData: ByteArray = SMBCloudSDKDeviceAddContext.onboardAudioWifiConfigGenerator(
            wifiMode, ssid, pwd, arg, value, false
        )
        // Android 6.0 以下在声波数据后补 300 个字节的 0
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val copy = SMBCloudSDKDeviceAddContext.onboardAudioWifiConfigGenerator(
                wifiMode, ssid, pwd, arg, value, false
            )
            audioData = ByteArray(copy.size + 300)
            for (i in audioData.indices) {
                if (i < copy.size) {
                    audioData[i] = copy[i]
                } else {
                    audioData[i] = 0
                }
            }
        }
        LogUtils.d("ssid: $ssid")
        // A new AudioTrackStatic is built per call, with this controller as listener, so onFinish
        // drives the replay loop.
        audioTrackStatic = AudioTrackStatic()
        audioTrackStatic?.setListener(this)?.setAudioParams(
            DeviceAddConstants.IPC_DEV_ADD_AUDIO_SAMPLE_RATE,
            DeviceAddConstants.IPC_DEV_ADD_AUDIO_BIT_NUMBER,
            DeviceAddConstants.IPC_DEV_ADD_AUDIO_CHANNEL_COUNT
        )?.setPCMBytes(audioData)?.start()
    }


    fun stopDistributionNetwork() {
        SMBCloudSDKDeviceAddContext.reqStopSmartConfig()
        stopVoice()
    }

    /**
     * Releases focus and the track and then nulls the field; that null is what resumePlayback
     * checks before replaying.
     */
    fun stopVoice() {
        releaseAudioFocus()
        audioTrackStatic?.release()
        audioTrackStatic = null
    }

    // 设置音量
    fun setVolume(isHint: Boolean) {
        // 最大音量
        val audioMaxVolume = getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        volume = getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC)

        // Volume below the SDK's minimum fraction of max is raised to floor(max × fraction); the
        // toast appears only when isHint is true, and the stream is always written back.
        if (volume < audioMaxVolume * DeviceAddConstants.VOLUME_PERCENT_OLD && isHint) {
            ToastIconUtils.showSuccessToast("发送声波时无法降低音量")
        }
        if (volume < audioMaxVolume * DeviceAddConstants.VOLUME_PERCENT_OLD) {
            volume = (audioMaxVolume * DeviceAddConstants.VOLUME_PERCENT_OLD).toInt()
        }
        getAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_PLAY_SOUND)

    }
}
