/*
 * Data for one Bluetooth device: name, address, pairing and auto-connect flags and a device class;
 * it is Serializable, and equality rests on the address alone.
 */
package com.mivaro.mobile.pscassistant.order.utils.bluetooth.model

import com.blankj.utilcode.util.ObjectUtils
import java.io.Serializable

/**
 * 蓝牙设备基本数据实体
 */
data class BluetoothModel(val name: String?,
                          val address: String?,
                          var isMatching: Boolean = false,
                          var deviceNum: Int = 0,
                          var deviceClass: Int? = null,
                          var autoConnection: Boolean = false
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        val otherBluetooth = other as BluetoothModel
        return if (ObjectUtils.equals(address, otherBluetooth.address)) {
            true
        } else false

    }

    /**
     * Hashes only the address, in step with equals, so sets and maps treat entries with one
     * address as one device; a null address hashes to 0.
     */
    override fun hashCode(): Int {
        return address?.hashCode() ?: 0
    }
}
