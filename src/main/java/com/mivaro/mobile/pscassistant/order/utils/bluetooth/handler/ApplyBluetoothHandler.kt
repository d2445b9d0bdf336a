/*
 * Base of the chain of handlers used for printing. Each handler does its step in
 * handlerBluetoothEvent and passes the event on to nextBluetoothHandler. All handlers share one
 * static eventBus for messages and follow the activity's lifecycle.
 */
package com.mivaro.mobile.pscassistant.order.utils.bluetooth.handler

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.model.BluetoothPrintEvent

abstract class ApplyBluetoothHandler(activity: SuningLsyBaseActivity<*, *>) {

    protected var nextBluetoothHandler: ApplyBluetoothHandler? = null
    val mActivity = activity

    companion object{
        /**
         * It lives in the companion, so one bus is shared by every handler; ObservableField.set
         * notifies only when the new value differs from the held one.
         */
        var eventBus = ObservableField<BluetoothHandlerMessage>()
    }

    init {
        mActivity.lifecycle.addObserver(object : LifecycleObserver{
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                this@ApplyBluetoothHandler.onDestroy()
            }
        })
        // Called from the base constructor, once per handler, before nextHandler links it into the
        // chain.
        onCreate()
    }

    open fun onMessage(){

    }
    open fun onCreate(){

    }
    open fun onDestroy(){

    }

    /**
     * Function: 设置下一步流程
     * Param: nextBluetoothHandler：下一步流程
     */
    fun nextHandler(nextBluetoothHandler: ApplyBluetoothHandler?) {
        this.nextBluetoothHandler = nextBluetoothHandler
    }

    /**
     * Function: 具体处理逻辑，由各handler具体定义
     * Param: BluetoothPrintEvent对象
     */
    abstract fun handlerBluetoothEvent(event: BluetoothPrintEvent)
    fun sendMessage(bluetoothHandlerMessage: BluetoothHandlerMessage){
        eventBus.set(bluetoothHandlerMessage)
    }

}
