/*
 * Prints the event's bitmap over the connection opened earlier in the chain, after asking the
 * printer for its status. Status 0 sends the image, and a few other known status codes show a
 * toast. The loading view is hidden once the status callback runs. The event is kept so that
 * onDestroy can close its connection.
 */
package com.mivaro.mobile.pscassistant.order.utils.bluetooth.handler

import android.graphics.Bitmap
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.model.BluetoothPrintEvent
import net.posprinter.POSPrinter

/**
 * description: 打印小票
 */
class PrintTicketsHandler(val activity: SuningLsyBaseActivity<*,*>) : ApplyBluetoothHandler(activity) {

    private var event: BluetoothPrintEvent? = null

    override fun handlerBluetoothEvent(event: BluetoothPrintEvent) {
        this.event = event
        val bitmap = event.bitmap //打印对象
        val printer = POSPrinter(event.curConnect)
        //获取打印机状态
        activity.showLoadingView("正在打印小票")
        // With no bitmap the printer is not queried at all; the loading view is hidden and an
        // error toast is shown.
        bitmap?.let {
            printer.printerStatus {
                when (it) {
                    0 -> {
                        //正常
                        if (!bitmap.isRecycled) {
                            printer.initializePrinter()
                                .printBitmap(bitmap, 1, 576)
                                .feedLine()
                                .cutHalfAndFeed(1)
                        } else {
                            mActivity.displayAlertMessag("打印数据已失效，请重新点击打印小票后重试")
                        }
                    }
                    16 -> {
                        //打印机前盖打开
                        ToastIconUtils.showErrorToast("打印机前盖打开")
                    }

                    32 -> {
                        //打印机缺纸
                        ToastIconUtils.showErrorToast("打印机缺纸")
                    }

                    8 -> {
                        //按下进纸按钮
                        ToastIconUtils.showSuccessToast("按下进纸按钮")
                    }

                    64 -> {
                        //打印机错误
                        ToastIconUtils.showErrorToast("打印机错误")
                    }
                }
                // Runs for every status, including codes not listed above, which end without any
                // message.
                activity.hideLoadingView()
            }
        } ?: run {
            activity.hideLoadingView()
            ToastIconUtils.showErrorToast("生成票据图片失败，无法打印")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the connection of the last handled event, if there is one.
        event?.curConnect?.close()
    }
}
