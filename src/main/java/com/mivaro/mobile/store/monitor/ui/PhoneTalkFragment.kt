/*
 * Shows a full-duplex intercom panel for one device and its microphone and speaker volume
 * controls. newInstance hands in a VMSPlayerManager and registers the fragment as its talk status
 * callback; onStatusChange then turns each reported state into tip text, progress bar visibility
 * and button states. onViewCreated runs setupDate, setupCode and setupObserve in that order, so
 * the speech and volume support flags are read before the talk starts, and the device volume is
 * fetched last. Volumes are held in audioVolumeBean and written back to the device when a seek bar
 * drag ends, while closing is passed to the IFragmentState given through
 * setOnCloseFragmentCallback.
 */
package com.mivaro.mobile.store.monitor.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreFragmentPhoneTalkBinding
import com.mivaro.mobile.store.monitor.imp.IFragmentState
import com.jaltatia.smbcloudbizcommon.dialog.VolumeSeekBar
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.PlayerTalkStatus
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVolumeBean
import com.jaltatia.smbcloudsdk.bean.TalkMode
import com.jaltatia.smbcloudsdk.manager.VMSPlayerManager

import kotlin.LazyThreadSafetyMode

// the parameters of the fragment.
private const val ARG_DEVICE_INFO_DEV_ID = "arg_device_info_dev_id"

private const val ARG_DEVICE_TALK_MODE = "arg_device_talk_mode"

/**
 * 全双工对讲弹窗
 */
