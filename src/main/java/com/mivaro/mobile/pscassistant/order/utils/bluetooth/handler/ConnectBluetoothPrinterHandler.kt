/*
 * Connects to the saved printer named in the event's bluetoothModel and shows a loading dialog
 * while it connects. On success it stores the connection in the event and hands the event to the
 * next handler. Each failure opens a dialog that retries the same connect, and the event's
 * retryNum counts these failures. When the count reaches 3, the user is offered to forget the
 * saved devices and choose a printer again. The other connect states only show a toast.
 */
package com.mivaro.mobile.pscassistant.order.utils.bluetooth.handler

import android.view.View
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.model.BluetoothModel
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.model.BluetoothPrintEvent
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.utils.ConnectBluetoothUtils
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.widget.BluetoothLoadingView

/**
 * 已绑定蓝牙设备连接
 */
class ConnectBluetoothPrinterHandler(val activity: SuningLsyBaseActivity<*,*>) : ApplyBluetoothHandler(activity) {

    /**
     * Loading dialog of the latest connect attempt; each call to connectPrint replaces it, and it
     * is dismissed when the connect callback runs.
     */
    private var showDialog: BluetoothLoadingView? = null

    override fun handlerBluetoothEvent(event: BluetoothPrintEvent) {
        connectPrint(event.bluetoothModel, event)
    }

    fun connectPrint(bluetoothModel: BluetoothModel?, event: BluetoothPrintEvent) {
        showDialog = BluetoothLoadingView.showDialog(activity.supportFragmentManager,"打印机连接中")

        val connectBluetoothUtils = ConnectBluetoothUtils.get()
        // A null model or address is passed as an empty address. The callback gets a numeric
        // state, and the loading dialog is dismissed after whichever branch runs.
        connectBluetoothUtils.connectBt(bluetoothModel?.address ?: "") {connectState, deviceName, deviceId ->
            when (connectState) {
                //连接成功
                1 -> {
                    event.curConnect = connectBluetoothUtils.curConnect
                    ToastIconUtils.showSuccessToast("打印机连接成功")
                    nextBluetoothHandler?.handlerBluetoothEvent(event)
                }
                //连接失败
                2 -> {
                    // Starting from retryNum 1, the first failure raises it to 2 and the second to
                    // 3. The third failure shows this dialog instead of offering a plain retry.
                    if (event.retryNum == 3) {
                        activity.displayDialog(null, "打印机连接失败3次，你可能更换了原来的打印机或者打印机没电了，需要重新选择打印机设备吗？",
                                "取消", null, "重新选择打印机",
                                View.OnClickListener {
                                    event.retryNum = 1
                                    //清除所有已保存的蓝牙设备
                                    SuningSP.getInstance().removeSP("BLUETOOTH_DEVICES")
                                    // The count is reset and the saved devices are cleared before
                                    // message 1 is sent with the same event, so a newly chosen
                                    // printer starts with a fresh count.
                                    sendMessage(BluetoothHandlerMessage(1, event))
                                })
                    } else {
                        activity.displayDialog(null, "打印机连接失败，确认下是否有其他店员连接此设备，且未断开连接，可以重启设备",
                                "取消", null, "重新连接",
                                View.OnClickListener {
                                    connectPrint(bluetoothModel, event)
                                })
                        // The count rises when the dialog is shown, not when the user taps retry,
                        // so a cancelled dialog still counts as a failure.
                        event.retryNum = event.retryNum + 1
                    }
                }
                //发送数据打印机失败
                3 -> {
                    ToastIconUtils.showErrorToast("发送数据到打印机失败")
                }
                //连接已断开
                4 -> {
                    ToastIconUtils.showErrorToast("连接已断开")
                }
                //usb连接成功
                5 -> {
                    ToastIconUtils.showErrorToast("USB已连接")
                }
                //usb已经断开
                6 -> {
                    ToastIconUtils.showErrorToast("USB已断开")
                }
                else -> {
                    activity.displayDialog(null, "打印机连接失败", "取消", null, "重新连接",
                            View.OnClickListener {
                                connectPrint(bluetoothModel, event)
                            })
                }
            }

            showDialog?.dismissAllowingStateLoss()
        }
    }

}
