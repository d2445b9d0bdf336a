/*
 * Binds each BluetoothModel to one row of the device list, showing a type icon, the name, the MAC
 * address and a connected label.
 */
package com.mivaro.mobile.pscassistant.order.utils.bluetooth.adapter

import android.view.View
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.pscassistant.order.R
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderConnectBluetoothItemViewBinding
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.model.BluetoothModel
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.utils.BluetoothTypeUtils

class ConnectBluetoothAdapter : BaseQuickAdapter<BluetoothModel, BaseDataBindingHolder<PosOrderConnectBluetoothItemViewBinding>>(R.layout.pos_order_connect_bluetooth_item_view, mutableListOf()) {

    override fun convert(holder: BaseDataBindingHolder<PosOrderConnectBluetoothItemViewBinding>, item: BluetoothModel?) {
        // A null item still binds, with the generic icon, empty texts and the connected label
        // hidden.
        holder.dataBinding?.let {
            //打印机及其他设备icon处理
            item?.deviceClass?.let { deviceClass ->
                if (BluetoothTypeUtils.isPrinter(deviceClass)) {
                    // The printer icon is used only when BluetoothTypeUtils classes the
                    // deviceClass as a printer. A null deviceClass falls back to the generic icon.
                    it.deviceImg.setImageResource(R.mipmap.printer_deivce_icon)
                } else {
                    it.deviceImg.setImageResource(R.mipmap.bluetooth)
                }
            } ?: it.deviceImg.setImageResource(R.mipmap.bluetooth)
            it.nameTv.text = item?.name ?: ""
            it.macTv.text = item?.address ?: ""
            it.connectedTv.visibility = if (item?.isMatching == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Applies the binding now so a recycled row does not briefly show the previous device.
            it.executePendingBindings()
        }
    }
}
