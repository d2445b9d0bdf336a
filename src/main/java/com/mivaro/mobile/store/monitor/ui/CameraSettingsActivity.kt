/*
 * Shows one camera's settings. It reads a device ID and a play-details flag from the launching
 * intent, then fetches the device's details through the cloud SDK. The response fills rows for the
 * name, the ID, WiFi reconfiguration and a delete button. Row clicks write the project and device
 * ID into the shared MonitorConfig before the next screen opens. A delete goes through
 * DeviceViewModel, and its result returns on the deleteDevice LiveData observed in setupObserve. A
 * successful name edit returns through onActivityResult and starts a new query, so the rows show
 * fresh data.
 */
package com.mivaro.mobile.store.monitor.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.components.view.CustomDialog
import com.mivaro.mobile.store.R
import com.mivaro.mobile.store.databinding.LsyStoreActivityCameraSettingsBinding
import com.mivaro.mobile.store.monitor.utils.MonitorConfig
import com.mivaro.mobile.store.viewmodel.DeviceViewModel
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext

class CameraSettingsActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {

    /**
     * Inflated lazily on first access, which is setContentView in onCreate; every later access
     * reuses this same binding.
     */
    private val mBinding: LsyStoreActivityCameraSettingsBinding by lazy {
        LsyStoreActivityCameraSettingsBinding.inflate(layoutInflater)
    }

    /**
     * Null when the launcher passed no ID; the query then sends orEmpty() in its place.
     */
    private var deviceID: String? = null

    /**
     * Set from the intent; on a successful delete it decides whether the preview details screen is
     * closed as well.
     */
    private var isPlayDetails = false

    private val mViewModel: DeviceViewModel by viewModels()

    companion object {
        @JvmStatic
        fun startAct(
            context: Context,
            deviceID: String? = null,
            isPlayDetails: Boolean = false
        ) =
            Intent(context, CameraSettingsActivity::class.java).apply {
                // The ID extra is written only when non-null, so getStringExtra on the receiving
                // side yields null in that case; the play-details flag is always written.
                deviceID?.let {
                    putExtra(EXTRA_SELECT_DEVICE_ID, deviceID)
                }
                putExtra(EXTRA_IS_PLAY_DETAILS, isPlayDetails)
            }.also {
                context.startActivity(it)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshUiState(mViewModel.uiState)
        setContentView(mBinding.root, true)
        // setupDate must run before setupCode, because the device query reads the deviceID filled
        // in here.
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupCode() {
        onQueryDevice()
    }

    override fun setupDate() {
        intent?.run {
            deviceID = getStringExtra(EXTRA_SELECT_DEVICE_ID)
            isPlayDetails = getBooleanExtra(EXTRA_IS_PLAY_DETAILS, false)
        }
        setHeaderTitle("摄像机设置")
        setHeaderActionVisible(false)
    }

    override fun setupObserve() {
        // Only LoadComplete is acted on; every other state falls into the empty branch.
        mViewModel.deleteDevice.observe(this) { uiState ->
            when (uiState) {
                UiState.LoadComplete -> {
                    isFreshActivity = true
                    ToastIconUtils.showSuccessToast("删除设备成功")
                    // The preview screen is closed only when this screen was opened from play
                    // details and that screen is still in the activity stack.
                    if (isPlayDetails && ActivityUtils.isActivityExistsInStack(PreviewMonitoringDetailsActivity::class.java)) {
                        ActivityUtils.finishActivity(PreviewMonitoringDetailsActivity::class.java)
                    }
                    finish()
                }
                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: a cancelled name edit, or a result for any other request code,
        // leaves the shown data untouched.
        if (resultCode == RESULT_OK && requestCode == EXTRA_SET_DEVICE_NAME) {
            isFreshActivity = true
            onQueryDevice()
        }
    }

    /**
     * Until a query succeeds, the rows and the delete button have no click listeners. Each
     * successful re-query rebinds the texts and replaces the listeners with ones that capture the
     * new response values.
     */
    private fun onQueryDevice() {
        showLoadingView()
        SMBCloudSDKContext.cloudReqGetDeviceDetails(
            SMBCloudSDKContext.getLifecycleScope(this),
            deviceID.orEmpty()
        ) { pair ->
            hideLoadingView()
            if (SMBCloudSDKContext.isRequestSuccess(pair.first)) {
                pair.second.run {
                    mBinding.deviceNameView.run {
                        itemNameTv.text = "设备名称"
                        itemContentTv.text = deviceName
                        root.setOnClickListener {
                            // MonitorConfig is global state. It is set right before the launch, so
                            // it holds this device's values when the next screen starts.
                            MonitorConfig.projectId = projectId
                            MonitorConfig.deviceID = deviceId
                            // Uses EXTRA_SET_DEVICE_NAME as the request code, which
                            // onActivityResult matches.
                            SetDeviceNameActivity.startAct(this@CameraSettingsActivity, deviceName, EXTRA_SET_DEVICE_NAME)
                        }
                    }
                    mBinding.deviceIdView.run {
                        itemNameTv.text = "设备ID"
                        itemContentTv.text = deviceId
                    }
                    mBinding.reconfigureView.run {
                        itemNameTv.text = "重新配置WIFI"
                        itemContentTv.visibility = View.GONE
                        arrowRightBtn.visibility = View.VISIBLE
                        root.setOnClickListener {
                            MonitorConfig.projectId = projectId
                            // The QR value is built by placing the device's qrCode between fixed
                            // prefix and suffix strings.
                            MonitorConfig.QRCodeValue = "TP1" + qrCode + "080"
                            PrepareEquipmentActivity.startAct(this@CameraSettingsActivity)
                        }
                    }
                    mBinding.deleteBtn.setOnClickListener {
                        showDialog(
                            CustomDialog.Builder()
                                .setTitle("删除监控点")
                                .setMessage(
                                    SpanUtils.with(null)
                                        .append("监控点“" + deviceName + "”将从当前账号下删除")
                                        .setForegroundColor(
                                            ContextCompat.getColor(this@CameraSettingsActivity, R.color.pub_color_666666)
                                        )
                                        .create()
                                )
                                .setCancelable(false)
                                .setLeftButton("取消", null)
                                .setRightButton("确定") {
                                    // The result arrives on mViewModel.deleteDevice and is handled
                                    // in setupObserve.
                                    mViewModel.deleteDevice(deviceId)
                                }
                                .setDialogRadius(resources.getDimension(R.dimen.public_space_30px))
                                .create()
                        )
                    }
                }
            } else {
                hideLoadingView()
                // On failure the rows keep their previous contents and listeners.
                ToastIconUtils.showErrorToast("获取设备信息失败")
            }
        }
    }

}
