/*
 * Shows a device's bind status and lets the user add it to the store or scan another code. On
 * creation the view model checks the QR code held in MonitorConfig. A "0" reply fetches the device
 * details from the cloud SDK and passes them to the view model's addDevice, and any state it then
 * reports opens the added screen. The continue button opens a routed page with request code 101.
 * Its returned string is validated, stored back in MonitorConfig and looked up for bind and online
 * status, which picks the next screen.
 */
package com.mivaro.mobile.store.monitor.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.base.UiState
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.store.databinding.LsyStoreActivityDeviceInformationBinding
import com.mivaro.mobile.store.monitor.utils.MonitorConfig
import com.mivaro.mobile.store.viewmodel.DeviceViewModel
import com.jaltatia.smbcloudsdk.SMBCloudSDKConstants
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.SMBCloudSDKDeviceAddContext
import com.jaltatia.smbcloudsdk.bean.DeviceAddStatus
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils

class DeviceInformationActivity :
    SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(),
    IObserveView {

    /**
     * Created on first access, which is the setContentView call in onCreate.
     */
    private val mBinding: LsyStoreActivityDeviceInformationBinding by lazy {
        LsyStoreActivityDeviceInformationBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Scoped to this activity by viewModels(). It supplies the bind-check and add-device results
     * observed in setupObserve.
     */
    private val mViewModel: DeviceViewModel by viewModels()

    companion object {
        @JvmStatic
        fun startAct(context: Context): Intent {
            return Intent(context, DeviceInformationActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on a successful return from the page opened by the continue button, which uses
        // request code 101. Other results get only the base handling.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            // The scanned text comes back under the "data" extra and is null when that extra is
            // absent.
            val value = data?.getStringExtra("data")
            if (SMBCloudSDKCommonUtils.isTPQrCodeValid(value)) {
                // Stored in MonitorConfig before the status request, which reads it back from
                // there.
                MonitorConfig.QRCodeValue = value
                showLoadingView()
                // Asks the cloud for the device's bind and online status, sending empty strings
                // when the code or project id is null. Inside the callback, data is the returned
                // DeviceAddStatus, which shadows the Intent parameter.
                SMBCloudSDKDeviceAddContext.cloudReqGetDeviceStatus(
                    SMBCloudSDKContext.getLifecycleScope(this),
                    MonitorConfig.QRCodeValue ?: "",
                    MonitorConfig.projectId ?: ""
                ) { code: Int, data: DeviceAddStatus ->
                    hideLoadingView()
                    if (SMBCloudSDKContext.isRequestSuccess(code)) {
                        // Bound to self and unbound are handled alike: an online device goes to
                        // AddDeviceActivity, an offline one to PrepareEquipmentActivity, and this
                        // screen closes. Bound by another only shows a toast and stays open, and
                        // any other status does nothing.
                        when (data.bindStatus) {
                            SMBCloudSDKConstants.DeviceAddConstants.IPC_ONBOARD_DEV_BIND_BY_SELF -> {
                                if (data.online) {
                                    AddDeviceActivity.startAct(this)
                                    finish()
                                } else {
                                    PrepareEquipmentActivity.startAct(this)
                                    finish()
                                }
                            }

                            SMBCloudSDKConstants.DeviceAddConstants.IPC_ONBOARD_DEV_BIND_BY_OTHER -> {
                                ToastIconUtils.showErrorToast("已被其他账号绑定")
                            }

                            SMBCloudSDKConstants.DeviceAddConstants.IPC_ONBOARD_DEV_BIND_BY_NONE -> {
                                if (data.online) {
                                    AddDeviceActivity.startAct(this)
                                    finish()
                                } else {
                                    PrepareEquipmentActivity.startAct(this)
                                    finish()
                                }
                            }
                        }
                    } else {
                        // On failure the SDK turns the code into the message shown.
                        ToastIconUtils.showErrorToast(SMBCloudSDKContext.getErrorCodeMessage(code))
                    }
                }
            } else {
                // An invalid code leaves MonitorConfig unchanged.
                ToastIconUtils.showErrorToast("二维码错误")
            }
        }
    }

    override fun onBackPressed() {
        // The same flag is set on every exit path of this screen: system back, header back and
        // after adding.
        isFreshActivity = true
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root, true)
        // Lets the base activity react to the view model's uiState.
        refreshUiState(mViewModel.uiState)
        setupDate()
        // setupCode starts the bind check, and the observers registered next handle its result.
        setupCode()
        setupObserve()
    }

    override fun setupCode() {
        mBinding.goDeviceBtn.setOnClickListener {
            finish()
        }
        mBinding.continueAddBtn.setOnClickListener {
            // Opens the page routed as "16666" for a result. Request code 101 ties its return to
            // onActivityResult.
            BridgeFactory.getInstance().moduleManager.pageRouter(
                this,
                "16666", null, 101
            )
        }
        // Starts the bind check for the current code. The reply arrives in the checkIsBind
        // observer.
        mViewModel.checkIsBind(MonitorConfig.QRCodeValue)
    }

    override fun setupDate() {
        setHeaderTitle("设备信息")
        setHeaderActionVisible(false)
        // Header back closes the screen the same way as the system back button.
        setHeaderBackClickListener {
            isFreshActivity = true
            finish()
        }
    }

    override fun setupObserve() {
        mViewModel.checkIsBind.observe(this) {
            // Null values are skipped.
            it ?: return@observe
            when (it) {
                // 添加
                "0" -> {
                    showLoadingView()
                    // Fetches details for MonitorConfig.deviceID, using an empty string when it is
                    // null. The callback receives a pair of result code and details.
                    SMBCloudSDKContext.cloudReqGetDeviceDetails(
                        SMBCloudSDKContext.getLifecycleScope(this),
                        MonitorConfig.deviceID ?: ""
                    ) { cloudGetDeviceDetailsResponseData ->
                        hideLoadingView()
                        if (SMBCloudSDKContext.isRequestSuccess(cloudGetDeviceDetailsResponseData.first)) {
                            val data = cloudGetDeviceDetailsResponseData.second
                            // The add request is built from the fetched id, name and project, not
                            // from the scanned code.
                            mViewModel.addDevice(
                                deviceIndex = data.deviceId,
                                deviceName = data.deviceName,
                                projectId = data.projectId
                            )
                        } else {
                            ToastIconUtils.showErrorToast("获取设备信息失败")
                        }
                    }
                }

                // 已经本门店添加
                "1" -> {
                    mBinding.haveAddTv.text = "您已添加此设备"
                }

                // 其他门店添加
                "2" -> {
                    mBinding.haveAddTv.text = "其他门店已添加"
                }
            }
        }

        mViewModel.addDevice.observe(this) {
            it ?: return@observe
            // Every state, whether loaded or failed, sets the flag, opens
            // AddedSuccessfullyActivity and closes this screen.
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

                else -> {
                    isFreshActivity = true
                    AddedSuccessfullyActivity.startAct(this)
                    super.finish()
                }
            }
        }
    }
}
