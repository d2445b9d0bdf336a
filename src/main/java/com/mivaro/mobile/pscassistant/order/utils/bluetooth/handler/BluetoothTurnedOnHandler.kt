/*
 * Checks that the phone has a Bluetooth adapter and that it is switched on before the print event
 * continues down the handler chain. If Bluetooth is off, a dialog offers to open the system enable
 * prompt, and the result of that prompt decides whether the event moves on to
 * nextBluetoothHandler. A device with no adapter stops the chain with an alert.
 */
package com.mivaro.mobile.pscassistant.order.utils.bluetooth.handler

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.model.BluetoothPrintEvent

/**
 * Request code for the enable prompt; the result listener below reacts only to this code.
 */
const val REQUEST_ENABLE_BT = 1

/**
 * 判断蓝牙是否打开，没有打开弹框提示打开蓝牙
 */
class BluetoothTurnedOnHandler(val activity: SuningLsyBaseActivity<*,*>) : ApplyBluetoothHandler(activity) {

    override fun handlerBluetoothEvent(event: BluetoothPrintEvent) {
        val bluetoothAdapter = event.bluetoothAdapter
        // A null or empty adapter fails this check, so a device without Bluetooth ends in the
        // alert in the else branch.
        if (ObjectUtils.isNotEmpty(bluetoothAdapter)) {
            if(bluetoothAdapter.isEnabled) {
                nextBluetoothHandler?.handlerBluetoothEvent(event)
            } else {
                activity.displayDialog(
                        null,
                        "当前手机蓝牙未开启，请打开蓝牙后重试", "取消", null, "开启蓝牙",
                        View.OnClickListener {
                            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                            activity.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
                            // The listener is set right after the prompt is launched. Results with
                            // any other request code are ignored, and a declined prompt only shows
                            // an error toast, so the chain stops there.
                            activity.setOnActivityResultListener { requestCode, resultCode, data ->
                                if (requestCode == REQUEST_ENABLE_BT) {
                                    if (resultCode == Activity.RESULT_OK) {
                                        //开启蓝牙成功
                                        ToastIconUtils.showSuccessToast("当前蓝牙开启成功！")
                                        nextBluetoothHandler?.handlerBluetoothEvent(event)
                                    } else {
                                        ToastIconUtils.showErrorToast("手机蓝牙打开失败，请打开蓝牙后重试")
                                    }
                                }
                            }
                        })

            }
        } else {
            activity.displayAlertMessag("当前设备不支持蓝牙")
        }
    }

}
