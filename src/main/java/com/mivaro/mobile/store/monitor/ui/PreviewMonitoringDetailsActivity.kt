/*
 * Hosts the detailed live view of monitoring devices. It shows a ViewPager2 of device pages driven
 * by PreviewMonitoringDetailsController, a bottom toolbar of actions, and buttons for volume,
 * quality, play/pause and single versus multi-screen. onCreate gives the controller the binding
 * and the shared PreviewMonitoringViewModel before setupDate, setupCode and setupObserve run,
 * because all three go through the controller. Pages report back through LiveData on the shared
 * view model, and this activity observes it to keep the controller's current player, mute, status,
 * quality and page count in step. Teardown clears the controller's static devicePlayers list and
 * cancels its quality job.
 */
package com.mivaro.mobile.store.monitor.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PermissionUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.util.pagergridlayoutmanager.PagerGridLayoutManager
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreActivityPreviewMonitoringDetailsBinding
import com.mivaro.mobile.store.monitor.bean.DeviceDtoList
import com.mivaro.mobile.store.monitor.bean.PTZDirectionModel
import com.mivaro.mobile.store.monitor.controller.PreviewMonitoringDetailsController
import com.mivaro.mobile.store.monitor.imp.IFragmentState
import com.mivaro.mobile.store.viewmodel.PreviewMonitoringViewModel
import com.jaltatia.smbcloudsdk.bean.PlayerAllStatus

const val PARAM_PREVIEW_DEVICE_NAME = "param_preview_device_name"

const val PARAM_PREVIEW_DEVICE_ID = "param_preview_device_id"

/**
 * Same string as the literal key that startAct writes and setupDate reads for the start index.
 */
const val PARAM_PREVIEW_DEVICE_INDEX = "param_preview_device_index"

/**
 * Same string as the literal key that startAct writes and setupDate reads for the device list.
 */
const val PARAM_PREVIEW_DEVICE_LIST = "param_preview_device_list"

/**
 *@description: 视频预览详情界面
 */

class PreviewMonitoringDetailsActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>,
        PSCIMvpView<*>>(), IObserveView {

    private val mBinding by lazy { LsyStoreActivityPreviewMonitoringDetailsBinding.inflate(layoutInflater) }
    internal val mController by lazy { PreviewMonitoringDetailsController(this) }
    /**
     * Created with viewModels(), so it is scoped to this activity. Any fragment here that asks for
     * PreviewMonitoringViewModel through activityViewModels gets this same instance, which is how
     * the pages and this activity exchange messages.
     */
    internal val mShareViewModel : PreviewMonitoringViewModel by viewModels()

    companion object {

        /**
         * 启动方法,传递设备列表
         * @param deviceIndex 跳转的下标
         * @param deviceList 设备列表
         */
        @JvmStatic
        fun startAct(context: Context, deviceIndex : Int,  deviceList: ArrayList<DeviceDtoList>): Intent {
            // Packs the start index and the device list into one Bundle, starts the activity and
            // returns the Intent. setupDate reads the index back with a default of 0.
            val intent = Intent(context, PreviewMonitoringDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("param_preview_device_index", deviceIndex)
            bundle.putParcelableArrayList("param_preview_device_list", deviceList)
            intent.putExtras(bundle)
            context.startActivity(intent)
            return intent
        }
    }

    override fun finish() {
        isFreshActivity = true
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root, true)
        // With the activity as lifecycle owner, LiveData bound in the layout updates only while
        // this activity is active.
        mBinding.lifecycleOwner = this
        // The controller receives the binding and the shared view model here, before any of the
        // setup hooks call into it.
        mController.mBinding = mBinding
        mController.mShareViewModel = mShareViewModel
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun onDestroy() {
        super.onDestroy()
        // devicePlayers lives on the controller's companion and each page fragment reads it
        // directly. Clearing it here means a later launch does not start from this screen's
        // players.
        PreviewMonitoringDetailsController.devicePlayers.clear()
        // The safe call skips the cancel when no quality job was ever started.
        mController.handQualityJob?.cancel()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }


    override fun setupCode() {

        /*
         * 设置导航栏中设置按钮
         */
        setHeaderActionTitle(R.layout.lsy_store_preview_settings_layout, "设置") {
            // The settings action opens CameraSettingsActivity only when a player is selected and
            // it has a device id. Otherwise the tap does nothing.
            mController.playerVideoModel?.deviceId?.let { deviceId ->
                CameraSettingsActivity.startAct(this, deviceId, true)
            }
        }

        mBinding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = mController.mPagerAdapter
        }

        //取消滑动功能
        mBinding.viewPager.isUserInputEnabled = false

        mBinding.mRecyclerView.apply {
            layoutManager = PagerGridLayoutManager(2,5)
            adapter = mController.mBottomAdapter
        }

        //重置为非多屏幕模式
        mController.isSwitchMultipleScreens = false

        //多屏幕播放切换
        mBinding.multiScreenSwitchBtn.setOnClickListener {
            mController.onSwitchMultipleScreens()
        }

        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the controller's page in step with the pager and shows a one-based
                // counter. For example, position 0 with pagerCount 3 shows "1/3".
                mController.currentPage = position
                mBinding.monitoringPagesTv.text = "${position + 1}/${mController.pagerCount}"
            }
        })

        //声音开关按钮
        mBinding.voiceSwitchBtn.setOnClickListener {
            mController.toggleVolume()
        }

        //画质切换
        mBinding.definitionSwitchBtn.setOnClickListener {
            //关闭其他浮层
            mController.onSwitchOffObj()
            //画面质量切换
            mController.changeQuality()
        }

        /**
         * 播放、暂停按钮
         */
        mBinding.playSwitchBtn.setOnClickListener {
            mController.onPlaySwitch()
        }

        // Dispatches on the item's title text. A null item or null title ends the handler, a title
        // matching no branch does nothing, and every branch acts only while the item is enabled.
        mController.mBottomAdapter.setOnItemClickListener { _, _, position ->
            val bean = mController.mBottomAdapter.getItem(position) ?: return@setOnItemClickListener
            when (bean.title ?: return@setOnItemClickListener) {
                "电话" -> {
                    if (bean.isEnable) {
                        //关闭其他浮层
                        mController.onSwitchOffObj()
                        // When microphone permission is already held, showPhoneDialog runs at
                        // once. Otherwise an explanation dialog comes first, and only its positive
                        // button starts the system permission request.
                        if (!PermissionUtils.isGranted("MICROPHONE")) {
                            displayDialog(
                                "\"零售云\"想访问你的麦克风", "零售云需要访问你的麦克风，已便您正常使用电话和对讲服务",
                                false, "不允许", null, "好") {
                                PermissionUtils.permissionGroup("MICROPHONE")
                                    .callback(object : PermissionUtils.SimpleCallback {
                                        // The phone dialog opens only after the user grants the
                                        // microphone group.
                                        override fun onGranted() {
                                            mController.showPhoneDialog()
                                        }

                                        override fun onDenied() {
                                            // On denial, an alert offers a button that asks the
                                            // module router for page "10016", with this activity
                                            // as context.
                                            displayAlertMessag("未能获取您的麦克风权限，您可点击\"设置\"或者在我->设置->隐私设置中打开.","设置") {
                                                BridgeFactory.getInstance().getModuleManager().pageRouter(this@PreviewMonitoringDetailsActivity, "10016", null)
                                            }
                                        }
                                    })
                                    .request()
                            }
                        } else {
                            mController.showPhoneDialog()
                        }
                    }
                }
                "录制" -> {
                    if (bean.isEnable) {
                        // From Android 10 (API 29, Q) on, recording starts without a storage
                        // check. On older versions record is called only if the STORAGE group is
                        // already granted; otherwise the explanation dialog and the request are
                        // shown instead of recording.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            mController.record()
                        } else {
                            if (!PermissionUtils.isGranted("STORAGE")) {
                                displayDialog(
                                    "\"零售云\"想访问你的相册存储权限", "零售云需要访问你的相册存储权限，已便您正常使用录像以及保存到相册",
                                    false, "不允许", null, "好") {
                                    PermissionUtils.permissionGroup("STORAGE")
                                        .callback(object : PermissionUtils.SimpleCallback {
                                            override fun onGranted() {

                                            }

                                            override fun onDenied() {
                                                // Denial is handled as for the microphone: an alert
                                                // whose button routes through the module manager.
                                                displayAlertMessag("未能获取您的相册权限，您可点击\"设置\"或者在我->设置->隐私设置中打开.","设置") {
                                                    BridgeFactory.getInstance().getModuleManager().pageRouter(this@PreviewMonitoringDetailsActivity, "10016", null)
                                                }
                                            }
                                        })
                                        .request()
                                }
                            }else {
                                mController.record()
                            }
                        }
                    }
                }
                "截图" -> {
                    if (bean.isEnable) {
                        //关闭其他浮层
                        mController.onSwitchOffObj()
                        // Screenshots follow the same version split as recording, but unlike
                        // recording they close other overlays first.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            mController.snapShot()
                        } else {
                            if (!PermissionUtils.isGranted("STORAGE")) {
                                displayDialog(
                                    "\"零售云\"想访问你的相册存储权限", "零售云需要访问你的相册存储权限，已便您正常使用截图以及保存到相册",
                                    false, "不允许", null, "好") {
                                    PermissionUtils.permissionGroup("STORAGE")
                                        .callback(object : PermissionUtils.SimpleCallback {
                                        override fun onGranted() {

                                        }

                                        override fun onDenied() {
                                            displayAlertMessag("未能获取您的相册权限，您可点击\"设置\"或者在我->设置->隐私设置中打开.","设置") {
                                                BridgeFactory.getInstance().getModuleManager().pageRouter(this@PreviewMonitoringDetailsActivity, "10016", null)
                                            }
                                        }
                                    })
                                        .request()
                                }
                            }else {
                                mController.snapShot()
                            }
                        }
                    }
                }
                "原图" -> {
                    if (bean.isEnable) {
                        //关闭其他浮层
                        mController.onSwitchOffObj()
                        mController.showFishEyeDisplayMode()
                    }
                }
                "云台" -> {
                    // Shows the floating operation area and puts a PTZMotorFragment into
                    // R.id.preview_operation_detail_layout. commitAllowingStateLoss lets the
                    // transaction go through even after the activity's state has been saved.
                    if (bean.isEnable) {
                        //关闭其他浮层
                        mController.onSwitchOffObj()
                        //显示悬浮窗布局
                        mController.showOperationDetailLayout(true)
                        //切换摄像头云台操作
                        supportFragmentManager.beginTransaction().apply {
                            //设置fragment
                            val previewOperationDetailLayoutId = R.id.preview_operation_detail_layout
                            // A fragment found under its class-name tag is reused as it is. Only a
                            // newly built one gets the close and direction callbacks below.
                            var previewOperationDetailFragment =
                                supportFragmentManager.findFragmentByTag(PTZMotorFragment::class.java.name)
                            if (previewOperationDetailFragment == null) {
                                // The new instance is bound to the controller's currentDeviceId as
                                // it stands at the moment of the tap.
                                val ptzMotorFragment = PTZMotorFragment.newInstance(mController.currentDeviceId)
                                previewOperationDetailFragment = ptzMotorFragment
                                ptzMotorFragment.setOnCloseFragmentCallback(object : IFragmentState {
                                    override fun onCloseFragment() {
                                        //隐藏操作悬浮窗控件
                                        mController.showOperationDetailLayout(false)
                                        // Closing hides the overlay and removes this same fragment
                                        // instance.
                                        supportFragmentManager.beginTransaction().remove(ptzMotorFragment).commitAllowingStateLoss()
                                    }
                                })
                                ptzMotorFragment.setOnDevicePtzMotorCallback(object : PTZMotorFragment.DevicePtzMotorCallback {
                                    override fun onLeft(isMax: Boolean) {
                                        // Each direction callback posts a PTZDirectionModel to the
                                        // shared view model. The page fragments observe
                                        // mSendPTZDirectionMsg and flash the matching arrow on the
                                        // selected tile, tinting it when isMax is true.
                                        mShareViewModel.mSendPTZDirectionMsg.value = PTZDirectionModel(DirectionType.LEFT, isMax)
                                    }

                                    override fun onRight(isMax: Boolean) {
                                        mShareViewModel.mSendPTZDirectionMsg.value = PTZDirectionModel(DirectionType.RIGHT, isMax)
                                    }

                                    override fun onUp(isMax: Boolean) {
                                        mShareViewModel.mSendPTZDirectionMsg.value = PTZDirectionModel(DirectionType.TOP, isMax)
                                    }

                                    override fun onDown(isMax: Boolean) {
                                        mShareViewModel.mSendPTZDirectionMsg.value = PTZDirectionModel(DirectionType.DOWN, isMax)
                                    }
                                })
                            }
                            val tempFragment = previewOperationDetailFragment
                            //替换布局
                            replace(previewOperationDetailLayoutId, tempFragment).commitAllowingStateLoss()
                        }
                    }
                }
                "画面翻转" -> {
                    if (bean.isEnable) {
                        //关闭其他浮层
                        mController.onSwitchOffObj()
                        mController.showSceneFlipFragment()
                    }
                }
                "录像回放" -> {
                    if (bean.isEnable) {
                        //关闭其他浮层
                        mController.onSwitchOffObj()
                        // Playback opens only when the current player has a device id.
                        mController.playerVideoModel?.deviceId?.let {
                            PlaybackActivity.startAct(this@PreviewMonitoringDetailsActivity, it)
                        }
                    }
                }
            }
        }
    }

    override fun setupDate() {
        // Copies the start index (default 0) and the device list from the extras into the
        // controller. With no extras, the controller keeps its own values.
        intent?.extras?.let {
            mController.apply {
                deviceIndex = it.getInt("param_preview_device_index", 0)
                deviceList = it.getParcelableArrayList("param_preview_device_list")
            }
        }
        // Runs after the extras are copied, so initDeviceList sees the index and list passed to
        // startAct. An empty PlayerAllStatus then clears the shown status until a page reports a
        // real one.
        mController.apply {
            //初始化切换播放设备
            initDeviceList()
            //重置播放状态
            updateStatus(PlayerAllStatus())
        }
    }

    /**
     * Every observer is tied to this activity's lifecycle. A value posted while the activity is
     * stopped is delivered when it becomes active again, and only the latest value is delivered.
     */
    override fun setupObserve() {

        /**
         * 通知PlayerVideoModel 播放那条数据，全局通知
         */
        mShareViewModel.mSendActSelectVideoMsg.observe(this) { playerVideoModel ->
            if (playerVideoModel != null) {
                // The new model is stored first, so the check below compares it with
                // lastPlayerVideoModel.
                mController.playerVideoModel = playerVideoModel
                //切换了设备时记录上一个位置并关闭浮层
                if (mController.lastPlayerVideoModel != null){
                    // When the deviceId changes, the previous model's position is saved into
                    // lastPositon and open overlays close. Reselecting the same device keeps them
                    // open, and the first selection has no last model, so it skips this step.
                    if (!ObjectUtils.equals(mController.lastPlayerVideoModel?.deviceId, mController.playerVideoModel?.deviceId)){
                        mController.lastPositon = mController.lastPlayerVideoModel?.position
                        mController.onSwitchOffObj()
                    }
                }
                // Status is read from the selected player's manager at selection time. The model
                // is then remembered as the last one for the next comparison.
                val playerStatus = playerVideoModel.playerManager.getPlayerStatus()
                mController.updateStatus(playerStatus)
                mController.lastPlayerVideoModel = mController.playerVideoModel
            }
        }

        /**
         * 是否静音控制，全局通知
         */
        mShareViewModel.mSendActMuteVideoMsg.observe(this) {
            // Null values are ignored here and in the next two observers.
            if (it != null) {
                mController.isMute(it)
            }
        }

        /**
         * 刷新播放器状态，全局通知
         */
        mShareViewModel.mSendActUpdateStatusMsg.observe(this) {
            if (it != null) {
                mController.updateStatus(it)
            }
        }

        /**
         * 更新播放画质，全局通知
         */
        mShareViewModel.mSendActUpdateQualityMsg.observe(this) {
            if (it != null) {
                mController.updateQualityView(it)
            }
        }

        /**
         * 当前多屏幕、单屏幕，全局通知
         */
        mShareViewModel.mSendMultiScreenMsg.observe(this) {
            // Stores the mode flag and then recomputes the page count through onDisplayPageCount.
            mController.isSwitchMultipleScreens = it
            mController.onDisplayPageCount()
        }
    }


}
