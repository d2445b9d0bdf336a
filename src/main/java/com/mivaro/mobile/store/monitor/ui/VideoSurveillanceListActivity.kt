/*
 * Lists the store's monitoring devices after logging into the monitoring cloud. setupCode asks
 * DeviceViewModel for the user's account; its observer saves projectId and logs in through
 * MonitoringRequestsHelper, either with the sub-account or, when none has been created, with the
 * main account and a callback that creates one. An addSubAccount LoadComplete and the three
 * refresh triggers call queryDeviceList. Those triggers are a local broadcast, the shared
 * isFreshActivity flag checked in onResume, and the refresh receiver. The deviceList observer
 * fills the adapter and has the controller switch between the device view and the empty view. Scan
 * results are handled the same way as in UnboundVideoSurveillanceActivity.
 */
package com.mivaro.mobile.store.monitor.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreActivityVideoSurveillanceListBinding
import com.mivaro.mobile.store.monitor.adapter.VideoSurveillanceAdapter
import com.mivaro.mobile.store.monitor.controller.VideoSurveillanceListController
import com.mivaro.mobile.store.monitor.utils.MonitorConfig
import com.mivaro.mobile.store.monitor.utils.MonitoringRequestsHelper
import com.mivaro.mobile.store.viewmodel.DeviceViewModel
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils

const val EXTRA_SELECT_PROJECT_ID = "extra_select_project_id"

/**
 * A local broadcast with this action makes the activity query its device list again, but only
 * between registration in onCreate and unregistration in onDestroy.
 */
const val BROAD_CAST_REFRESH_VIDEO_LIST = "BROAD_CAST_REFRESH_VIDEO_LIST"

private const val EXTRA_SET_DEVICE = 102

/**
 * 是否重新刷新展示 视频设备列表
 */
var isFreshActivity = false

/**
 * 视频监控设备列表：登录监控云（首次先用主账号创建子账号），再加载门店设备列表
 */
class VideoSurveillanceListActivity :
    SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {

    private val mBinding by lazy { LsyStoreActivityVideoSurveillanceListBinding.inflate(layoutInflater) }
    /**
     * The controller gets the binding in setupDate and uses it in onShowDevice and onHideDevice.
     */
    private val mController by lazy { VideoSurveillanceListController(this) }
    private val mAdapter by lazy { VideoSurveillanceAdapter(this) }
    /**
     * Internal so other classes in the module can reach the same view model instance.
     */
    internal val mViewModel: DeviceViewModel by viewModels()

    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mViewModel.queryDeviceList()
        }
    }

    companion object {
        @JvmStatic
        fun startAct(context: Context): Intent {
            return Intent(context, VideoSurveillanceListActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this
        setContentView(mBinding.root, true)
        refreshUiState(mViewModel.uiState)
        // Pairs with the unregister in onDestroy, so the receiver never outlives the activity.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(refreshReceiver, IntentFilter(BROAD_CAST_REFRESH_VIDEO_LIST))
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun onResume() {
        super.onResume()
        // Set by the add, rename, settings and delete screens.
        if (isFreshActivity) {
            // Cleared before querying, so the next resume does not reload again unless another
            // screen sets it.
            isFreshActivity = false
            mViewModel.queryDeviceList()
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This mirrors UnboundVideoSurveillanceActivity: only an OK result for the scan request
        // code is handled, and a valid code is stored before PrepareEquipmentActivity opens.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SCAN_DEVICE_TYPE) {
            val qrCodeValue = data?.getStringExtra("data")
            if (SMBCloudSDKCommonUtils.isTPQrCodeValid(qrCodeValue)) {
                MonitorConfig.QRCodeValue = qrCodeValue
                PrepareEquipmentActivity.startAct(this)
            } else {
                ToastIconUtils.showErrorToast("二维码错误")
            }
        }
    }

    override fun setupDate() {
        setHeaderTitle("视频监控")
        setHeaderActionVisible(false)
        // Must happen before setupObserve, whose deviceList observer calls the controller's show
        // and hide methods.
        mController.mBinding = mBinding
        mBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.mRecyclerView.adapter = mAdapter
    }

    override fun setupCode() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.device_setting_btn -> CameraSettingsActivity.startAct(this, item.deviceIndex)
                // The preview gets the tapped position and a copy of the adapter's list, so later
                // setNewData calls do not change the list it received.
                R.id.container_view -> PreviewMonitoringDetailsActivity.startAct(
                    this, position, ArrayList(mAdapter.data)
                )
            }
        }
        mBinding.unboundVideoLayout.addVideoDeviceBtn.setOnClickListener {
            BridgeFactory.getInstance().moduleManager.pageRouter(
                this,
                "16666",
                null,
                REQUEST_CODE_SCAN_DEVICE_TYPE
            )
        }
        // Starts the chain: account detail, then login, then device list.
        mViewModel.queryUserAccountDetail()
    }

    override fun setupObserve() {
        mViewModel.userAccountData.observe(this) { item ->
            item ?: return@observe
            MonitorConfig.projectId = item.projectId
            showLoadingView()
            // A null createdFlag counts as false and takes the main-account path.
            if (item.createdFlag == true) {
                MonitoringRequestsHelper.login(
                    this, item.subAccount.orEmpty(), item.subPassword.orEmpty(), true,
                    LoginResultCallback(this, item)
                )
            } else {
                // The main account logs in first and creates the sub-account.
                MonitoringRequestsHelper.login(
                    this, item.account.orEmpty(), item.password.orEmpty(), false,
                    CreateSubAccountCallback(this, item)
                )
            }
        }
        mViewModel.userAccountErrorData.observe(this) {
            hideLoadingView()
            // Confirming the alert closes the activity, because the list cannot load without
            // account data.
            displayAlertMessag(it.errorMsg, "确定") {
                finish()
            }
        }
        mViewModel.addSubAccount.observe(this) {
            // Once the sub-account has been added, the device list is queried; other states are
            // ignored.
            if (it == UiState.LoadComplete) {
                mViewModel.queryDeviceList()
            }
        }
        mViewModel.deviceList.observe(this) {
            val devices = it?.deviceDtoList
            // A null response and an empty list both clear the adapter and switch to the no-device
            // view.
            if (devices.isNullOrEmpty()) {
                mAdapter.setNewData(null)
                mController.onHideDevice()
            } else {
                mAdapter.setNewData(devices)
                mController.onShowDevice()
            }
        }
    }
}
