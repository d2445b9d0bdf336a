/*
 * Keeps one shared printer connection, reached through the get() singleton. Each connect method
 * first closes any current connection. It then has POSConnect create a device of the matching type
 * and starts it with the given target and listener. The new connection is stored in curConnect for
 * callers to read afterwards; only connectBt also returns it.
 */
package com.mivaro.mobile.pscassistant.order.utils.bluetooth.utils

import net.posprinter.IConnectListener
import net.posprinter.IDeviceConnection
import net.posprinter.POSConnect

class ConnectBluetoothUtils {

    fun connectBt(macAddress: String, connectListener: IConnectListener?): IDeviceConnection? {
        // Closing first releases the previous link, so a new connect never leaves the old one
        // open.
        if (curConnect != null) {
            curConnect!!.close()
        }
        curConnect = POSConnect.createDevice(2)
        curConnect?.connect(macAddress, connectListener)
        return curConnect
    }

    fun connectUSB(pathName: String, connectListener: IConnectListener?) {
        if (curConnect != null) {
            curConnect!!.close()
        }
        curConnect = POSConnect.createDevice(1)
        curConnect?.connect(pathName, connectListener)
    }

    fun connectNet(ipAddress: String, connectListener: IConnectListener?) {
        if (curConnect != null) {
            curConnect!!.close()
        }
        curConnect = POSConnect.createDevice(3)
        curConnect!!.connect(ipAddress, connectListener)
    }

    fun connectSerial(port: String, boudrate: String, connectListener: IConnectListener?) {
        if (curConnect != null) {
            curConnect!!.close()
        }
        curConnect = POSConnect.createDevice(4)
        // The serial target is a single string of port and baud rate joined by a comma, e.g. port
        // "ttyS1" and rate "9600" give "ttyS1,9600".
        curConnect!!.connect(port + "," + boudrate, connectListener)
    }

    fun connectMAC(macAddress: String, connectListener: IConnectListener?) {
        if (curConnect != null) {
            curConnect!!.close()
        }
        curConnect = POSConnect.connectMac(macAddress, connectListener)
    }

    /**
     * 当前连接
     */
    var curConnect: IDeviceConnection? = null

    companion object {
        private var instance: ConnectBluetoothUtils? = null

        /**
         * Synchronized so concurrent first calls create only one instance.
         */
        @Synchronized
        fun get(): ConnectBluetoothUtils {
            if (instance == null) {
                instance = ConnectBluetoothUtils()
            }
            return instance!!
        }
    }

}
