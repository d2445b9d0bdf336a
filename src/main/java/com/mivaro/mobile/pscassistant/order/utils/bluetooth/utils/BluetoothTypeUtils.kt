/*
 * Static helpers sort a Bluetooth device by its major device class. A peripheral class counts as a
 * game controller and an imaging class counts as a printer. An Int overload checks a stored class
 * value without needing a BluetoothClass.
 */
package com.mivaro.mobile.pscassistant.order.utils.bluetooth.utils

import android.bluetooth.BluetoothClass
import kotlin.jvm.JvmStatic

class BluetoothTypeUtils {
    companion object {
        @JvmStatic
        fun isGameCon(bluetoothClass: BluetoothClass): Boolean {
            return bluetoothClass.majorDeviceClass == BluetoothClass.Device.Major.PERIPHERAL
        }

        @JvmStatic
        fun isPrinter(bluetoothClass: BluetoothClass?): Boolean {
            // A null BluetoothClass makes the safe call yield null, so the check returns false.
            return bluetoothClass?.majorDeviceClass == BluetoothClass.Device.Major.IMAGING
        }

        @JvmStatic
        fun isPrinter(majorDeviceClass: Int?): Boolean {
            // Suits the nullable deviceClass kept in BluetoothModel; null is never a printer.
            return majorDeviceClass == BluetoothClass.Device.Major.IMAGING
        }

        /**
         * Profile index constants, numbered 0 to 6.
         */
        const val PROFILE_HEADSET = 0
        const val PROFILE_A2DP = 1
        const val PROFILE_OPP = 2
        const val PROFILE_HID = 3
        const val PROFILE_PANU = 4
        const val PROFILE_NAP = 5
        const val PROFILE_A2DP_SINK = 6
    }

}
