package com.mivaro.mobile.pscassistant.order.utils.bluetooth.model

import android.bluetooth.BluetoothAdapter
import android.graphics.Bitmap
import net.posprinter.IDeviceConnection

/**
 * 蓝牙打印任务实体
 */

data class BluetoothPrintEvent(val bluetoothAdapter: BluetoothAdapter,
                               var bluetoothModel: BluetoothModel? = null,
                               var bitmap: Bitmap? = null,
                               var curConnect: IDeviceConnection? = null,
                               var retryNum: Int = 1
)
