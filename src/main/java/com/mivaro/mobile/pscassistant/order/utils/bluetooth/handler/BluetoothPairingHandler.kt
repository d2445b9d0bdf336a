/*
 * Second step of the print chain: it works out which paired printer to use and hands the event to
 * the next handler. It rebuilds bluetoothList from the adapter's paired devices and compares it
 * with the printer saved in SuningSP. It then forwards the saved model directly, asks whether to
 * keep it when the paired count has changed, or opens ConnectBluetoothDialog. It also listens on
 * the shared eventBus so another handler can reopen selection.
 */
package com.mivaro.mobile.pscassistant.order.utils.bluetooth.handler

import android.bluetooth.BluetoothAdapter
import androidx.databinding.Observable
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.model.BluetoothModel
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.model.BluetoothPrintEvent
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.widget.ConnectBluetoothDialog

//匹配蓝牙设备
class BluetoothPairingHandler(val activity: SuningLsyBaseActivity<*, *>) : ApplyBluetoothHandler(activity) {

    /**
     * Name and address of the currently paired devices. It is refilled on each
     * handlerBluetoothEvent call and read by both the count check and findSavedPrinters.
     */
    private val bluetoothList = arrayListOf<BluetoothModel>()

    private var eventCallback: Observable.OnPropertyChangedCallback? = null

    override fun handlerBluetoothEvent(event: BluetoothPrintEvent) {
        // Null when no printer was saved. Its deviceNum holds the paired-device count at the time
        // it was saved.
        val selectModel = SuningSP.getInstance().getObject(BLUETOOTH_DEVICES) as BluetoothModel?
        val bluetoothAdapter = event.bluetoothAdapter
        if (!bluetoothAdapter.isDiscovering) {
            bluetoothAdapter.startDiscovery()
        }
        // This must run before the checks below, because they read bluetoothList.
        findBluetoothDevices(bluetoothAdapter)
        if (ObjectUtils.isEmpty(selectModel)) {
            //未选择过打印机
            mActivity.displayDialog(
                    null,
                    "您暂未选择蓝牙打印机，是否选择",
                    "取消",
                    null,
                    "选择打印机",
                    {
                        event.bitmap?.let {
                            if (!it.isRecycled) {
                                connectSelectBluetooth(event)
                            } else {
                                ToastIconUtils.showErrorToast("请再次点击打印小票重试")
                            }
                        } ?: ToastIconUtils.showErrorToast("生成票据数据失败，请再次点击打印小票重试")
                    })
        } else {
            //选择过
            if (selectModel!!.deviceNum > 0 && selectModel.deviceNum == bluetoothList.size) {
                // The saved count is positive and equal to the current one (3 and 3), so the saved
                // printer is looked up. A saved 3 against 4 paired, or a saved 0, goes to the
                // prompt instead.
                findSavedPrinters(event, selectModel)
            } else {
                //设备数量发生变化
                event.bitmap?.let {
                    if (!it.isRecycled) {
                        mActivity.displayDialog(
                                null,
                                "当前匹配蓝牙设备发生变化，是否需要重新选择打印机",
                                "继续打印",
                                {
                                    // Keeping the printer adopts the new count, so the same paired
                                    // set skips this prompt next time.
                                    selectModel.deviceNum = bluetoothList.size
                                    if (SuningSP.getInstance().getObject(BLUETOOTH_DEVICES) != null) {
                                        SuningSP.getInstance().removeSP(BLUETOOTH_DEVICES)
                                    }
                                    SuningSP.getInstance().putObject(BLUETOOTH_DEVICES, selectModel)
                                    findSavedPrinters(event, selectModel)
                                },
                                "重新选择打印机",
                                {
                                    connectSelectBluetooth(event)
                                })
                    } else {
                        ToastIconUtils.showErrorToast("请再次点击打印小票重试")
                    }

                } ?: ToastIconUtils.showErrorToast("生成票据数据失败，请再次点击打印小票重试")
            }
        }
    }

    //连接/重新选择新打印机
    fun connectSelectBluetooth(event: BluetoothPrintEvent) {
        // Only a pick in the dialog sets event.bluetoothModel and moves the event to the next
        // handler.
        val dialog = ConnectBluetoothDialog.newInstance(mActivity)
        dialog.setOnDialogSelectClickListener { _, model ->
            event.bluetoothModel = model
            nextBluetoothHandler?.handlerBluetoothEvent(event)
        }.show(mActivity.supportFragmentManager, ConnectBluetoothDialog::class.java.simpleName)
    }

    //遍历已保存的打印机信息，是否匹配，匹配直接交给下一步，不匹配弹出选择框
    fun findSavedPrinters(event: BluetoothPrintEvent, bluetoothModel: BluetoothModel) {
        var isMatching = false
        for (model in bluetoothList) {
            // A match needs both name and address to be equal. The saved model, not the list
            // entry, is forwarded.
            if (ObjectUtils.equals(bluetoothModel.name, model.name) //设备名
                            && ObjectUtils.equals(bluetoothModel.address, model.address)//蓝牙地址
            ) {
                isMatching = true
                event.bluetoothModel = bluetoothModel
                nextBluetoothHandler?.handlerBluetoothEvent(event)
                break
            }
        }
        // No paired device matches, so the user chooses again, but only if the bitmap exists and
        // is not recycled.
        if (!isMatching) {
            event.bitmap?.let {
                if (!it.isRecycled) {
                    connectSelectBluetooth(event)
                } else {
                    ToastIconUtils.showErrorToast("请再次点击打印小票重试")
                }
            } ?: ToastIconUtils.showErrorToast("生成票据数据失败，请再次点击打印小票重试")
        }
    }

    //查找所有已配对的蓝牙设备，存入集合
    fun findBluetoothDevices(bluetoothAdapter: BluetoothAdapter) {
        // bondedDevices holds paired devices only, so the discovery started earlier adds nothing
        // here.
        val pairedDevices = bluetoothAdapter.bondedDevices
        //将蓝牙地址存放到集合作比较检测
        bluetoothList.clear()
        if (pairedDevices.isNotEmpty()) {
            for (device in pairedDevices) {
                bluetoothList.add(
                        BluetoothModel(device.name,
                                device.address))
            }
        } else {
            ToastIconUtils.showErrorToast("没有可以匹配使用蓝牙")
        }
    }

    override fun onCreate() {
        // Reopens selection when a NOTIFY_DEVICE_SELECTION message carries a BluetoothPrintEvent;
        // other types and payloads are ignored.
        eventBus.addOnPropertyChangedCallback(object:Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                eventBus.get()?.let {
                    if(it.type == NOTIFY_DEVICE_SELECTION){
                        it.msg?.let { msg ->
                            if(msg is BluetoothPrintEvent){
                                connectSelectBluetooth(msg)
                            }
                        }
                    }
                }
            }

        }.also { eventCallback = it })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches any callback held in eventCallback from the shared bus.
        eventCallback?.let { eventBus.removeOnPropertyChangedCallback(it) }
        eventCallback = null
    }
}
