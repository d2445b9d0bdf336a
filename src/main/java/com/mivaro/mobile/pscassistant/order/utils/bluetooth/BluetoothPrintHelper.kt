/*
 * Builds the printing chain for one ticket bitmap and starts it at once: turn Bluetooth on, choose
 * a paired printer, connect, then print. Every handler receives the same BluetoothPrintEvent,
 * which carries the default adapter and the bitmap.
 */
package com.mivaro.mobile.pscassistant.order.utils.bluetooth

import android.bluetooth.BluetoothAdapter
import android.graphics.Bitmap
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.handler.ApplyBluetoothHandler
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.handler.BluetoothPairingHandler
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.handler.BluetoothTurnedOnHandler
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.handler.ConnectBluetoothPrinterHandler
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.handler.PrintTicketsHandler
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.model.BluetoothPrintEvent

class BluetoothPrintHelper(context: SuningLsyBaseActivity<*, *>, bitmap: Bitmap) {

    private val defaultAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    val mContext = context
    private val bluetoothModel = BluetoothPrintEvent(defaultAdapter, bitmap = bitmap)

    init {
        bluetoothModel.retryNum = 1
        val openBluetooth = BluetoothTurnedOnHandler(mContext)
        val selectBluetooth: ApplyBluetoothHandler = BluetoothPairingHandler(mContext)
        val connectBluetoothPrinter: ApplyBluetoothHandler = ConnectBluetoothPrinterHandler(mContext)
        val printTicketsHandler = PrintTicketsHandler(mContext)
        // The links are set before the first call because each handler reads nextBluetoothHandler
        // when it finishes its step.
        connectBluetoothPrinter.nextHandler(printTicketsHandler)
        selectBluetooth.nextHandler(connectBluetoothPrinter)
        openBluetooth.nextHandler(selectBluetooth)
        // Starting at the head runs the whole chain, so nothing else needs to be called on this
        // helper.
        openBluetooth.handlerBluetoothEvent(bluetoothModel)
    }

}