class PhoneTalkFragment :
    SuningLsyBaseFragment<PSCBaseFragmentPresenter<*>, PSCIMvpView<*>>(),
    IObserveView, VMSPlayerManager.TalkStatusCallback {
    /**
     * Receives the close request from closeBtn; while it is null the close button does nothing.
     */
    private var onCloseFragment: IFragmentState? = null

    /**
     * True only when the device itself lacks speech support but its parent does; it is passed to
     * every startTalk call and picks the connecting tip text.
     */
    private var isNVRTalk = false

    /**
     * Resolved on first use from the id that newInstance stores in the arguments;
     * LazyThreadSafetyMode.NONE adds no locking, so first access must not race across threads.
     */
    private val deviceInfo: SMBCloudSDKDeviceInfoBean by lazy(LazyThreadSafetyMode.NONE) {
        val devId = arguments?.getString(ARG_DEVICE_INFO_DEV_ID) ?: ""
        SMBCloudSDKContext.devGetDeviceInfoBean(devId, true)
    }

    //是否支持麦克风音量
    private var isSupportMicrophoneVolume = false

    //是否支持扬声器音量
    private var isSupportSpeakerVolume = false

    //视图绑定
    private val mBinding by lazy { LsyStoreFragmentPhoneTalkBinding.inflate(layoutInflater) }

    /**
     * Set by newInstance, which also registers this fragment as its talk status callback; while it
     * is null every startTalk call here is skipped by the safe call.
     */
    var playerManager: VMSPlayerManager? = null

    /**
     * Holds the last volumes read from the device or written to it successfully, so expanding the
     * panel can re-apply them to the seek bars.
     */
    private var audioVolumeBean: SMBCloudSDKVolumeBean = SMBCloudSDKVolumeBean()

    /**
     * The status value chooses the tip text: status 1 resets the level bar, status 2 copies
     * talkVolume into it and asks the user to hold or just speak depending on the manager's talk
     * mode, and statuses 5, 6 and any other value offer a retry.
     */
    override fun onStatusChange(talkStatus: PlayerTalkStatus) {
        when (talkStatus.status) {
            1 -> {
                mBinding.talkTipTv.text = if (isNVRTalk) "正在与录像机建立连接" else "正在与${deviceInfo.deviceName}建立连接"
                mBinding.talkAudioProgressBar.progress = 0
            }

            2 -> {
                mBinding.talkTipTv.text =
                    if (playerManager?.talkMode == TalkMode.HalfDuplex) "按住说话" else "请说话"
                mBinding.talkAudioProgressBar.progress = talkStatus.talkVolume
            }

            5 -> {
                mBinding.talkTipTv.text = "点击重试"
                // finishReason chooses the failure message: 3 shows a generic failure toast, 4
                // shows a dialog, 5, 8 and 58 share a busy toast, and any other reason shows a
                // network toast.
                when (talkStatus.finishReason) {
                    3 -> {
                        ToastIconUtils.showErrorToast("通话开启失败，请重试 ")
                    }
                    4 -> {
                        displayDialog("无法开启通话","抱歉，摄像机无法解析APP的语音",null,null,"知道了",null)
                    }

                    5, 8, 58 -> {
                        ToastIconUtils.showErrorToast("设备正在通话中，请稍后再试")
                    }
                    else -> {
                        ToastIconUtils.showErrorToast("网络出了点问题，请重试")
                    }
                }
            }

            6 -> {
                mBinding.talkTipTv.text = "已断开连接，点击重试"
            }

            else -> {
                mBinding.talkTipTv.text = "点击重试"
            }
        }
        // The talk button works only while playing, and the level bar shows while loading or
        // playing.
        mBinding.talkBtn.isEnabled = talkStatus.isPlaying()
        mBinding.talkAudioProgressBar.visibility =
            if (talkStatus.isPlaying() || talkStatus.isLoading()) View.VISIBLE else View.GONE

        // The tip is clickable only when the session is neither playing nor loading, which is when
        // its click listener restarts the talk.
        mBinding.talkTipTv.isEnabled = !(talkStatus.isPlaying() || talkStatus.isLoading())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onDestroy() {
        // The callback is cleared only if it still points here, so a manager that another owner
        // has re-registered keeps that owner's callback.
        if (playerManager?.talkStatusCallback === this) {
            playerManager?.talkStatusCallback = null
        }
        super.onDestroy()
    }

    /**
     * 获取设备本地音量
     */
    private fun devReqGetAudioVolume() {
        showLoadingView()
        SMBCloudSDKContext.devReqGetAudioVolume(
            SMBCloudSDKContext.getLifecycleScope(
                viewLifecycleOwner
            ), deviceInfo
        ) {
            hideLoadingView()
            // The bean is replaced with the response even when the request fails; on success both
            // volume panels are hidden so the panel starts collapsed, and the seek bars get the
            // fetched values.
            audioVolumeBean = it.second
            if (SMBCloudSDKContext.isRequestSuccess(it.first)) {
                mBinding.volumeMicrophoneView.visibility = View.GONE
                mBinding.volumeSpeakerView.visibility = View.GONE

                updateMicrophoneVolumeView(audioVolumeBean.microphoneVolume)

                updateSpeakerVolumeView(audioVolumeBean.speakerVolume)
            } else {
                ToastIconUtils.showErrorToast(SMBCloudSDKContext.getErrorCodeMessage(it.first))
            }
        }
    }


    /**
     * 设置麦克风音量
     */
    private fun setMicrophoneVolume(progress: Int) {
        showLoadingView()
        SMBCloudSDKContext.devReqSetMicrophoneVolume(
            SMBCloudSDKContext.getLifecycleScope(
                viewLifecycleOwner
            ), deviceInfo, volume = progress
        ) {
            hideLoadingView()
            if (SMBCloudSDKContext.isRequestSuccess(it)) {
                // The bean is updated only on success, so after a failed write it keeps the old
                // value for the next expand.
                audioVolumeBean.microphoneVolume = progress
                updateMicrophoneVolumeView(progress)
            } else {
                ToastIconUtils.showErrorToast(SMBCloudSDKContext.getErrorCodeMessage(it))
            }
        }
    }

    /**
     * 设置扬声器音量
     */
    private fun setSpeakerVolume(progress: Int) {
        showLoadingView()
        SMBCloudSDKContext.devReqSetSpeakerVolume(
            SMBCloudSDKContext.getLifecycleScope(
                viewLifecycleOwner
            ), deviceInfo, volume = progress
        ) {
            hideLoadingView()
            if (SMBCloudSDKContext.isRequestSuccess(it)) {
                // The speaker value follows the same rule as the microphone: it is stored and
                // shown only after the device accepts it.
                audioVolumeBean.speakerVolume = progress
                updateSpeakerVolumeView(progress)
            } else {
                ToastIconUtils.showErrorToast(SMBCloudSDKContext.getErrorCodeMessage(it))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateMicrophoneVolumeView(volume: Int) {
        // Sets the seek bar and its percent label together, so a stored value of 40 shows both the
        // slider at 40 and the text "40%".
        mBinding.deviceControlMicrophoneVolumeSeekbar.setProgress(volume)
        mBinding.deviceControlMicrophonePercentTv.text = "${volume}%"
    }

    @SuppressLint("SetTextI18n")
    private fun updateSpeakerVolumeView(volume: Int) {
        mBinding.deviceControlSpeakerVolumeSeekbar.setProgress(volume)
        mBinding.deviceControlSpeakerPercentTv.text = "${volume}%"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupDate must run before setupCode, because setupCode starts the talk with the
        // isNVRTalk value that setupDate computes.
        setupDate()
        setupCode()
        setupObserve()
    }

    /**
     * Returns this so the call can be chained straight after newInstance.
     */
    fun setOnCloseFragmentCallback(onCloseFragment: IFragmentState?): PhoneTalkFragment {
        this.onCloseFragment = onCloseFragment
        return this
    }

    override fun setupCode() {
        //开启全双工对讲
        playerManager?.startTalk(TalkMode.FullDuplex, isNVRTalk)

        // Tapping the tip restarts the full-duplex talk; the tip is enabled only in idle or failed
        // states.
        mBinding.talkTipTv.setOnClickListener {
            playerManager?.startTalk(TalkMode.FullDuplex, isNVRTalk)
        }

        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // The listener returns true only for the release of the back key, and only while the root
        // view holds focus.
        requireView().setOnKeyListener { _, keyCode, event ->
            event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
        }
        mBinding.closeBtn.setOnClickListener {
            onCloseFragment?.onCloseFragment()
        }

        //音量调节展开收起
        mBinding.volumeSwitchView.setOnClickListener {
            // If either panel is visible the click collapses both, otherwise it expands only the
            // panels whose support flag is set; a device with neither flag set shows nothing but
            // still switches the icon.
            if (mBinding.volumeMicrophoneView.visibility == View.VISIBLE || mBinding.volumeSpeakerView.visibility == View.VISIBLE) {
                //关闭
                //显示音量图标
                mBinding.volumeSwitchView.setCompoundDrawables(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        requireContext(), R.mipmap.volume_up_icon
                    )?.apply {
                        // setCompoundDrawables draws each drawable with the bounds it already has,
                        // so the bounds must be set to the intrinsic size or the icon gets no
                        // size.
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    },
                    null
                )
                mBinding.volumeMicrophoneView.visibility = View.GONE
                mBinding.volumeSpeakerView.visibility = View.GONE
            } else {
                //展开
                //显示下三角图标
                mBinding.volumeSwitchView.setCompoundDrawables(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        requireContext(), R.mipmap.volume_down_icon
                    )?.apply {
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    },
                    null
                )
                //显示麦克风音量
                mBinding.volumeMicrophoneView.visibility =
                    if (isSupportMicrophoneVolume) View.VISIBLE else View.GONE
                //显示扬声器音量
                mBinding.volumeSpeakerView.visibility =
                    if (isSupportSpeakerVolume) View.VISIBLE else View.GONE
                // Posted so the values are re-applied only after the visibility change has been
                // handled, since the code comment ties this step to the position of the percent
                // label.
                mBinding.volumeMicrophoneView.post {
                    //更新麦克风百分率位置
                    updateMicrophoneVolumeView(audioVolumeBean.microphoneVolume)
                }
                mBinding.volumeSpeakerView.post {
                    //更新扬声器百分率位置
                    updateSpeakerVolumeView(audioVolumeBean.speakerVolume)
                }
            }
        }

        //麦克风
        mBinding.deviceControlMicrophoneVolumeSeekbar.setResponseOnTouch(object :
            VolumeSeekBar.ResponseOnTouch {
            @SuppressLint("SetTextI18n")
            override fun onTouchResponse(progress: Int) {
                // While dragging, only the label follows the finger; nothing is sent to the device
                // yet.
                mBinding.deviceControlMicrophonePercentTv.text = "${progress}%"
            }

            override fun onTouchFinish(progress: Int) {
                // One request is sent when the drag ends, and the bean changes only if that
                // request succeeds.
                setMicrophoneVolume(progress)
            }
        })
        //扬声器
        mBinding.deviceControlSpeakerVolumeSeekbar.setResponseOnTouch(object :
            VolumeSeekBar.ResponseOnTouch {
            @SuppressLint("SetTextI18n")
            override fun onTouchResponse(progress: Int) {
                mBinding.deviceControlSpeakerPercentTv.text = "${progress}%"
            }

            override fun onTouchFinish(progress: Int) {
                setSpeakerVolume(progress)
            }
        })
    }

    override fun setupDate() {
        // Reads the support flags and sets the volume container padding to 24 px on each side and
        // 1.4% of the screen height above and below, so a 2000 px tall screen gets 28 px vertical
        // padding.
        isNVRTalk =
            if (deviceInfo.isDeviceSupportSpeech()) false else deviceInfo.isParentDeviceSupportSpeech()
        //加载麦克风音量
        isSupportMicrophoneVolume = deviceInfo.isSupportMicrophoneVolume()
        //加载扬声器音量
        isSupportSpeakerVolume = deviceInfo.isSupportSpeakerVolume()
        //适配，音量界面距离
        mBinding.volumeContainerView.setPadding(
            24,
            (GeneralUtils.getScreenDisplay(requireContext()).heightPixels * 0.014).toInt(),
            24,
            (GeneralUtils.getScreenDisplay(requireContext()).heightPixels * 0.014).toInt()
        )
    }

    /**
     * Fetches the device volume once per created view, and each fetch shows the loading view until
     * the reply arrives.
     */
    override fun setupObserve() {
        /**
         * 获取音量
         */
        devReqGetAudioVolume()

    }

    companion object {
        @JvmStatic
        fun newInstance(
            deviceId: String?,
            mPlayerManager: VMSPlayerManager
        ): PhoneTalkFragment {
            return PhoneTalkFragment().apply {
                arguments = Bundle().apply {
                    // The id is stored only when it is non-null; otherwise deviceInfo later looks
                    // up an id that is not in the arguments.
                    deviceId?.let { putString(ARG_DEVICE_INFO_DEV_ID, it) }
                }
                playerManager = mPlayerManager
                // Registering here means the manager can report status before the view exists, and
                // onDestroy undoes this registration.
                playerManager?.talkStatusCallback = this
            }
        }
    }
}
