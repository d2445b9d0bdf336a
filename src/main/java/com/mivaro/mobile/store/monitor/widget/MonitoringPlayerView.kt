/*
 * Hosts a live preview from a VMSPlayerManager inside an inflated layout and switches it between
 * loading, playing and retry states. onInitPlayer stores the manager, calls its init with a lambda
 * that starts HD preview, then attaches two callback objects: one answers rendering questions
 * (touch handling, aspect ratio, scale mode, where to add the video view), the other maps each
 * status update onto the visible widgets. Both callbacks and addVideoViewSafely read the lateinit
 * playerManager, so onInitPlayer must run before any of them is invoked. The
 * isSwitchMultipleScreens flag steers touch handling and scale mode.
 */
package com.mivaro.mobile.store.monitor.widget

import android.annotation.SuppressLint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.store.databinding.LsyStoreMonitoringPlayerViewBinding
import com.jaltatia.render.common.ScaleMode
import com.jaltatia.smbcloudbizcommon.TPTransformUtil
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.PlayerAllStatus
import com.jaltatia.smbcloudsdk.bean.Resolution
import com.jaltatia.smbcloudsdk.bean.SelectServer
import com.jaltatia.smbcloudsdk.manager.VMSPlayerManager

/**
 * 商户中心监控播放器View
 */
