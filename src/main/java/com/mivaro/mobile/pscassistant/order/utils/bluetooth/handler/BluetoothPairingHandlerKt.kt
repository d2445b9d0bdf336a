package com.mivaro.mobile.pscassistant.order.utils.bluetooth.handler

/**
 * Key under which the chosen printer's BluetoothModel is stored in SuningSP.
 */
const val BLUETOOTH_DEVICES = "BLUETOOTH_DEVICES"
