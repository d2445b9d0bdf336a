/*
 * Renders one page of the preview pager: a four-device slice of the controller's shared
 * devicePlayers list, shown as one tile or as a 2x2 grid of MonitoringPlayerView tiles.
 * onScreenExchange rebuilds the grid from scratch, and onPlayerView wires each tile's player
 * manager with cover, video-view and status callbacks. State is split between this fragment
 * (isMultiScreen, mCurrentPlayers) and PreviewMonitoringFragmentController, whose pageIndex,
 * jumpPageIndex and isClickModePosition decide which tile counts as selected. Only that tile's
 * status and volume changes reach the activity through the shared PreviewMonitoringViewModel. The
 * same view model delivers multi-screen toggles, PTZ arrows and record time.
 */
package com.mivaro.mobile.store.monitor.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreFragmentPreviewMonitoringDetailsBinding
import com.mivaro.mobile.store.databinding.LsyStoreMonitoringPlayerViewBinding
import com.mivaro.mobile.store.monitor.bean.PreviewModel
import com.mivaro.mobile.store.monitor.bean.SelectVideoModel
import com.mivaro.mobile.store.monitor.controller.PreviewMonitoringDetailsController
import com.mivaro.mobile.store.monitor.controller.PreviewMonitoringFragmentController
import com.mivaro.mobile.store.monitor.utils.MonitorConfig
import com.mivaro.mobile.store.monitor.utils.PlayStatusCallbackHelper
import com.mivaro.mobile.store.monitor.widget.MonitoringPlayerView
import com.mivaro.mobile.store.viewmodel.PreviewMonitoringViewModel
import com.jaltatia.render.common.ScaleMode
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.PlayerAllStatus
import com.jaltatia.smbcloudsdk.bean.Resolution
import com.jaltatia.smbcloudsdk.bean.SelectServer
import com.jaltatia.smbcloudsdk.manager.VMSPlayerManager
import java.io.File

/**
 * Bundle key for the page index that newInstance writes; setupDate reads it back through the same
 * literal string.
 */
private const val ARG_PARAM_INDEX = "arg_param_index"
private const val ARG_PARAM2 = "param2"

/**
 * @Package: com.mivaro.mobile.store.monitor.ui
 * @ClassName: PreviewMonitoringDetailsFragment
 * @Description: 多设备预览
 */
class PreviewMonitoringDetailsFragment : SuningLsyBaseFragment<PSCBaseFragmentPresenter<*>, PSCIMvpView<*>>(), IObserveView {
    /**
     * The binding is lazy and reads container, so onCreateView must store container before first
     * touching mBinding. Its first access happens right after that assignment.
     */
    private val mBinding by lazy {
        LsyStoreFragmentPreviewMonitoringDetailsBinding.inflate(layoutInflater, container, false)
    }

    /**
     * The same list the activity clears in onDestroy, referenced rather than copied, so every page
     * works on the same PreviewModel objects.
     */
    private var mDevicePlayers = PreviewMonitoringDetailsController.devicePlayers
    /**
     * Holds the four PreviewModels of this page in tile order. In multi-screen, grid child i
     * belongs to entry i.
     */
    private val mCurrentPlayers = mutableListOf<PreviewModel>()// 当前显示的播放器列表对象
    /**
     * One helper serves every tile on this page. It formats the OSD time and shows or hides
     * loading on whichever binding it is given.
     */
    val playStatusCallbackHelper = PlayStatusCallbackHelper() // 监控播放状态管理
    /**
     * The same PreviewMonitoringViewModel instance as the hosting activity's, so values posted
     * here reach its observers and the reverse.
     */
    private val mShareViewModel by activityViewModels<PreviewMonitoringViewModel>() // 界面通信管理

    // 控制器
    private val mController by lazy {
        PreviewMonitoringFragmentController(requireContext())
    }

    /**
     * Kept from onCreateView only for the lazy binding's inflate call.
     */
    private var container: ViewGroup? = null