@SuppressLint("ViewConstructor")
class MonitoringPlayerView @JvmOverloads constructor(
    context: SuningLsyBaseActivity<*, *>,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IView {

    /**
     * 播放器布局的view binding
     */
    val mBinding by lazy {
        // Inflating with this as parent and attachToParent true adds the layout as a child of this
        // ConstraintLayout; being lazy, it happens on first access.
        LsyStoreMonitoringPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Assigned in onInitPlayer; any earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var playerManager: VMSPlayerManager

    //当前是否切换多屏
    var isSwitchMultipleScreens = false

    var childWidth = 0 // 布局宽(宫格布局时小窗口宽度)

    var childHeight = 0 // 布局高(宫格布局时小窗口高度)

    var pageChildIndex = 0 //某页第几位

    var jumpPageChildIndex = 0 //允许跳转页码

    var currentChildIndex = 0  //当前选中位置

    init {
        // Reading root forces the lazy inflation so the child views exist before setup runs and
        // before any callback touches them.
        mBinding.root
        setupDate()
        setupCode()
    }

    override fun setupDate() {
    }

    override fun setupCode() {
    }


    /**
     * 视频渲染相关回调
     */
    val mVideoViewCallback = object : VMSPlayerManager.VideoViewCallback {
        // Video touch handling is turned off whenever the multi-screen grid is active.
        override fun isHandleTouchEvent(): Boolean {
            return !isSwitchMultipleScreens
        }

        /**
         * 设置画幅比例
         */
        override fun onGetDisplayRatio(): Float {
            // Fish-eye devices get a square frame (1.0); otherwise a clockwise-rotated corridor
            // view gets 16/9 ≈ 1.78 and any other view gets 9/16 = 0.5625.
            return if (playerManager.deviceBean.isSupportFishEye) {
                1f
            } else {
                if (playerManager.isCorridorRotateClockWise()) {
                    16 / 9f
                } else {
                    9 / 16f
                }
            }
        }

        /**
         * 设置MovieView视频显示比例（调用getScaleMode方法）
         * 1、若填充父视图，返回ScaleMode.Fill。
         * 2、若按照原始(宽高比)比例展示，返回ScaleMode.AspectFit。
         * 3、其他比例，自行查看ScaleMode各参数含义，按需求返回
         */
        override fun onGetScaleMode(): ScaleMode {
            // A single screen always fills; in the grid a clockwise-rotated corridor keeps its
            // aspect ratio, fish-eye devices or a landscape screen fill, and the rest keep their
            // ratio.
            return if (isSwitchMultipleScreens) {
                if (playerManager.isCorridorRotateClockWise()) {
                    ScaleMode.AspectFit
                } else {
                    // 鱼眼摄像机、横屏
                    if (playerManager.deviceBean.isSupportFishEye || ScreenUtils.isLandscape()) {
                        ScaleMode.Fill
                    } else {
                        ScaleMode.AspectFit
                    }
                }
            } else {
                ScaleMode.Fill
            }
        }


        /**
         * 设置MovieView在该父视图的位置(调用getVerticalOffset方法)
         * 1、充满父视图，return 0
         * 2、顶端对齐展示，return（VideoViewHolder的高度 - MovieView的高度）/3。(VideoViewHolder的高度即为Activity的根View的高度)
         *
         */
        @SuppressLint("RestrictedApi")
        override fun onGetVerticalOffset(): Int {
            // Defers to the interface's default offset.
            return super.onGetVerticalOffset()
        }

        /**
         * VideoViewHolder被添加的情况下会触发此方法，一般在添加VideoViewHandler监听后立刻触发。
         * 在onVideoViewAdd方法中做VideoView添加到VideoViewHandler的操作。
         */
        override fun onVideoViewAdd() {
            //先打开VideoView
            playerManager.addVideoViewSafely(mBinding.previewVideoViewHolder)
        }

    }

    /**
     * start monitoring and setup device player
     */
    fun onInitPlayer(
        deviceId: String,
        playerManager: VMSPlayerManager
    ) {
        // Qualified with this@ because the parameter shadows the property of the same name.
        this@MonitoringPlayerView.playerManager = playerManager
        // The lambda passed to init starts HD preview when init invokes it; the two callbacks are
        // assigned only after init has been called.
        playerManager.init(deviceId) {
            playerManager.startPreview(Resolution.HD)
        }
        //（必须调用）设置视频渲染相关回调
        playerManager.videoViewCallback = mVideoViewCallback
        //（必须调用）设置播放状态回调
        playerManager.playStatusCallback = mPlayStatusCallback
    }

    /**
     * 将视频视图添加到容器
     */
    fun addVideoViewSafely() {
        //先打开VideoView
        playerManager.addVideoViewSafely(mBinding.previewVideoViewHolder)
    }


    /**
     * 播放状态回调
     */
    val mPlayStatusCallback: VMSPlayerManager.PlayStatusCallback =
        object : VMSPlayerManager.PlayStatusCallback {
            override fun onGetDeviceInfo(errorCode: Int) {

            }

            /**
             * 状态更新
             */
            override fun onStatusChange(playerAllStatus: PlayerAllStatus) {
                // Status 1 shows progress, 2 reveals the video, 3 and 6 show the retry group with
                // the finish message, and -1 only hides the loading text.
                when (playerAllStatus.channelStatus) {
                    -1 -> {
                        mBinding.previewPlayerStatusLoadingTv.isVisible = false
                    }
                    6, 3 -> {
                        //播放完结原因
                        playerDismissLoading(
                            false,
                            playerManager.getPlayerFinishMessage(playerAllStatus.channelFinishReason)
                        )
                    }
                    1 -> {
                        playerShowLoading(playerAllStatus.loadingProgress.toInt())
                    }
                    //开启播放成功
                    2 -> {
                        playerDismissLoading(true, "")
                    }
                    else -> {
                        //未开启播放
                        if (playerAllStatus.channelFinishReason == -1) {
                            //停止播放的原因无，开启播放
                            playerManager.startPreview(Resolution.HD)
                        } else {
                            // Any other status with a finish reason other than -1 counts as a
                            // failure; with reason -1 the branch above restarts HD preview
                            // instead.
                            playerDismissLoading(
                                false,
                                playerManager.getPlayerFinishMessage(playerAllStatus.channelFinishReason)
                            )
                        }
                    }
                }
            }

            /**
             * 更新画质
             */
            override fun onQualityChange(quality: Int) {

            }

            // Quality and volume changes are ignored here.
            override fun onVolumeChange(enable: Boolean) {

            }

            /**
             *  更新播放进度条/时间轴
             */
            override fun onPlayTimeUpdate(progressTime: Long) {
                // Only fish-eye devices show the overlay time; the label is visible only when the
                // SDK's selected server is PUBLIC, though its text is refreshed either way.
                if (playerManager.deviceBean.isSupportFishEye) {
                    mBinding.previewFishEyeOsdTv.isVisible =
                        SMBCloudSDKContext.selectServer == SelectServer.PUBLIC
                    mBinding.previewFishEyeOsdTv.text = getTimeStringFromUTCLong(progressTime)
                }
            }

        }

    /**
     * 将UTC时间戳格式化为带星期的时间字符串
     */
    @Suppress("SameParameterValue")
    fun getTimeStringFromUTCLong(
        playTime: Long,
    ): String {
        // The pattern puts the weekday (E) between date and time, and the formatter comes from
        // TPTransformUtil's getSimpleDateFormatInGMT8 helper.
        val simpleDateFormat = TPTransformUtil.getSimpleDateFormatInGMT8("yyyy-MM-dd E HH:mm:ss")
        val timeStringFromUTCLong =
            TPTransformUtil.getTimeStringFromUTCLong(simpleDateFormat, playTime)
        return timeStringFromUTCLong.replace("周", "星期")
    }

    /**
     * 播放器加载提示重置
     */
    @SuppressLint("SetTextI18n")
    fun playerShowLoading(loadingProgress: Int) {
        // Hides the video and the retry and wakeup widgets while showing progress text; for
        // example loadingProgress 45 ends the text with （45%）.
        mBinding.previewVideoViewHolder.isVisible = false
        mBinding.previewPlayerStatusRetryGroup.isVisible = false
        mBinding.previewPlayerStatusLoadingTv.isVisible = true
        mBinding.previewPlayerStatusLoadingTv.text = "正在进行安全连接（$loadingProgress%）"
        mBinding.previewPlayerStatusWakeupGruop.isVisible = false
    }

    /**
     * 播放器完结提示重置
     */
    fun playerDismissLoading(
        success: Boolean, errorCodeText: String
    ) {
        // Both outcomes first clear the loading text; success reveals the video, while failure
        // hides it and shows the retry group with errorCodeText, which status 2 passes as an empty
        // string.
        mBinding.previewPlayerStatusLoadingTv.isVisible = false
        mBinding.previewPlayerStatusRetryGroup.isVisible = false

        if (success) {
            // 开启播放成功
            mBinding.previewVideoViewHolder.isVisible = true
            mBinding.previewPlayerStatusRetryGroup.isVisible = false
        } else {
            // 开启播放失败
            mBinding.previewVideoViewHolder.isVisible = false
            mBinding.previewPlayerStatusRetryGroup.isVisible = true
            mBinding.previewPlayerStatusFailTipsTv.text = errorCodeText
        }
    }
}
