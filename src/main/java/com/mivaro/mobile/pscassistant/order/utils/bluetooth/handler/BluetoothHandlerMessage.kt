/*
 * Bus message made of a type code and an optional payload.
 */
package com.mivaro.mobile.pscassistant.order.utils.bluetooth.handler

import java.io.Serializable

data class BluetoothHandlerMessage(var type: Int, var msg: Any? = null):Serializable
