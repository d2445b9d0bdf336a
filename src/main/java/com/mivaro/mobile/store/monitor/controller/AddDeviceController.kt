/*
 * Adds a camera device to the cloud after a QR scan. onDeviceActivateStatusByQrCode is the entry
 * point: it needs the scanned value in MonitorConfig, asks for the device's activation status and
 * caches the returned device id. Status 1 activates the device first and then adds it; any other
 * status adds it directly. A successful add fetches the device details and passes them to
 * mViewModel for upload. Every request runs in the activity's lifecycle scope and drives the
 * activity's loading view.
 */
package com.mivaro.mobile.store.monitor.controller

import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.store.monitor.ui.DeviceInformationActivity
import com.mivaro.mobile.store.monitor.utils.MonitorConfig
import com.mivaro.mobile.store.viewmodel.DeviceViewModel
import com.jaltatia.smbcloudsdk.SMBCloudSDKConstants
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.SMBCloudSDKDeviceAddContext
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils

class AddDeviceController(private val context: SuningLsyBaseActivity<*, *>) {


    /**
     * Set from outside before the flow runs; while it is null the safe call in fetchDeviceDetails
     * skips the upload silently.
     */
    var mViewModel: DeviceViewModel? = null


    /**
     * 通过 二维码添加设备
     */
    private fun addDeviceByQrcode() {

        context.showLoadingView()

        // The QR value and project id come from MonitorConfig, with null sent as an empty string,
        // and the user name is fixed to "admin".
        SMBCloudSDKDeviceAddContext.cloudReqAddDeviceByQrcode(
            SMBCloudSDKContext.getLifecycleScope(context),
            MonitorConfig.QRCodeValue ?: "",
            MonitorConfig.projectId ?: "",
            SMBCloudSDKConstants.DeviceAddConstants.ADD_DEVICE_SYS_TYPE_VMS,
            "admin",
            "DEVICE_PASSWORD_PLACEHOLDER"
        ) { resultCode, deviceId ->

            MonitorConfig.deviceID = deviceId
            context.hideLoadingView()
            // Branches are checked top to bottom, so success wins first, then a password error,
            // then code -80349, and any other code falls to the dialog.
            when {
                //如果成功，查询设备信息
                SMBCloudSDKContext.isRequestSuccess(resultCode) -> {
                    fetchDeviceDetails()
                }
                //  密码错误
                SMBCloudSDKCommonUtils.isPasswordInvalid(resultCode) -> {
                    ToastIconUtils.showErrorToast("密码错误")
                }
                // 特定错误码：跳转设备信息页并关闭当前页
                -80349 == resultCode -> {
                    // Result code -80349 opens the device information page and closes this screen
                    // instead of showing an error.
                    DeviceInformationActivity.startAct(context)
                    context.finish()
                }
                else -> {
                    // The page closes only after the user confirms the dialog.
                    context.displayAlertMessag(
                        SMBCloudSDKContext.getErrorCodeMessage(resultCode),
                        "确定"
                    ) {
                        context.finish()
                    }
                }
            }


        }

    }


    /**
     * Uses the device id that the add callback just stored in MonitorConfig, so it must run after
     * that assignment.
     */
    private fun fetchDeviceDetails() {
        SMBCloudSDKContext.cloudReqGetDeviceDetails(//获取设备信息
            SMBCloudSDKContext.getLifecycleScope(context),
            MonitorConfig.deviceID ?: ""
        ) { pair ->
            context.hideLoadingView()
            // pair.first holds the result code and pair.second holds the detail bean, which is
            // read only on success.
            if (SMBCloudSDKContext.isRequestSuccess(pair.first)) {
                val bean = pair.second
                //调用云平台接口 - 上传该设备Id
                mViewModel?.addDevice(
                    bean.deviceId,
                    bean.deviceName,
                    bean.projectId
                )
            } else {
                context.hideLoadingView()
                ToastIconUtils.showErrorToast("获取设备信息失败")

            }

        }
    }


    /**
     * 通过二维码激活设备
     */
    private fun activateDeviceByQrcode(deviceId: String) {

        context.showLoadingView()
        // On success this chains into addDeviceByQrcode, which sends the same cached QR value
        // again.
        SMBCloudSDKDeviceAddContext.cloudReqActivateDeviceByQrcode(
            SMBCloudSDKContext.getLifecycleScope(context),
            deviceId,
            MonitorConfig.projectId ?: "",
            "admin",
            "DEVICE_PASSWORD_PLACEHOLDER"
        ) { result ->

            if (SMBCloudSDKContext.isRequestSuccess(result)) {
                addDeviceByQrcode()
            } else {
                ToastIconUtils.showErrorToast(SMBCloudSDKContext.getErrorCodeMessage(result))
            }

            context.hideLoadingView()

        }
    }


    /**
     * 通过二维码查看设备激活状态
     */
    fun onDeviceActivateStatusByQrCode() {
        // ObjectUtils.isEmpty treats both null and an empty string as missing, so the flow stops
        // before any request is sent.
        if (ObjectUtils.isEmpty(MonitorConfig.QRCodeValue)) {
            ToastIconUtils.showErrorToast("二维码缺失，请重新扫码操作")

            return
        }

        context.showLoadingView()
        SMBCloudSDKDeviceAddContext.getDeviceActivateStatusByQrCode(
            SMBCloudSDKContext.getLifecycleScope(context),
            MonitorConfig.QRCodeValue ?: "",
            MonitorConfig.projectId ?: ""
        ) { resultCode, deviceId, deviceActiveStatus ->
            context.hideLoadingView()
            if (SMBCloudSDKContext.isRequestSuccess(resultCode)) {//调用成功
                // Cached before branching because fetchDeviceDetails later reads the id from
                // MonitorConfig.
                MonitorConfig.deviceID = deviceId/* 先把设备id缓存*/
                // 状态为 1 时先激活设备，其余状态直接添加设备
                when (deviceActiveStatus) {
                    // Statuses 0 and 2, and any other value such as 5, all lead to
                    // addDeviceByQrcode; only 1 goes through activation first.
                    0 -> {
                        addDeviceByQrcode()
                    }
                    1 -> {
                        activateDeviceByQrcode(deviceId)
                    }
                    2 -> {
                        addDeviceByQrcode()

                    }
                    else -> {
                        addDeviceByQrcode()

                    }
                }
            } else {
                // A failed status query ends the flow here with the cloud's message for that code.
                ToastIconUtils.showErrorToast(SMBCloudSDKContext.getErrorCodeMessage(resultCode))

            }

        }
    }


}