    // 当前是否为多屏模式
    private var isMultiScreen = false

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param position 当前显示的监控设备下标
         * @return A new instance of fragment PreviewMonitoringDetailsFragment
         */
        @JvmStatic
        fun newInstance(position: Int): PreviewMonitoringDetailsFragment {
            // Only the page index goes into the arguments; the devices come from the shared
            // devicePlayers list.
            return PreviewMonitoringDetailsFragment().apply {
                arguments = Bundle().apply {
                    putInt("arg_param_index", position)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.container = container
        mController.apply {
            mBinding = this@PreviewMonitoringDetailsFragment.mBinding
            mShareViewModel = this@PreviewMonitoringDetailsFragment.mShareViewModel
        }
        // Using the view lifecycle owner stops bound values from updating a view that was
        // destroyed while the fragment stays on the back stack.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    /**
     * 分屏播放状态的回调
     */
    private fun mPlayStatusCallback(
        item: PreviewModel,
        binding: LsyStoreMonitoringPlayerViewBinding,
        monitoringPlayerView: MonitoringPlayerView,
        index: Int // 当前的监听下标
    ) {
        // Replaces the manager's status callback with one bound to this tile's binding and
        // page-local index. Device info, status and volume events pass the same selection rules as
        // sendUpdateStatus, so only the selected tile reaches the activity.
        val playerManager = item.playerManager // 播放器
        // Once a rebuilt tile assigns its own callback, the old tile's callback stops getting
        // events for this manager.
        playerManager.playStatusCallback = null
        playerManager.playStatusCallback = object : VMSPlayerManager.PlayStatusCallback {
            // indexDevice fixes the tile's page-local index when the callback is created. Each
            // event compares it with the controller's fields as they stand when the event arrives.
            val indexDevice = index

            override fun onGetDeviceInfo(errorCode: Int) {
                // Status is pushed only when the device-info request succeeded; failures are
                // ignored here.
                if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
                    sendUpdateStatus(playerManager.getPlayerStatus(), indexDevice)
                }
            }

            /**
             * 播放时间
             */
            override fun onPlayTimeUpdate(progressTime: Long) {
                // The OSD label shows the formatted progress time only for a fisheye device that
                // is playing, and only when the SDK's selectServer is PUBLIC. Every other case
                // hides it.
                val isSupportFishEye = playerManager.deviceBean.isSupportFishEye
                // 判断是鱼眼设备并且当前是播放状态
                if (isSupportFishEye && playerManager.getPlayerStatus().isPlaying) {
                    binding.previewFishEyeOsdTv.visibility =
                        if (SMBCloudSDKContext.selectServer == SelectServer.PUBLIC) View.VISIBLE else View.GONE
                    binding.previewFishEyeOsdTv.text =
                        playStatusCallbackHelper.getTimeStringFromUTCLong(progressTime)
                } else {
                    binding.previewFishEyeOsdTv.visibility = View.GONE
                }
            }

            /**
             * 播放状态
             */
            override fun onStatusChange(playerAllStatus: PlayerAllStatus) {
                // Branches 6, 2, 3 and the fallback hide the cover image; -1 and 1 leave it as it
                // is. Whatever the branch, sendUpdateStatus is called afterwards.
                when (playerAllStatus.channelStatus) {
                    -1 -> { // 当前是预览界面释放了播放
                        binding.previewPlayerStatusLoadingTv.visibility = View.GONE
                    }

                    // Codes 6 and 3 are handled alike: the cover is hidden and loading is
                    // dismissed with the manager's finish message for channelFinishReason.
                    6 -> {
                        binding.previewCoverIv.visibility = View.GONE
                        playStatusCallbackHelper.playerDismissLoading(
                            binding,
                            true,
                            playerManager.getPlayerFinishMessage(playerAllStatus.channelFinishReason)
                        )
                    }

                    1 -> {//显示加载中界面
                        playStatusCallbackHelper.playerShowLoading(
                            binding,
                            playerAllStatus.loadingProgress.toInt()
                        )
                    }

                    2 -> {// 播放中
                        binding.previewCoverIv.visibility = View.GONE
                        playStatusCallbackHelper.playerDismissLoading(binding, true, "")
                    }

                    3 -> {
                        binding.previewCoverIv.visibility = View.GONE
                        playStatusCallbackHelper.playerDismissLoading(
                            binding,
                            true,
                            playerManager.getPlayerFinishMessage(playerAllStatus.channelFinishReason)
                        )
                    }

                    else -> {
                        // For any unlisted code, a finish reason of -1 restarts preview at VGA
                        // with volume enabled. Any other reason shows its finish message, with the
                        // flag false instead of true.
                        binding.previewCoverIv.visibility = View.GONE
                        if (playerAllStatus.channelFinishReason == -1) {
                            playerManager.startPreview(Resolution.VGA)
                            playerManager.changeVolume(true)
                        } else {
                            val playerFinishMessage =
                                playerManager.getPlayerFinishMessage(playerAllStatus.channelFinishReason)
                            playStatusCallbackHelper.playerDismissLoading(
                                binding,
                                false,
                                playerFinishMessage
                            )
                        }
                    }
                }

                /**
                 * 更新设备的播放状态
                 */
                sendUpdateStatus(playerAllStatus, indexDevice)
            }

            /**
             * 切换声音的回调
             */
            override fun onVolumeChange(enable: Boolean) {
                LogUtils.i("当前的下标---当前选中的声音$enable")
                LogUtils.i("当前的下标---${monitoringPlayerView.currentChildIndex}----监听的下标$indexDevice")
                // 第二页 跳过来的
                if (mController.pageIndex == mController.jumpPageIndex / 4 && mController.jumpPageIndex % 4 == indexDevice && isMultiScreen && mController.isClickModePosition == -1) {
                    // The mute flag reaches the activity under the same four cases as
                    // sendUpdateStatus. A volume change on an unselected tile is only logged.
                    mShareViewModel.mSendActMuteVideoMsg.value = enable
                } else if (mController.pageIndex != mController.jumpPageIndex / 4 && indexDevice == 0 && isMultiScreen && mController.isClickModePosition == -1) {
                    mShareViewModel.mSendActMuteVideoMsg.value = enable
                } else if (mController.isClickModePosition == indexDevice) {
                    mShareViewModel.mSendActMuteVideoMsg.value = enable
                } else if (mController.pageIndex == mController.jumpPageIndex / 4 && mController.jumpPageIndex % 4 == index && !isMultiScreen) {
                    mShareViewModel.mSendActMuteVideoMsg.value = enable
                }
            }

            override fun onQualityChange(quality: Int) {
            }

        }
    }

    /**
     * 播放的时候改变播放View的回调
     */
    private fun mVideoViewCallback(
        playerManager: VMSPlayerManager,
        binding: LsyStoreMonitoringPlayerViewBinding
    ): VMSPlayerManager.VideoViewCallback {
        // Supplies the player with this tile's display ratio, scale mode and video holder. The
        // ratio is 1.0 for fisheye devices, 16/9 (about 1.78) when isCorridorRotateClockWise is
        // true, and 9/16 (0.5625) otherwise.
        return object : VMSPlayerManager.VideoViewCallback {
            /**
             * 设置视频比率回调
             */
            override fun onGetDisplayRatio(): Float {
                return if (playerManager.deviceBean.isSupportFishEye) 1.0f
                else if (playerManager.isCorridorRotateClockWise()) 16.0f / 9
                else 9.0f / 16
            }

            /**
             * 设置视频的裁剪模式
             */
            override fun onGetScaleMode(): ScaleMode {
                // In multi-screen every tile uses Fill. In a single tile, corridor rotation is
                // checked first and keeps AspectFit even for fisheye or landscape. Otherwise
                // fisheye or landscape gives Fill, and a portrait non-fisheye tile keeps
                // AspectFit.
                return if (!isMultiScreen) { // 单个屏幕
                    var currentScaleMode: ScaleMode = ScaleMode.AspectFit
                    if (playerManager.isCorridorRotateClockWise()) {
                        currentScaleMode = ScaleMode.AspectFit
                    } else if (playerManager.deviceBean.isSupportFishEye) {
                        currentScaleMode = ScaleMode.Fill // 鱼眼设备保持直播时全屏
                    } else if (ScreenUtils.isLandscape()) {
                        currentScaleMode = ScaleMode.Fill
                    }
                    currentScaleMode
                } else {
                    ScaleMode.Fill
                }
            }

            /**
             * 直播加载view显示
             */
            override fun onVideoViewAdd() {
                // Attaches the player's video view to this tile's holder through
                // addVideoViewSafely.
                playerManager.addVideoViewSafely(binding.previewVideoViewHolder)
            }

            override fun isHandleTouchEvent() = true
        }
    }

    //播放器设置
    @SuppressLint("SetTextI18n")
    private fun onPlayerView(
        gridLayout: GridLayout, // 父控件
        item: PreviewModel,
        index: Int,
        isMultiScreen: Boolean
    ) {
        // Builds one tile for item, wires its player and adds it to gridLayout. An item with a
        // null deviceId still gets a tile, but no cover, player setup or callbacks.
        val monitoringPlayerView =
            MonitoringPlayerView(requireActivity() as SuningLsyBaseActivity<*, *>).apply {
                this.isSwitchMultipleScreens = isMultiScreen
                this.playerManager = item.playerManager
                this.currentChildIndex = index
                // Inside apply, mBinding resolves to the new tile's own binding, not the
                // fragment's. Its click overlay is tappable and visible only in multi-screen, so a
                // single tile cannot be selected by tapping.
                mBinding.itemClickView.isClickable = isMultiScreen
                mBinding.itemClickView.isEnabled = isMultiScreen
                mBinding.itemClickView.visibility = if (isMultiScreen) View.VISIBLE else View.GONE
            }

        // Detaches any earlier status callback before the cover and status handling below. A fresh
        // callback is assigned at the end of the non-null deviceId branch.
        item.playerManager.playStatusCallback = null
        val deviceId = item.deviceId
        if (deviceId != null) {
            // 根据设备Id去获取封面地址
            val coverUri = SMBCloudSDKContext.devGetDeviceCoverUri(deviceId)
            // An initialized player is reattached according to its current channelStatus. An
            // uninitialized one is initialized and left paused.
            if (item.playerManager.isInitSuccess()) {
                //设置封面
                val currentPlayerStatus = item.playerManager.getPlayerStatus().channelStatus
                LogUtils.i("${item.deviceName}监控,播放状态：${currentPlayerStatus}")
                // Glide loads the cover only when coverUri names an existing file, with no fade
                // animation and caching on disk.
                if (File(coverUri).exists()) {
                    Glide.with(requireContext())
                        .load(coverUri)                         //加载提示 图片
                        .apply(
                            RequestOptions()
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                        )
                        .into(monitoringPlayerView.mBinding.previewCoverIv)    //需要替换封面的 imageview
                }
                // Status 0 shows the cover: FIT_CENTER for a fisheye device found in the local
                // database, FIT_XY otherwise. Status 3 resumes, and 5 and 6 restart the preview.
                // Statuses 1, 2, 3, 5 and 6 then attach the video view to this tile; any other
                // code leaves the tile unchanged.
                when (currentPlayerStatus) {
                    0 -> { //显示封面
                        monitoringPlayerView.mBinding.previewCoverIv.visibility = View.VISIBLE
                        if (File(coverUri).exists()) {
                            val currentDeviceBean = SMBCloudSDKContext.getMonitorInfoFromDB(deviceId)
                            if (currentDeviceBean != null && currentDeviceBean.isSupportFishEye) // 和设备有关
                                monitoringPlayerView.mBinding.previewCoverIv.scaleType =
                                    ImageView.ScaleType.FIT_CENTER
                            else
                                monitoringPlayerView.mBinding.previewCoverIv.scaleType =
                                    ImageView.ScaleType.FIT_XY
                        }

                    }

                    1 -> { // 加载
                        item.playerManager.addVideoViewSafely(monitoringPlayerView.mBinding.previewVideoViewHolder)
                    }

                    2 -> { // 播放正在播放
                        LogUtils.i("当前播放的视图${monitoringPlayerView.mBinding.previewVideoViewHolder}")
                        monitoringPlayerView.mBinding.previewVideoViewHolder.removeAllViews()
                        item.playerManager.addVideoViewSafely(monitoringPlayerView.mBinding.previewVideoViewHolder)
                        playStatusCallbackHelper.playerDismissLoading(
                            monitoringPlayerView.mBinding,
                            true,
                            ""
                        )
                    }

                    3 -> {//恢复
                        item.playerManager.resume()
                        item.playerManager.addVideoViewSafely(monitoringPlayerView.mBinding.previewVideoViewHolder)
                    }

                    5, 6 -> {//重启
                        item.playerManager.restartPreview()
                        item.playerManager.addVideoViewSafely(monitoringPlayerView.mBinding.previewVideoViewHolder)
                    }
                }
            } else {
                //设备没有初始化
                item.playerManager.init(deviceId) {
                    // When init completes, the preview starts at VGA, the controller turns sound
                    // off and the player is paused. A newly initialized device therefore stays
                    // paused until something resumes it, such as a tap in multi-screen.
                    item.playerManager.startPreview(Resolution.VGA)
                    mController.onTurnSoundOff(item.playerManager)
                    item.playerManager.pause() // 初始化后先暂停
                    val currentPlayerStatus = item.playerManager.getPlayerStatus().channelStatus
                    LogUtils.i("${item.deviceName}监控,初始化的播放状态：${currentPlayerStatus}")
                }
            }
            // Hands the tile's binding, item, index, mode, cover path and helper to the controller
            // once player setup is done and before the callbacks below are assigned.
            mController.onSelectCheckBack(
                monitoringPlayerView.mBinding,
                item,
                index,
                isMultiScreen,
                coverUri,
                deviceId,
                playStatusCallbackHelper
            )

            item.playerManager.videoViewCallback =
                mVideoViewCallback(
                    item.playerManager,
                    monitoringPlayerView.mBinding
                )
            // The status callback is assigned last, after the tile is fully wired.
            mPlayStatusCallback(item, monitoringPlayerView.mBinding, monitoringPlayerView, index)
        }

        // 设置 GridLayout
        val layoutParams = GridLayout.LayoutParams()
        // Margins leave a 10px gap in the 2x2 grid: tile 0 (top-left) gets none, 1 (top-right) a
        // left margin, 2 (bottom-left) a top margin, 3 (bottom-right) both. Zero size with weight
        // 1 gives every cell an equal share of its row and column.
        if (isMultiScreen) { // 点击多屏
            if (index == 1 || index == 3) { // 1,3 右侧布局
                layoutParams.leftMargin = 10
            }
            if (index > 1) { // 2,3 下侧布局
                layoutParams.topMargin = 10
            }
            layoutParams.columnSpec = GridLayout.spec(
                GridLayout.UNDEFINED,
                1f
            )
            layoutParams.rowSpec =
                GridLayout.spec(GridLayout.UNDEFINED, 1f)
            layoutParams.width = 0
            layoutParams.height = 0
        } else {
            // The single tile gets the same weighted spec without margins, so it fills the 1x1
            // grid.
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            layoutParams.rowSpec =
                GridLayout.spec(GridLayout.UNDEFINED, 1f)
            layoutParams.width = 0
            layoutParams.height = 0
        }
        monitoringPlayerView.layoutParams = layoutParams
        if (isMultiScreen) {
            // A tap selects this tile. It gets the framed background, resumes if paused, turns
            // sound on and is posted to the activity as the selected video. Every other tile loses
            // the frame and is muted.
            monitoringPlayerView.mBinding.itemClickView.setOnClickListener {
                mController.isClickModePosition = index
                val currentGrid = mBinding.gridLayout
                // Child index i matches both the tile position and mCurrentPlayers, because in
                // multi-screen all four tiles are added in order.
                for ((i, childAt) in currentGrid.children.withIndex()) {
                    // 遍历可以点击的view,来恢复其他的点击效果
                    if (childAt !is MonitoringPlayerView) continue
                    if (index == i) {
                        childAt.mBinding.itemClickView.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.lsy_store_bg_btn_radius_hollow_3377ff
                            )
                        val playerStatus = childAt.playerManager.getPlayerStatus()
                        if (MonitorConfig.isPause(playerStatus)) childAt.playerManager.resume() // 恢复播放
                        // 打开声音按钮
                        mController.onTurnOnSound(childAt.playerManager)
                        // The selection carries the overall device position, index plus pageIndex
                        // times 4. For example, tile 2 on page 1 is reported as 6.
                        mShareViewModel.mSendActSelectVideoMsg.value = SelectVideoModel(
                            index + (mController.pageIndex * 4),
                            item.deviceId,
                            childAt.playerManager
                        )
                        // 隐藏录像时间显示
                        childAt.mBinding.recordShowView.visibility = View.GONE
                        // 双击切换单屏/多屏
                        val currentTime = System.currentTimeMillis()
                        // Two taps less than DOUBLE_TIME apart count as a double tap, even on
                        // different tiles, because lastClickTime is shared. A double tap stores
                        // the tapped index in jumpPageIndex and posts the opposite of
                        // isMultiScreen, so the mode observer rebuilds the grid.
                        if ((currentTime - mController.lastClickTime) < mController.DOUBLE_TIME) {
                            mController.jumpPageIndex = index
                            mShareViewModel.mSendMultiScreenMsg.value = !isMultiScreen
                        }
                        // Updated on every tap, so a third quick tap is measured from the second.
                        mController.lastClickTime = currentTime
                    } else {
                        childAt.mBinding.itemClickView.background = null
                        mController.onTurnSoundOff(childAt.playerManager)
                    }
                    // Writes each tile's manager back into mCurrentPlayers at the same index,
                    // keeping the list aligned with the grid.
                    mCurrentPlayers[i].playerManager = childAt.playerManager
                }
            }
        }
        // Retry re-initializes the player, using an empty id when deviceId is null, then starts
        // VGA preview with volume on.
        monitoringPlayerView.mBinding.previewPlayerStatusRetryBtn.setOnClickListener {
            item.playerManager.init(item.deviceId ?: "") {
                item.playerManager.startPreview(Resolution.VGA)
                item.playerManager.changeVolume(true)
            }
            if (isMultiScreen) { // 多屏状态下需要重启选中样式
                // In multi-screen, retry also replays the overlay tap, so selection, sound and the
                // activity's selected video are set again for this tile. The replay also counts as
                // a tap for double-tap timing.
                monitoringPlayerView.mBinding.itemClickView.performClick()
            }
        }
        gridLayout.addView(monitoringPlayerView)
    }

    /**
     * 切换单屏/多屏播放
     */
    private fun onScreenExchange(isMultiScreen: Boolean) {
        // 设置可播放的视频
        mBinding.gridLayout.removeAllViews()
        // Rebuilds the grid for the given mode after clearing every tile. Multi-screen uses a 2x2
        // grid, builds every tile on this page and preselects jumpPageIndex as
        // isClickModePosition. Single mode uses a 1x1 grid and clears the selection.
        val gridLayout = mBinding.gridLayout
        if (isMultiScreen) {
            gridLayout.columnCount = 2
            gridLayout.rowCount = 2
            gridLayout.isHorizontalScrollBarEnabled = false
            mController.isClickModePosition = mController.jumpPageIndex // 进行分屏播放之前默认选中当前的条目
            mCurrentPlayers.onEachIndexed { index, item ->
                onPlayerView(gridLayout, item, index, isMultiScreen)
            }
        } else {
            gridLayout.columnCount = 1
            gridLayout.rowCount = 1
            gridLayout.isHorizontalScrollBarEnabled = false
            mController.isClickModePosition = -1
            // Only the tile whose page-local index equals jumpPageIndex modulo 4 is built. All other
            // players are paused and muted. If no index matches, the grid stays empty.
            if (mCurrentPlayers.size > 0) {
                // For example, with jumpPageIndex 6, tile 2 is built and tiles 0, 1 and 3 are
                // paused and muted.
                mCurrentPlayers.onEachIndexed { index, item ->
                    if (mController.jumpPageIndex % 4 == index)
                        onPlayerView(gridLayout, item, index, isMultiScreen)
                    else {
                        item.playerManager.pause()
                        mController.onTurnSoundOff(item.playerManager)
                    }
                }
            }
        }
    }

    /**
     * 子页面回传给父界面的消息
     */
    fun sendUpdateStatus(playerAllStatus: PlayerAllStatus, index: Int) {
        // 第二页  不是点击模式 默认跳过来播放的设备或这第一个进入分屏模式 或者当前下表已经选中
        if (mController.pageIndex == mController.jumpPageIndex / 4 && mController.jumpPageIndex % 4 == index && isMultiScreen && mController.isClickModePosition == -1) {
            // Forwards the status only for the tile treated as selected, checked in order. In
            // multi-screen with no tap yet, that is tile jumpPageIndex % 4 on the jump target's
            // page (jumpPageIndex / 4) and tile 0 on any other page. After a tap, it is the tapped
            // tile. In single mode, it is tile jumpPageIndex % 4 on the jump target's page. For
            // example, jumpPageIndex 5 on page 1 selects tile 1. All other statuses are dropped.
            mShareViewModel.mSendActUpdateStatusMsg.value = playerAllStatus
        } else if (mController.pageIndex != mController.jumpPageIndex / 4 && index == 0 && isMultiScreen && mController.isClickModePosition == -1) {
            mShareViewModel.mSendActUpdateStatusMsg.value = playerAllStatus
        } else if (mController.isClickModePosition == index) {
            mShareViewModel.mSendActUpdateStatusMsg.value = playerAllStatus
        } else if (mController.pageIndex == mController.jumpPageIndex / 4 && mController.jumpPageIndex % 4 == index && !isMultiScreen) {
            // 传递当前预览下播放实体
            mShareViewModel.mSendActUpdateStatusMsg.value = playerAllStatus
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i("第个${mController.pageIndex}Fragment被销毁")
    }

    override fun onPause() {
        super.onPause()
        LogUtils.i("第个${mController.pageIndex}Fragment被暂停")
        // Pauses every player on this page whose manager is not empty, whatever its index.
        mCurrentPlayers.onEachIndexed { index, item ->
            if (ObjectUtils.isNotEmpty(item.playerManager)) {
                if (index == mController.jumpPageIndex) {
                    item.playerManager.pause()
                } else {
                    item.playerManager.pause()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.i("第个${mController.pageIndex}Fragment被恢复")
        // Each resume clears the tapped selection and rebuilds the grid. In multi-screen the
        // rebuild preselects jumpPageIndex again.
        mController.isClickModePosition = -1
        onScreenExchange(isMultiScreen)
    }

    /**
     * setupDate must run first, because setupCode reads the jumpPageIndex and deviceTotalNum it
     * fills.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupCode() {
        // Shows or hides the left and right buttons for the current jumpPageIndex and
        // deviceTotalNum.
        mController.onLeftRightBtnShow(mController.jumpPageIndex, mController.deviceTotalNum)
        mBinding.monitorLeftBtn.setOnClickListener {
            mController.isClickModePosition = -1
            // Steps back one device and rebuilds the grid. At index 0 the tap returns early,
            // having only cleared the selection.
            if (mController.jumpPageIndex > 0) {
                mController.jumpPageIndex = mController.jumpPageIndex - 1
            } else if (mController.jumpPageIndex == 0) {
                return@setOnClickListener
            }
            mController.onLeftRightBtnShow(mController.jumpPageIndex, mController.deviceTotalNum)
            onScreenExchange(isMultiScreen)
        }
        mBinding.monitorRightBtn.setOnClickListener {
            mController.isClickModePosition = -1
            // Steps forward while jumpPageIndex is below the last device index, then rebuilds.
            if (mController.jumpPageIndex < mController.deviceTotalNum - 1) {
                mController.jumpPageIndex = mController.jumpPageIndex + 1
            } else if (mController.jumpPageIndex == (mController.deviceTotalNum - 1)) {
                // At the last device the tap ends here, having only cleared the selection.
                return@setOnClickListener
            }
            mController.onLeftRightBtnShow(mController.jumpPageIndex, mController.deviceTotalNum)
            onScreenExchange(isMultiScreen)
        }
    }

    override fun setupDate() {
        arguments?.let {
            // Bundle.getInt gives 0 when the key is missing, which makes this page 0.
            mController.pageIndex = it.getInt("arg_param_index")
        }
        // 当前页显示的设备
        mCurrentPlayers.clear()
        mCurrentPlayers.apply {
            // Takes entries pageIndex*4 up to but not including pageIndex*4+4, for example 4 to 7
            // for page 1. subList throws if devicePlayers has fewer entries than that end index.
            addAll(mDevicePlayers.subList(mController.pageIndex * 4, mController.pageIndex * 4 + 4))
        }
        // The jump target and total count come from the first shared entry, so devicePlayers must
        // not be empty. Every page starts from that same device index.
        mController.jumpPageIndex = mDevicePlayers[0].currentDeviceIndex // 跳转设备的播放第一个
        mController.currentDeviceIndex = mController.jumpPageIndex
        mController.deviceTotalNum = mDevicePlayers[0].deviceTotalNum
    }

    @SuppressLint("WrongConstant", "Recycle")
    override fun setupObserve() {
        // 多屏切换观察
        mShareViewModel.mSendMultiScreenMsg.observe(viewLifecycleOwner) {
            // The mode is stored before the rebuild, because the status, volume and scale-mode
            // callbacks read this field.
            this.isMultiScreen = it
            mController.isClickModePosition = -1
            onScreenExchange(it)
            // 多屏状态下不展示左右切换按钮
            if (it) {
                // Left and right buttons are hidden in multi-screen. On return to single mode they
                // are recomputed from jumpPageIndex.
                mBinding.monitorLeftBtn.visibility = View.GONE
                mBinding.monitorRightBtn.visibility = View.GONE
            } else {
                mController.onLeftRightBtnShow(mController.jumpPageIndex, mController.deviceTotalNum)
            }
            LogUtils.i("第${mController.pageIndex} 个fragment接收到消息")
        }

        // 观察云台方向的移动
        mShareViewModel.mSendPTZDirectionMsg.observe(viewLifecycleOwner) {
            it?.let {
                // Targets the tapped tile in multi-screen and child 0, the only tile, in single
                // mode. In multi-screen the arrow shows only when that tile has its selection
                // frame, meaning a non-null overlay background.
                var clickPosition = if (isMultiScreen) {
                    mController.isClickModePosition
                } else {
                    0
                }
                // getChildAt returns null for an index outside the grid, such as -1, and then no
                // tile is touched.
                val childAt = mBinding.gridLayout.getChildAt(clickPosition)
                if (childAt != null) {
                    if (childAt is MonitoringPlayerView && (!isMultiScreen || childAt.mBinding.itemClickView.background != null)) {
                        when (it.directionType) {
                            DirectionType.TOP -> {
                                childAt.mBinding.ptzDirectionIv.setImageResource(R.mipmap.ptz_top_icon)
                            }

                            DirectionType.DOWN -> {
                                childAt.mBinding.ptzDirectionIv.setImageResource(R.mipmap.ptz_down_icon)
                            }

                            DirectionType.LEFT -> {
                                childAt.mBinding.ptzDirectionIv.setImageResource(R.mipmap.ptz_left_icon)
                            }

                            DirectionType.RIGHT -> {
                                childAt.mBinding.ptzDirectionIv.setImageResource(R.mipmap.ptz_right_icon)
                            }

                            else -> {

                            }
                        }
                        // At the movement limit the arrow is tinted with pub_color_FF3300 using
                        // SRC_ATOP. mutate gives the drawable its own state, so the tint does not
                        // reach other users of the same resource.
                        if (it.isMax) {
                            val ptzDirectionIv = childAt.mBinding.ptzDirectionIv
                            val drawable = childAt.mBinding.ptzDirectionIv.drawable.mutate()
                            drawable.setColorFilter(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.pub_color_FF3300
                                ),
                                PorterDuff.Mode.SRC_ATOP
                            )
                            ptzDirectionIv.setImageDrawable(drawable)
                        }
                        val fadeAnim = ObjectAnimator.ofFloat(childAt.mBinding.ptzDirectionIv, View.ALPHA, 1.0f, 0.0f)
                        fadeAnim.duration = 500
                        // A 500 ms fade from opaque to transparent plays twice with RESTART, about
                        // 1 s in all, and leaves the arrow invisible at the end.
                        fadeAnim.repeatCount = 1
                        fadeAnim.repeatMode = ValueAnimator.RESTART
                        fadeAnim.start()
                    }
                }
            }
        }

        mShareViewModel.mSendRecordTimeMsg.observe(viewLifecycleOwner) {
            it?.let {
                // The message's own index wins. Without one, the time shows on the tapped tile in
                // multi-screen or on child 0 in single mode.
                val clickPosition = if (isMultiScreen) {
                    mController.isClickModePosition
                } else {
                    0
                }
                val childAt = mBinding.gridLayout.getChildAt(it.index ?: clickPosition)
                if (childAt != null) {
                    if (childAt is MonitoringPlayerView) {
                        childAt.mBinding.recordShowView.visibility =
                            if (it.isShowTimeView) View.VISIBLE else View.GONE
                        childAt.mBinding.recordTimeTv.text =
                            it.time
                        // The record dot fades from opaque to transparent over 1 s, played twice,
                        // and is started only while isShowTimeView is true.
                        val fadeAnimation =
                            ObjectAnimator.ofFloat(childAt.mBinding.recordDotsIv, View.ALPHA, 1.0f, 0.0f)
                        fadeAnimation.apply {
                            duration = 1000 // 动画时长 1 秒
                            repeatMode = ValueAnimator.RESTART
                            repeatCount = 1
                        }

                        if (it.isShowTimeView)
                            fadeAnimation.start()
                        else
                            fadeAnimation.cancel()

                        LogUtils.i("录像日志打印$it")
                    }

                }
            }
        }
    }
}
