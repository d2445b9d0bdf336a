/*
 * Lets the user add a camera by typing its device id instead of scanning a code. The confirm click
 * turns the input into a code string, checks it with the cloud SDK, stores it in
 * MonitorConfig.QRCodeValue and requests the device's bind status. The callback picks the next
 * screen from bind status and online flag, finishing this activity when it moves on.
 */
package com.mivaro.mobile.store.monitor.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.store.databinding.LsyStoreActivityDeviceIdadditionBinding
import com.mivaro.mobile.store.monitor.utils.MonitorConfig
import com.jaltatia.smbcloudsdk.SMBCloudSDKConstants
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.SMBCloudSDKDeviceAddContext
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils

/**
 * Adds a device by its typed-in device id.
 */
class DeviceIDAdditionActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(),
    IObserveView {

    private val mBinding by lazy { LsyStoreActivityDeviceIdadditionBinding.inflate(layoutInflater) }

    companion object {
        @JvmStatic
        fun startAct(context: Context): Intent {
            val intent = Intent(context, DeviceIDAdditionActivity::class.java)
            context.startActivity(intent)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets data-binding expressions in the layout follow this activity's lifecycle.
        mBinding.lifecycleOwner = this
        setContentView(mBinding.root, true)
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupCode() {
        mBinding.sureTv.setOnClickListener {
            var deviceId = mBinding.devicePwdEt.text.toString()
            // An empty field stops here with an error toast and no request.
            if (ObjectUtils.isEmpty(deviceId)) {
                ToastIconUtils.showErrorToast("请输入设备id")
                return@setOnClickListener
            }
            // The input is upper-cased and wrapped in a fixed prefix and suffix before the SDK
            // check; typing "ab12" gives "TP1AB12080".
            deviceId = deviceId.uppercase()
            deviceId = "TP1${deviceId}080"
            if (SMBCloudSDKCommonUtils.isTPQrCodeValid(deviceId)) {
                // 二维码识别成功，接下来进行添加设备流程
                MonitorConfig.QRCodeValue = deviceId
                showLoadingView()
                // The id is read back from MonitorConfig, and a null id or projectId is sent as an
                // empty string; the callback hides the loading view first on every outcome.
                SMBCloudSDKDeviceAddContext.cloudReqGetDeviceStatus(
                    with(SMBCloudSDKContext) { this@DeviceIDAdditionActivity.lifecycleScope },
                    MonitorConfig.QRCodeValue ?: "",
                    MonitorConfig.projectId ?: ""
                ) { errorCode, sbmCloudSDKDeviceAddStatusModel ->
                    hideLoadingView()
                    // On failure the SDK's message for the error code is shown and the user stays
                    // here.
                    if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
                        // Bound to this account and unbound are handled alike: online goes to
                        // AddDeviceActivity, offline to PrepareEquipmentActivity. Bound elsewhere
                        // only shows a toast; any other status or a null model does nothing more.
                        if (sbmCloudSDKDeviceAddStatusModel?.bindStatus == SMBCloudSDKConstants.DeviceAddConstants.IPC_ONBOARD_DEV_BIND_BY_SELF) {
                            if (sbmCloudSDKDeviceAddStatusModel.online) {
                                AddDeviceActivity.startAct(this)
                                finish()
                            } else {
                                PrepareEquipmentActivity.startAct(this)
                                finish()
                            }
                        } else if (sbmCloudSDKDeviceAddStatusModel?.bindStatus == SMBCloudSDKConstants.DeviceAddConstants.IPC_ONBOARD_DEV_BIND_BY_OTHER) {
                            ToastIconUtils.showErrorToast("已被其他账号绑定")
                        } else if (sbmCloudSDKDeviceAddStatusModel?.bindStatus == SMBCloudSDKConstants.DeviceAddConstants.IPC_ONBOARD_DEV_BIND_BY_NONE) {
                            // 未绑定
                            if (sbmCloudSDKDeviceAddStatusModel.online) {
                                AddDeviceActivity.startAct(this)
                                finish()
                            } else {
                                PrepareEquipmentActivity.startAct(this)
                                finish()
                            }
                        }
                    } else {
                        ToastIconUtils.showErrorToast(SMBCloudSDKContext.getErrorCodeMessage(errorCode))
                    }
                }
            } else {
                // Ids failing the SDK check get a toast and no request.
                ToastIconUtils.showErrorToast("输入的设备id错误")
            }
        }
    }

    override fun setupDate() {
        setHeaderTitleVisible(false)
        setHeaderActionVisible(false)
        setUnderlineVisible(false)
    }

    override fun setupObserve() {

    }
}
