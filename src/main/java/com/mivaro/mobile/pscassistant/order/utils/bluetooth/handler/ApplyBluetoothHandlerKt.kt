/*
 * Message type that makes BluetoothPairingHandler open printer selection.
 */
package com.mivaro.mobile.pscassistant.order.utils.bluetooth.handler

const val NOTIFY_DEVICE_SELECTION = 1
